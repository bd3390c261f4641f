/*
 * Shows the privacy policy from an HTML file bundled in the app's assets, under a localized title
 * with an up arrow that closes the screen.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;

public class PoliticaPrivacidadeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_politica_privacidade);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_politica_privacidade));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        WebView mWebView = findViewById(R.id.wv_politica);
        // The page is read from the APK's assets, so it loads without a network connection and
        // carries no ad.
        mWebView.loadUrl("file:///android_asset/politica_privacidade.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
