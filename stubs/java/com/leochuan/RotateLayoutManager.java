// Stand-in for leochuan's RotateLayoutManager (no registry serves it): a plain
// ViewPagerLayoutManager keeping the rotation settings the plugin makes.
package com.leochuan;

import android.content.Context;

public class RotateLayoutManager extends ViewPagerLayoutManager {
    private float angle;
    private boolean reverseRotate;

    public RotateLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    /**
     * Only stored; leochuan's rotates items by this angle.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setReverseRotate(boolean reverseRotate) {
        this.reverseRotate = reverseRotate;
    }
}
