/*
 * Fills a build screen entirely from Intent extras and opens its video on request. The hero id is
 * resolved through CtrlHeroi, and the build name is chosen by the current language from two name
 * extras. Six item ids and two spell ids are resolved through their controllers, and the video
 * button hands the link extra to the YouTube app or the browser. CtrlIdioma runs before
 * super.onCreate so the inflated layout sees what atualizarIdioma sets. In each view-id array,
 * index i pairs with the extra whose suffix is i + 1.
 */
package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeIntents;

import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlHabilidades;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.dialogs.EquipamentoDialog;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.model.Spell;
import cs.com.cahselikur.guideforml.util.Bar;

/**
 * Shows one suggested build from the extras: hero, name, date, six items, two spells and its
 * video.
 */
public class BuildActivity extends AppCompatActivity {

    /**
     * Item slot views in extra order: ITENS[i] shows the extra "equipamento" + (i + 1), so index 0
     * reads "equipamento1" and index 5 reads "equipamento6".
     */
    private static final int[] ITENS = {R.id.iv_build_item_1, R.id.iv_build_item_2,
            R.id.iv_build_item_3, R.id.iv_build_item_4, R.id.iv_build_item_5, R.id.iv_build_item_6};
    /**
     * Parallel to SPELLS_NOME: index i of both arrays shows the extra "spell" + (i + 1), and the
     * loop is bounded by SPELLS_NOME, so both arrays must keep the same length.
     */
    private static final int[] SPELLS_IMAGEM = {R.id.iv_build_spell_1, R.id.iv_build_spell_2};
    private static final int[] SPELLS_NOME = {R.id.tv_build_spell_1, R.id.tv_build_spell_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept in a local because the same object later chooses between the Portuguese and English
        // name extras.
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();

        // super.onCreate and setContentView come after atualizarIdioma, so the resources loaded by
        // the layout are resolved after that call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_build));
        Bar.mostrarBotaoVoltarNoActionBar(this);

        Intent intent = getIntent();
        // A missing "idHeroi" extra yields -1, which matches no case in getHeroiById, so the
        // screen shows the placeholder name "- - -" and its image instead of failing.
        Heroi heroi = new CtrlHeroi(this).getHeroiById(intent.getIntExtra("idHeroi", -1));
        ((ImageView) findViewById(R.id.iv_build_foto_heroi)).setImageResource(heroi.getIdImagem());
        ((TextView) findViewById(R.id.tv_build_nome_heroi)).setText(heroi.getNome());
        // Only when getIdioma() equals CtrlIdioma.PORTUGUES is "nome_pt" read; every other
        // language falls back to "nome_en".
        String nome = intent.getStringExtra(ctrlIdioma.getIdioma().equals(CtrlIdioma.PORTUGUES) ? "nome_pt" : "nome_en");
        ((TextView) findViewById(R.id.tv_build_nome)).setText(nome);
        ((TextView) findViewById(R.id.tv_build_data)).setText(intent.getStringExtra("data"));

        CtrlEquipamento ctrlEquip = new CtrlEquipamento(this);
        for (int i = 0; i < ITENS.length; i++) {
            // The extras are numbered from 1: at i = 0 this reads "equipamento1", and a missing
            // extra passes 0 to getEquipamento.
            final Equipamento item = ctrlEquip.getEquipamento(intent.getIntExtra("equipamento" + (i + 1), 0));
            ImageView iv = findViewById(ITENS[i]);
            iv.setImageResource(item.getImagem());
            // item is final and declared inside the loop, so each slot's listener captures its own
            // item, not the last one.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built at tap time from the captured Equipamento, so no lookup
                    // happens on click.
                    new EquipamentoDialog(BuildActivity.this, item).show();
                }
            });
        }

        CtrlHabilidades ctrlSpell = new CtrlHabilidades(this);
        for (int i = 0; i < SPELLS_NOME.length; i++) {
            // Same numbering from 1 as the items: at i = 1 this reads "spell2", and a missing
            // extra passes 0.
            Spell spell = ctrlSpell.getSpell(intent.getIntExtra("spell" + (i + 1), 0));
            ((ImageView) findViewById(SPELLS_IMAGEM[i])).setImageResource(spell.getImagem());
            ((TextView) findViewById(SPELLS_NOME[i])).setText(spell.getNome());
        }

        // Read once and captured by the button's listener; the same value serves as the video id
        // for the YouTube intent and as the v parameter of the watch URL.
        final String link = intent.getStringExtra("linkVideo");
        findViewById(R.id.bt_build_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The YouTube app when installed, otherwise the browser.
                startActivity(YouTubeIntents.canResolvePlayVideoIntent(BuildActivity.this)
                        ? YouTubeIntents.createPlayVideoIntentWithOptions(BuildActivity.this, link, true, false)
                        : new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + link)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up button included, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
