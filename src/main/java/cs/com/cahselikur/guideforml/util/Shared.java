/*
 * Wraps Android SharedPreferences in static helpers. The version number lives in its own
 * preference file under a fixed key and reads as 0 until saved. The boolean and string helpers
 * share the file named by Var.PREFERENCES. Each key there should hold only one type, because
 * reading a boolean key as a string throws ClassCastException.
 */
package cs.com.cahselikur.guideforml.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {

    private static final String PREF = "ML_GUIDE_PREFERENCES";
    private static final String VERSION_KEY = "ML_GUIDE_version";

    public static void saveVersion(Context context, int version) {
        SharedPreferences sp = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but getVersion sees the new value immediately
        // from memory.
        sp.edit().putInt(VERSION_KEY, version).apply();
    }

    public static int getVersion(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
                .getInt(VERSION_KEY, 0);
    }

    public static void saveBooleanShared(Context context, String key, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(Var.PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public static boolean getBooleanShared(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(Var.PREFERENCES, Context.MODE_PRIVATE);
        // Returns defaultValue when the key was never saved.
        return sharedPref.getBoolean(key, defaultValue);
    }

    public static void saveStringShared(Context context, String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(Var.PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public static String getStringShared(Context context, String key, String defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(Var.PREFERENCES, Context.MODE_PRIVATE);
        return sharedPref.getString(key, defaultValue);
    }
}
