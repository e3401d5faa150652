// Stand-in for the B4A runtime's IME: raises <event>_heightchanged(newHeight, oldHeight) when the
// visible height of the activity changes (the soft keyboard shows or hides).
package anywheresoftware.b4a.objects;

import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddHeightChangedEvent(final BA ba) {
        final View root = ba.vg;
        final int[] last = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = Math.min(r.bottom, root.getHeight());
            if (height > 0 && height != last[0]) {
                int old = last[0];
                last[0] = height;
                ba.raiseEvent(null, eventName + "_heightchanged", height, old);
            }
        });
    }
}
