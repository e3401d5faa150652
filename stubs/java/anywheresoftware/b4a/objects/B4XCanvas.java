// Stand-in for the B4A runtime's B4XCanvas: draws text on a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * This stub draws only into its own bitmap, so nothing appears on the view and CreateBitmap is
     * the only way to get the result; B4A's B4XCanvas draws on the view passed to Initialize.
     */
    public void Initialize(B4XViewWrapper view) {
        View v = (View) view.getObject();
        int w = v.getWidth() > 0 ? v.getWidth() : v.getLayoutParams().width;
        int h = v.getHeight() > 0 ? v.getHeight() : v.getLayoutParams().height;
        bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    private static Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        B4XRect r = new B4XRect();
        r.rect = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r.rect);
        return r;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return b;
    }

    public void Release() {
        canvas = null;
    }

    public static class B4XRect {
        Rect rect;

        public float getCenterX() {
            return rect.exactCenterX();
        }

        public float getCenterY() {
            return rect.exactCenterY();
        }

        public float getHeight() {
            return rect.height();
        }

        public float getTop() {
            return rect.top;
        }
    }
}
