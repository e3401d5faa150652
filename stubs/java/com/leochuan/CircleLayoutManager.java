// Stand-in for leochuan's CircleLayoutManager (no registry serves it): a plain horizontal
// ViewPagerLayoutManager keeping the circle settings the plugin makes.
package com.leochuan;

import android.content.Context;

public class CircleLayoutManager extends ViewPagerLayoutManager {
    private int angleInterval, zAlignment;

    public CircleLayoutManager(Context context) {
        super(context, HORIZONTAL);
    }

    /**
     * Only stored; leochuan's places items on an arc.
     */
    public void setAngleInterval(int angleInterval) {
        this.angleInterval = angleInterval;
    }

    public void setZAlignment(int zAlignment) {
        this.zAlignment = zAlignment;
    }
}
