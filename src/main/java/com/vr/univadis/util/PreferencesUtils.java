/*
 * Reads and writes boolean flags in the private SharedPreferences file named by NAME.
 */
package com.vr.univadis.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    private static final String NAME = "univadis";

    public static boolean getBoolean(Context context, String key) {
        // Returns false when the key has never been stored.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply commits to memory at once and writes to disk in the background.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
