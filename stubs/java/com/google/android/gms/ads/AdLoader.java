// Stand-in for the Google Mobile Ads SDK's AdLoader (no ad service is reached here): it loads no
// ad. loadAd calls the listener's onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread, so the
// app's fallback runs; the content-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private static final int ERROR_CODE_NO_FILL = 3;
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        private AdListener listener;

        /**
         * Both arguments are ignored, unlike the SDK, which loads ads with them.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Content ads would go to this listener; none ever loads. */
        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener onContentAdLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
