// Stand-in for the MaterialDialogs library's (de.amberhome) MaterialDialogBuilder: builds and
// shows an android Dialog with a title, a content text, a single-choice list, a text input or a
// progress bar, and up to three buttons. A button raises <event>_buttonpressed(dialog, action)
// with a MaterialDialogWrapper.ACTION_ text; the positive button first raises
// <event>_singlechoiceitemselected(dialog, index, text) for a single-choice list and
// <event>_inputchanged(dialog, text) for an input (or on every change with AlwaysCallInputCallback).
package de.amberhome.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Show lays the dialog out by hand in a plain android Dialog, where the library builds its own
 * MaterialDialog class; the content view is always added and hidden when no content is set, and
 * the button row holds only the negative and positive buttons, in that order.
 */
public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL;
    public static final int GRAVITY_END = Gravity.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText;
    private int titleColor = 0xDE000000, contentColor = 0x8A000000, positiveColor = 0xFF009688,
            negativeColor = 0xFF009688, widgetColor = 0, backgroundColor = 0;
    private int titleGravity = Gravity.START, contentGravity = Gravity.START, itemsGravity = Gravity.START,
            buttonsGravity = Gravity.END, buttonTextGravity = Gravity.CENTER;
    private Typeface mediumFont, regularFont;
    private boolean cancelable = true, autoDismiss = true;
    private String[] items;
    private int selectedIndex = -1;
    private boolean hasInput, allowEmptyInput, alwaysCallInput;
    private CharSequence inputHint, inputPrefill;
    private int inputType = -1;
    private boolean hasProgress, indeterminate, showMinMax;
    private int progressMax;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialogBuilderWrapper Content(CharSequence content) {
        this.content = content;
        return this;
    }

    public MaterialDialogBuilderWrapper Items(String[] items) {
        this.items = items;
        return this;
    }

    /** Makes the list single-choice with the given item selected (-1: none). */
    public MaterialDialogBuilderWrapper ItemsCallbackSingleChoice(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    /** A text input with a hint and a first text; without allowEmptyInput the positive button
     *  stays disabled while it is empty. */
    public MaterialDialogBuilderWrapper Input2(CharSequence hint, CharSequence prefill, boolean allowEmptyInput) {
        hasInput = true;
        inputHint = hint;
        inputPrefill = prefill;
        this.allowEmptyInput = allowEmptyInput;
        return this;
    }

    public MaterialDialogBuilderWrapper InputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    /** Raises <event>_inputchanged on every change of the input, not only on the positive button. */
    public MaterialDialogBuilderWrapper AlwaysCallInputCallback() {
        alwaysCallInput = true;
        return this;
    }

    /** A progress bar from 0 to max; showMinMax adds a "progress/max" text under it. */
    public MaterialDialogBuilderWrapper Progress2(boolean indeterminate, int max, boolean showMinMax) {
        hasProgress = true;
        this.indeterminate = indeterminate;
        progressMax = max;
        this.showMinMax = showMinMax;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
        negativeText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleColor(int color) {
        titleColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentColor(int color) {
        contentColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeColor(int color) {
        negativeColor = color;
        return this;
    }

    /** The colour of the radio buttons, the input's underline and the progress bar. */
    public MaterialDialogBuilderWrapper WidgetColor(int color) {
        widgetColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** medium: the title and buttons; regular: the content, items and input. */
    public MaterialDialogBuilderWrapper Typeface(Typeface medium, Typeface regular) {
        mediumFont = medium;
        regularFont = regular;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
        itemsGravity = gravity;
        return this;
    }

    /** Where the row of buttons sits. */
    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
        buttonsGravity = gravity;
        return this;
    }

    /** Where each button's text sits within the button. */
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int gravity) {
        // Sets the gravity of the text inside every button, on every dialog; in the library this
        // gravity applies only when the buttons are stacked one above another because they do not
        // fit in a row, and this stub never stacks them.
        buttonTextGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper Cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether a button press also closes the dialog. */
    public MaterialDialogBuilderWrapper AutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    private int dp(int v) {
        return Math.round(v * ba.context.getResources().getDisplayMetrics().density);
    }

    private TextView text(Context c, CharSequence s, float size, int color, Typeface font, int gravity) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setTextColor(color);
        if (font != null)
            t.setTypeface(font);
        t.setGravity(gravity);
        return t;
    }

    private static LinearLayout.LayoutParams row() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MaterialDialogWrapper Show() {
        final Context c = ba.context;
        final Dialog dialog = new Dialog(c);
        final MaterialDialogWrapper w = new MaterialDialogWrapper();
        w.setObject(dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(24), dp(24), dp(8));
        if (title != null) {
            TextView t = text(c, title, 20, titleColor, mediumFont, titleGravity);
            t.setPadding(0, 0, 0, dp(16));
            root.addView(t, row());
        }
        w.content = text(c, content, 16, contentColor, regularFont, contentGravity);
        w.content.setVisibility(content == null ? View.GONE : View.VISIBLE);
        root.addView(w.content, row());
        final RadioGroup list = new RadioGroup(c);
        // Any item list is drawn as radio buttons, even when ItemsCallbackSingleChoice was never
        // called, and tapping an item raises nothing; in the library a list without a choice
        // callback is a plain list that reports the tapped item.
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                RadioButton b = new RadioButton(c);
                b.setId(i + 1);
                b.setText(items[i]);
                b.setTextColor(contentColor);
                b.setGravity(itemsGravity | Gravity.CENTER_VERTICAL);
                if (regularFont != null)
                    b.setTypeface(regularFont);
                if (widgetColor != 0)
                    b.setButtonTintList(ColorStateList.valueOf(widgetColor));
                list.addView(b, row());
            }
            if (selectedIndex >= 0 && selectedIndex < items.length)
                list.check(selectedIndex + 1);
            root.addView(list, row());
        }
        final EditText input = hasInput ? new EditText(c) : null;
        if (input != null) {
            input.setHint(inputHint);
            input.setText(inputPrefill);
            if (inputType != -1)
                input.setInputType(inputType);
            input.setTextColor(contentColor);
            if (regularFont != null)
                input.setTypeface(regularFont);
            if (widgetColor != 0)
                input.setBackgroundTintList(ColorStateList.valueOf(widgetColor));
            root.addView(input, row());
        }
        if (hasProgress) {
            w.progress = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            w.progress.setIndeterminate(indeterminate);
            w.progress.setMax(progressMax);
            if (widgetColor != 0) {
                w.progress.setProgressTintList(ColorStateList.valueOf(widgetColor));
                w.progress.setIndeterminateTintList(ColorStateList.valueOf(widgetColor));
            }
            root.addView(w.progress, row());
            if (showMinMax) {
                w.minMax = text(c, "0/" + progressMax, 12, contentColor, regularFont, Gravity.END);
                root.addView(w.minMax, row());
            }
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(buttonsGravity | Gravity.CENTER_VERTICAL);
        buttons.setPadding(0, dp(16), 0, 0);
        TextView positive = null;
        if (negativeText != null)
            buttons.addView(button(c, negativeText, negativeColor, MaterialDialogWrapper.ACTION_NEGATIVE, w, list, input));
        if (positiveText != null) {
            positive = button(c, positiveText, positiveColor, MaterialDialogWrapper.ACTION_POSITIVE, w, list, input);
            buttons.addView(positive);
        }
        root.addView(buttons, row());
        if (input != null) {
            final TextView positiveButton = positive;
            input.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if (positiveButton != null && !allowEmptyInput)
                        positiveButton.setEnabled(s.length() > 0);
                    if (alwaysCallInput)
                        ba.raiseEvent(dialog, eventName + "_inputchanged", w, s.toString());
                }
            });
            if (positive != null && !allowEmptyInput)
                positive.setEnabled(input.length() > 0);
        }
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        if (backgroundColor != 0)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog.show();
        return w;
    }

    private TextView button(Context c, CharSequence label, int color, final String action,
                            final MaterialDialogWrapper w, final RadioGroup list, final EditText input) {
        TextView b = text(c, label, 14, color, mediumFont, buttonTextGravity | Gravity.CENTER_VERTICAL);
        b.setMinWidth(dp(64));
        b.setPadding(dp(8), dp(10), dp(8), dp(10));
        b.setClickable(true);
        b.setOnClickListener(v -> {
            Dialog dialog = w.getObject();
            if (action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
                int checked = list.getCheckedRadioButtonId();
                if (items != null && checked > 0)
                    ba.raiseEvent(dialog, eventName + "_singlechoiceitemselected", w, checked - 1, items[checked - 1]);
                if (input != null && !alwaysCallInput)
                    ba.raiseEvent(dialog, eventName + "_inputchanged", w, input.getText().toString());
            }
            ba.raiseEvent(dialog, eventName + "_buttonpressed", w, action);
            if (autoDismiss)
                dialog.dismiss();
        });
        return b;
    }
}
