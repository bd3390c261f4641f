package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/**
 * Static screen explaining the basics of the game, with a button to the lane guide and its red
 * dot, and an ad banner.
 */
public class EntendendoJogoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new CtrlIdioma(this).atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entendendo_jogo);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_entendendo_jogo));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        CtrlAdMob.inicarAdmob(this, R.id.adViewEntendendoJogo);

        Shared.saveBooleanShared(this, Var.REDBALL_ENTENDENDO_JOGO, false);
    }

    @Override
    protected void onResume() {
        // The lane guide clears its own flag, so the dot is refreshed on every return here.
        ImageView iv = findViewById(R.id.iv_redball_qual_lane);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_QUAL_LANE, false) ? View.VISIBLE : View.GONE);
        super.onResume();
    }

    public void abrirQualLane(View view) {
        Intent intent = new Intent(this, QualLaneSeguirActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up button included, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
