/*
 * Shows the fixed class-description layout with an up button and a banner ad. Each creation also
 * writes false to REDBALL_CLASSES in shared preferences.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/**
 * Static screen describing the six hero classes, with an ad banner.
 */
public class ClassesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout inflated below sees
        // whatever atualizarIdioma sets.
        new CtrlIdioma(this).atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_classes));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Has to follow setContentView, because inicarAdmob finds the banner view by id in the
        // inflated layout.
        CtrlAdMob.inicarAdmob(this, R.id.adViewClasses);

        // Written on every creation, so after the first visit the flag reads false until other
        // code sets it again.
        Shared.saveBooleanShared(this, Var.REDBALL_CLASSES, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up button included, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
