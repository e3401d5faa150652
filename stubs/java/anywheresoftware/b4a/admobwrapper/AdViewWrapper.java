// Stand-in for the AdMob banner wrapper (no ad service is reached here): the banner view loads no
// ad; every load raises <event>_failedtoreceivead on the main thread, so the app's fallbacks run.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", "No ad");
    }

    /** An ad request; the object is the SDK's request builder. */
    public static class AdRequestBuilderWrapper extends AbsObjectWrapper<Object> {
        public AdRequestBuilderWrapper Initialize() {
            setObject(new Object());
            return this;
        }

        /**
         * Changes nothing here; the real builder asks for non-personalized ads.
         */
        public AdRequestBuilderWrapper NonPersonalizedAds() {
            return this;
        }
    }
}
