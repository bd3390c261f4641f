/*
 * Lets the user put together a hero and six equipment slots, see how the items change the hero's
 * statistics, and then save, delete or share the result as an image. onCreate reads the hero and
 * item ids from the launching Intent through gerarBuild, loads their images and either hides the
 * results (new build) or calculates them at once (stored build). The fields heroi, buildList and
 * itemsList are shared by every handler: the hero and item pickers replace entries and hide the
 * results, and the "calcular" menu action recomputes them from the current selection. Sharing runs
 * through a chain of storage-permission checks before compartilharBuild captures the screen. The
 * passive panel is hidden during capture and shown again in onActivityResult.
 */
package cs.com.cahselikur.guideforml;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.controller.CtrlMinhasBuilds;
import cs.com.cahselikur.guideforml.dialogs.EquipamentoDialog;
import cs.com.cahselikur.guideforml.interfaces.MyOnClickListener;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.model.Estatistica;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.model.MinhaBuild;
import cs.com.cahselikur.guideforml.util.Arquivo;
import cs.com.cahselikur.guideforml.util.Bar;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.SquaredImageView;
import cs.com.cahselikur.guideforml.util.Var;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class CalculadoraDeBuildsActivity extends AppCompatActivity {

    /**
     * The six equipped items, in slot order; index i matches the image view at itemsList index i.
     * Replaced as a whole, never edited in place, each time a slot changes.
     */
    private List<Equipamento> buildList;
    private Heroi heroi;
    private TextView tvNome;
    private ImageView ivEditar;
    private SquaredImageView ivHeroi;
    /**
     * The six slot image views, filled in onCreate in layout order. atualizarImagens and the click
     * handlers use the same index as buildList.
     */
    private List<SquaredImageView> itemsList;
    private int idAux; // Auxilia para qual item atual foi solicitado a mudança
    private CtrlHeroi ctrlHeroi;
    private TextView tvValorTotal;
    /**
     * Id of the stored build being edited, or -1 when the Intent carried no KEY_CALC_ID.
     * salvarBuild and deletarBuild use it.
     */
    private int idMinhaBuild;
    /**
     * True when the Intent has no KEY_CALC_ID; it decides whether onCreate hides or computes the
     * results.
     */
    private boolean novaBuild;
    private LinearLayout llResultado;
    private LinearLayout llExplicacao;
    private LinearLayout llPainelPassivas;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    private final String WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * The steps run in an order that matters: ctrlHeroi must exist before gerarBuild looks up the
     * hero, itemsList must hold all six views before atualizarImagens indexes it, and tvValorTotal
     * and llPainelPassivas must be found before mostrarResultado and mostrarDivulgacao write to
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the chosen language before setContentView so the inflated layout and the title
        // use it.
        new CtrlIdioma(this).atualizarIdioma();
        setContentView(R.layout.activity_calculadora_de_builds);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_calculadora_de_builds));
        Bar.mostrarBotaoVoltarNoActionBar(this);
        // A missing extra falls back to -1, so any Intent without KEY_CALC_ID opens an empty,
        // unsaved build.
        novaBuild = getIntent().getIntExtra(Var.KEY_CALC_ID,-1) == -1;

        initViews();
        itemsList = new ArrayList<>();
        ctrlHeroi = new CtrlHeroi(this);

        tvValorTotal = findViewById(R.id.tv_valor_total);
        llPainelPassivas = findViewById(R.id.ll_painel_das_hab_passivas);

        ivHeroi = findViewById(R.id.iv_build_heroi);
        ivHeroi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHeroiDialog();
            }
        });

        SquaredImageView ivItem1 = findViewById(R.id.iv_build_item_1);
        SquaredImageView ivItem2 = findViewById(R.id.iv_build_item_2);
        SquaredImageView ivItem3 = findViewById(R.id.iv_build_item_3);
        SquaredImageView ivItem4 = findViewById(R.id.iv_build_item_4);
        SquaredImageView ivItem5 = findViewById(R.id.iv_build_item_5);
        SquaredImageView ivItem6 = findViewById(R.id.iv_build_item_6);

        itemsList.add(ivItem1);
        itemsList.add(ivItem2);
        itemsList.add(ivItem3);
        itemsList.add(ivItem4);
        itemsList.add(ivItem5);
        itemsList.add(ivItem6);

        // Each slot gets its own copy of the index (num), because the listeners run later and must
        // know which slot they belong to.
        for (int i=0;i<itemsList.size();i++){

            final int num = i;
            SquaredImageView iv = itemsList.get(i);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slot index is stored before the picker opens, because the picker's
                    // callback in showItemDialog reads idAux to know which entry to replace.
                    idAux = num;
                    showItemDialog(view);
                }
            });

            iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Shows the item in this slot. Returning true consumes the long click, so the
                    // slot's click does not follow it.
                    EquipamentoDialog dialog = new EquipamentoDialog(CalculadoraDeBuildsActivity.this, buildList.get(num));
                    dialog.show();
                    return true;
                }
            });

        }

        // gerarBuild fills heroi and buildList from the Intent; atualizarImagens needs both, so it
        // must come after.
        gerarBuild();
        atualizarImagens();
        idMinhaBuild = getIntent().getIntExtra(Var.KEY_CALC_ID,-1);
        // A new build starts with the explanation panel and "?" as the total. A stored build shows
        // its saved name, when one was passed, and its computed statistics right away.
        if(novaBuild){
            mostrarResultado(false);
        }else{
            String nomeDaBuild = getIntent().getStringExtra(Var.KEY_CALC_NOME);
            if (nomeDaBuild != null) {
                tvNome.setText(nomeDaBuild);
            }
            calcularBuild(heroi,buildList);
        }

        CtrlAdMob.inicarAdmob(this,R.id.adViewCalculadora);
        // The help dialog opens by itself until it has been shown once, because
        // mostrarDialogComoFunciona clears this flag.
        if(Shared.getBooleanShared(this, Var.KEY_MOSTRAR_COMO_FUNCIONA, true))
            mostrarDialogComoFunciona();

        // Makes sure the passive panel starts visible.
        mostrarDivulgacao(false);

        // Only eventoDoFirebase uses this instance, when a build is shared.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Finds the name label, the edit icon and the two panels that mostrarResultado switches
     * between. Tapping the edit icon opens the rename dialog.
     */
    private void initViews(){
        tvNome = findViewById(R.id.tv_calc_nome);
        ivEditar = findViewById(R.id.iv_editar);

        ivEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditarNomeDialog();
            }
        });

        llResultado = findViewById(R.id.ll_resultado);
        llExplicacao = findViewById(R.id.ll_calc_explicacao);
    }

    /**
     * Opens a text-input dialog filled in with the current build name. The text that is confirmed
     * replaces tvNome, which salvarBuild later reads as the build's name.
     */
    private void showEditarNomeDialog(){
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Monta o "on ok" da inserção do nome.
        MyOnClickListener listener = new MyOnClickListener() {
            // The callback only updates the label; nothing is stored until the build is saved.
            @Override
            public void onClick(View v, String texto) {
                tvNome.setText(texto);
            }
        };

        // Create and show the dialog.
        InputSingleTextDialog newFragment = InputSingleTextDialog.newInstance(tvNome.getText().toString(),listener);
        // The tag "dialog" is the same one the code above looks up to find an earlier instance.
        newFragment.show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Starts from the hero's base statistics, adds each item's attributes, lists the passives of
     * each distinct item and sums the cost of all six slots. It then writes every statistic as
     * "base -> total", colours it by whether it changed, and shows the result panel.
     */
    private void calcularBuild(Heroi h, List<Equipamento> lista){
        LinearLayout ll = findViewById(R.id.ll_passivas);
        // The passive list is cleared first so repeated calculations do not stack duplicate
        // entries.
        ll.removeAllViews();

        int totalCost = 0;
        Estatistica antes;
        // Accumulator that each counted attribute is added to; it starts from the same hero values
        // as the baseline.
        Estatistica estatDepois = new Estatistica(h);

        for (int i=0;i<lista.size();i++){
            Equipamento e = lista.get(i);

            // True only for the first slot that holds a given item id. Later copies of the same id
            // set it to false.
            boolean naoTemRepetido = true;

            // se tem repetidos
            for (int j=0;j<i;j++){
                // Compares only with earlier slots, so the first copy counts as unique and each
                // later copy as a repeat. Example: the same item in slots 0 and 3 is new at i=0
                // and a repeat at i=3.
                if(e.getId() == lista.get(j).getId()){
                    naoTemRepetido = false;
                    break;
                }
            }

            for (int j=0;j<e.getQtdAtributos();j++){
                Equipamento.Atributo a = e.getAtributoAt(j);
                // Attributes not marked unique stack across copies, while unique ones count only
                // once. Example: two copies of an item with a non-unique +5 and a unique +10 add
                // 5+5+10 = 20.
                if(!a.isUnique() || naoTemRepetido){
                    estatDepois.addValor(a);
                }
            }

            // Passives are listed once per distinct item, and only when the item has a
            // description.
            if(naoTemRepetido){
                String nomeDoItem = e.getNome();
                String descricaoDasPassivas = e.getPassivas();
                if(!descricaoDasPassivas.isEmpty()){

                    // Item name in the accent colour with a 15-pixel bottom margin, followed by
                    // the passive text in white with a 30-pixel margin that separates it from the
                    // next item.
                    TextView textView = new TextView(this);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,0,0,15);
                    textView.setLayoutParams(params);
                    textView.setTextColor(getResources().getColor(R.color.azul_chamativo));
                    textView.setText(nomeDoItem);
                    ll.addView(textView);

                    TextView textView1 = new TextView(this);

                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(0,0,0,30);
                    textView1.setLayoutParams(params1);
                    textView1.setTextColor(getResources().getColor(R.color.branco));
                    textView1.setText(descricaoDasPassivas);

                    ll.addView(textView1);

                }
            }

            // The cost is added for every slot, repeats included, so two copies of an item cost
            // twice its price.
            totalCost+=e.getCusto();
        }

        // Uses the default locale pattern. Because the decimal separator is not always shown, a
        // whole value such as 120.0 prints as "120" while 0.75 stays "0.75".
        DecimalFormat f = new DecimalFormat();
        f.setDecimalSeparatorAlwaysShown(false);
        // The baseline is a second, untouched Estatistica made from the same hero, so "before"
        // always means the hero with no items.
        antes = new Estatistica(h); // base

        // Pega instancia no XML
        TextView tvVida = findViewById(R.id.tv_calc_vida);
        TextView tvMana = findViewById(R.id.tv_calc_mana);
        TextView tvAtaqueFisico = findViewById(R.id.tv_calc_ataque_fisico);
        TextView tvPoderDeMagia = findViewById(R.id.tv_calc_poder_magia);
        TextView tvVelocAtaque = findViewById(R.id.tv_calc_veloc_ataque);
        TextView tvVelocMovimento = findViewById(R.id.tv_calc_veloc_movimento);
        TextView tvRegenVida = findViewById(R.id.tv_calc_regen_vida);
        TextView tvRegenMana = findViewById(R.id.tv_calc_regen_mana);
        TextView tvRouboVida = findViewById(R.id.tv_calc_roubo_de_vida);
        TextView tvAcertoCritico = findViewById(R.id.tv_calc_acerto_critico);
        TextView tvPenetracaoFisica = findViewById(R.id.tv_calc_penetracao_fisica);
        TextView tvPenetracaoMagica = findViewById(R.id.tv_calc_penetracao_magica);
        TextView tvArmadura = findViewById(R.id.tv_calc_armadura);
        TextView tvResistenciaMagia = findViewById(R.id.tv_calc_resistencia_magica);
        TextView tvDanoAcertoCrit = findViewById(R.id.tv_calc_dano_critico);
        TextView tvReducaoRecarga = findViewById(R.id.tv_calc_reducao_de_recarga);
        TextView tvAbsorcaoMagica = findViewById(R.id.tv_calc_absorcao_magica);
        TextView tvDanoAoMonstro = findViewById(R.id.tv_calc_dano_ao_mostro);

        // Muda as cores
        mudarCor(tvVida, antes.getVida(),estatDepois.getVida());
        // Every row is coloured by comparing the baseline with the total; see mudarCor.
        mudarCor(tvMana, antes.getMana(),estatDepois.getMana());
        mudarCor(tvAtaqueFisico, antes.getAtaqueFisico(),estatDepois.getAtaqueFisico());
        mudarCor(tvPoderDeMagia, antes.getPoderMagia(),estatDepois.getPoderMagia());
        mudarCor(tvVelocAtaque, antes.getVelocAtaque(),estatDepois.getVelocAtaque());
        mudarCor(tvVelocMovimento, antes.getVelocMovimento(),estatDepois.getVelocMovimento());
        mudarCor(tvRegenVida, antes.getRegenVida(),estatDepois.getRegenVida());
        mudarCor(tvRegenMana, antes.getRegenMana(),estatDepois.getRegenMana());
        mudarCor(tvRouboVida, antes.getRouboVida(),estatDepois.getRouboVida());
        mudarCor(tvAcertoCritico, antes.getAcertoCritico(),estatDepois.getAcertoCritico());
        mudarCor(tvPenetracaoFisica, antes.getPenetracaoFisica(),estatDepois.getPenetracaoFisica());
        mudarCor(tvPenetracaoMagica, antes.getPenetracaoMagica(),estatDepois.getPenetracaoMagica());
        mudarCor(tvArmadura, antes.getArmadura(),estatDepois.getArmadura());
        mudarCor(tvResistenciaMagia, antes.getResistenciaMagica(),estatDepois.getResistenciaMagica());
        mudarCor(tvDanoAcertoCrit, antes.getDanoAcertoCritico(),estatDepois.getDanoAcertoCritico());
        mudarCor(tvReducaoRecarga, antes.getReducaoRecarga(),estatDepois.getReducaoRecarga());
        mudarCor(tvAbsorcaoMagica, antes.getAbsorcaoMagica(),estatDepois.getAbsorcaoMagica());
        mudarCor(tvDanoAoMonstro, antes.getDanoAoMonstro(),estatDepois.getDanoAoMonstro());

        // Exibe as mudanças
        tvVida.setText(f.format(antes.getVida()) + " -> " + f.format(estatDepois.getVida()));
        // Rows are written as "base -> total". The flat statistics have no suffix; the percentage
        // ones below add "%".
        tvMana.setText(f.format(antes.getMana()) + " -> " + f.format(estatDepois.getMana()));
        tvAtaqueFisico.setText(f.format(antes.getAtaqueFisico()) + " -> " + f.format(estatDepois.getAtaqueFisico()));
        tvPoderDeMagia.setText(f.format(antes.getPoderMagia()) + " -> " + f.format(estatDepois.getPoderMagia()));
        tvVelocAtaque.setText(f.format(antes.getVelocAtaque()) + " -> " + f.format(estatDepois.getVelocAtaque()));
        tvVelocMovimento.setText(f.format(antes.getVelocMovimento()) + " -> " + f.format(estatDepois.getVelocMovimento()));
        tvRegenVida.setText(f.format(antes.getRegenVida()) + " -> " + f.format(estatDepois.getRegenVida()));
        tvRegenMana.setText(f.format(antes.getRegenMana()) + " -> " + f.format(estatDepois.getRegenMana()));
        // These rows add "%" after the total only, e.g. "0 -> 10%".
        tvRouboVida.setText(f.format(antes.getRouboVida()) + " -> " + f.format(estatDepois.getRouboVida()) + "%");
        tvAcertoCritico.setText(f.format(antes.getAcertoCritico()) + " -> " + f.format(estatDepois.getAcertoCritico()) + "%");
        tvPenetracaoFisica.setText(f.format(antes.getPenetracaoFisica()) + " -> " + f.format(estatDepois.getPenetracaoFisica()) + "%");
        tvPenetracaoMagica.setText(f.format(antes.getPenetracaoMagica()) + " -> " + f.format(estatDepois.getPenetracaoMagica()) + "%");
        tvArmadura.setText(f.format(antes.getArmadura()) + " -> " + f.format(estatDepois.getArmadura()));
        tvResistenciaMagia.setText(f.format(antes.getResistenciaMagica()) + " -> " + f.format(estatDepois.getResistenciaMagica()));
        tvDanoAcertoCrit.setText(f.format(antes.getDanoAcertoCritico()) + " -> " + f.format(estatDepois.getDanoAcertoCritico()) + "%");
        tvReducaoRecarga.setText(f.format(antes.getReducaoRecarga()) + " -> " + f.format(estatDepois.getReducaoRecarga()) + "%");
        tvAbsorcaoMagica.setText(f.format(antes.getAbsorcaoMagica()) + " -> " + f.format(estatDepois.getAbsorcaoMagica()) + "%");
        tvDanoAoMonstro.setText(f.format(antes.getDanoAoMonstro()) + " -> " + f.format(estatDepois.getDanoAoMonstro()) + "%");

        // Groups the total by locale; 2340 becomes "2,340" in an English locale.
        NumberFormat formatter = DecimalFormat.getNumberInstance();
        String moneyString = formatter.format(totalCost);
        tvValorTotal.setText(moneyString);

        // Switches from the explanation panel to the result panel, which compartilharBuild also
        // checks before it allows sharing.
        mostrarResultado(true);
    }

    /**
     * Uses the accent colour when the value is exactly equal to the baseline, and green when the
     * items changed it at all, even slightly.
     */
    private void mudarCor(TextView tv, double antes, double depois){
        if(antes == depois){
            tv.setTextColor(getResources().getColor(R.color.azul_chamativo));
        }else{
            tv.setTextColor(getResources().getColor(R.color.verde));
        }
    }

    /**
     * Reloads the hero portrait and then each slot image through Glide. Indexing itemsList by
     * buildList position relies on both lists holding six entries in the same order.
     */
    private void atualizarImagens(){
        Glide.with(this)
                .load(heroi.getIdImagem())
                .into(ivHeroi);

        for (int i=0;i<buildList.size();i++){
            ImageView iv = itemsList.get(i);
            int id = buildList.get(i).getImagem();
            Glide.with(this)
                    .load(id)
                    .into(iv);
        }

    }

    /**
     * Each id defaults to 0 when its extra is absent, and that 0 is what gets passed to the
     * lookups. The six items are added in slot order, so index 0 is slot 1.
     */
    private void gerarBuild(){
        int idHeroi = getIntent().getIntExtra(Var.KEY_CALC_ID_HEROI,0);
        heroi = ctrlHeroi.getHeroiById(idHeroi);
        int idItem1 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_1,0);
        int idItem2 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_2,0);
        int idItem3 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_3,0);
        int idItem4 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_4,0);
        int idItem5 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_5,0);
        int idItem6 = getIntent().getIntExtra(Var.KEY_CALC_ID_ITEM_6,0);

        // buildList is created fresh here, which sets the six-entry size that the rest of the
        // activity indexes.
        CtrlEquipamento ctrlEquip = new CtrlEquipamento(this);
        buildList = new ArrayList<>();
        buildList.add(ctrlEquip.getEquipamento(idItem1));
        buildList.add(ctrlEquip.getEquipamento(idItem2));
        buildList.add(ctrlEquip.getEquipamento(idItem3));
        buildList.add(ctrlEquip.getEquipamento(idItem4));
        buildList.add(ctrlEquip.getEquipamento(idItem5));
        buildList.add(ctrlEquip.getEquipamento(idItem6));
    }

    /**
     * Copies the current name, hero id and the six item ids into a new MinhaBuild, stores it and
     * closes the screen.
     */
    private void salvarBuild(){
        MinhaBuild minhaBuild = new MinhaBuild();
        minhaBuild.setNome(tvNome.getText().toString());
        minhaBuild.setIdHeroi(heroi.getId());
        minhaBuild.setIdItem1(buildList.get(0).getId());
        minhaBuild.setIdItem2(buildList.get(1).getId());
        minhaBuild.setIdItem3(buildList.get(2).getId());
        minhaBuild.setIdItem4(buildList.get(3).getId());
        minhaBuild.setIdItem5(buildList.get(4).getId());
        minhaBuild.setIdItem6(buildList.get(5).getId());
        CtrlMinhasBuilds ctrl = new CtrlMinhasBuilds(this);
        // When editing a stored build, the old row is deleted before the new one is inserted, so
        // the edit takes its place instead of adding a second copy.
        if(idMinhaBuild != -1){
            ctrl.delete(idMinhaBuild);
        }
        ctrl.insert(minhaBuild);
        Toast.makeText(this,getString(R.string.calculadora_build_foi_salva),Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Asks for confirmation before deleting. Only "yes" calls deletarBuild; "no" just closes the
     * dialog.
     */
    private void mostrarDialogDeConfirmacaoDeDelete(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.calculadora_confirmacao_de_delete)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deletarBuild();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the stored build identified by idMinhaBuild, shows a confirmation toast and closes
     * the activity.
     */
    private void deletarBuild(){
        CtrlMinhasBuilds ctrl = new CtrlMinhasBuilds(this);
        ctrl.delete(idMinhaBuild);
        Toast.makeText(this,getString(R.string.calculadora_build_deletada),Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * true shows the result panel and hides the explanation. false does the opposite and resets
     * the total to "?", so totals left over from an earlier selection are never shown next to new
     * choices.
     */
    private void mostrarResultado(boolean mostrar){
        if(mostrar){
            llResultado.setVisibility(View.VISIBLE);
            llExplicacao.setVisibility(View.GONE);
        }else{
            tvValorTotal.setText("?");
            llResultado.setVisibility(View.GONE);
            llExplicacao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the hero picker filtered by the current hero's first class, which requires
     * getClasses() to have at least one entry. Choosing a hero replaces heroi, reloads the images
     * and hides the now stale results until the next calculation.
     */
    private void showHeroiDialog(){

        MyOnItemClickListener listener = new MyOnItemClickListener() {
            @Override
            public void onItemClick(View v, int id) {
                heroi = ctrlHeroi.getHeroiById(id);
                atualizarImagens();
                mostrarResultado(false);
            }
        };

        // Create the fragment and show it as a dialog.
        HeroesSelectionDialog dialog = HeroesSelectionDialog.newInstance(listener,heroi.getClasses()[0]);
        dialog.show(getSupportFragmentManager(), "Heroes selection");
    }

    /**
     * Opens the item picker for the slot stored in idAux, filtered by the type of the item
     * currently in that slot.
     */
    private void showItemDialog(View view){
        MyOnItemClickListener listener = new MyOnItemClickListener() {
            @Override
            public void onItemClick(View v, int id) {
                // The callback runs after the picker closes, so idAux still holds the slot that
                // was tapped as long as no other slot was tapped in between.
                Equipamento eq = new CtrlEquipamento(CalculadoraDeBuildsActivity.this).getEquipamento(id);
                List<Equipamento> aux = new ArrayList<>();

                // Builds a new six-entry list in which only slot idAux is replaced, then swaps it
                // in for buildList. Example: with idAux = 2, slots 0, 1, 3, 4 and 5 are copied and
                // slot 2 gets the new item.
                for (int i=0;i<6;i++){
                    if(i==idAux){
                        aux.add(eq);
                    }else{
                        aux.add(buildList.get(i));
                    }
                }
                // Hides the results because they no longer match the items.
                buildList = new ArrayList<>(aux);

                atualizarImagens();
                mostrarResultado(false);
            }
        };

        // Create the fragment and show it as a dialog.
        ItensSelectionDialog dialog = ItensSelectionDialog.newInstance(listener,buildList.get(idAux).getTipo());
        // Uses the same tag string as the hero picker.
        dialog.show(getSupportFragmentManager(), "Heroes selection");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_calculadora_de_builds, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each action runs its own flow and then falls through to the superclass call below.
        switch (id){
            case R.id.action_calcular:
                calcularBuild(heroi,buildList);
                break;
            case R.id.action_salvar:
                salvarBuild();
                break;
            case R.id.action_compartilhar:
                checarPermissaoECompartilhar();
                break;
            case R.id.action_deletar:
                mostrarDialogDeConfirmacaoDeDelete();
                break;
            // The action bar's back arrow, turned on by Bar.mostrarBotaoVoltarNoActionBar in
            // onCreate, closes the screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.action_como_funciona:
                mostrarDialogComoFunciona();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares a screenshot of ll_divulgacao, but only after a calculation is shown. The passive
     * panel is hidden before capture so it is left out of the image, and onActivityResult shows it
     * again, or at once when no image could be made.
     */
    public void compartilharBuild(){
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading ...");
        dialog.show();
        // A visible result panel means a calculation has been done for the current selection;
        // without one, only a toast is shown.
        if(llResultado.getVisibility() == View.VISIBLE){
            // Hides the passive panel before the capture so the image leaves it out.
            mostrarDivulgacao(true);
            Arquivo arq = new Arquivo();
            LinearLayout llDivulgacao = findViewById(R.id.ll_divulgacao);
            Bitmap bitmap = arq.viewToBitmap(llDivulgacao);
            Uri uri = arq.getLocalBitmapUri(bitmap);
            // A null Uri means no shareable file came out of the bitmap, so the panel is shown
            // again at once and the user gets a failure toast.
            if (uri != null) {
                // Must match the literal 3 that onActivityResult checks before restoring the
                // passive panel.
                final int SHARE_CODE = 3;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_nome_completo) + ": http://share.example/build");
                startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.wallpaper_compartilhar_usando)),SHARE_CODE);
                // Evento no firebase
                eventoDoFirebase(heroi.getNome());
            } else {
                Toast.makeText(this, getString(R.string.wallpaper_falha_ao_compartilhar), Toast.LENGTH_SHORT).show();
                mostrarDivulgacao(false);
            }
        }else{
            Toast.makeText(this, getString(R.string.calculadora_deve_calcular_antes), Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, right after the chooser has been started or the toast has been
        // shown.
        dialog.dismiss();
    }

    /**
     * true hides the passive panel for the screenshot; false shows it again.
     */
    private void mostrarDivulgacao(boolean mostrar){
        if(mostrar){
            llPainelPassivas.setVisibility(View.GONE);
        }else{
            llPainelPassivas.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the how-it-works text. Shown either from the menu or by onCreate, it clears
     * KEY_MOSTRAR_COMO_FUNCIONA, so it does not open by itself again.
     */
    private void mostrarDialogComoFunciona(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.calculadora_menu_como_funciona))
                .setMessage(getString(R.string.calculadora_menu_como_funciona_explicacao))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        Shared.saveBooleanShared(this,Var.KEY_MOSTRAR_COMO_FUNCIONA,false);

    }

    /**
     * Shares when write permission is held. Otherwise, on API 23 and later, it shows a rationale,
     * points to system settings once "don't ask again" has been recorded, or asks for the
     * permission. If the permission is missing on an older API, no branch runs.
     */
    private void checarPermissaoECompartilhar(){

        // Checks if the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            // Sharing starts before the stored flag is reset; the flag only matters for later
            // denials.
            compartilharBuild();
            // Clears the "never ask again" flag since the permission is granted.
            Shared.saveBooleanShared(this,Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            // Checks if the user request the permission to be granted the first time or not.
            // The return value is FALSE: If the user has never requested the permission.
            //                        OR If the user has selected the option "Never Show Again" / "Don't Ask Again".
            // The return value is TRUE: If the user has requested the permission before.
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE_PERMISSION)) {
                mostrarJustificativaParaPermissaoWrite();
            } else if (Shared.getBooleanShared(this,Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false)) {
                // A stored "never ask again" means requestPermissions would show nothing, so the
                // user is sent to the app's settings page instead.
                abrirConfiguracoesDoSistema();
            } else {
                // First request; the answer arrives in onRequestPermissionsResult with
                // WRITE_EXTERNAL_STORAGE_REQUEST_CODE.
                sendRequestPermission(WRITE_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }

        }

    }

    /**
     * Explains why storage access is needed. Its only button asks for the permission again, so the
     * answer still goes through onRequestPermissionsResult.
     */
    private void mostrarJustificativaParaPermissaoWrite(){

        String textoPermitir = "OK";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(textoPermitir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                sendRequestPermission(WRITE_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        });

        String titulo = getString(R.string.wallpaper_permissao_negada);
        String textoJustificativa = getString(R.string.wallpaper_texto_de_permissao);

        builder.setTitle(titulo);
        builder.setMessage(textoJustificativa);

        AlertDialog dialog  = builder.create();
        dialog.show();
        // The button can only be found and recoloured after show(), because the dialog creates its
        // buttons then.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);

    }

    /**
     * requestPermissions is only on Activity from API 23, so both the annotation and the runtime
     * check keep the call off older devices.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendRequestPermission(String permission, int requestCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sending request for the permission
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * Offers to open this app's system details page, where the user can grant the permission by
     * hand. Cancel just closes the dialog.
     */
    private void abrirConfiguracoesDoSistema(){

        String textoPermitir = getString(R.string.wallpaper_abrir_configuracoes);
        String titulo = getString(R.string.wallpaper_permissao_negada);
        String textoJustificativa = getString(R.string.wallpaper_texto_de_abrir_configurações);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the alert dialog yes button click listener

        builder.setPositiveButton(textoPermitir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" scheme with this app's own package name is what
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick which app to show.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

            }
        });

        builder.setNegativeButton(getString(R.string.botao_idioma_cancelar), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //No button clicked

            }
        });

        builder.setTitle(titulo);
        builder.setMessage(textoJustificativa);

        AlertDialog dialog  = builder.create();
        dialog.show();
        // Both buttons exist only after show(), which is why they are fetched and recoloured
        // afterwards.
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        buttonPositive.setTextColor(Color.BLUE);
        buttonNegative.setTextColor(Color.LTGRAY);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the share returns RESULT_OK, the temporary image that Arquivo wrote is removed.
        if(resultCode == Activity.RESULT_OK){
            Arquivo arq = new Arquivo();
            arq.deleteTempFile();
        }

        // 3 is the SHARE_CODE from compartilharBuild. Returning from the chooser shows the passive
        // panel again whatever the result code.
        if(requestCode == 3)
            mostrarDivulgacao(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // If the permission is granted, share the build,
                // otherwise, remember "never ask again" or show a Toast
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The share that was interrupted by the permission request resumes here, with
                    // no second tap needed.
                    compartilharBuild();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A denial with no rationale after a request means "Don't ask again" was
                        // checked, so that choice is stored for checarPermissaoECompartilhar. An
                        // interrupted request (empty arrays) only shows the toast.
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            //Never show again is checked
                            Shared.saveBooleanShared(this,Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, true);
                        } else {
                            // The user denied but can still be asked again, or the permission list
                            // came back empty; the request flow stays as it is.
                            Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Path for a denial reported on an API below 23.
                        Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Logs a SELECT_CONTENT event with a fixed item id and the shared hero's name.
     */
    private void eventoDoFirebase(String heroName) {
        // Any exception from building or logging the event is caught and ignored, so sharing goes
        // on even when the event cannot be logged.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Compartilhar build");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, heroName);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }catch (Exception e){

        }
    }

}
