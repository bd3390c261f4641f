package cs.com.cahselikur.guideforml;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.adapter.VideoAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.controller.CtrlInternet;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.firebase.Video;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hosts five tabbed video lists. Each tab's fragment reads the Firebase reference exposed by
 * getMyRef, filtered by its own category number.
 */
public class VideosActivity extends AppCompatActivity {
    private static final String TAG = "GUIA";
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private FirebaseDatabase database;
    private DatabaseReference myRef;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Atualizar idioma
        new CtrlIdioma(this).atualizarIdioma();

        // Keep the language update above ahead of this call and setContentView, so the layout and
        // the strings read below come from the resources in effect after the update.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_videos));

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // The adapter must be set before setupWithViewPager below, because the tabs are built from
        // the adapter's page count and titles.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Referencia pra base de dados Firebase
        FirebaseDatabase.getInstance();
        database = FirebaseDatabase.getInstance();
        // Keeps the client connected, so the tabs' single-value queries reach the server.
        database.goOnline();
        // Fragments call getMyRef from onCreateView, so this must be assigned here in onCreate.
        myRef = database.getReference(FB_Database.TABLE_VIDEOS);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Selecionar a aba recebida pela Intent
        int selectedTab = getIntent().getIntExtra(Var.TAB, 0);
        // getTabAt returns null for an index outside 0..4, and select() would then throw. The
        // "Tab" extra must stay within the page count.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        tab.select();

        AdView adView = findViewById(R.id.adViewVideos);

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        adView.loadAd(adRequest);

        Shared.saveBooleanShared(this, Var.REDBALL_VIDEOS, false); // Remover redball dos videos

        // Caso o usuario tenha vindo da Main, mostrar um Ad em tela cheia
        // mais tarde remover o dado para não mostrar o Ad mais vezes
        boolean vindoDoMain = getIntent().getBooleanExtra(Var.KEY_VINDO_DO_MAIN, false);
        // Resetting the extra on this activity's own intent keeps a later read of the same intent
        // from showing the interstitial again.
        if (vindoDoMain) {
            mostrarAdTelaCheia();
            getIntent().putExtra(Var.KEY_VINDO_DO_MAIN, false);
        }
    }

    public DatabaseReference getMyRef() {
        return myRef;
    }

    /**
     * Builds an interstitial and shows it as soon as it finishes loading. If loading fails, the
     * failure is only logged: nothing is shown and there is no retry.
     */
    private void mostrarAdTelaCheia() {
        Log.i(TAG, "mostrarAdTelaCheia: ");
        // Cria e toca o Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_intersticial));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.i(TAG, "onAdLoaded: ");
                // The ad is shown from the load callback itself, so it appears whenever loading
                // completes, not at a chosen moment.
                if (mInterstitialAd != null) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i(TAG, "onAdFailedToLoad: ");
            }

            @Override
            public void onAdClosed() {
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Every menu item, including Up, just finishes this activity instead of navigating to a
     * parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * FRAGMENT ABAIXO
     **/

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0..4 becomes section number 1..5. The fragment subtracts 1 again to get the
         * category it queries.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Keep this count in line with the cases in getPageTitle and with the tab index accepted
         * from the intent.
         */
        @Override
        public int getCount() {
            // Show 5 total pages.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no case below gets a null title.
            String titleTab = null;

            switch (position) {
                case 0:
                    titleTab = getResources().getString(R.string.videos_novidades);
                    break;
                case 1:
                    titleTab = getResources().getString(R.string.videos_gameplay);
                    break;
                case 2:
                    titleTab = getResources().getString(R.string.videos_tutoriais);
                    break;
                case 3:
                    titleTab = getResources().getString(R.string.videos_incriveis);
                    break;
                case 4:
                    titleTab = getResources().getString(R.string.videos_engracados);
                    break;
            }

            return titleTab;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        private ListView listView;
        /**
         * Replaced on every load. The item click reads this field, so it must be the same list
         * handed to the adapter.
         */
        private List<Video> videoList = new ArrayList<>();
        private ProgressBar progressBar;
        private ProgressDialog dialog;
        private int tabPosition;

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.fragment_videos, container, false);

            progressBar = view.findViewById(R.id.pb_carregando);
            // Section 1..5 maps back to 0..4, and that value is matched against "category" in the
            // query. Since equalTo gets a number, only numeric category values match.
            tabPosition = getArguments().getInt(ARG_SECTION_NUMBER) - 1;

            listView = view.findViewById(R.id.lv_videos);

            dialog = new ProgressDialog(getContext());
            dialog.setMessage(getActivity().getResources().getString(R.string.videos_buscando_novos_videos));
            // Shown each time the view is created, and dismissed in onDataChange, in onCancelled
            // or when the view is destroyed.
            dialog.show();


            // Pegar apenas os 20 ultimos videos que estão em determinada categoria
            Query q = ((VideosActivity) getActivity()).getMyRef()
                    .limitToLast(20)
                    .orderByChild("category")
                    .equalTo(tabPosition);


            // Event listener para a leitura única dos dados do Firebase
            q.addListenerForSingleValueEvent(new ValueEventListener() {
                // Runs once. All results share one category, so they arrive in ascending key
                // order, limited to the last 20 of those keys.
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The screen may have closed before the answer came.
                    if (getActivity() == null) {
                        return;
                    }
                    // Limpar video list
                    videoList = new ArrayList<>();
                    // Percorrer cada item da consulta a base de dados e salvar em uma lista
                    for (DataSnapshot d : dataSnapshot.getChildren()) {
                        Video v = d.getValue(Video.class);
                        videoList.add(v);
                    }

                    // Reversing puts the last key of the up to 20 results at the top of the list.
                    Collections.reverse(videoList);

                    // Liga o adapter dos videos à ListView
                    VideoAdapter adapter = new VideoAdapter(getActivity().getApplicationContext(), videoList);
                    listView.setAdapter(adapter);

                    dialog.dismiss();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    VideosActivity activity = (VideosActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    String txt = activity.getString(R.string.wallpaper_erro_inesperado);
                    Toast.makeText(activity, txt, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {

                    // position indexes videoList, which matches the adapter's rows only because
                    // the same list was passed to it in onDataChange.
                    Video video = videoList.get(position);

                    CtrlInternet ctrlInternet = new CtrlInternet(getContext());

                    if (ctrlInternet.isInternetEnable()) {
                        // The YouTube app is used when it can handle the play intent; otherwise
                        // the browser opens. getLink must hold a bare video id: it is passed as
                        // the id to the app and appended after "watch?v=" for the browser.
                        boolean podeRepoduzirVideo = YouTubeIntents.canResolvePlayVideoIntent(getContext());

                        if (podeRepoduzirVideo) {
                            // Abrir pelo app do YouTube
                            Intent intent = YouTubeIntents.
                                    createPlayVideoIntentWithOptions(getContext(), video.getLink(), true, false);
                            startActivity(intent);
                        } else {
                            // Abrir pelo navegador
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.youtube.com/watch?v=" + video.getLink()));
                            startActivity(browserIntent);
                        }

                    } else {
                        String msg = getResources().getString(R.string.problema_internet);
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                }

            }
            );
            return view;
        }

        @Override
        public void onDestroyView() {
            dialog.dismiss();
            super.onDestroyView();
        }
    }
}
