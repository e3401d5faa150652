// Stand-in for BetterVideoPlayer (the modified androidx build that Mellalix_BetterVideoPlayer
// calls; no registry serves it): a plain player on Android's MediaPlayer drawing into a
// SurfaceView, with a toolbar on top, a bar of play/pause button, position label, seek bar and
// duration label at the bottom, a thin progress bar shown while the controls are hidden, a
// loading spinner, captions, and a centre label for seeks and swipes. A tap toggles the controls,
// a double tap seeks by the double-tap time, vertical swipes change the volume (right half) and
// the window's brightness (left half).
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.halilibo.bettervideoplayer.subtitle.CaptionsView;

import java.util.Locale;
import java.util.Map;

public class BetterVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SurfaceView surface;
    private final CaptionsView captions;
    private final ProgressBar loading, bottomProgress;
    private final SeekBar seekBar;
    private final TextView labelPosition, labelDuration, info;
    private final ImageButton playPause;
    private final LinearLayout controls;
    private final Toolbar toolbar;
    /** Play, pause and restart (the button types 0, 1, 2). */
    private final Drawable[] buttons;
    private final GestureDetector gestures;
    private MediaPlayer player;
    private SurfaceHolder holder;
    private Uri source;
    private Map<String, String> headers;
    private BetterVideoCallback callback;
    private BetterVideoProgressCallback progressCallback;
    private boolean prepared, stopped, startWhenPrepared, autoPlay, loop, hideControlsOnPlay = true, controlsShown = true,
            toolbarShown = true, bottomProgressVisible, swipe;
    private int initialPosition, hideControlsDuration = 2000, doubleTap, loadingStyle, videoWidth, videoHeight;
    private float volumeLeft = 1, volumeRight = 1, swipeVolume;
    private Window brightnessWindow;

    private final Runnable progress = new Runnable() {
        public void run() {
            if (player == null || !prepared)
                return;
            int position = player.getCurrentPosition(), duration = player.getDuration();
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            bottomProgress.setMax(duration);
            bottomProgress.setProgress(position);
            labelPosition.setText(format(position));
            labelDuration.setText(format(duration));
            captions.show(position);
            if (progressCallback != null)
                progressCallback.onVideoProgressUpdate(position, duration);
            if (player.isPlaying())
                handler.postDelayed(this, 100);
        }
    };
    private final Runnable hide = this::hideControls;
    private final Runnable hideInfo = () -> BetterVideoPlayer.this.info.setVisibility(GONE);

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The video draws into a SurfaceView in this stub, while the library's player draws into a
        // TextureView.
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(MATCH, MATCH, Gravity.CENTER));
        float dp = getResources().getDisplayMetrics().density;

        captions = new CaptionsView(context);
        captions.setTextColor(0xffffffff);
        captions.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(MATCH, WRAP, Gravity.BOTTOM);
        lp.bottomMargin = (int) (56 * dp);
        addView(captions, lp);

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(WRAP, WRAP, Gravity.CENTER));
        info = new TextView(context);
        info.setTextColor(0xffffffff);
        info.setVisibility(GONE);
        addView(info, new LayoutParams(WRAP, WRAP, Gravity.CENTER));

        toolbar = new Toolbar(new ContextThemeWrapper(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar));  // light icons on the dark bar
        toolbar.setBackgroundColor(0x66000000);
        toolbar.setTitleTextColor(0xffffffff);
        addView(toolbar, new LayoutParams(MATCH, WRAP, Gravity.TOP));

        buttons = new Drawable[]{context.getDrawable(android.R.drawable.ic_media_play),
                context.getDrawable(android.R.drawable.ic_media_pause), context.getDrawable(android.R.drawable.ic_media_previous)};
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(0x66000000);
        playPause = new ImageButton(context);
        playPause.setBackground(null);
        playPause.setImageDrawable(buttons[0]);
        playPause.setOnClickListener(v -> {
            if (isPlaying())
                pause();
            else
                start();
        });
        labelPosition = label(context);
        labelDuration = label(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
                if (fromUser)
                    seekTo(value);
            }

            public void onStartTrackingTouch(SeekBar s) {
            }

            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        controls.addView(playPause);
        controls.addView(labelPosition);
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, WRAP, 1));
        controls.addView(labelDuration);
        addView(controls, new LayoutParams(MATCH, WRAP, Gravity.BOTTOM));

        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setVisibility(GONE);
        addView(bottomProgress, new LayoutParams(MATCH, (int) (4 * dp), Gravity.BOTTOM));

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean onDown(MotionEvent e) {
                return true;
            }

            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleControls();
                return true;
            }

            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTap <= 0 || !prepared)
                    return false;
                int to = Math.max(0, Math.min(getDuration(), getCurrentPosition() + (e.getX() < getWidth() / 2f ? -doubleTap : doubleTap)));
                seekTo(to);
                showInfo(format(to));
                return true;
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!swipe || e1 == null || Math.abs(dy) < Math.abs(dx) || getHeight() == 0)
                    return false;
                float change = dy / getHeight();
                if (e1.getX() >= getWidth() / 2f) {
                    AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    swipeVolume = Math.max(0, Math.min(max, swipeVolume + change * max));
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(swipeVolume), 0);
                    showInfo(Math.round(swipeVolume * 100 / max) + "%");
                } else if (brightnessWindow != null) {
                    WindowManager.LayoutParams a = brightnessWindow.getAttributes();
                    a.screenBrightness = Math.max(0.01f, Math.min(1, (a.screenBrightness < 0 ? 0.5f : a.screenBrightness) + change));
                    brightnessWindow.setAttributes(a);
                    showInfo(Math.round(a.screenBrightness * 100) + "%");
                }
                return true;
            }
        });
    }

    private static TextView label(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(0xffffffff);
        t.setPadding(8, 0, 8, 0);
        t.setText(format(0));
        return t;
    }

    private static String format(int ms) {
        int s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void showInfo(String text) {
        info.setText(text);
        info.setVisibility(VISIBLE);
        handler.removeCallbacks(hideInfo);
        handler.postDelayed(hideInfo, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            swipeVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return gestures.onTouchEvent(e);
    }

    // Source and playback

    public void setSource(Uri source) {
        setSource(source, null);
    }

    /** Prepares the source once the caller's current code has run (so it can set the callbacks first). */
    public void setSource(Uri source, Map<String, String> headers) {
        this.source = source;
        this.headers = headers;
        handler.post(this::prepare);
    }

    private void prepare() {
        if (player != null)
            player.release();
        prepared = stopped = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            loading.setVisibility(GONE);
            if (callback != null)
                callback.onError(this, new Exception("MediaPlayer error " + what + " (" + extra + ")"));
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (callback != null)
                callback.onBuffering(percent);
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            videoWidth = w;
            videoHeight = h;
            fitSurface();
        });
        if (holder != null)
            player.setDisplay(holder);
        player.setLooping(loop);
        player.setVolume(volumeLeft, volumeRight);
        loading.setVisibility(VISIBLE);
        if (callback != null)
            callback.onPreparing(this);
        try {
            player.setDataSource(getContext(), source, headers);
            player.prepareAsync();
        } catch (Exception e) {
            loading.setVisibility(GONE);
            if (callback != null)
                callback.onError(this, e);
        }
    }

    private void onPrepared() {
        prepared = true;
        loading.setVisibility(GONE);
        if (initialPosition > 0)
            player.seekTo(initialPosition);
        if (callback != null)
            callback.onPrepared(this);
        progress.run();
        if (autoPlay || startWhenPrepared)
            start();
        else
            showControls();
    }

    private void onCompletion() {
        handler.removeCallbacks(progress);
        playPause.setImageDrawable(buttons[2]);
        showControls();
        if (callback != null)
            callback.onCompletion(this);
    }

    public void start() {
        if (player == null)
            return;
        if (!prepared) {
            startWhenPrepared = true;
            if (stopped) {
                stopped = false;
                player.prepareAsync();
            }
            return;
        }
        startWhenPrepared = false;
        player.start();
        playPause.setImageDrawable(buttons[1]);
        if (callback != null)
            callback.onStarted(this);
        handler.removeCallbacks(progress);
        handler.post(progress);
        handler.removeCallbacks(hide);
        if (hideControlsOnPlay)
            handler.postDelayed(hide, hideControlsDuration);
    }

    public void pause() {
        if (!isPlaying())
            return;
        player.pause();
        handler.removeCallbacks(hide);
        playPause.setImageDrawable(buttons[0]);
        if (callback != null)
            callback.onPaused(this);
    }

    /** Stops; start prepares the source again. */
    public void stop() {
        if (!prepared)
            return;
        player.stop();
        prepared = false;
        stopped = true;
        handler.removeCallbacks(progress);
        playPause.setImageDrawable(buttons[0]);
    }

    public void reset() {
        handler.removeCallbacks(progress);
        if (player != null)
            player.reset();
        prepared = stopped = false;
        source = null;
    }

    public void release() {
        handler.removeCallbacks(progress);
        handler.removeCallbacks(hide);
        if (player != null)
            player.release();
        player = null;
        prepared = false;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** The duration in ms, -1 before the source is prepared. */
    public int getDuration() {
        return prepared ? player.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(int ms) {
        if (prepared) {
            player.seekTo(ms);
            progress.run();
        }
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setProgressCallback(BetterVideoProgressCallback callback) {
        progressCallback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInitialPosition(int ms) {
        initialPosition = ms;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null)
            player.setLooping(loop);
    }

    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        if (player != null)
            player.setVolume(left, right);
    }

    /** Kept; the stand-in shows a plain spinner whatever the style. */
    public void setLoadingStyle(int style) {
        loadingStyle = style;
    }

    // Surface

    public void surfaceCreated(SurfaceHolder h) {
        holder = h;
        if (player != null)
            player.setDisplay(h);
    }

    public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder h) {
        holder = null;
        if (player != null)
            player.setDisplay(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        handler.post(this::fitSurface);
    }

    /** Sizes the surface to the video's aspect ratio inside the player. */
    private void fitSurface() {
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0)
            return;
        float s = Math.min(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        surface.setLayoutParams(new LayoutParams(Math.round(videoWidth * s), Math.round(videoHeight * s), Gravity.CENTER));
    }

    // Controls

    public void showControls() {
        handler.removeCallbacks(hide);
        controls.setVisibility(VISIBLE);
        toolbar.setVisibility(toolbarShown ? VISIBLE : GONE);
        bottomProgress.setVisibility(GONE);
        if (!controlsShown && callback != null)
            callback.onToggleControls(this, true);
        controlsShown = true;
    }

    public void hideControls() {
        handler.removeCallbacks(hide);
        controls.setVisibility(GONE);
        toolbar.setVisibility(GONE);
        bottomProgress.setVisibility(bottomProgressVisible ? VISIBLE : GONE);
        if (controlsShown && callback != null)
            callback.onToggleControls(this, false);
        controlsShown = false;
    }

    public void toggleControls() {
        if (controlsShown)
            hideControls();
        else
            showControls();
    }

    public boolean isControlsShown() {
        return controlsShown;
    }

    public void setHideControlsOnPlay(boolean hide) {
        hideControlsOnPlay = hide;
    }

    public void setHideControlsDuration(int ms) {
        hideControlsDuration = ms;
    }

    public void setBottomProgressBarVisibility(boolean visible) {
        bottomProgressVisible = visible;
        bottomProgress.setVisibility(visible && !controlsShown ? VISIBLE : GONE);
    }

    /** type 0 play, 1 pause, 2 restart. */
    public void setButtonDrawable(int type, Drawable drawable) {
        buttons[type] = drawable;
        playPause.setImageDrawable(buttons[isPlaying() ? 1 : 0]);
    }

    public void setDoubleTap(int seekMs) {
        doubleTap = seekMs;
    }

    public void enableSwipeGestures() {
        swipe = true;
        brightnessWindow = null;
    }

    public void enableSwipeGestures(Window window) {
        swipe = true;
        brightnessWindow = window;
    }

    public void disableSwipeGestures() {
        swipe = false;
        brightnessWindow = null;
    }

    // Captions, labels, toolbar

    public void setCaptions(Uri uri, CaptionsView.CMime mime) {
        captions.load(uri, mime);
    }

    public void removeCaptions() {
        captions.remove();
    }

    public TextView getTextView() {
        return captions;
    }

    public TextView getLabelPosition() {
        return labelPosition;
    }

    /** The centre label that shows seek targets and swipe levels. */
    public TextView getLabelPosition2() {
        return info;
    }

    public TextView getLabelDuration() {
        return labelDuration;
    }

    public ProgressBar getProgressBar() {
        return seekBar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void showToolbar() {
        toolbarShown = true;
        toolbar.setVisibility(controlsShown ? VISIBLE : GONE);
    }

    public void hideToolbar() {
        toolbarShown = false;
        toolbar.setVisibility(GONE);
    }

    /**
     * The activity's support action bar, the player's toolbar becoming it when the activity has
     * none; null outside an AppCompatActivity.
     */
    public ActionBar getSupportActionBar() {
        if (!(getContext() instanceof AppCompatActivity))
            return null;
        AppCompatActivity a = (AppCompatActivity) getContext();
        if (a.getSupportActionBar() == null)
            a.setSupportActionBar(toolbar);
        return a.getSupportActionBar();
    }
}
