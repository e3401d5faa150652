// Stand-in for the MaterialDialogs library's (de.amberhome) MaterialDialog: a shown dialog built
// by MaterialDialogBuilderWrapper. Its button events pass one of the ACTION_ texts.
package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";

    TextView content;
    ProgressBar progress;
    /** "progress/max" under the bar, when the builder asked for it. */
    TextView minMax;

    public void Dismiss() {
        getObject().dismiss();
    }

    public void setCurrentProgress(int value) {
        if (progress == null)
            return;
        progress.setProgress(value);
        if (minMax != null)
            minMax.setText(progress.getProgress() + "/" + progress.getMax());
    }

    public void setContent(CharSequence text) {
        content.setText(text);
        content.setVisibility(View.VISIBLE);
    }
}
