package cs.com.cahselikur.guideforml.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Classe de controle das informações de idioma do App
 * 
 */
public class CtrlIdioma {
	
	public static final String PORTUGUES = "pt";
	public static final String ESPANHOL = "es";
	public static final String INGLES = "en";
	
	private Context context;
	
	public CtrlIdioma(Context context){		
		this.context = context;
	}
	
	
	/**
	 * metodo para atualizar o idioma de acordo com o que esta salvo
	 * caso nao exista idioma é o idioma do dispositivo 
	 */
	public void atualizarIdioma(){
		// With no saved language, CtrlPreferences returns the device language, so the locale goes
		// back to it.
		CtrlPreferences ctrlPreferences = new CtrlPreferences(context);
		String lang = ctrlPreferences.getIdioma();

		Locale myLocale = new Locale(lang);
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		// The change applies to this context's resources. Text already on screen keeps the old
		// language until it is read again.
		conf.locale = myLocale;
		res.updateConfiguration(conf, dm);
	}
	
	
	/**
	 * salva o idioma nas preferencias
	 * @param idioma
	 */
	public void setIdioma(String idioma){
		CtrlPreferences ctrlPreferences = new CtrlPreferences(context);
		ctrlPreferences.setIdioma( idioma );
	}
	
	/**
	 * Método que pega o valor salvo do idioma do sistema
	 * @return
	 */
	public String getIdioma(){
		CtrlPreferences ctrlPreferences = new CtrlPreferences(context);
		return ctrlPreferences.getIdioma();
	}



}
