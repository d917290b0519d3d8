package com.prirefen.insure.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language and hands out contexts whose resources use it.
 */
public class LocaleHelper {

    /**
     * The language lives in its own file, so clearing the session preferences keeps it.
     */
    private static final String PREF_NAME = "insure_locale";
    private static final String SELECTED_LANGUAGE = "selectedLanguage";

    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context));
    }

    /**
     * Returns the stored language, "en" until one is set.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(SELECTED_LANGUAGE, "en");
    }

    /**
     * Stores the language and returns a context whose resources are in that language.
     */
    public static Context setLocale(Context context, String language) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
