package cs.com.cahselikur.guideforml;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import cs.com.cahselikur.guideforml.adapter.TimeAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.Arquivo;
import cs.com.cahselikur.guideforml.util.Bar;
import cs.com.cahselikur.guideforml.util.Screenshot;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.ArrayList;
import java.util.List;

public class TimeDosSonhosActivity extends AppCompatActivity {

    private static final int OPEN_GALLERY_REQUEST_CODE = 3;
    /**
     * Request codes 1 and 2 tell onRequestPermissionsResult which action to resume, so they must
     * stay distinct.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_DOWNLOAD = 2;
    private final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private GridView gvTop;
    private CtrlHeroi ctrlHeroi;
    private List<Heroi> heroiList;
    private ProgressDialog dialog;
    private List<TextView> tvNomes;
    private List<TextView> tvClasses;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_dos_sonhos);
        new CtrlIdioma(this).atualizarIdioma();

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_time_dos_sonhos));
        Bar.mostrarBotaoVoltarNoActionBar(this);

        CtrlAdMob.inicarAdmob(this, R.id.adViewTimeDosSonhos);

        ctrlHeroi = new CtrlHeroi(this);

        // The list always holds exactly five entries. Id -1 marks an empty slot, which
        // atualizarTela shows as dashes and naoFormouOTime treats as an unfinished team.
        heroiList = new ArrayList<>();
        // Geramos uma lista com heróis "default", ou seja, com o valor do id = -1
        for (int i = 0; i < 5; i++) heroiList.add(ctrlHeroi.getHeroiPadrao());

        // initViews must run before atualizarTela, which writes into tvNomes, tvClasses and gvTop.
        initViews();
        atualizarTela();
        initSpinners();

        // Shown automatically only until the dialog has been opened once, because
        // showComoFuncionaDialog clears this flag. The menu item can still open it later.
        if (Shared.getBooleanShared(this, Var.KEY_MOSTRAR_COMO_FUNCIONA_TIME_PERFEITO, true)) {
            showComoFuncionaDialog();
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // mFirebaseAnalytics is only assigned just above, and enviarParaOFirebase dereferences it.
        // So no event may be logged earlier in onCreate.
        enviarParaOFirebase("Formacao_Equipe");
    }

    /**
     * Keep the order H1 to H5. Index i in tvNomes and tvClasses must match slot i in heroiList,
     * and the clicked grid position is used as that same slot index.
     */
    private void initViews() {
        gvTop = findViewById(R.id.gv_time_top);
        gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showHeroiDialog(position);
            }
        });

        TextView tvNomeH1 = findViewById(R.id.tv_time_nome_h1);
        TextView tvNomeH2 = findViewById(R.id.tv_time_nome_h2);
        TextView tvNomeH3 = findViewById(R.id.tv_time_nome_h3);
        TextView tvNomeH4 = findViewById(R.id.tv_time_nome_h4);
        TextView tvNomeH5 = findViewById(R.id.tv_time_nome_h5);

        tvNomes = new ArrayList<>();
        tvNomes.add(tvNomeH1);
        tvNomes.add(tvNomeH2);
        tvNomes.add(tvNomeH3);
        tvNomes.add(tvNomeH4);
        tvNomes.add(tvNomeH5);

        TextView tvClasseH1 = findViewById(R.id.tv_time_classe_h1);
        TextView tvClasseH2 = findViewById(R.id.tv_time_classe_h2);
        TextView tvClasseH3 = findViewById(R.id.tv_time_classe_h3);
        TextView tvClasseH4 = findViewById(R.id.tv_time_classe_h4);
        TextView tvClasseH5 = findViewById(R.id.tv_time_classe_h5);

        tvClasses = new ArrayList<>();
        tvClasses.add(tvClasseH1);
        tvClasses.add(tvClasseH2);
        tvClasses.add(tvClasseH3);
        tvClasses.add(tvClasseH4);
        tvClasses.add(tvClasseH5);
    }

    /**
     * All five spinners share one adapter. The initial selections 0, 0, 2, 3, 3 are indexes into
     * R.array.lanes. The chosen lane is not stored in heroiList. It only appears on screen and so
     * in the screenshot.
     */
    private void initSpinners() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.lanes, R.layout.item_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner

        Spinner sp;
        sp = findViewById(R.id.sp_time_lane_h1);
        sp.setAdapter(adapter);
        sp.setSelection(0);

        sp = findViewById(R.id.sp_time_lane_h2);
        sp.setAdapter(adapter);
        sp.setSelection(0);

        sp = findViewById(R.id.sp_time_lane_h3);
        sp.setAdapter(adapter);
        sp.setSelection(2);

        sp = findViewById(R.id.sp_time_lane_h4);
        sp.setAdapter(adapter);
        sp.setSelection(3);

        sp = findViewById(R.id.sp_time_lane_h5);
        sp.setAdapter(adapter);
        sp.setSelection(3);
    }

    /**
     * Builds a fresh grid adapter on every call. ids keeps heroiList order, and an empty slot's -1
     * is passed to TimeAdapter unchanged.
     */
    private void atualizarTela() {
        int ids[] = new int[5];
        for (int i = 0; i < 5; i++) {
            ids[i] = heroiList.get(i).getId();

            String nome = heroiList.get(i).getNome();
            String classe = heroiList.get(i).getClasseNome();

            if (heroiList.get(i).getId() == Heroi.PADRAO) {
                nome = "- - -";
                classe = "- - -";
            }

            tvNomes.get(i).setText(nome);
            tvClasses.get(i).setText(classe);

        }

        TimeAdapter adapter = new TimeAdapter(this, ids);
        gvTop.setAdapter(adapter);

    }

    /**
     * position is the clicked grid slot. Only that slot is replaced, and heroiList becomes a new
     * list. Example: choosing hero id 7 on position 2 turns [a, b, c, d, e] into [a, b, h7, d, e].
     */
    private void showHeroiDialog(final int position) {
        // Create and show the dialog.
        HeroesSelectionDialog dialog = HeroesSelectionDialog.newInstance(new MyOnItemClickListener() {
            @Override
            public void onItemClick(View v, int id) {
                Heroi heroi = ctrlHeroi.getHeroiById(id);

                List<Heroi> aux = new ArrayList<>();

                for (int i = 0; i < 5; i++) {
                    // Substituimos apenas a posição que foi clicada
                    if (i == position) {
                        aux.add(heroi);
                    } else {
                        aux.add(heroiList.get(i));
                    }
                }

                heroiList = new ArrayList<>(aux);

                atualizarTela();

            }
        }, 0);
        dialog.show(getSupportFragmentManager(), "Heroes selection");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_time_dos_sonhos, menu);
        return true;
    }

    /**
     * Home and "como funciona" always work. Every other item, including the gallery, first passes
     * naoFormouOTime, which shows a toast and blocks the action while any slot still has id -1.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultado = false;
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return super.onOptionsItemSelected(item);
        }

        if (id == R.id.action_time_como_funciona) {
            showComoFuncionaDialog();
            resultado = super.onOptionsItemSelected(item);
        } else if (naoFormouOTime()) {
            resultado = super.onOptionsItemSelected(item);
        } else {

            // The progress dialog opens before the permission check. It is closed by fecharDialog
            // in baixarFoto, in compartilharFormacao, in onRequestPermissionsResult or when the
            // rationale or settings dialog opens.
            if (id == R.id.action_time_screenshot) {
                mostrarDialog();
                checarPermissaoEBaixar();
            } else if (id == R.id.action_time_share) {
                mostrarDialog();
                checarPermissaoECompartilhar();
            } else if (id == R.id.action_time_abrir_galeria) {
                abrirGaleria();
            }
            resultado = super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    //region Como Funciona
    private void showComoFuncionaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.calculadora_menu_como_funciona))
                .setMessage(getString(R.string.time_como_funciona))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The flag is cleared on every show, manual or automatic, not only when OK is pressed.
        Shared.saveBooleanShared(this, Var.KEY_MOSTRAR_COMO_FUNCIONA_TIME_PERFEITO, false);
    }
    //endregion

    private View getView() {
        // The root content view, so the screenshot covers the grid, names, classes and lane
        // spinners.
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    //region Já formou o time
    private boolean naoFormouOTime() {
        // Stops at the first empty slot so the toast is shown only once.
        boolean resultado = false;
        for (Heroi h : heroiList) {
            if (h.getId() == Heroi.PADRAO) {
                resultado = true;
                Toast.makeText(this, getString(R.string.time_forme_o_time), Toast.LENGTH_SHORT).show();
                break;
            }
        }

        return resultado;
    }
    //endregion

    //region Compartilhar imagem do time

    /**
     * Checa se a permissão para acessar o armazenamento já foi concedida
     * Se sim, compartilha. Se não, requisita a permissão
     */
    private void checarPermissaoECompartilhar() {

        if (ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            // Granted: act at once and clear the "never ask again" flag, so a later revoke goes
            // through the normal request again.
            compartilharFormacao();
            // Reseta no Shared Preferences a flag de "nunca mostrar novamente"
            Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false);
        } else {
            // Verifica se a versão do Android é 6.0 ou superior (ou seja, android >= 23)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No Android 6.0 (API level 23) ou superior, recuperamos o shouldShowRequestPermissionRationale.
                // Ele retorna falso se o usuário tiver marcado a opção "nunca mostrar novamente" ou se a
                // questão do "device policy" estiver desativada
                // Verifica se o usuário pode ser informado mais informações sobre a permissão
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE_PERMISSION)) {
                    // Sim, chama o metodo que mostra a justificativa da permissão
                    mostrarJustificativaParaPermissaoWrite(WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    // Verifica no SP se o usuário já tentou permitir previamente
                    // Se sim, ou seja, se for true, abre as configurações do sistema
                    // para que possa configurar manualmente
                    if (Shared.getBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false)) {
                        // Reaching here means the system offers no rationale. With the flag false
                        // this is taken as a first request. With it true, the user earlier denied
                        // with "never ask again", which is saved in onRequestPermissionsResult, so
                        // only the app's settings page can grant the permission.
                        abrirConfiguracoesDoSistema();
                    } else {
                        // Não permissão
                        // Aqui chamamos o metodo sendRequestPermission contendo como parâmetro a permissão que
                        // eu quero obter acesso e o código da solicitação "WRITE_EXTERNAL_STORAGE_REQUEST_CODE"
                        // para compartilhar
                        sendRequestPermission(WRITE_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    }
                }
            }
        }
    }
    //endregion

    //region Download o time

    /**
     * Checa se a permissão para acessar o armazenamento já foi concedida
     * Se sim, baixa. Se não, requisita a permissão
     */
    private void checarPermissaoEBaixar() {

        if (ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            // Same rule as sharing: clearing the flag lets a later revoke be requested normally.
            baixarFoto();
            // Reseta no Shared Preferences a flag de "nunca mostrar novamente"
            Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false);
        } else {
            // Verifica se a versão do Android é 6.0 ou superior (ou seja, android >= 23)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No Android 6.0 (API level 23) ou superior, recuperamos o shouldShowRequestPermissionRationale.
                // Ele retorna falso se o usuário tiver marcado a opção "nunca mostrar novamente" ou se a
                // questão do "device policy" estiver desativada
                // Verifica se o usuário pode ser informado mais informações sobre a permissão
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE_PERMISSION)) {
                    // Sim, chama o metodo que mostra a justificativa da permissão
                    mostrarJustificativaParaPermissaoWrite(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_DOWNLOAD);
                } else {
                    // Verifica no SP se o usuário já tentou permitir previamente
                    // Se sim, ou seja, se for true, abre as configurações do sistema
                    // para que possa configurar manualmente
                    if (Shared.getBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false)) {
                        abrirConfiguracoesDoSistema();
                    } else {
                        // Não permissão
                        // Aqui chamamos o metodo sendRequestPermission contendo como parâmetro a permissão que
                        // eu quero obter acesso e o código da solicitação "WRITE_EXTERNAL_STORAGE_REQUEST_CODE"
                        // para download
                        sendRequestPermission(WRITE_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_DOWNLOAD);
                    }
                }
            }
        }
    }
    //endregion

    //region Compartilar a formação
    private void compartilharFormacao() {
        final int SHARE_CODE = 3;
        enviarParaOFirebase("Formacao_Equipe_Compartilhar");
        Bitmap bitmap = Screenshot.getScreenShot(getView());
        Arquivo arq = new Arquivo();
        // A null uri means no shareable image was produced and the user is told. The progress
        // dialog is closed either way.
        Uri uri = arq.getLocalBitmapUri(bitmap);

        if (uri != null) {
            // Construct a ShareIntent with link to image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The MIME type and EXTRA_STREAM go together, so the chooser offers only apps that
            // accept an image. EXTRA_TEXT travels with it.
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_nome_completo) + ": " + Var.URL_PLAY_STORE_SHORT);

            // Launch sharing dialog for image
            startActivityForResult(Intent.createChooser(shareIntent,
                    getString(R.string.wallpaper_compartilhar_usando)), SHARE_CODE);
        } else {
            // ...sharing failed, handle error
            Toast.makeText(this, getString(R.string.wallpaper_falha_ao_compartilhar), Toast.LENGTH_SHORT).show();
        }
        fecharDialog();
    }
    //endregion

    //region Baixar a foto
    private void baixarFoto() {
        enviarParaOFirebase("Formacao_Equipe_Baixar");
        Bitmap screenShot = Screenshot.getScreenShot(getView());
        Arquivo arq = new Arquivo();
        // The progress dialog is closed as soon as this call returns.
        arq.saveImageWithTime(this, screenShot);
        fecharDialog();
    }
    //endregion

    //region Mostra a razão para pedir a permissão ao usuário
    // Método chamado quando devemos apresentar uma UI explicativa para o usuário
    // Ou seja, quando a função shouldShowRequestPermissionRationale for verdadeira
    // obs: ela retorna verdadeiro quando o usuário NÃO selecionar a opção "never ask again"
    private void mostrarJustificativaParaPermissaoWrite(final int codigo) {
        // Shown when the system says a rationale should be offered. OK sends the permission
        // request again with the code of the action asked for, and closing the dialog any other
        // way requests nothing. The progress dialog closes, as no work runs while this one shows.
        fecharDialog();
        String textoPermitir = "OK";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(textoPermitir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                sendRequestPermission(WRITE_EXTERNAL_STORAGE_PERMISSION, codigo);
            }
        });

        String titulo = getString(R.string.wallpaper_permissao_negada);
        String textoJustificativa = getString(R.string.wallpaper_texto_de_permissao);
        builder.setTitle(titulo);
        builder.setMessage(textoJustificativa);
        AlertDialog dialog = builder.create();
        dialog.show();

        // AlertDialog buttons exist only after show(), so the color must be set after
        // dialog.show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);

    }
    //endregion

    //region Funcao que dispara a solicitacao da permissao ao usuario (se no menifest existir a hamada para solicitar permissao)
    // Método que solicita a permissão ao usuário
    private void sendRequestPermission(String permissao, int codigo) {

        // Activity.requestPermissions exists only from API 23. Below that this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{permissao}, codigo);
        }
    }
    //endregion

    //region Abre as configurações do sistema
    /**
     * Abre as configurações do sistema, pois ele não conseguiu conceder a permissão
     */
    private void abrirConfiguracoesDoSistema() {
        fecharDialog();
        String textoPermitir = getString(R.string.wallpaper_abrir_configuracoes);
        String titulo = getString(R.string.wallpaper_permissao_negada);
        String textoJustificativa = getString(R.string.wallpaper_texto_de_abrir_configurações);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(textoPermitir, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's name opens its own details page, where the user
                // can switch on the storage permission by hand.
                Uri uri = Uri.fromParts("package",
                        getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        // Define um botão negativo e um metodo que será disparado quando for pressionado
        builder.setNegativeButton(getString(R.string.botao_idioma_cancelar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // O usuário cancelou: apenas fecha o diálogo
            }
        });

        /******************************************
         * Aqui mostramos a caixa de dialogo
         ******************************************/

        builder.setTitle(titulo);
        builder.setMessage(textoJustificativa);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Same as above: the buttons can be fetched only after the dialog is shown.
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        buttonPositive.setTextColor(Color.BLUE);
        buttonNegative.setTextColor(Color.LTGRAY);
    }
    //endregion

    // Callback de recebimento da resposta da permissão
    // Aqui tratamos a confirmação de concessão ou não da permissão pelo usuário
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Closes the progress dialog first on every result, granted or denied. A granted action
        // then runs without a progress dialog of its own.
        fecharDialog();
        // Verifica se foi a permissão desejada através do REQUEST_CODE
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The request code picks which action resumes after a grant: 1 shares, 2 downloads. An
            // empty grantResults means the request was interrupted, and it counts as a denial that
            // may be asked again. After another denial, a false rationale means "never ask again"
            // was checked, so the flag is set and the next attempt opens system settings instead
            // of asking again.
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // Verifica se a permissão foi concedida ou não
                // Se o array de resultados "grantResults" estiver vazio, quer dizer que foi interrompido
                // o processo de solicitação. Se o array não estiver vazio e na posição 0 estiver
                // "PERMISSION_GRANTED", significa que o usuário concedeu a permissão. Senão, significa
                // que o usuário NÃO concedeu a permissão.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permissão concedida
                    compartilharFormacao();
                } else {
                    // Verifica se estamos rodando uma versão do Marshmallow
                    // e se o usuário marcou a opção "nunca mostrar novamente"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // Usuário marcou a opção "never ask again", salva essa informação para que
                        // na próxima tentativa sejam abertas as configurações do sistema
                        Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, true);
                    } else {
                        // Usuário negou a permissão proposta
                        // O usuário não marcou a opção "never ask again" então podemos solicitar novamente
                        // a permissão e ele talvez consiga visualizar melhor os benefícios do recurso
                        // Podemos informar ao usuário o motivo de estarmos pedindo a permissão
                        Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_DOWNLOAD:
                // Verifica se a permissão foi concedida ou não
                // Se o array de resultados "grantResults" estiver vazio, quer dizer que foi interrompido
                // o processo de solicitação. Se o array não estiver vazio e na posição 0 estiver
                // "PERMISSION_GRANTED", significa que o usuário concedeu a permissão. Senão, significa
                // que o usuário NÃO concedeu a permissão.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permissão concedida
                    baixarFoto();
                } else {
                    // Verifica se estamos rodando uma versão do Marshmallow
                    // e se o usuário marcou a opção "nunca mostrar novamente"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // Usuário marcou a opção "never ask again", salva essa informação para que
                        // na próxima tentativa sejam abertas as configurações do sistema
                        Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, true);
                    } else {
                        // Usuário negou a permissão proposta
                        // O usuário não marcou a opção "never ask again" então podemos solicitar novamente
                        // a permissão e ele talvez consiga visualizar melhor os benefícios do recurso
                        // Podemos informar ao usuário o motivo de estarmos pedindo a permissão
                        Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //region Progress Bar
    private void mostrarDialog() {
        // Each call replaces the field with a new dialog, and fecharDialog dismisses only the
        // latest one.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading ...");
        dialog.show();
    }

    private void fecharDialog() {
        // dialog stays null until mostrarDialog has run, for example when a permission result
        // arrives first.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    //endregion

    /**
     * abrir galeria de imagens do sistema
     */
    private void abrirGaleria() {
        Intent intent = new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, OPEN_GALLERY_REQUEST_CODE);
    }

    /**
     * Registrar eventos utilizados no aplicativo que possam ajudar a analisar algumas informações o FIREBASE
     */
    private void enviarParaOFirebase(String tag) {
        // The bundle is always empty, so only the event name carries information.
        Bundle params = new Bundle(); // Parâmetros relacionados ao evento
        mFirebaseAnalytics.logEvent(tag, params);
    }
}
