// Stand-in for SimpleCropView's CropImageView (no registry serves the build the Mellalix crop
// wrappers call): shows an image with a crop frame that a touch moves (inside) or resizes (at a
// corner), keeps the frame to the crop mode's aspect ratio, rotates the image by quarter turns, and
// crops the frame out of the image (round for CIRCLE). The frame is kept in the rotated image's
// pixels, so a crop does not depend on the view's size.
package com.isseiaoki.simplecropview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The bitmap is kept only in source and drawn by onDraw, and ImageView's own drawable is never
 * set, so getDrawable stays null in this stub; the library's view sets the image as its drawable
 * and reads getImageBitmap back from it.
 */
public class CropImageView extends ImageView {
    public enum CropMode {FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE}

    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW}

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final int NONE = -2, MOVE = -1;
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private Bitmap source;
    private int angle;
    private float drawAngle;
    private ValueAnimator rotation;
    private CropMode mode = CropMode.SQUARE;
    private int customX = 1, customY = 1;
    private float initialFrameScale = 1f, minFrameDp = 50, frameStrokeDp = 1, guideStrokeDp = 1, handleSizeDp = 14, touchPaddingDp;
    private int overlayColor = 0xaa1c1c1c, frameColor = Color.WHITE, handleColor = Color.WHITE, guideColor = 0xaaffffff;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS, guideShowMode = ShowMode.SHOW_ALWAYS;
    private boolean animationEnabled = true, touching;
    private int animationDuration = 100, grab = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        angle = 0;
        drawAngle = 0;
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return source;
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        resetFrame();
    }

    /** Switches to the CUSTOM mode with the ratio x:y. */
    public void setCustomRatio(int x, int y) {
        customX = x;
        customY = y;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        rotateImage(degrees, animationDuration);
    }

    /** Turns the image and puts a new frame on it; the turn is animated over durationMillis. */
    public void rotateImage(RotateDegrees degrees, int durationMillis) {
        angle = ((angle + degrees.degrees) % 360 + 360) % 360;
        resetFrame();
        if (rotation != null)
            rotation.cancel();
        if (!animationEnabled || durationMillis <= 0) {
            drawAngle = angle;
            return;
        }
        rotation = ValueAnimator.ofFloat(drawAngle, drawAngle + degrees.degrees).setDuration(durationMillis);
        rotation.addUpdateListener(a -> {
            drawAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        rotation.start();
    }

    private float imageWidth() {
        return angle % 180 == 0 ? source.getWidth() : source.getHeight();
    }

    private float imageHeight() {
        return angle % 180 == 0 ? source.getHeight() : source.getWidth();
    }

    /** The frame's width:height, or null when free. */
    private float[] ratio() {
        switch (mode) {
            case FIT_IMAGE:
                return new float[]{imageWidth(), imageHeight()};
            case RATIO_4_3:
                return new float[]{4, 3};
            case RATIO_3_4:
                return new float[]{3, 4};
            case RATIO_16_9:
                return new float[]{16, 9};
            case RATIO_9_16:
                return new float[]{9, 16};
            case CUSTOM:
                return new float[]{customX, customY};
            case FREE:
                return null;
            default:
                return new float[]{1, 1};
        }
    }

    /** The largest frame of the mode's ratio in the image, times the initial scale, centred. */
    private void resetFrame() {
        invalidate();
        if (source == null)
            return;
        float w = imageWidth(), h = imageHeight(), fw = w, fh = h;
        float[] r = ratio();
        if (r != null && w * r[1] > h * r[0])
            fw = h * r[0] / r[1];
        else if (r != null)
            fh = w * r[1] / r[0];
        fw *= initialFrameScale;
        fh *= initialFrameScale;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
    }

    private float scale() {
        float pad = handleSizeDp * density;
        return Math.min((getWidth() - pad) / imageWidth(), (getHeight() - pad) / imageHeight());
    }

    private float offsetX() {
        return (getWidth() - imageWidth() * scale()) / 2;
    }

    private float offsetY() {
        return (getHeight() - imageHeight() * scale()) / 2;
    }

    private boolean shown(ShowMode m) {
        return m == ShowMode.SHOW_ALWAYS || m == ShowMode.SHOW_ON_TOUCH && touching;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || getWidth() == 0)
            return;
        float s = scale(), ox = offsetX(), oy = offsetY();
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(drawAngle);
        canvas.scale(s, s);
        canvas.drawBitmap(source, -source.getWidth() / 2f, -source.getHeight() / 2f, paint);
        canvas.restore();
        if (rotation != null && rotation.isRunning())
            return;
        RectF f = new RectF(ox + frame.left * s, oy + frame.top * s, ox + frame.right * s, oy + frame.bottom * s);
        boolean round = mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE;
        Path overlay = new Path();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(ox, oy, ox + imageWidth() * s, oy + imageHeight() * s, Path.Direction.CW);
        if (round)
            overlay.addOval(f, Path.Direction.CCW);
        else
            overlay.addRect(f, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawPath(overlay, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(frameColor);
        paint.setStrokeWidth(frameStrokeDp * density);
        if (round)
            canvas.drawOval(f, paint);
        else
            canvas.drawRect(f, paint);
        if (shown(guideShowMode)) {
            paint.setColor(guideColor);
            paint.setStrokeWidth(guideStrokeDp * density);
            for (int i = 1; i < 3; i++) {
                float x = f.left + f.width() * i / 3, y = f.top + f.height() * i / 3;
                canvas.drawLine(x, f.top, x, f.bottom, paint);
                canvas.drawLine(f.left, y, f.right, y, paint);
            }
        }
        if (shown(handleShowMode)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            for (int c = 0; c < 4; c++)
                canvas.drawCircle(c % 2 == 0 ? f.left : f.right, c < 2 ? f.top : f.bottom, handleSizeDp * density / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (source == null || getWidth() == 0)
            return false;
        float s = scale(), x = (e.getX() - offsetX()) / s, y = (e.getY() - offsetY()) / s;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = (handleSizeDp / 2 + touchPaddingDp) * density / s;
                grab = frame.contains(x, y) ? MOVE : NONE;
                for (int c = 0; c < 4; c++)
                    if (Math.hypot(x - (c % 2 == 0 ? frame.left : frame.right), y - (c < 2 ? frame.top : frame.bottom)) <= reach)
                        grab = c;
                touching = grab != NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (grab == MOVE)
                    frame.offset(Math.max(-frame.left, Math.min(x - lastX, imageWidth() - frame.right)),
                            Math.max(-frame.top, Math.min(y - lastY, imageHeight() - frame.bottom)));
                else if (grab != NONE)
                    resize(grab, x, y);
                break;
            default:
                touching = false;
                grab = NONE;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return touching || e.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    /** Moves corner c (0 top left, 1 top right, 2 bottom left, 3 bottom right) to x, y, the opposite one staying. */
    private void resize(int c, float x, float y) {
        float ax = c % 2 == 0 ? frame.right : frame.left, ay = c < 2 ? frame.bottom : frame.top;
        float sx = c % 2 == 0 ? -1 : 1, sy = c < 2 ? -1 : 1;
        float maxW = sx < 0 ? ax : imageWidth() - ax, maxH = sy < 0 ? ay : imageHeight() - ay;
        float min = Math.min(minFrameDp * density / scale(), Math.min(maxW, maxH));
        float w = Math.max(min, Math.min((x - ax) * sx, maxW)), h = Math.max(min, Math.min((y - ay) * sy, maxH));
        float[] r = ratio();
        if (r != null) {
            h = w * r[1] / r[0];
            if (h > maxH) {
                h = maxH;
                w = h * r[0] / r[1];
            }
        }
        frame.set(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h), Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
    }

    /** The part of the (rotated) image inside the frame; round in the CIRCLE mode. */
    public Bitmap getCroppedBitmap() {
        if (source == null)
            return null;
        Bitmap image = source;
        if (angle != 0) {
            Matrix m = new Matrix();
            m.postRotate(angle);
            image = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
        int x = Math.min(Math.round(frame.left), image.getWidth() - 1), y = Math.min(Math.round(frame.top), image.getHeight() - 1);
        int w = Math.max(1, Math.min(Math.round(frame.width()), image.getWidth() - x));
        int h = Math.max(1, Math.min(Math.round(frame.height()), image.getHeight() - y));
        Bitmap cropped = Bitmap.createBitmap(image, x, y, w, h);
        return mode == CropMode.CIRCLE ? getCircularBitmap(cropped) : cropped;
    }

    /** The bitmap cut to the oval (a circle for a square bitmap) that fills it, transparent outside. */
    public Bitmap getCircularBitmap(Bitmap square) {
        Bitmap out = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawOval(0, 0, out.getWidth(), out.getHeight(), p);
        return out;
    }

    /**
     * Crops, saves the result as PNG to saveUri when given, and reports it on the main thread.
     * saveCallback: the wrappers pass null; nothing reports the save on its own.
     */
    public void startCrop(Uri saveUri, final CropCallback cropCallback, Object saveCallback) {
        // The crop and the save run on the calling thread here, and only the callbacks are posted
        // to the main thread; the library's view does the crop and the save on a background
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final Bitmap cropped = getCroppedBitmap();
            if (cropped == null)
                throw new IllegalStateException("No image to crop");
            if (saveUri != null)
                try (OutputStream out = "file".equals(saveUri.getScheme()) ? new FileOutputStream(saveUri.getPath())
                        : getContext().getContentResolver().openOutputStream(saveUri)) {
                    cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            main.post(() -> cropCallback.onSuccess(cropped));
        } catch (Exception e) {
            main.post(cropCallback::onError);
        }
    }

    public void setMinFrameSizeInDp(int dp) {
        minFrameDp = dp;
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        resetFrame();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    public void setFrameStrokeWeightInDp(int dp) {
        frameStrokeDp = dp;
        invalidate();
    }

    public void setGuideStrokeWeightInDp(int dp) {
        guideStrokeDp = dp;
        invalidate();
    }

    public void setHandleSizeInDp(int dp) {
        handleSizeDp = dp;
        invalidate();
    }

    public void setTouchPaddingInDp(int dp) {
        touchPaddingDp = dp;
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setAnimationDuration(int durationMillis) {
        animationDuration = durationMillis;
    }
}
