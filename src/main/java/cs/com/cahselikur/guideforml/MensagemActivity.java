/*
 * Collects a feedback message and an optional country, then hands them to an email app through a
 * chooser. An empty message shows a toast and keeps the screen open. Any other message gets a
 * header with the country when one is given, and the screen closes after the chooser is launched.
 */
package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;

public class MensagemActivity extends AppCompatActivity {

    private EditText etPais, etTexto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mensagem);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        etPais = findViewById(R.id.et_msg_pais);
        etTexto = findViewById(R.id.et_msg_texto);
    }

    /**
     * Example: country "Brazil" and text "Hi" become "Mobile Legends Guide. \nCountry:
     * Brazil\n\nHi"; with an empty country the text is sent unchanged, with no header.
     */
    public void enviar(View view) {
        String texto = etTexto.getText().toString();

        if(texto.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.msg_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        String country = etPais.getText().toString();
        if(!country.isEmpty()) {
            texto = "Mobile Legends Guide. \nCountry: " + country + "\n\n" + texto;
        }
        String enviarSugestao = this.getString(R.string.menu_item_enviar_feedback);
        String assunto = this.getString(R.string.email_subject);
        // ACTION_SENDTO with a mailto URI limits the choices to email apps, and EXTRA_EMAIL fills
        // in the same recipient as well.
        Intent email =
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, assunto);
        email.putExtra(Intent.EXTRA_TEXT, texto);

        startActivity(Intent.createChooser(email, enviarSugestao+":"));

        // Finishes right after launching the chooser, so the user does not come back to the filled
        // form.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
