package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for PictureSelector's sandbox copy (com.luck.picture.lib; see basic/PictureSelector):
 * copies a picked item (a content uri or a file path) into the app's own files.
 */
public class SandboxTransformUtils {

    /**
     * @return the copy's path, or null if the item can't be read
     */
    public static String copyPathToSandbox(Context context, String url, String mineType) {
        Uri uri = Uri.parse(url);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mineType);
        File dir = new File(context.getFilesDir(), "Sandbox");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(url.hashCode())
                + (extension == null ? "" : "." + extension));
        try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
