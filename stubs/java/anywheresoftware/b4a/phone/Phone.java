// Stand-in for the B4A Phone library.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void HideKeyboard(ActivityWrapper activity) {
        InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }

    /** Locks the module's activity to an orientation (ActivityInfo.SCREEN_ORIENTATION_*). */
    public void SetScreenOrientation(BA ba, int orientation) {
        BA a = ba.processBA().sharedProcessBA.activityBA == null ? null : ba.processBA().sharedProcessBA.activityBA.get();
        if (a != null)
            a.activity.setRequestedOrientation(orientation);
    }

    /**
     * Empty in this stub, unlike the Phone library's PhoneId, which has methods that read phone
     * identifiers.
     */
    public static class PhoneId {
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
