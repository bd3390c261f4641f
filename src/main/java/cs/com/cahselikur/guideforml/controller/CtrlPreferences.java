/*
 * Reads and writes the chosen app language in a private preferences file, where both the file and
 * the key are named "idioma".
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class CtrlPreferences {
	
	public static final String IDIOMA = "idioma";
	
	private Context context;
	
	public CtrlPreferences(Context context){
		this.context = context;
	}
	
	public String getIdioma(){
		SharedPreferences sharedPreferences = context.getSharedPreferences(IDIOMA, Context.MODE_PRIVATE);
		// When nothing is saved, returns the device's current language code, such as "en", so the
		// app follows the system until a language is chosen.
		return sharedPreferences.getString( IDIOMA , Locale.getDefault().getLanguage());
	}
	
	public void setIdioma(String idioma){
		SharedPreferences sharedPreferences = context.getSharedPreferences(IDIOMA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(IDIOMA, idioma);
		// commit writes the value synchronously before returning.
		editor.commit();
	}

	

}
