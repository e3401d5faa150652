// Stand-in for the Google Mobile Ads SDK's NativeContentAdView (no ad service is reached here):
// the frame that shows a content ad and is told which of its views shows which part of the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    private View headline, body, logo, image;
    private NativeContentAd ad;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setLogoView(View view) {
        logo = view;
    }

    public void setImageView(View view) {
        image = view;
    }

    /**
     * The ad is only stored, while the SDK view registers it for clicks.
     */
    public void setNativeAd(NativeContentAd ad) {
        this.ad = ad;
    }
}
