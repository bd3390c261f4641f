/*
 * Shows the map and monsters screen with a banner ad, in the stored language. Opening it saves
 * false for the REDBALL_BUFFS_E_SELVA flag, so the main screen hides that badge the next time it
 * resumes. Any action-bar item finishes the screen.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

public class MapaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate so the layout and title resolve in the
        // stored locale.
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_mapa));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        AdView mAdView = findViewById(R.id.adViewMapa);
        // Builds the ad request with a fixed request-agent string and loads it into the adViewMapa
        // banner.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        Shared.saveBooleanShared(this, Var.REDBALL_BUFFS_E_SELVA, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
