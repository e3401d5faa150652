// Stand-in for the R class of the modified BetterVideoPlayer build that Mellalix_BetterVideoPlayer
// inflates from (no registry serves it): layout_2.fixedbettervideoplayer is the layout
// stubs/res/layout/fixedbettervideoplayer.xml, whose id aapt puts in the app's R.
package com.halilibo.bettervideoplayer;

public final class R {
    public static final class layout_2 {
        public static final int fixedbettervideoplayer = ir.obtarex.esteghlal.R.layout.fixedbettervideoplayer;
    }
}
