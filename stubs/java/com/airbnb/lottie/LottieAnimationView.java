// Stand-in for Lottie's LottieAnimationView (the modified build the Mellalix Lottie wrapper calls;
// no registry serves it). No renderer: it reads the animation JSON's frame rate ("fr") and in and
// out points ("ip", "op") for the duration and runs the progress 0..1 over that time. It draws a
// grey circle in the middle of its frame, a quarter of the frame's smaller side across (about the
// size of the figure in a mostly transparent animation), and a pink fill over it that grows with
// the progress, so a played animation (a liked heart) is pink and an unplayed one grey.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends View {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayed = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long duration;
    private float progress;
    private float speed = 1f;
    private boolean mergePaths;
    private String imageAssetsFolder;

    public LottieAnimationView(Context context) {
        super(context);
        paint.setColor(0xffe0245e);
        unplayed.setColor(0xff9e9e9e);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Loads fileName from the folder dir, or from the APK's assets when dir holds no such file
     * (the callers pass B4A's File.DirAssets first and the file name second).
     */
    public void setAnimation(String dir, String fileName) throws IOException {
        File f = new File(dir, fileName);
        try (InputStream in = f.isFile() ? new FileInputStream(f) : getContext().getAssets().open(fileName)) {
            setAnimation(in);
        }
    }

    /** Reads the animation JSON; the duration is (op - ip) / fr seconds. */
    public void setAnimation(InputStream json) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = json.read(buffer)) != -1; )
            b.write(buffer, 0, n);
        try {
            JSONObject o = new JSONObject(b.toString("UTF-8"));
            double fr = o.getDouble("fr");
            duration = Math.round((o.getDouble("op") - o.optDouble("ip", 0)) / fr * 1000);
        } catch (JSONException e) {
            throw new IOException("Not a Lottie animation: " + e.getMessage(), e);
        }
        cancelAnimation();
        setProgress(0);
    }

    public void loop(boolean loop) {
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    /** Plays from the start (from the end when the speed is negative). */
    public void playAnimation() {
        run(speed < 0 ? 1f : 0f, speed < 0 ? 0f : 1f);
    }

    /** Plays on from the current progress. */
    public void resumeAnimation() {
        run(progress, speed < 0 ? 0f : 1f);
    }

    /** Plays backwards from the end. */
    public void reverseAnimation() {
        run(1f, 0f);
    }

    /** Plays backwards from the current progress. */
    public void resumeReverseAnimation() {
        run(progress, 0f);
    }

    private void run(float from, float to) {
        animator.cancel();
        animator.setFloatValues(from, to);
        float s = Math.abs(speed) == 0 ? 1 : Math.abs(speed);
        animator.setDuration((long) (duration * Math.abs(to - from) / s));
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    /** Stops where it is; resumeAnimation goes on from there. */
    public void pauseAnimation() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public long getDuration() {
        return duration;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** Takes effect at the next play; a negative speed plays backwards. */
    public void setSpeed(float speed) {
        // Unlike Lottie, whose setSpeed also changes an animation already playing, this stub uses
        // the speed only from the next play on.
        this.speed = speed;
    }

    public void useExperimentalHardwareAcceleration() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    public void enableMergePathsForKitKatAndAbove(boolean enable) {
        // Only stored: this stub draws no paths, so unlike in Lottie the flag has no effect.
        mergePaths = enable;
    }

    public void setImageAssetsFolder(String folder) {
        // Only stored: Lottie loads the animation's images from this folder, while this stub draws
        // none.
        imageAssetsFolder = folder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 8f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, unplayed);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * progress, paint);
    }
}
