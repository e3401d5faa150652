package ir.torrovik.arretrofit;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import okhttp3.ResponseBody;

/**
 * Reads the body of an ARResponse. A body can be read once.
 */
@BA.ShortName("ARResponseBody")
public class ARResponseBody extends AbsObjectWrapper<ResponseBody> {

    public String string() throws IOException {
        // Reading the whole body as text closes it, so a second call fails.
        return getObject().string();
    }
}
