// Stand-in for leochuan's CarouselLayoutManager (no registry serves it): a plain
// ViewPagerLayoutManager keeping the minimum scale the plugin sets.
package com.leochuan;

import android.content.Context;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    private float minScale;

    public CarouselLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    /**
     * Only stored; leochuan's shrinks off-centre items.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
