// Stand-in for the B4A runtime's RuntimePermissions: asks for a dangerous permission; the answer
// arrives in activity_permissionresult(permission, granted).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) {
            ba.processBA().raiseEventFromUI(null, "activity_permissionresult", permission, true);
            return;
        }
        BA a = ba.processBA().sharedProcessBA.activityBA.get();
        ((Activity) a.activity).requestPermissions(new String[]{permission}, 1);
    }
}
