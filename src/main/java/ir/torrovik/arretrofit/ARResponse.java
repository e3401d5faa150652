/*
 * Wraps a Retrofit Response so B4A code can read its body, status code, message, headers and
 * success flag; each accessor reads straight from the wrapped response, so Initialize must come
 * first.
 */
package ir.torrovik.arretrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import okhttp3.Headers;

import retrofit2.Response;

@BA.ShortName("ARResponse")
public class ARResponse extends AbsObjectWrapper<Response<?>> {

    public void Initialize(Response<?> response) {
        setObject(response);
    }

    /**
     * Returns the converted body, a ResponseBody for ARFileClient's calls; Retrofit gives null
     * here when the status is not successful.
     */
    public Object body() {
        return getObject().body();
    }

    public int code() {
        return getObject().code();
    }

    public String toString() {
        return getObject().toString();
    }

    public String message() {
        return getObject().message();
    }

    public Headers headers() {
        return getObject().headers();
    }

    /**
     * True for status codes 200 through 299.
     */
    public boolean isSuccessful() {
        return getObject().isSuccessful();
    }

}
