// Stand-in for leochuan's CircleScaleLayoutManager (no registry serves it): a plain horizontal
// ViewPagerLayoutManager keeping the settings the plugin makes.
package com.leochuan;

import android.content.Context;

public class CircleScaleLayoutManager extends ViewPagerLayoutManager {
    private int angleInterval, zAlignment;
    private boolean flipRotate;

    public CircleScaleLayoutManager(Context context) {
        super(context, HORIZONTAL);
    }

    /**
     * Only stored; leochuan's places items on an arc.
     */
    public void setAngleInterval(int angleInterval) {
        this.angleInterval = angleInterval;
    }

    public void setFlipRotate(boolean flipRotate) {
        this.flipRotate = flipRotate;
    }

    public void setZAlignment(int zAlignment) {
        this.zAlignment = zAlignment;
    }
}
