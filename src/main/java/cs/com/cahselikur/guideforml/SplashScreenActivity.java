package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.util.MyOneSignal;

/**
 * Shows a timed progress bar while the first reads of the videos and builds tables are requested,
 * then opens MainActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private ProgressBar bar;
    private FirebaseDatabase database;
    /**
     * videosCarregados is set by the videos read and buildsCarregadas by the builds read. They are
     * written in listener callbacks and read by the progress thread.
     */
    private volatile boolean videosCarregados = false;
    private volatile boolean buildsCarregadas = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new CtrlIdioma(this).atualizarIdioma();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        database = FirebaseDatabase.getInstance();
        atualizarListaDeVideos();
        atualizarListaDeBuilds();

        MyOneSignal.atualizarUserId(this);
        bar = findViewById(R.id.pb_splash);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // 11 steps (0, 10, ..., 100) at 200 ms each give at least 2.2 s before the flags
                // are checked.
                for (int pos = 0; pos <= 100; pos += 10) {
                    dormir(200);
                    bar.setProgress(pos);//atualiza devagar a progressBar
                }
                //verifica se as listas de builds e de videos ja foram carregadas
                if (!videosCarregados || !buildsCarregadas) {
                    dormir(1000); //espera um tanto mais para mandar pra main
                }
                // If either read is still pending, it waits one more second (about 3.2 s in all),
                // then moves on whether or not the read has finished.
                finalizarActivity();
            }
        };
        thread.start();
    }

    /**
     * Reads FB_Database.TABLE_VIDEOS from its own thread and sets videosCarregados.
     */
    private void atualizarListaDeVideos() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                DatabaseReference refVideos = database.getReference(FB_Database.TABLE_VIDEOS);
                refVideos.keepSynced(true); //manter sempre salvo em disco
                refVideos.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        videosCarregados = true;
                    }

                    // On cancel videosCarregados stays false, so the splash just takes the extra
                    // second.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
            }
        }.start();
    }

    /**
     * Reads FB_Database.TABLE_BUILDS from the calling thread and sets buildsCarregadas. On cancel
     * buildsCarregadas stays false.
     */
    private void atualizarListaDeBuilds() {
        DatabaseReference refBuilds = database.getReference(FB_Database.TABLE_BUILDS);
        refBuilds.keepSynced(true); //manter sempre salvo em disco
        refBuilds.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                buildsCarregadas = true;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    private void finalizarActivity() {
        Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
        startActivity(mainIntent); //inicia a activity principal
        // Removing the splash means back from MainActivity does not return here.
        finish(); //finaliza esta activity
    }

    /**
     * An interruption is ignored, so an interrupted sleep only shortens the wait.
     */
    private void dormir(int miliseg) {
        try {
            Thread.sleep(miliseg); //de acordo com os milisegundos que passou como parametro
        } catch (InterruptedException ignored) {
        }
    }
}
