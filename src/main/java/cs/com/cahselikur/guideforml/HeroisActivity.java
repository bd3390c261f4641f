/*
 * Shows heroes in a scrollable tab strip over a ViewPager, with one page per entry of
 * CtrlHeroi.NOMES_DAS_CLASSES. Each page is a PlaceholderFragment that builds its class's hero
 * list, fills a grid and starts HeroActivity with the tapped hero's id. The page position doubles
 * as the class code, so the order of the name array must match the class codes. Creating the
 * screen also loads the banner and writes false to REDBALL_LISTA_DE_HEROIS.
 */
package cs.com.cahselikur.guideforml;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cs.com.cahselikur.guideforml.adapter.RoundedAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlAdMob;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.List;

/**
 * Hero list in six tabs, one per class in Heroi order (TANK..SUPORTE). A tap opens HeroActivity.
 */
public class HeroisActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the tab titles and layout see whatever
        // atualizarIdioma sets.
        new CtrlIdioma(this).atualizarIdioma();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herois);

        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_herois));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ViewPager viewPager = findViewById(R.id.container);
        // The adapter is set before setupWithViewPager, so the tab strip can take its tabs and
        // titles from getPageTitle.
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode keeps the class names at their full width instead of squeezing every tab
        // into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        CtrlAdMob.inicarAdmob(this, R.id.adViewHerois);

        // Written on every creation, so the flag reads false after the first visit.
        Shared.saveBooleanShared(this, Var.REDBALL_LISTA_DE_HEROIS, false);
    }

    /**
     * Any menu item, the up button included, finishes the screen; the superclass result is still
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * One page of the list: the heroes whose classes contain the page's class.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The section number is the class code (Heroi.TANK..Heroi.SUPORTE).
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The class code goes into the fragment arguments instead of a field, so it survives when
         * the system recreates the fragment from saved state.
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
            View rootView = inflater.inflate(R.layout.fragment_herois, container, false);
            // Reads the code that newInstance stored; a fragment created without newInstance has
            // no arguments and would fail here.
            int classe = getArguments().getInt(ARG_SECTION_NUMBER);

            // final so the click listener indexes the same list the adapter displays; grid
            // position n is herois.get(n).
            final List<Heroi> herois = new CtrlHeroi(getContext()).getHeroisPorClasse(classe);

            GridView gridView = rootView.findViewById(R.id.gv_herois);
            gridView.setAdapter(new RoundedAdapter(getContext(), herois));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), HeroActivity.class);
                    // HeroActivity receives the hero id under the extra key "id", not the grid
                    // position.
                    intent.putExtra("id", herois.get(position).getId());
                    startActivity(intent);
                }
            });
            return rootView;
        }
    }

    /**
     * An inner (non-static) class, because getPageTitle calls the activity's getString.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is passed on as the class code: position 0 lists the heroes of class
            // code 0, titled NOMES_DAS_CLASSES[0].
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The number of pages follows the name array, so adding a class there adds a page
            // without touching this adapter.
            return CtrlHeroi.NOMES_DAS_CLASSES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(CtrlHeroi.NOMES_DAS_CLASSES[position]);
        }
    }
}
