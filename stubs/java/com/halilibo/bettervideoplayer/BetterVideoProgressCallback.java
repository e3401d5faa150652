// Stand-in for BetterVideoPlayer's BetterVideoProgressCallback (no registry serves the build the
// Mellalix_BetterVideoPlayer wrapper implements): playback position and duration in ms, about ten
// times a second while playing.
package com.halilibo.bettervideoplayer;

public interface BetterVideoProgressCallback {
    void onVideoProgressUpdate(int position, int duration);
}
