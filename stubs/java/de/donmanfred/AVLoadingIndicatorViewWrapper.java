// Stand-in for the AVLoadingIndicatorView library's wrapper (de.donmanfred): a plain indeterminate
// spinner (an android ProgressBar) in place of the library's animated indicator styles.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    /** style picks one of the library's animations; the stand-in has only the spinner. */
    public void Initialize(BA ba, int style) {
        ProgressBar p = new ProgressBar(ba.context);
        p.setIndeterminate(true);
        setObject(p);
        innerInitialize(ba, "", true);
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
