/*
 * Shows the up button in an activity's support action bar, which must exist or this throws.
 */
package cs.com.cahselikur.guideforml.util;

import android.support.v7.app.AppCompatActivity;

public class Bar {
    public static void mostrarBotaoVoltarNoActionBar(AppCompatActivity activity) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }
}
