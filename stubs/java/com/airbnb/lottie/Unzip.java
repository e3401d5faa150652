// Stand-in for the Unzip helper of the modified Lottie build that Mellalix_FontView calls (no
// registry serves it): extracts a zip file into a folder.
package com.airbnb.lottie;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzip {
    public static void Extract(String zipFile, String destDir) throws IOException {
        File dest = new File(destDir).getCanonicalFile();
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dest, e.getName()).getCanonicalFile();
                if (!f.toPath().startsWith(dest.toPath()))
                    throw new IOException("Entry outside the folder: " + e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = zip.read(buffer)) != -1; )
                        out.write(buffer, 0, n);
                }
            }
        }
    }
}
