/*
 * Wraps Android phone services for B4A code: broadcasts, the SDK level, a browser intent, the
 * keep-screen-on flag, and lists of installed packages or of activities matching an intent.
 * Package-manager and broadcast calls use the application context, while the screen calls need the
 * activity held by the passed BA.
 */
package ir.solleren.projectssupport;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

@BA.ShortName("T8Phone")
@BA.ActivityObject
public class T8Phone
{
	public void SendBroadcastIntent(Intent intent) {
		BA.applicationContext.sendBroadcast(intent);
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static Intent OpenBrowser(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}
	
	/**
	 * Must run while ba.activity is set, since the flag goes on that activity's window and lasts
	 * only while it shows.
	 */
	public void SetScreenOn(BA ba) {
        ba.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
	
	/**
	 * Undoes SetScreenOn on the same window; clearing a flag that is not set changes nothing.
	 */
	public void SetScreenOff(BA ba) {
       ba.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
	
	/**
	 * Flag 0 asks for no extra package details; only the names are kept, in package-manager order.
	 */
	public List GetInstalledPackages() {
        java.util.List<PackageInfo> list = BA.applicationContext.getPackageManager().getInstalledPackages(0);
        List pkgs = new List();
        pkgs.Initialize();
        for(PackageInfo pak : list)
        {
            pkgs.Add(pak.packageName);
        }
		return pkgs;
	}
	
	public List QueryIntentActivities(Intent intent) {
        java.util.List<ResolveInfo> list = BA.applicationContext.getPackageManager().queryIntentActivities(intent,0);
        List res = new List();
        res.Initialize();
        for(ResolveInfo rInfo : list)
        {	
            // The short form drops the package prefix from a class inside that package, so com.a
            // with com.a.Main gives com.a/.Main.
            res.Add(new ComponentName(rInfo.activityInfo.packageName, rInfo.activityInfo.name).flattenToShortString());
        }
		return res;
	}
	
 }
