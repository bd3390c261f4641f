/*
 * Counts app launches in a private shared preferences file and shows the rating dialog on a fixed
 * cycle, unless the don't-show-again flag is set.
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;
import android.content.SharedPreferences;

import cs.com.cahselikur.guideforml.dialogs.AvaliarDialog;

/**
 * Classe de controle do ler avaliação do App.
 * 
 */
public class CtrlAvaliar {

 public static final String KEY_SHARED_PREFERENCES = "AppRater";
 public static final String KEY_LAUNCH_COUNT = "LaunchCount";
 public static final String KEY_DONT_SHOW_AGAIN = "DontShowAgain";
 private final int LAUNCHES_UNTIL_PROMPT = 5;
    
 private Context context; 
    
    public CtrlAvaliar(Context context){
        this.context = context;
    }
 
 public void appFoiIniciado() {
	  SharedPreferences preferences = context.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
	  if (preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false)) {
	   return ;
	  }
	  SharedPreferences.Editor editor = preferences.edit();
	  
	  int launch_count = preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1;
	  // The count wraps modulo 5. Starting from 0 it goes 1, 2, 3, 4, 0, 1, and the dialog appears
	  // whenever it reaches 4, so on the 4th, 9th and 14th launch.
	  launch_count %= LAUNCHES_UNTIL_PROMPT;
	  editor.putInt(KEY_LAUNCH_COUNT, launch_count);
	  if ( launch_count == LAUNCHES_UNTIL_PROMPT-1 ) {
		  // The dialog gets its own editor on the same preferences file, separate from the one
		  // used for the count.
		  AvaliarDialog ad = new AvaliarDialog(context, preferences.edit());
		  ad.show();
	  }     	    
	  editor.commit();
	 
  }
    
}
