// Stand-in for the aghajari Retrofit library's Amir_ResponseBody: an OkHttp response body whose
// text is read once and kept, so it can be asked for more than once.
package aghajari.retrofit;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import okhttp3.ResponseBody;

public class Amir_ResponseBody extends AbsObjectWrapper<ResponseBody> {
    private String text;

    public synchronized String getString() throws IOException {
        if (text == null)
            text = getObject().string();
        return text;
    }
}
