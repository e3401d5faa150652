// Stand-in for the AppCompat library's (de.amberhome) ACToolbarLight: an AndroidX Toolbar themed
// for a light bar (dark title and icons); see ACToolbarWrapperBase for its members and events.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

public class ACToolbarLightWrapper extends ACToolbarWrapperBase {
    @Override
    Context themed(Context context) {
        return new ContextThemeWrapper(context, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light);
    }

    @Override
    int titleColor() {
        return Color.BLACK;
    }
}
