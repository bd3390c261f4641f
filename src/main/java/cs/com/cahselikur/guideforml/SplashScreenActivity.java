package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
     * b1 is set by the videos read and b2 by the builds read. They are written in listener
     * callbacks and read by the progress thread.
     */
    private volatile boolean b1 = false;
    private volatile boolean b2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new CtrlIdioma(this).atualizarIdioma();

        getWindow().getDecorView().setSystemUiVisibility(4871);
        database = FirebaseDatabase.getInstance();
        atualizarListaDeBuilds();
        atualizarListaDeVideos();

        MyOneSignal.atualizarUserId(this);
        bar = (ProgressBar) findViewById(R.id.pb_splash);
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
                if (!b1 || !b2) {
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
     * Reads FB_Database.TABLE_VIDEOS from its own thread and sets b1.
     */
    private void atualizarListaDeBuilds() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                DatabaseReference refVideos = database.getReference(FB_Database.TABLE_VIDEOS);
                refVideos.keepSynced(true); //manter sempre salvo em disco
                refVideos.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        b1 = true;
                    }

                    // On cancel b1 stays false, so the splash just takes the extra second.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
            }
        }.start();
    }

    /**
     * Reads FB_Database.TABLE_BUILDS from the calling thread and sets b2. On cancel b2 stays
     * false.
     */
    private void atualizarListaDeVideos() {
        DatabaseReference refBuilds = database.getReference(FB_Database.TABLE_BUILDS);
        refBuilds.keepSynced(true); //manter sempre salvo em disco
        refBuilds.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                b2 = true;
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
