/*
 * Settings screen with a notification switch stored under Var.NOTIFICACAO_ATIVADA, on by default,
 * plus buttons for the language and privacy policy screens. The first time the switch changes, an
 * explanatory dialog appears, and a second preference records that this has happened so it is not
 * shown again. Back and every options item start MainActivity and finish this screen instead of
 * returning to the previous one.
 */
package cs.com.cahselikur.guideforml;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

public class ConfiguracaoActivity extends AppCompatActivity {

    private Switch mSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before the title string is read so the title uses the
        // chosen locale.
        new CtrlIdioma(this).atualizarIdioma();
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_configuracao));
        setContentView(R.layout.activity_configuracao);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mSwitch = findViewById(R.id.sw_config_nofification);
        boolean ativado = Shared.getBooleanShared(this, Var.NOTIFICACAO_ATIVADA, true);
        // The saved state is set before the listener is attached, so restoring it neither saves
        // anything nor triggers the dialog.
        mSwitch.setChecked(ativado);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Defaults to true, so the dialog shows on the very first change; the flag is
                // saved as false right after.
                boolean primeiraAlteracao = Shared.getBooleanShared(ConfiguracaoActivity.this,
                        Var.NOTIFICACAO_PRIMEIRA_ALTERACAO, true);
                if (primeiraAlteracao) {
                    mostrarMsg();
                }
                // The new state is stored on every change, not only the first.
                Shared.saveBooleanShared(ConfiguracaoActivity.this, Var.NOTIFICACAO_ATIVADA, isChecked);
                Shared.saveBooleanShared(ConfiguracaoActivity.this, Var.NOTIFICACAO_PRIMEIRA_ALTERACAO, false);
            }
        });
    }

    private void mostrarMsg() {
        AlertDialog.Builder b = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.config_notificacoes_alet))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        b.show();
    }

    /**
     * Finishing here lets the language screen replace settings rather than sit above it.
     */
    public void mostrarTelaIdiomas(View view) {
        startActivity(new Intent(this, IdiomaActivity.class));
        finish();
    }

    public void mostrarPoliticaPrivacidade(View view){
        Intent intent = new Intent(this, PoliticaPrivacidadeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to a fresh MainActivity rather than the previous screen.
        iniciarMain();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the home/up button, returns to MainActivity.
        iniciarMain();
        return super.onOptionsItemSelected(item);
    }

    private void iniciarMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
