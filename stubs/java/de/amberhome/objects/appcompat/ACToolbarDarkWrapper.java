// Stand-in for the AppCompat library's (de.amberhome) ACToolbarDark: an AndroidX Toolbar themed
// for a dark bar (white title and icons); see ACToolbarWrapperBase for its members and events.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

public class ACToolbarDarkWrapper extends ACToolbarWrapperBase {
    @Override
    Context themed(Context context) {
        return new ContextThemeWrapper(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
    }

    @Override
    int titleColor() {
        return Color.WHITE;
    }
}
