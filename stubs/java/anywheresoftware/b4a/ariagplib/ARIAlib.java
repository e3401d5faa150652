// Stand-in for the ARIAlib library: the intent that shares a text.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;

public class ARIAlib {
    public Intent ShareText(String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, title);
    }
}
