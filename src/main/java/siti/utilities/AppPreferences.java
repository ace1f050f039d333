/*
 * Persists string settings in one private SharedPreferences file, passing each value through
 * clsEncryptDecrypt.toHex on write and clsEncryptDecrypt.fromHex on read.
 */
package siti.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AppPreferences {
	// Preferences variables
	private static final String APP_SHARED_PREFS = "siti.oyc"; // Name of the file
    private SharedPreferences  appSharedPrefs;
    /**
     * Created once per instance in the constructor and reused by every setValue call.
     */
    private Editor prefsEditor;
 
    public AppPreferences(Context context)    {
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }
 
    // Stored values are hex-encoded
    public String getValue(String key)    {
    	// An absent key yields the empty default, which is still passed through fromHex.
    	String tmp= appSharedPrefs.getString(key, "");
        return clsEncryptDecrypt.fromHex(tmp);
    }
 
    public void setValue(String key, String value)    {
    	value = clsEncryptDecrypt.toHex(value);
        prefsEditor.putString(key, value);
        // commit() writes synchronously before returning, and its boolean success result is
        // ignored.
        prefsEditor.commit();
    }
}
