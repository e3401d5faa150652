// Stand-in for leochuan's ScaleLayoutManager (no registry serves it): a plain ViewPagerLayoutManager.
package com.leochuan;

import android.content.Context;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    /**
     * Items stay unscaled, unlike leochuan's.
     */
    public ScaleLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }
}
