/*
 * Lists equipment in a grid under a tab strip, one tab per item type. Selecting a tab swaps in
 * that type's list through mostrarClasse, and tapping a cell opens EquipamentoDialog for the item
 * at that position. The shown list lives in a field shared by the tab listener and the click
 * listener. Creating the screen also loads the banner and writes false to REDBALL_EQUIPAMENTOS.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cs.com.cahselikur.guideforml.adapter.GridAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.dialogs.EquipamentoDialog;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.List;

/**
 * Items by type, one tab per type (tab position = CtrlEquipamento class). A tap shows the item.
 */
public class ListaEquipamentosActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and reused for every tab switch.
     */
    private CtrlEquipamento ctrlEquipamento;
    /**
     * Kept as a field because mostrarClasse replaces its adapter on each tab change.
     */
    private GridView gridView;
    /**
     * The list currently shown; the click handler indexes it by grid position, so it is only ever
     * replaced together with the adapter in mostrarClasse.
     */
    private List<Equipamento> equipamentos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout and title see whatever
        // atualizarIdioma sets.
        new CtrlIdioma(this).atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_equipamentos);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_lista_equipamentos));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Has to follow setContentView, because inicarAdmob finds the banner view by id.
        CtrlAdMob.inicarAdmob(this, R.id.adViewListaEquipamentos);

        ctrlEquipamento = new CtrlEquipamento(this);
        gridView = findViewById(R.id.gv_equipamentos);
        // The click listener is set before the first list is loaded, and it reads the field at tap
        // time, so it always indexes the current tab's list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new EquipamentoDialog(ListaEquipamentosActivity.this, equipamentos.get(position)).show();
            }
        });

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the type code, so tab 2 shows
                // getEquipamentoPorClasse(2).
                mostrarClasse(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only reacts to later selections, so the first type is loaded here to fill
        // the grid before the user touches a tab.
        mostrarClasse(0);

        Shared.saveBooleanShared(this, Var.REDBALL_EQUIPAMENTOS, false);
    }

    private void mostrarClasse(int classe) {
        // Replaced before the adapter, so a tap right after a switch never indexes the previous
        // tab's list.
        equipamentos = ctrlEquipamento.getEquipamentoPorClasse(classe);
        // A new adapter on every switch rather than updating the old one.
        gridView.setAdapter(new GridAdapter(this, equipamentos));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up button included, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
