package com.velrilix;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Starts Glide image loads; each returns a Hi_RequestBuilder to set options on and load into.
 */
@BA.ShortName("VelriLix")
public class VelriLix {

    /**
     * Dir "http" means FileName is a full URL; the assets folder loads the asset; any other Dir
     * loads the file Dir/FileName.
     */
    public Hi_RequestBuilder Load(BA ba, String Dir, String FileName) throws IOException {
        // Dir must not be null, because equals is called on it. "http" must match exactly.
        if (Dir.equals("http"))
            return Load2(ba, FileName);
        // Only an exact match with the assets dir gives the asset URI. Any other Dir is joined to
        // FileName with a separator, so "/data/x" and "a.png" give "/data/x/a.png".
        return Load2(ba, Dir.equals(File.getDirAssets()) ? getRealPath(FileName) : new java.io.File(Dir, FileName).getPath());
    }

    /**
     * The model is a URL, a file path or an asset URI.
     */
    public Hi_RequestBuilder Load2(BA ba, String model) {
        return new Hi_RequestBuilder(Glide.with(ba.context).load(model));
    }

    /**
     * The URI that Glide loads the asset FileName from.
     */
    public static String getRealPath(String FileName) throws IOException {
        return "file:///android_asset/" + FileName;
    }
}
