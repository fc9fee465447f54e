/*
 * Static wrapper around one private SharedPreferences file that is shared across the process.
 * instatiate must run first, as AxaApp.onCreate does; until then every other method throws
 * NullPointerException on the null static fields. Each set writes one value and commits it
 * synchronously. getString and getInt accept a value stored under the other type, convert it, and
 * write it back as the requested type.
 */
package com.galtatra.axa.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class MemoryCommunicator {

    private static final String LOG_TAG = MemoryCommunicator.class.getSimpleName();

    private static final String STORE_FILE_NAME = "nemr";

    private static SharedPreferences sharedPreferences;
    /**
     * One editor is reused for every write.
     */
    private static SharedPreferences.Editor editor;

    public static boolean contains(final String key) {
        return sharedPreferences.contains(key);
    }

    public static void instatiate(Context applicationContext) {
        sharedPreferences = applicationContext.getSharedPreferences(STORE_FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static void set(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static void set(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static void set(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public static void set(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getString(String key) {
        // Whatever this returns, the default included when the key is absent, is written back as a
        // string after the try, so contains(key) is then true.
        String get = "";
        try {
            get = sharedPreferences.getString(key, get);
        } catch (ClassCastException e) {
            Log.e(LOG_TAG, "key = " + key + e.getMessage());
            // The key held an int instead: e.g. 42 comes back as "42" and is rewritten as a
            // string.
            get = Integer.toString(sharedPreferences.getInt(key, 0));
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "key = " + key + e.getMessage());
        }

        set(key, get);
        return get;
    }

    public static int getInt(String key, int defaultValue) {
        // The result, the default included, is written back as an int after the try, so the key
        // then holds an int.
        int get = defaultValue;
        try {
            get = sharedPreferences.getInt(key, get);
        } catch (ClassCastException e) {
            Log.e(LOG_TAG, "key = " + key + e.getMessage());
            // The key held a string instead: e.g. "7" is parsed to 7 and rewritten as an int.
            get = Integer.parseInt(sharedPreferences.getString(key, ""));
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, "key = " + key + e.getMessage());
        }
        set(key, get);
        return get;
    }


    public static long getLong(String key, long defaultValue) {
        // Unlike getString and getInt, this has no type fallback and writes nothing back.
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * LANG holds the name of a LanguageActivity.Langs constant.
     */
    public interface Keys {
        String LANG = "LANG";
    }

}
