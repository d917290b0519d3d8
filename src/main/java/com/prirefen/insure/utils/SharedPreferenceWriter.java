package com.prirefen.insure.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's private preference file.
 */
public class SharedPreferenceWriter {

    private static final String PREF_NAME = "insure_preferences";

    private final SharedPreferences preferences;

    private SharedPreferenceWriter(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one preference object per file, so every instance sees the same values.
     */
    public static SharedPreferenceWriter getInstance(Context context) {
        return new SharedPreferenceWriter(context);
    }

    /**
     * A key that was never written reads as "".
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void writeStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clearPreferenceValues() {
        preferences.edit().clear().apply();
    }
}
