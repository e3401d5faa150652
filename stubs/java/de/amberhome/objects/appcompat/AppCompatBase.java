// Stand-in for the AppCompat library's (de.amberhome) AppCompat object: the status bar height
// and the touch ripple of a view.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** The system status bar's height in pixels (0 when the system does not define one). */
    public int GetStatusBarHeight(BA ba) {
        int id = ba.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : ba.context.getResources().getDimensionPixelSize(id);
    }

    /** Gives the view the theme's touch ripple, over its own background. */
    public void SetClickEffect(BA ba, Object view, boolean borderless) {
        View v = (View) view;
        TypedValue value = new TypedValue();
        ba.context.getTheme().resolveAttribute(borderless ? android.R.attr.selectableItemBackgroundBorderless
                : android.R.attr.selectableItemBackground, value, true);
        v.setForeground(ba.context.getDrawable(value.resourceId));
        v.setClickable(true);
    }
}
