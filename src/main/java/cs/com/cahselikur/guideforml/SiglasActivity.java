/*
 * Shows a static abbreviations and slang page from its layout under a localized title, with a
 * banner ad. Opening it writes false to the REDBALL_SIGLAS_GIRIAS shared flag.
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

public class SiglasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siglas);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_siglas));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The ad load is asynchronous, so the flag write below does not wait for it.
        AdView mAdView = findViewById(R.id.adViewSiglas);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Written on each creation, including recreations such as rotation; the value written is
        // always false.
        Shared.saveBooleanShared(this, Var.REDBALL_SIGLAS_GIRIAS, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection closes the screen, not just home.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
