/*
 * Shows a language-specific news page in a WebView when CtrlInternet reports a connection, and
 * shows a short toast otherwise. Whatever the connectivity, it clears the REDBALL_NOVIDADES flag
 * and loads a banner ad.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.controller.CtrlInternet;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

public class NovidadesActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novidades);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_novidades));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        CtrlInternet ctrlInternet = new CtrlInternet(this);

        // Offline, the webView field is never looked up and stays null, and no page is requested.
        if (ctrlInternet.isInternetEnable()) {
            webView = findViewById(R.id.webView);

            String idioma = new CtrlIdioma(this).getIdioma();
            String link;

            // Portuguese and Spanish each get their own page. Any other language, or an unknown
            // one, falls back to the English page. getIdioma must return non-null for equals to
            // work.
            if(idioma.equals(CtrlIdioma.PORTUGUES)){
                link = "http://patchnotes.example/mobile_legends_guide/patch_note/novidades-pt.html";
            }else if(idioma.equals(CtrlIdioma.ESPANHOL)){
                link = "http://patchnotes.example/mobile_legends_guide/patch_note/novidades-es.html";
            }else{
                link = "http://patchnotes.example/mobile_legends_guide/patch_note/novidades-en.html";
            }

            webView.loadUrl(link);
        } else {
            // This text is fixed in English and is not a string resource, so it ignores the
            // language set above.
            Toast.makeText(this, "Please, check the internet connection.", Toast.LENGTH_SHORT).show();
        }

        //retirar a bolinha vermelha
        Shared.saveBooleanShared(this, Var.REDBALL_NOVIDADES, false);

        // The ad is requested even when the connection check failed.
        AdView mAdView = findViewById(R.id.adViewNovidades);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item closes the screen, not only the up arrow; the super result is returned
        // unchanged.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
