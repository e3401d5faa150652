// Stand-in for the Tapsell ad SDK's B4A wrapper (no ad service is reached here): it loads no ad.
// Asking for a native banner raises tapsell_onnonativebanneradavailable(zoneId) on the main thread,
// so the app's fallback runs.
package ir.tapsell.sdk.b4a;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class Tapsell {
    private BA ba;

    /**
     * appKey is ignored here; the Tapsell SDK registers the app with it.
     */
    public void initialize(BA ba, String appKey) {
        this.ba = ba;
    }

    /** Nothing is downloaded, so there is no bandwidth to limit. */
    public static void setMaxAllowedBandwidthUsagePercentage(int percent) {
    }

    /** The stand-in logs nothing either way. */
    public void setDebugMode(boolean debug) {
    }

    /** The views stay as they are: there is no banner for the zone. */
    public void fillNativeBannerAd(String zoneId, TextView title, TextView description, ImageView banner,
                                   ImageView logo, Button action, TextView sponsored, ViewGroup container) {
        ba.raiseEventFromUI(null, "tapsell_onnonativebanneradavailable", zoneId);
    }
}
