/*
 * Shows one hero, looked up by the "id" intent extra through CtrlHeroi, with a header of image,
 * name, classes and roles above four tabs: overview, abilities, builds and wallpapers. A ViewPager
 * and a TabLayout are linked both ways, so swiping moves the tab and tapping a tab moves the page.
 * getHeroi exposes the loaded hero to other code.
 */
package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cs.com.cahselikur.guideforml.admob.AdMob;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.fragment.HeroAbilitiesFragment;
import cs.com.cahselikur.guideforml.fragment.HeroBuildsFragment;
import cs.com.cahselikur.guideforml.fragment.HeroOverviewFragment;
import cs.com.cahselikur.guideforml.fragment.HeroWallpaperFragment;
import cs.com.cahselikur.guideforml.model.Heroi;

public class HeroActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;

    private ImageView ivHero, ivHeroBackground;

    private Heroi mHeroi;

    private TextView tvHeroName, tvHeroClasses, tvHeroRoles;

    /**
     * Page positions matched in SectionsPagerAdapter.getItem.
     */
    private final int OVERVIEW = 0;
    private final int ABILITIES = 1;
    private final int BUILDS = 2;
    private final int WALLPAPERS = 3;
    private final int ARCANA = 3;
    private final int SKINS = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hero);

        // Views are found first and the hero is loaded next, since the header below needs both.
        initViews();
        getDataFromIntent();

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);

        // Two listeners are needed: the first moves the tab when the page is swiped, the second
        // moves the page when a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // The same hero image fills both the foreground and the background views.
        Glide.with(this)
                .load(mHeroi.getIdImagem())
                .into(ivHero);

        Glide.with(this)
                .load(mHeroi.getIdImagem())
                .into(ivHeroBackground);

        tvHeroName.setText(mHeroi.getNome());
        tvHeroClasses.setText(mHeroi.getClasseNome());
        tvHeroRoles.setText(mHeroi.getEspecial());

        new AdMob().initAd(this);
    }

    private void initViews() {
        ivHero = findViewById(R.id.iv_hero);
        ivHeroBackground = findViewById(R.id.iv_hero_background);

        tvHeroName = findViewById(R.id.tv_hero_name);
        tvHeroClasses = findViewById(R.id.tv_hero_classes);
        tvHeroRoles = findViewById(R.id.tv_hero_roles);
    }

    private void getDataFromIntent() {
        // A missing extra gives id 0, which is passed to CtrlHeroi as is.
        int id = getIntent().getIntExtra("id", 0);

        CtrlHeroi ctrlHeroi = new CtrlHeroi(this);
        mHeroi = ctrlHeroi.getHeroiById(id);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.

            Fragment fragment;

            // Positions 0 to 3 map to the four hero fragments; any other position gets a
            // placeholder from HeroisActivity.
            switch (position) {
                case OVERVIEW:
                    fragment = new HeroOverviewFragment();
                    break;
                case ABILITIES:
                    fragment = new HeroAbilitiesFragment();
                    break;
                case BUILDS:
                    fragment = new HeroBuildsFragment();
                    break;
                case WALLPAPERS:
                    fragment = new HeroWallpaperFragment();
                    break;
                default:
                    fragment = HeroisActivity.PlaceholderFragment.newInstance(0);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Four pages, matching the four named cases in getItem; raising it would send page 4
            // to the placeholder branch.
            return 4;
        }

    }

    public Heroi getHeroi() {
        return mHeroi;
    }
}
