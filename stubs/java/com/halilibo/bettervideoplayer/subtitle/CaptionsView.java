// Stand-in for BetterVideoPlayer's CaptionsView (no registry serves the build the
// Mellalix_BetterVideoPlayer wrapper calls): a TextView showing the SubRip or WebVTT cue of the
// current playback position.
package com.halilibo.bettervideoplayer.subtitle;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CaptionsView extends TextView {
    /** Both are read alike: blocks with a "start --> end" line, the text on the lines after it. */
    public enum CMime {SUBRIP, WEBVTT}

    private List<Object[]> cues = new ArrayList<>();

    public CaptionsView(Context context) {
        super(context);
    }

    /** Reads the cues from a file, content or http(s) uri on a worker thread. */
    public void load(final Uri uri, CMime mime) {
        new Thread(() -> {
            List<Object[]> read = new ArrayList<>();
            try (InputStream in = uri.getScheme() != null && uri.getScheme().startsWith("http")
                    ? new URL(uri.toString()).openStream() : getContext().getContentResolver().openInputStream(uri);
                 BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                Object[] cue = null;
                for (String line; (line = r.readLine()) != null; ) {
                    if (line.contains("-->")) {
                        String[] t = line.split("-->");
                        cue = new Object[]{time(t[0]), time(t[1].trim().split("\\s+")[0]), new StringBuilder()};
                        read.add(cue);
                    } else if (line.trim().isEmpty()) {
                        cue = null;
                    } else if (cue != null) {
                        StringBuilder b = (StringBuilder) cue[2];
                        b.append(b.length() > 0 ? "\n" : "").append(line);
                    }
                }
            } catch (Exception e) {
                read.clear();
            }
            new Handler(Looper.getMainLooper()).post(() -> cues = read);
        }).start();
    }

    /** "hh:mm:ss,mmm", "hh:mm:ss.mmm" or "mm:ss.mmm" in ms. */
    private static long time(String s) {
        double t = 0;
        for (String part : s.trim().replace(',', '.').split(":"))
            t = t * 60 + Double.parseDouble(part);
        return Math.round(t * 1000);
    }

    public void remove() {
        cues = new ArrayList<>();
        setText("");
    }

    /** Shows the cue at position ms, or nothing. */
    public void show(long position) {
        for (Object[] c : cues)
            if ((long) c[0] <= position && position < (long) c[1]) {
                setText(c[2].toString());
                return;
            }
        setText("");
    }
}
