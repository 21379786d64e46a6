/*
 * Reads a whole asset into a String by copying it through a 4 KB buffer into memory, then decoding
 * all of the bytes as UTF-8.
 */
package com.melneza.baseutils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers.
 */
public class FileUtils {

    /** The whole asset as UTF-8 text, or "" when it cannot be read. */
    public static String readAssetFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every byte is in keeps intact any multi-byte character that
            // spans two reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a missing asset, is logged with the asset name and turned into
            // "", so a caller cannot tell an empty asset from an unreadable one.
            AppLogger.e("FileUtils", "readAssetFile " + assetName + ": " + e);
            return "";
        }
    }
}
