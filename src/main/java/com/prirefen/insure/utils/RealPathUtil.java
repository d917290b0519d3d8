package com.prirefen.insure.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RealPathUtil {

    /**
     * Returns a readable file path for a picked image: the path of a file: Uri, the MediaStore
     * DATA column of a content: Uri, or else a copy of the content in the cache directory.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        ContentResolver resolver = context.getContentResolver();
        String path = null;
        // Providers other than the MediaStore may not know the DATA column and throw.
        try {
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column != -1 && cursor.moveToFirst()) {
                    path = cursor.getString(column);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }

        File copy = null;
        try {
            copy = File.createTempFile("picked", ".jpg", context.getCacheDir());
            InputStream in = resolver.openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copy == null ? null : copy.getAbsolutePath();
    }
}
