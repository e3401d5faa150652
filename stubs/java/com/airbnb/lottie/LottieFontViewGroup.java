// Stand-in for the LottieFontViewGroup of the modified Lottie build that Mellalix_FontView calls
// (no registry serves it): a row that shows one TextView per typed character, without Lottie's
// animated font glyphs.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

public class LottieFontViewGroup extends LinearLayout {
    public LottieFontViewGroup(Context context) {
        super(context);
    }

    /** Adds a view for each character of text; false when there is nothing to add. */
    public boolean Typing(String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            TextView t = new TextView(getContext());
            t.setText(String.valueOf(text.charAt(i)));
            addView(t);
        }
        return !text.isEmpty();
    }

    public void removeLastView() {
        if (getChildCount() > 0)
            removeViewAt(getChildCount() - 1);
    }
}
