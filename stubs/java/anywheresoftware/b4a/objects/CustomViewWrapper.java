// Stand-in for the B4A runtime's CustomViewWrapper: places a custom view where the designer put it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper extends ViewWrapper<View> {
    /** Puts view in the place of the designer's base panel. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        int index = parent.indexOfChild(base.getObject());
        parent.removeView(base.getObject());
        parent.addView(view, index, base.getObject().getLayoutParams());
    }
}
