/*
 * Shows a swipeable, zoomable gallery of wallpaper URLs passed in the intent, and lets the user
 * download, set as wallpaper or share the page on screen. Each floating button stores its choice
 * in mAction and then goes through checkWritePermission, which runs the action at once or waits
 * for the permission result that runs it later. The action runs inside the listener given to
 * Internet.doAction, loads the current page's URL as a bitmap with Glide behind a progress dialog,
 * then saves it, sends it to the cropper or shares it. Crop and share results come back through
 * onActivityResult. The pager's fragments read their URLs back from this activity through
 * getWallpaperList.
 */
package cs.com.cahselikur.guideforml;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.theartofdev.edmodo.cropper.CropImage;

import cs.com.cahselikur.guideforml.admob.AdMob;
import cs.com.cahselikur.guideforml.admob.MyInterstitialAd;
import cs.com.cahselikur.guideforml.firebase.Wallpaper;
import cs.com.cahselikur.guideforml.util.Arquivo;
import cs.com.cahselikur.guideforml.util.Bar;
import cs.com.cahselikur.guideforml.util.Internet;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Request codes used to route results. They are compared against
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE in onActivityResult, so they must not clash with
     * it.
     */
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private final static int SHARE_REQUEST_CODE = 2;
    private final int ACTION_DOWNLOAD = 0;
    private final int ACTION_SET_WALLPAPER = 1;
    private final int ACTION_SHARE = 2;
    /**
     * Holds one of the three ACTION_ constants set by the last button tap. It must outlive the
     * asynchronous permission dialog, because onRequestPermissionsResult reads it to run the
     * action the user asked for.
     */
    private int mAction;

    /**
     * Filled once by getDataFromIntent. An item's index in the list equals its pager position,
     * which both the fragments and the actions rely on.
     */
    private List<Wallpaper> mWallpaperList;

    private ViewPager mViewPager;
    /**
     * Page to open first, read from the intent; it is only used to set the starting page, and the
     * actions use the pager's current item instead.
     */
    private int mIndex;

    /**
     * Replaced by each showDialog call, so closeDialog always acts on the most recent one.
     */
    private ProgressDialog mDialog;
    private MyInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Bar.mostrarBotaoVoltarNoActionBar(this);
        new AdMob().initAd(this);

        // Must run before the adapter is built, because the page count comes from the list this
        // fills.
        getDataFromIntent();

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), mWallpaperList.size());

        // Created before the buttons are wired, since every successful action path shows this ad.
        mInterstitialAd = new MyInterstitialAd(this);

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With no KEY_INDEX extra this stays on page 0.
        mViewPager.setCurrentItem(mIndex);

        initFloatingButton();
    }

    private void initFloatingButton() {
        final FloatingActionMenu materialDesignFAM = findViewById(R.id.floating_action_menu);
        FloatingActionButton fabDownload = findViewById(R.id.fab_download);
        FloatingActionButton fabSetWallpaper = findViewById(R.id.fab_set_wallpaper);
        FloatingActionButton fabShare = findViewById(R.id.fab_share);

        fabDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the menu first keeps it from staying open over the progress dialog or
                // the next screen.
                materialDesignFAM.close(true);
                // Set before the check, because both checkWritePermission and the later permission
                // callback read mAction.
                mAction = ACTION_DOWNLOAD;
                checkWritePermission();

            }
        });

        fabSetWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDesignFAM.close(true);
                mAction = ACTION_SET_WALLPAPER;
                checkWritePermission();
            }
        });

        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDesignFAM.close(true);
                mAction = ACTION_SHARE;
                checkWritePermission();
            }
        });

    }

    /**
     * Reads extras keyed KEY_WALLPAPER plus 0, 1, 2 and so on, stopping at the first key that is
     * missing or empty. For example, with keys 0 and 1 set and 2 absent the list holds 2
     * wallpapers; with keys 0 and 2 set but not 1 it holds only 1.
     */
    private void getDataFromIntent() {
        mWallpaperList = new ArrayList<>();

        String url;
        int i = 0;
        while (true) {
            url = getIntent().getStringExtra(Var.KEY_WALLPAPER + i);
            if (url == null || url.isEmpty())
                break;
            Wallpaper w = new Wallpaper();
            w.setUrl(url);
            mWallpaperList.add(w);
            i++;
        }

        mIndex = getIntent().getIntExtra(Var.KEY_INDEX, 0);
    }

    /**
     * Chooses how to get the storage permission. If granted, the action runs. On API 23 and up it
     * shows the explanation dialog when the system asks for a rationale, sends the user to
     * Settings when the never-again flag is saved, and otherwise asks for the permission. Below
     * API 23 a missing permission leads to no action and no message.
     */
    private void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            doAction(mAction);
            // Clears the never-again flag once the permission is held, so a later revocation
            // starts from the normal request path rather than the Settings dialog.
            Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showJustifyWritePermissionMessage();
            } else if (Shared.getBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, false)) {
                openSystemSettings();
            } else {
                sendRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * The action is passed as a final parameter, so the listener runs the value captured at call
     * time even if mAction changes before the response arrives. A value matching none of the
     * constants does nothing.
     */
    private void doAction(final int action) {
        Internet.doAction(this, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (action == ACTION_DOWNLOAD)
                    actionDownload();
                else if (action == ACTION_SET_WALLPAPER)
                    actionSetWallpaper();
                else if (action == ACTION_SHARE)
                    actionShare();
            }
        });
    }

    private void actionDownload() {
        showDialog(getString(R.string.wallpaper_carregando));
        // Uses the page on screen now, not mIndex, so the user can swipe before tapping.
        Wallpaper wallpaper = mWallpaperList.get(mViewPager.getCurrentItem());
        Glide.with(this)
                .asBitmap()
                .load(wallpaper.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        closeDialog();
                        Arquivo arq = new Arquivo();
                        // The file name is the app name, an underscore and a random double, for
                        // example "Name_0.7341...", so repeated downloads get different names.
                        arq.saveImage(GalleryActivity.this, resource, getString(R.string.app_name) + "_" + Math.random());
                        // The ad is shown only after a successful save; a failed load shows just
                        // the error toast.
                        mInterstitialAd.showInterstitial();

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        closeDialog();
                        Toast.makeText(GalleryActivity.this, getString(R.string.wallpaper_erro_inesperado), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Loads the current wallpaper, hands a URI for the bitmap from Arquivo to the cropper with
     * flipping and rotation off and a free aspect ratio, and waits for the cropped image in
     * onActivityResult, which applies it.
     */
    public void actionSetWallpaper() {
        showDialog(getString(R.string.wallpaper_carregando));
        Wallpaper wallpaper = mWallpaperList.get(mViewPager.getCurrentItem());
        Glide.with(this)
                .asBitmap()
                .load(wallpaper.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        closeDialog();
                        Arquivo arquivo = new Arquivo();
                        Uri uri = arquivo.getLocalBitmapUri(resource);
                        CropImage.activity(uri)
                                .setAllowFlipping(false)
                                .setAllowRotation(false)
                                .setFixAspectRatio(false)
                                .start(GalleryActivity.this);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        closeDialog();
                        Toast.makeText(GalleryActivity.this, getString(R.string.wallpaper_erro_inesperado), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Shares the current wallpaper as an image/jpg stream through a chooser.
     * startActivityForResult is used so that returning from the chooser reaches onActivityResult,
     * which shows the ad.
     */
    public void actionShare() {
        showDialog(getString(R.string.wallpaper_carregando));
        Wallpaper wallpaper = mWallpaperList.get(mViewPager.getCurrentItem());
        Glide.with(this)
                .asBitmap()
                .load(wallpaper.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        closeDialog();
                        Arquivo arquivo = new Arquivo();
                        Uri uri = arquivo.getLocalBitmapUri(resource);
                        // When Arquivo gives no URI, the user gets a share-failure toast and no
                        // chooser.
                        if (uri != null) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("image/jpg");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.wallpaper_share)), SHARE_REQUEST_CODE);
                        } else
                            Toast.makeText(GalleryActivity.this, getString(R.string.wallpaper_falha_ao_compartilhar), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        closeDialog();
                        Toast.makeText(GalleryActivity.this, getString(R.string.wallpaper_erro_inesperado), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Abre Configurações do Sistema
     */
    private void openSystemSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String positiveButtonText = getString(R.string.wallpaper_abrir_configuracoes);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        GalleryActivity.this.getPackageName(), null);
                intent.setData(uri);
                GalleryActivity.this.startActivity(intent);
            }
        });

        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setTitle(getString(R.string.wallpaper_permissao_negada));
        builder.setMessage(getString(R.string.wallpaper_texto_de_abrir_configurações));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are fetched after show(), since an AlertDialog creates them when it is first
        // shown.
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        buttonPositive.setTextColor(Color.BLUE);
        buttonNegative.setTextColor(Color.LTGRAY);
    }

    /**
     * Exibe Messagem Explicando para o Que o App Precisa das Permissões
     */
    private void showJustifyWritePermissionMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                sendRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            }
        });
        builder.setTitle(getString(R.string.wallpaper_permissao_negada));
        builder.setMessage(getString(R.string.wallpaper_texto_de_permissao));
        AlertDialog dialog = builder.create();
        dialog.show();
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonPositive.setTextColor(Color.BLUE);
    }

    /**
     * Runtime requests exist only from API 23; every caller reaches this only on those versions,
     * so the guard does not change behaviour there.
     */
    private void sendRequestPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * A successful crop is applied as the wallpaper and followed by the ad. A crop error shows a
     * toast, and any other crop result, such as a cancel, is silent. A share result shows the ad
     * whatever its result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                setBackground(resultUri);
                mInterstitialAd.showInterstitial();

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_erro_inesperado), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == SHARE_REQUEST_CODE)
            mInterstitialAd.showInterstitial();

        // Arquivo's temp-file cleanup runs after every result, whatever the request code; onResume
        // runs it again.
        new Arquivo().deleteTempFile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant replays the action stored in mAction before the dialog appeared.
                    doAction(mAction);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A denial with no rationale means the user chose never again. The flag
                        // saved here sends the next attempt to Settings. An interrupted request
                        // (empty arrays) only shows the toast.
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {

                            // marca a permissão como negada para sempre
                            Shared.saveBooleanShared(this, Var.KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN, true);

                        } else {

                            // A denial that still allows a rationale only informs the user; the
                            // next tap will show the explanation dialog.
                            Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(this, getString(R.string.wallpaper_permissao_negada), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleanup also runs on each return to the screen, which covers the case where a result
        // handler did not run.
        new Arquivo().deleteTempFile();
    }

    /**
     * Decodes the file at the URI's path and sets it as the system wallpaper. A file that cannot
     * be decoded, or an IOException from WallpaperManager, gives the same unexpected-error toast;
     * success gives a confirmation toast.
     */
    private void setBackground(Uri uriAux) {

        String unexpectedErroMessage = getResources().getString(R.string.wallpaper_erro_inesperado);

        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        // getPath gives a file-system path only for file URIs, which BitmapFactory.decodeFile
        // needs here.
        String myPath = uriAux.getPath();

        Bitmap myBitmap = BitmapFactory.decodeFile(myPath);

        if (myBitmap != null) {

            try {
                myWallpaperManager.setBitmap(myBitmap);
                Toast.makeText(this, getResources().getString(R.string.wallpaper_colocado_como_wallpaper), Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                Toast.makeText(this, unexpectedErroMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, unexpectedErroMessage, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Read by each PlaceholderFragment to find its URL by position.
     */
    public List<Wallpaper> getWallpaperList() {
        return mWallpaperList;
    }

    /**
     * Each call builds a new ProgressDialog, and closeDialog dismisses it. closeDialog needs
     * showDialog to have run first, since mDialog starts as null.
     */
    private void showDialog(String s) {
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(s);
        mDialog.show();
    }

    private void closeDialog() {
        if (mDialog.isShowing())
            mDialog.dismiss();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the gallery; super is still called for any other item.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_POSITION = "position";
        /**
         * Index into the host activity's wallpaper list, set through newInstance and kept in the
         * arguments, so a fragment recreated by the system shows its own page.
         */
        private int position;

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            fragment.setPosition(sectionNumber);
            return fragment;
        }

        public void setPosition(int position) {
            this.position = position;
            Bundle args = new Bundle();
            args.putInt(ARG_POSITION, position);
            setArguments(args);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            position = getArguments().getInt(ARG_POSITION);
            View view = inflater.inflate(R.layout.fragment_gallery, container, false);
            PhotoView imageView = view.findViewById(R.id.iv_wallpaper);
            // getList casts the host to GalleryActivity, so this fragment works only inside that
            // activity, whose onCreate fills the list before the adapter asks for pages.
            Glide.with(getContext())
                    .load(getList().get(position).getUrl())
                    .into(imageView);
            return view;
        }

        private List<Wallpaper> getList() {
            return ((GalleryActivity) getActivity()).getWallpaperList();
        }
    }

    /**
     * The page count is fixed when the adapter is built and must equal the list size, or a
     * fragment would index past the end of the list.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private int size;

        public SectionsPagerAdapter(FragmentManager fm, int size) {
            super(fm);
            this.size = size;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return size;
        }
    }
}
