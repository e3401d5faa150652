package ir.torrovik.arretrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import retrofit2.Call;

/**
 * Holds the request last handed to ARRetrofit.enqueueCall, so that it can be cancelled.
 */
@BA.ShortName("ARCall")
public class ARCall extends AbsObjectWrapper<Object> {

    /**
     * Works only after the object has been set to a Retrofit Call.
     */
    public void cancel() {
        ((Call<?>) getObject()).cancel();
    }
}
