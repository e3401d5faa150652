// Stand-in for the Google Mobile Ads SDK's NativeContentAd (no ad service is reached here): the
// content ad the modules read through JavaObject once one loads, which never happens here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeContentAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract Image getLogo();

    public abstract List<Image> getImages();

    /** An ad's picture. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
