/*
 * Plain stand-in for FFmpegKit's FFmpegKitConfig (the library is not served anywhere this app is
 * built). It renders nothing: it only keeps the font directory and font-name mapping that the app
 * registers, after checking that the directory exists.
 */
package com.arthenica.ffmpegkit;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FFmpegKitConfig {

    private static String fontDirectory;
    private static Map<String, String> fontNameMapping = Collections.emptyMap();

    public static void setFontDirectory(Context context, String fontDirectoryPath, Map<String, String> fontNameMapping) {
        if (!new File(fontDirectoryPath).isDirectory()) {
            throw new IllegalArgumentException("Font directory not found: " + fontDirectoryPath);
        }
        fontDirectory = fontDirectoryPath;
        FFmpegKitConfig.fontNameMapping = fontNameMapping == null ? Collections.emptyMap() : new HashMap<>(fontNameMapping);
    }


}
