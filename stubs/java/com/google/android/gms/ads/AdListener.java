// Stand-in for the Google Mobile Ads SDK's AdListener (no ad service is reached here): the
// callbacks an ad loader calls; only onAdFailedToLoad is ever called (see AdLoader).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
