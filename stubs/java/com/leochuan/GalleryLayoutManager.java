// Stand-in for leochuan's GalleryLayoutManager (no registry serves it): a plain
// ViewPagerLayoutManager keeping the gallery settings the plugin makes.
package com.leochuan;

import android.content.Context;

public class GalleryLayoutManager extends ViewPagerLayoutManager {
    private float angle;
    private boolean flipRotate, rotateFromEdge;

    public GalleryLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    /**
     * Only stored; leochuan's tilts items by this angle.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setFlipRotate(boolean flipRotate) {
        this.flipRotate = flipRotate;
    }

    public void setRotateFromEdge(boolean rotateFromEdge) {
        this.rotateFromEdge = rotateFromEdge;
    }
}
