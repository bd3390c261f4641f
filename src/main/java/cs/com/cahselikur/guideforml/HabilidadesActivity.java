/*
 * Shows the recharge time of twelve spells, one TextView each, with values taken in order from
 * CtrlHabilidades, plus a banner ad. The language from CtrlIdioma is applied before any layout or
 * string is read. Opening this screen also saves false under Var.REDBALL_FEITICOS, and any menu
 * item closes it.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import cs.com.cahselikur.guideforml.controller.CtrlHabilidades;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.ArrayList;
import java.util.List;

public class HabilidadesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the layout and the title are read from resources, so both
        // use the chosen language.
        new CtrlIdioma(this).atualizarIdioma();
        setContentView(R.layout.activity_habilidades);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_habilidades));

        AdView mAdView = findViewById(R.id.adViewHabilidades);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Shows the Up arrow; its tap is handled by onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        preencherTempoDeRegargaNaView();

        // Saved as false on every opening of this screen, not only on the first.
        Shared.saveBooleanShared(this, Var.REDBALL_FEITICOS, false);
    }

    /**
     * List order must match CtrlHabilidades' spell indexes: entry i shows getSpell(i), so
     * tv_hab_eliminar gets spell 0 and tv_hab_parede_de_aco gets spell 11.
     */
    private void preencherTempoDeRegargaNaView() {
        List<TextView> tvList = new ArrayList<>();
        tvList.add(findViewById(R.id.tv_hab_eliminar));
        tvList.add(findViewById(R.id.tv_hab_cacar));
        tvList.add(findViewById(R.id.tv_hab_inspirar));
        tvList.add(findViewById(R.id.tv_hab_avancar));
        tvList.add(findViewById(R.id.tv_hab_socorrer));
        tvList.add(findViewById(R.id.tv_hab_egide));
        tvList.add(findViewById(R.id.tv_hab_petrificar));
        tvList.add(findViewById(R.id.tv_hab_batismo));
        tvList.add(findViewById(R.id.tv_hab_maldicao));
        tvList.add(findViewById(R.id.tv_hab_teletransporte));
        tvList.add(findViewById(R.id.tv_hab_chegar));
        tvList.add(findViewById(R.id.tv_hab_parede_de_aco));

        CtrlHabilidades ctrl = new CtrlHabilidades(this);
        for (int i = 0; i < tvList.size(); i++) {
            TextView tv = tvList.get(i);
            // Joining with an empty string makes a String, so setText shows the value as text
            // rather than looking it up as a resource ID.
            tv.setText("" + ctrl.getSpell(i).getTempoRecarga());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
