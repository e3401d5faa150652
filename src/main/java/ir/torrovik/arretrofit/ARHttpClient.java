package ir.torrovik.arretrofit;

import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Wraps the HttpClient service created by Retrofit, for form posts.
 */
@BA.ShortName("ARHttpClient")
public class ARHttpClient extends AbsObjectWrapper<HttpClient> {

    /**
     * Services made here resolve relative urls against the base URL of the given Retrofit.
     */
    public void Initialize(BA ba, Retrofit retrofit) {
        setObject(retrofit.create(HttpClient.class));
    }

    /**
     * Sends the map's entries as form fields, each key and value as text.
     */
    public Call<ResponseBody> PostRequest(String url, anywheresoftware.b4a.objects.collections.Map fields) {
        Map<String, String> params = new HashMap<>();
        // Keys and values go through String.valueOf, so 5 becomes "5" and null becomes "null".
        for (Map.Entry<Object, Object> e : fields.getObject().entrySet()) {
            params.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        // Only the field map is filled; the other two maps are passed empty.
        return getObject().PostRequestWithAll(url, new HashMap<>(), new HashMap<>(), params);
    }

    /**
     * Raises event_onhttpresponse for every HTTP status, and event_onfailure with the error's
     * message, which can be null.
     */
    public Callback<ResponseBody> getCallback(BA ba, String event) {
        return new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                final ARResponse arResponse = new ARResponse();
                arResponse.Initialize(response);
                // The event name is lowercased with the default locale here, whereas ARRetrofit
                // uses BA.cul.
                ba.raiseEventFromUI(this, event.toLowerCase() + "_onhttpresponse", arResponse);
            }

            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                ba.raiseEventFromUI(this, event.toLowerCase() + "_onfailure", throwable.getMessage());
            }
        };
    }
}
