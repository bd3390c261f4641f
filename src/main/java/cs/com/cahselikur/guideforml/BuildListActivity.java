/*
 * Shows suggested builds in six scrollable tabs, one per hero class, each backed by a fragment
 * that runs a single Firebase query on the builds table for entries whose "role" child equals the
 * tab index. The activity creates the table reference in onCreate and fragments read it through
 * getMyRef by casting their host activity. Tapping a build copies its fields into numbered intent
 * extras and opens BuildActivity, but only when an internet connection is reported. The screen
 * also loads an interstitial ad that shows itself once loaded, and clears the red-ball flag that
 * BuildsMenuActivity reads.
 */
package cs.com.cahselikur.guideforml;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.adapter.BuildRecyclerViewAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlBuild;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.controller.CtrlInternet;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BuildListActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static BuildListActivity activity = null;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private FirebaseDatabase database;
    /**
     * Points at the builds table; fragments use it as the base of their per-tab queries.
     */
    private DatabaseReference myRef;
    /**
     * Created in mostrarAdTelaCheia; the ad listener reads it back to check that loading finished
     * before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_list);
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Applies the stored language before the title string is read, so the title comes from the
        // chosen locale.
        new CtrlIdioma(this).atualizarIdioma();
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_build_list));


        // Create the adapter that will return a fragment for each of the six
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        // The tab to open comes from the Var.TAB extra; without it the first tab (tank) is
        // selected.
        int tabDaClasse = getIntent().getIntExtra(Var.TAB, 0);
        TabLayout.Tab tab = tabLayout.getTabAt(tabDaClasse);
        // The extra must be between 0 and 5, since getTabAt returns null for any index outside the
        // six tabs.
        tab.select();

        database = FirebaseDatabase.getInstance();
        // Keeps the shared default database instance connected, so the tab queries reach the server.
        database.goOnline();
        myRef = database.getReference(FB_Database.TABLE_BUILDS);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        CtrlAdMob.inicarAdmob(this, R.id.adView_build_list);
        mostrarAdTelaCheia();
        // Setting this flag to false hides the new-builds marker that BuildsMenuActivity shows on
        // its next onResume.
        Shared.saveBooleanShared(this, Var.REDBALL_BUILDS, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info_build, menu);
        return true;
    }

    /**
     * Public wrapper around finish, reachable from other code through the static activity field.
     */
    public void finalizarActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if it still holds this instance, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    public DatabaseReference getMyRef() {
        return myRef;
    }

    /**
     * Builds and loads a full-screen ad; the listener shows it as soon as loading completes, so it
     * appears over this screen with no user action. Load failures and closing the ad do nothing.
     */
    private void mostrarAdTelaCheia() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_intersticial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * A fragment listing the builds of one hero class.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        private List<Build> buildList;
        private RecyclerView recyclerView;
        private CtrlBuild ctrlBuild;
        /**
         * One-based section number taken from the fragment arguments, so page 0 holds 1.
         */
        private int tabPosition;

        public PlaceholderFragment() {
            buildList= new ArrayList<> ();
        }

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
            View rootView = inflater.inflate(R.layout.fragment_build_list, container, false);
            // The value is one-based, so the query below subtracts 1 to get the zero-based role.
            tabPosition = getArguments().getInt(ARG_SECTION_NUMBER);
            recyclerView = rootView.findViewById(R.id.rv_builds);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL,false);
            recyclerView.setLayoutManager(layoutManager);

            MyOnItemClickListener listener = new MyOnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes buildList, the same list object handed to the adapter, so
                    // it follows the reversed display order.
                    Build build = buildList.get(position);
                    CtrlInternet ctrlInternet = new CtrlInternet(getContext());
                    if (ctrlInternet.isInternetEnable()) {
                        Intent intent = new Intent(getContext(), BuildActivity.class);
                        intent.putExtra("idHeroi", build.getHeroId());
                        // Index 1 of the names list goes out as the Portuguese name and index 0 as
                        // the English one, so each build needs at least two names.
                        intent.putExtra("nome_pt", build.getNames().get(1));
                        intent.putExtra("nome_en", build.getNames().get(0));
                        intent.putExtra("linkVideo", build.getLink());
                        intent.putExtra("data", formatarData(build.getDate()));
                        // Items and spells become extras numbered from 1: a build with three items
                        // yields equipamento1, equipamento2 and equipamento3.
                        for (int i = 0; i < build.getItems().size(); i++) {
                            intent.putExtra("equipamento" + (i + 1), build.getItems().get(i));
                        }
                        for (int i = 0; i < build.getSpells().size(); i++) {
                            intent.putExtra("spell" + (i + 1), build.getSpells().get(i));
                        }
                        startActivity(intent);
                    } else {
                        String msg = getResources().getString(R.string.problema_internet);
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // Example: the tank tab at position 0 has section 1 and queries role == 0; the last
            // tab has section 6 and queries role == 5. The query runs again each time the
            // fragment's view is created.
            Query q = ((BuildListActivity) getActivity()).getMyRef().orderByChild("role").equalTo(tabPosition - 1);
            q.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The fragment instance survives view recreation, so start from an empty list
                    buildList.clear();
                    for (DataSnapshot d : dataSnapshot.getChildren()) {
                        Build b = d.getValue(Build.class);
                        // Builds whose hero id is above Heroi.MAX_ID are dropped from the list.
                        if (b.getHeroId() <= Heroi.MAX_ID) {
                            buildList.add(b);
                        }
                    }
                    // Reverses the order Firebase returned, so the last matching child is shown
                    // first.
                    Collections.reverse(buildList);
                    // A new adapter is set on every result, replacing whatever the view showed
                    // before.
                    BuildRecyclerViewAdapter adapte = new BuildRecyclerViewAdapter(getContext(),
                            buildList, listener);
                    recyclerView.setAdapter(adapte);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
            return rootView;
        }

        /**
         * Formats with the default date style of the device's default locale.
         */
        private String formatarData(Date date) {
            DateFormat df = SimpleDateFormat.getDateInstance();
            return df.format(date);
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 6 total pages.
            return 6;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 5 map to the six class titles; any other position falls back to the
            // tank title.
            String nomeDaAba = "";
            switch (position) {
                case 0:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_tank);
                    break;
                case 1:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_soldado);
                    break;
                case 2:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_assassino);
                    break;
                case 3:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_mago);
                    break;
                case 4:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_atirador);
                    break;
                case 5:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_suporte);
                    break;
                default:
                    nomeDaAba = getResources().getString(R.string.heroi_classe_tank);
                    break;
            }
            return nomeDaAba;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens a dialog; any other item, including the home/up button, closes the
        // screen, and super is called in both cases.
        if (item.getItemId() == R.id.menu_info_builds) {
            showMessageBuilds();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the builds information text in a dialog with no buttons.
     */
    private void showMessageBuilds() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String msg = getResources().getString(R.string.info_builds);
        builder.setMessage(msg);
        builder.show();
    }
}
