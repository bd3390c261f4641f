/*
 * Lists the saved builds that CtrlMinhasBuilds returns and opens CalculadoraDeBuildsActivity. A
 * tapped build is passed to it with its fields, and the floating button opens it with none. The
 * list and its adapter are rebuilt in onCreate and again on every onResume. An explanation panel
 * takes the list's place whenever no builds come back.
 */
package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.github.clans.fab.FloatingActionButton;

import cs.com.cahselikur.guideforml.adapter.MinhasBuildsAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.controller.CtrlMinhasBuilds;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.MinhaBuild;
import cs.com.cahselikur.guideforml.util.Bar;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.List;

public class MinhasBuildsActivity extends AppCompatActivity {

    private CtrlMinhasBuilds ctrl;
    private RecyclerView mRecyclerView;
    private List<MinhaBuild> buildList;
    private MyOnItemClickListener listener;
    private LinearLayout llExplicacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();
        setContentView(R.layout.activity_minhas_builds);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_minhas_builds));
        Bar.mostrarBotaoVoltarNoActionBar(this);

        mRecyclerView = findViewById(R.id.rv_minhas_builds);
        llExplicacao = findViewById(R.id.ll_minhas_builds_explicacao);
        ctrl = new CtrlMinhasBuilds(this);

        // Created before the first atualizarLista call because each new adapter receives this
        // listener; swapping the order would give the first adapter a null listener.
        listener = new MyOnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener reads the buildList field at click time, so after a refresh it
                // indexes the newest list. atualizarLista always replaces the list and the adapter
                // together, so the position stays aligned with the data shown.
                MinhaBuild minhaBuild = buildList.get(position);

                Intent i = new Intent(MinhasBuildsActivity.this, CalculadoraDeBuildsActivity.class);

                // The build's id, name, hero id and all six item ids are sent; the floating button
                // below sends none of them.
                i.putExtra(Var.KEY_CALC_ID, minhaBuild.getId());
                i.putExtra(Var.KEY_CALC_NOME, minhaBuild.getNome());
                i.putExtra(Var.KEY_CALC_ID_HEROI, minhaBuild.getIdHeroi());
                i.putExtra(Var.KEY_CALC_ID_ITEM_1, minhaBuild.getIdItem1());
                i.putExtra(Var.KEY_CALC_ID_ITEM_2, minhaBuild.getIdItem2());
                i.putExtra(Var.KEY_CALC_ID_ITEM_3, minhaBuild.getIdItem3());
                i.putExtra(Var.KEY_CALC_ID_ITEM_4, minhaBuild.getIdItem4());
                i.putExtra(Var.KEY_CALC_ID_ITEM_5, minhaBuild.getIdItem5());
                i.putExtra(Var.KEY_CALC_ID_ITEM_6, minhaBuild.getIdItem6());

                startActivity(i);
            }
        };


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onResume also runs right after onCreate, so on launch the list is fetched twice.
        atualizarLista();
        CtrlAdMob.inicarAdmob(this, R.id.adViewMinhasBuilds);

        FloatingActionButton fabMinhasBuilds = findViewById(R.id.fab_minhas_builds);
        fabMinhasBuilds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MinhasBuildsActivity.this, CalculadoraDeBuildsActivity.class));
            }
        });
    }

    private void atualizarLista(){
        // A new adapter is built on each call instead of updating the old one, so the adapter and
        // the click listener always share one list.
        buildList = ctrl.findBuilds();
        MinhasBuildsAdapter mAdapter = new MinhasBuildsAdapter(this, listener, buildList);
        mRecyclerView.setAdapter(mAdapter);

        mostrarLista();
    }

    private void mostrarLista(){
        // Expects findBuilds to return a non-null list. Zero builds shows only the explanation
        // panel; one or more shows only the RecyclerView.
        if(buildList.isEmpty()){
            llExplicacao.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }else{
            llExplicacao.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back into view, such as after returning from the
        // calculator.
        atualizarLista();
    }
}
