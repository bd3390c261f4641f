/*
 * Runs the home screen of the guide. It applies the stored language and attaches a logging
 * listener to the root of the Firebase Realtime Database. It then sets up the toolbar, drawer and
 * header, and starts ads, OneSignal and a prompt to update when a newer version number is stored.
 * Layout buttons call mudarTela, which opens content screens or external store and YouTube pages
 * and logs some clicks to Firebase Analytics. Red badges beside each entry are read from shared
 * preferences on create and on every resume. The database reference is shared with
 * startVideosActivity, which uses a single read as a connection test; onDestroy detaches the
 * listener.
 */
package cs.com.cahselikur.guideforml;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;

import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlAvaliar;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.util.Arquivo;
import cs.com.cahselikur.guideforml.util.MyOneSignal;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import me.drakeet.materialdialog.MaterialDialog;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag used by the database listener callbacks.
     */
    public static final String TAG = "FA_GML";

    private TextView tvUserId;
    private ImageView ivCopiar;
    private RelativeLayout rl;
    /**
     * rl and ll come from the drawer header; ll, the row showing the user id, is removed from rl
     * when no id is stored.
     */
    private LinearLayout ll;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Root database reference, set in openDatabaseConnection and used both by the persistent
     * listener and by the single read in startVideosActivity.
     */
    private DatabaseReference mReference;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that was added.
     */
    private ValueEventListener mValueEventListener;

    /**
     * Held in a field so the dialog's own negative button can dismiss it.
     */
    private MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate so every string and layout resolved
        // afterwards uses the selected locale.
        CtrlIdioma ctrlIdioma = new CtrlIdioma(this);
        ctrlIdioma.atualizarIdioma();
        super.onCreate(savedInstanceState);

        // Must run before anything touches mReference; onDestroy and startVideosActivity both
        // dereference it.
        openDatabaseConnection();

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_main));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's menu icon; syncState makes the icon match
        // whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Header views live inside the navigation drawer's first header, so they are looked up
        // through getHeaderView(0) and not on the activity.
        tvUserId = navigationView.getHeaderView(0).findViewById(R.id.tv_main_id);

        ivCopiar = navigationView.getHeaderView(0).findViewById(R.id.iv_main_copiar);
        ivCopiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copiarTexto();
            }
        });
        rl = navigationView.getHeaderView(0).findViewById(R.id.rv_main);
        ll = navigationView.getHeaderView(0).findViewById(R.id.ll_main_my_id);

        CtrlAdMob.inicarAdmob(this, R.id.adViewMain);

        CtrlAvaliar ctrlAvaliar = new CtrlAvaliar(this);
        ctrlAvaliar.appFoiIniciado();

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();

        // Can show the update dialog during onCreate, before the remaining setup below runs.
        verificarSeExisteAtualizacao();

        atualiazarRedBalls();


        // Assigned late in onCreate; enviarParaOFirebase dereferences it, which is only reached
        // from button clicks after onCreate has finished.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        MyOneSignal.atualizarUserId(this);
        // Reads whatever registration id is in shared preferences at this point, after the
        // OneSignal user id has been refreshed.
        colocarRegistrationId();
    }

    private void openDatabaseConnection() {

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        mReference = firebaseDatabase.getReference();

        // The callbacks only log; because the listener sits on the root reference, onDataChange
        // fires on the first load and again on any change anywhere in the database.
        mValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.i(TAG, "onDataChange: Main");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i(TAG, "onCancelled: Main");
            }
        };
        mReference.addValueEventListener(mValueEventListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the listener so its callbacks stop once the activity is destroyed.
        mReference.removeEventListener(mValueEventListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Refreshed on every resume so that a badge cleared by another screen, as MapaActivity
        // does for its flag, disappears when the user comes back.
        atualiazarRedBalls();
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a second press finishes the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The main screen is finished when settings open, so it is not left on the back stack
        // behind them.
        if(id == R.id.action_configuracaoes) {
            Intent intent = new Intent(this, ConfiguracaoActivity.class);
            startActivity(intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_avaliar) {
            botaoAvaliar();
        } else if (id == R.id.nav_send_feedback) {
            sendFeedback();
        } else if (id == R.id.nav_share) {
            compartilharAplicativo();
        } else if (id == R.id.nav_wallpaper){
            mostrarAppDeWallpapers();
        } else if (id == R.id.nav_novidades) {
            abrirNovidades();
        } else if (id == R.id.iv_main_copiar){
            copiarTexto();
        }

        // The drawer closes after any item, handled or not, and returning true marks the selection
        // as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Click handler for the layout buttons; an id with no case is ignored. The three buttons that
     * leave for external apps log a named analytics event first.
     */
    public void mudarTela(View view) {
        Intent intent;
        switch(view.getId()){
            case R.id.bt_main_entendendo_o_jogo:
                intent = new Intent(this, EntendendoJogoActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_lista_de_herois:
                intent = new Intent(this, HeroisActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_dicas_e_sugestoes:
                intent = new Intent(this, DicasActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_siglas:
                intent = new Intent(this, SiglasActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_equipamentos:
                intent = new Intent(this, ListaEquipamentosActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_classes:
                intent = new Intent(this, ClassesActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_formacao_de_time:
                intent = new Intent(this, TimeDosSonhosActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_mapa_e_monstros:
                intent = new Intent(this, MapaActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_feiticos:
                intent = new Intent(this, HabilidadesActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_canal:
                enviarParaOFirebase("Botao_do_Canal");
                watchYoutubeVideo();
                break;
            case R.id.bt_main_videos:
                startVideosActivity();
                break;
            case R.id.bt_main_wallpapers:
                enviarParaOFirebase("Botao_Wallpapers");
                abrirGooglePlayWallpapers();
                break;
            case R.id.bt_main_build:
                intent = new Intent(this, BuildsMenuActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_main_mais_app:
                enviarParaOFirebase("Botao_Mais_APPs");
                abrirGooglePlayDanAPPs();
                break;
        }
    }

    /**
     * Logs an event named by tag with an empty parameter bundle.
     */
    private void enviarParaOFirebase(String tag) {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(tag, params);
    }

    /**
     * Prompts only when the stored version is strictly greater: stored 12 against installed 11
     * shows the dialog, while 11 against 11 does nothing. If getVersionCode fails it returns -1,
     * so any stored value of 0 or more prompts.
     */
    public void verificarSeExisteAtualizacao() {
        int versionNumber = getVersionCode();
        int versionToCompare = Shared.getVersion(this);
        if(versionToCompare > versionNumber) {
            showUpdateAppDialog();
        }
    }

    public void showUpdateAppDialog() {
        // Touching outside does not close the dialog; the update button tries the store app's
        // market URI and falls back to the web listing when no app can handle it.
        mMaterialDialog = new MaterialDialog(this)
                .setTitle(R.string.att_titulo)
                .setMessage(R.string.att_message)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.att_opcao_atualizar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String packageName = getPackageName();
                        try {

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                            startActivity(intent);
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + packageName));
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton(R.string.att_opcao_depois, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        mMaterialDialog.show();

    }

    /**
     * Returns -1 on any failure, which verificarSeExisteAtualizacao then treats as older than any
     * stored version.
     */
    private int getVersionCode() {
        try {
            String packageName = this.getPackageName();
            return this.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A non-cancelable progress dialog blocks the screen until one read of the database root
     * either succeeds or is cancelled; only success opens VideosActivity, and a failure shows a
     * toast.
     */
    private void startVideosActivity() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.dialog_testando_conexao));
        dialog.setCancelable(false);
        dialog.show();

        // A single-value listener fires once and is then removed, so it needs no cleanup in
        // onDestroy.
        mReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                Intent intent = new Intent(MainActivity.this, VideosActivity.class);
                // Tells VideosActivity that it was opened from the main screen.
                intent.putExtra(Var.KEY_VINDO_DO_MAIN, true);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(MainActivity.this, getString(R.string.dialog_erro_conexao), Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });
    }


    /**
     * Opens this app's own store listing, using the market URI first and the web URL when starting
     * it throws.
     */
    private void botaoAvaliar() {
        String nomePacote = getPackageName();
        try {
            Uri uri;
            Intent intent;
            uri = Uri.parse("market://details?id=" + nomePacote);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }catch(Exception e){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ nomePacote);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Same market-then-web fallback, pointed at a fixed package name.
     */
    private void mostrarAppDeWallpapers(){
        String nomePacote = "com.cahselikur.guideaov";

        try {
            Uri uri = Uri.parse("market://details?id=" + nomePacote);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }catch(Exception e){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+ nomePacote);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public void sendFeedback() {
        Intent intent = new Intent(this, MensagemActivity.class);
        startActivity(intent);
    }

    public void abrirNovidades() {
        Intent intent = new Intent(this, NovidadesActivity.class);
        startActivity(intent);
    }

    /**
     * Shares a plain-text message; createChooser always shows the chooser with the given title
     * instead of a remembered default app.
     */
    public void compartilharAplicativo() {
        String compartilharVia = this.getString(R.string.compartilhar_via);
        String compartilharTexto = this.getString(R.string.compartilhar_texto);
        String compartilharAssunto = this.getString(R.string.compartilhar_assunto);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, compartilharAssunto);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, compartilharTexto);
        startActivity(Intent.createChooser(sharingIntent, compartilharVia));
    }

    /**
     * The default passed for each flag decides a badge that has never been saved: it shows for
     * those with true, such as entendendo, herois, mapa, videos, builds, equipamentos and
     * wallpapers, and stays hidden for those with false.
     */
    private void atualiazarRedBalls() {
        ImageView iv = findViewById(R.id.iv_redball_entendendo);
        boolean algumaNovidade = Shared.getBooleanShared(this, Var.REDBALL_ENTENDENDO_JOGO, true);
        iv.setVisibility(algumaNovidade ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_lista_herois);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_LISTA_DE_HEROIS, true) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_classes);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_CLASSES, false) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_siglas);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_SIGLAS_GIRIAS, false) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_mapa);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_BUFFS_E_SELVA, true) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_dicas);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_DICAS_SUGESTOES, false) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_feiticos);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_FEITICOS, false) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_videos);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_VIDEOS, true) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_builds);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_BUILDS, true) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_equipamentos);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_EQUIPAMENTOS, true) ? View.VISIBLE : View.GONE);
        iv = findViewById(R.id.iv_redball_wallpapers);
        iv.setVisibility(Shared.getBooleanShared(this, Var.REDBALL_NOVIDADES, true) ? View.VISIBLE : View.GONE);
    }

    /**
     * With an empty stored id, the id row ll is removed from its parent rl, so the header shows no
     * id; otherwise the id is put in the text view.
     */
    private void colocarRegistrationId() {
        String id = Shared.getStringShared(this, Var.KEY_REGISTATION_ID, "");
        if(id.isEmpty()){
            rl.removeView(ll);
        }else{
            tvUserId.setText(id);
        }
    }

    /**
     * Copies the id text currently shown in the header through Arquivo.
     */
    private void copiarTexto() {
        TextView tv = findViewById(R.id.tv_main_id);
        Arquivo.copiarTexto(this, tv.getText().toString());
    }

    /**
     * Tries the YouTube app's URI scheme first; when no app handles it, ActivityNotFoundException
     * sends the user to the channel's web page.
     */
    public void watchYoutubeVideo() {
        Intent recIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("vnd.youtube://channel/UC0000000000000000000000"));
        Intent webIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/channel/UC0000000000000000000001"));

        try {
            startActivity(recIntent);
            Log.i("AAA", "watchYoutubeVideo: Passou");
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
            Log.i("AAA", "watchYoutubeVideo: Não passou");
        }
    }

    /**
     * Launches the other app directly when it is installed; otherwise it opens that app's store
     * listing, with the web URL as the fallback.
     */
    public void abrirGooglePlayWallpapers() {
        String nomePacote = "com.cahselikur.guideaov";
        if (isAppInstalled(nomePacote)) {

            Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(nomePacote);
            startActivity( LaunchIntent );
        } else {
            try {

                Uri uri = Uri.parse("market://details?id=" + nomePacote);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + nomePacote);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }

    /**
     * Searches the store by publisher name, where "+" stands for a space in the query string.
     */
    public void abrirGooglePlayDanAPPs() {
        String nome = "Example+Studio";
        try {
            Uri uri = Uri.parse("market://search?q=pub:" + nome);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Uri uri = Uri.parse("http://play.google.com/store/search?q=pub:" + nome);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
