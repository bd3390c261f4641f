/*
 * Menu screen that leads either to the user's own builds or to the suggested build list. Before
 * opening the suggestions it reads the builds table once behind a non-cancelable progress dialog
 * and opens BuildListActivity only when that read returns data; a cancelled read shows an error
 * toast. It also shows a red marker while the Var.REDBALL_BUILDS preference is true, which is the
 * default, and refreshes it on every resume because BuildListActivity sets the flag to false.
 */
package cs.com.cahselikur.guideforml;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.util.Bar;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

public class BuildsMenuActivity extends AppCompatActivity {

    private FirebaseDatabase database;
    private DatabaseReference myRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CtrlIdioma(this).atualizarIdioma();
        setContentView(R.layout.activity_builds_menu);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_builds_menu));
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference(FB_Database.TABLE_BUILDS);
        // Keeps the builds table cached locally.
        myRef.keepSynced(true);
        Bar.mostrarBotaoVoltarNoActionBar(this);
        atualizarRedballs();
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two menu buttons do nothing.
     */
    public void mudarTela(View view) {
        int id = view.getId();
        Intent intent;
        switch (id) {
            case R.id.bt_builds_menu_minhas_builds:
                intent = new Intent(BuildsMenuActivity.this, MinhasBuildsActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_builds_menu_sugestoes:
                iniciarSugestoesDeBuilds();
                break;
        }
    }

    private void iniciarSugestoesDeBuilds() {
        // The dialog cannot be dismissed by the user, so both listener branches below must dismiss
        // it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.dialog_testando_conexao));
        dialog.setCancelable(false);
        dialog.show();
        // The single read serves as a connection check: the listener fires once and is then
        // removed.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Intent intent = new Intent(BuildsMenuActivity.this, BuildListActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(BuildsMenuActivity.this, getString(R.string.dialog_erro_conexao), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up button closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Atualiza o redball se tiver novas builds sugeridas. */
    private void atualizarRedballs() {
        ImageView iv = findViewById(R.id.iv_redball_sugestoes_builds);
        boolean algumaNovidade = Shared.getBooleanShared(this, Var.REDBALL_BUILDS, true);
        iv.setVisibility(algumaNovidade ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        atualizarRedballs();
    }
}
