package storage;

import android.content.SharedPreferences;

/**
 * The "MyPrefs" preferences, set by the screens that show the notice.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;
}
