/*
 * Lets the user pick one of three languages with radio buttons and stores the choice through
 * CtrlIdioma. onCreate applies the stored language before building the layout, then checks the
 * radio button that matches the stored value. salvarAlteracao writes whichever option is checked
 * and leaves for ConfiguracaoActivity. The back key and the action-bar home button take the same
 * route back without saving.
 */
package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;

public class IdiomaActivity extends AppCompatActivity {

    private RadioButton radioEnglish, radioPortugues, radioEspanhol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate and setContentView so the layout and the
        // title are read from resources in the stored language.
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idioma);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_idioma));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        radioEnglish = findViewById(R.id.radio_ingles);
        radioPortugues = findViewById(R.id.radio_portugues);
        radioEspanhol = findViewById(R.id.radio_espanhol);
        iniciarRadioButton();
    }

    private void iniciarRadioButton() {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        String idioma = ctrlIdioma.getIdioma();
        // Any stored value other than PORTUGUES or INGLES falls through to the Spanish button, so
        // some button is always checked.
        if(idioma.equals(CtrlIdioma.PORTUGUES)) {
            radioPortugues.setChecked(true);
        }else if(idioma.equals(CtrlIdioma.INGLES)){
            radioEnglish.setChecked(true);
        }else{
            radioEspanhol.setChecked(true);
        }
    }

    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
        }
    }

    @Override
    public void onBackPressed() {
        iniciarTelaAnterior(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        iniciarTelaAnterior(null);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a fresh ConfiguracaoActivity and finishes this one instead of just popping the stack;
     * back and home pass null because the view is not read.
     */
    public void iniciarTelaAnterior(View view) {
        Intent intent = new Intent(this, ConfiguracaoActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * If neither Portuguese nor English is checked, Spanish is saved, mirroring the fallback in
     * iniciarRadioButton.
     */
    public void salvarAlteracao(View view) {
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        if(radioPortugues.isChecked()) {
            ctrlIdioma.setIdioma(CtrlIdioma.PORTUGUES);
        }else if(radioEnglish.isChecked()){
            ctrlIdioma.setIdioma(CtrlIdioma.INGLES);
        }else{
            ctrlIdioma.setIdioma(CtrlIdioma.ESPANHOL);
        }
        iniciarTelaAnterior(view);
    }
}
