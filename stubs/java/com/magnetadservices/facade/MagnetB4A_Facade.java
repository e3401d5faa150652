// Stand-in for the Magnet ad SDK's B4A facade (no ad service is reached here): it loads no ad.
// LoadMobileBanner raises on_ad_receive_fail(adUnitId) on the main thread, so the app's fallback
// runs.
package com.magnetadservices.facade;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class MagnetB4A_Facade {
    /** Nothing to set up: no ad service is reached. */
    public static void Initialize(BA ba) {
    }

    /** The container stays empty. */
    public static void LoadMobileBanner(BA ba, String adUnitId, ViewGroup container) {
        // Fails every time; the SDK loads a banner.
        ba.raiseEventFromUI(null, "on_ad_receive_fail", adUnitId);
    }
}
