/*
 * Robolectric tests for the hero list and the hero screen, run with native graphics at a fixed
 * 360x640dp xhdpi configuration. setUp starts a local HTTP server that answers every path with the
 * same small red PNG. It also replaces Glide's GlideUrl loader, so image requests for other hosts
 * go to that server. tearDown clears the database property, tears Glide down, stops the server and
 * deletes any temporary database file. Tests that need builds or wallpapers write JSON to a temp
 * file and point the "firebase.database.file" property at it before opening the hero screen. Image
 * loads finish off the main thread, so tests alternate short sleeps with idling and manual layout
 * until drawables appear.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.sun.net.httpserver.HttpServer;

import cs.com.cahselikur.guideforml.adapter.HeroBuildRecyclerAdapter;
import cs.com.cahselikur.guideforml.adapter.ImageGridAdapter2;
import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.util.Shared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Issue 4: the hero list (HeroisActivity) and the hero screen (HeroActivity) with its overview,
 * abilities, builds and wallpapers tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HeroesTest {

    /**
     * Set again in every setUp; it is used for preferences, resources and Glide.
     */
    private Context app;
    /**
     * Local image server, started in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * Temp JSON file created by useDatabase; it stays null when a test does not call useDatabase,
     * so tearDown checks it before deleting.
     */
    private File db;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port; the real port is read back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Captured by the handler, so every request receives the same bytes.
        final byte[] png = png(Color.RED);
        server.createContext("/", exchange -> {
            // Sends png.length as a fixed body length, and try-with-resources closes the body,
            // which completes the exchange.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        // Glide loads only from this machine: other hosts are asked of the local server.
        final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // replace drops the existing GlideUrl-to-InputStream loaders, so the one below handles
        // every such load.
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int w, int h,
                                                                       @NonNull Options options) {
                                // A URL under the server base, such as base + "alice_1.png", is
                                // fetched as given; any other URL is rewritten to the base itself,
                                // whose root path returns the same PNG.
                                boolean here = url.toStringUrl().startsWith(base);
                                // HttpUrlFetcher gets a 2500 ms timeout for each request.
                                return new LoadData<>(url, new HttpUrlFetcher(here ? url : new GlideUrl(base), 2500));
                            }

                            @Override
                            public boolean handles(@NonNull GlideUrl url) {
                                // Claims every GlideUrl, so no request falls through to another
                                // loader.
                                return true;
                            }
                        };
                    }

                    // Nothing to release: the loaders hold no resources.
                    @Override
                    public void teardown() {
                    }
                });
    }

    @After
    public void tearDown() {
        // Cleared so that a later test which does not call useDatabase cannot read this test's
        // file.
        System.clearProperty("firebase.database.file");
        // Glide.tearDown drops the Glide singleton, so the next setUp's Glide.get builds a new
        // registry and the replacement is applied again.
        Glide.tearDown();
        server.stop(0);
        if (db != null) {
            db.delete();
        }
    }

    @Test
    public void heroListOpensHeroesOfTwoClassesWithTheirOwnScreens() {
        // Flag key written as a literal; the assertion after setup shows that the list screen
        // clears it.
        Shared.saveBooleanShared(app, "MLG_redball_listaHerois", true);
        AppCompatActivity list = Robolectric.buildActivity(HeroisActivity.class).setup().get();
        assertFalse(Shared.getBooleanShared(app, "MLG_redball_listaHerois", true));

        // Tank tab (0): Tigreal.
        Intent intent = tapHero(list, 0, "Tigreal");
        // A tap on the list starts HeroActivity with the hero's numeric id as the "id" extra.
        assertEquals(HeroActivity.class.getName(), intent.getComponent().getClassName());
        // 27 is the id this list sends for Tigreal.
        assertEquals(27, intent.getIntExtra("id", -1));
        AppCompatActivity hero = openHero(intent);
        assertEquals("Tigreal", text(hero, R.id.tv_hero_name));
        ImageView face = hero.findViewById(R.id.iv_hero);
        ImageView header = hero.findViewById(R.id.iv_hero_background);
        // Up to 100 tries with 50 ms sleeps, about five seconds, for both images; layout after
        // each sleep lets Glide's posted results reach the views.
        for (int i = 0; i < 100 && (face.getDrawable() == null || header.getDrawable() == null); i++) {
            sleep();
            layout(hero);
        }
        // Every image comes from the server's single red PNG, so the centre pixels match once both
        // are loaded; if either is still null, centre throws first.
        assertEquals("the header shows the hero", centre(face), centre(header));
        assertEquals("Tank", text(hero, R.id.tv_hero_classes));
        assertEquals("Initiator / Crowd Control", text(hero, R.id.tv_hero_roles));
        // page looks up the pager fragment by tag; position 0 is the overview.
        View overview = page(hero, 0).getView();
        assertEquals("262", text(overview, R.id.estatistica_velo_movimento));
        assertEquals("2900", text(overview, R.id.estatistica_vida));
        assertEquals("0.9", text(overview, R.id.estatistica_velo_ataque));
        assertEquals(app.getString(R.string.heroi_tigreal_historia), text(overview, R.id.tv_descricao_historia));
        assertTrue(textsOf(overview).contains("YouTube: cM8TdXjbNM1"));
        // Advances the looper clock by two seconds, so delayed or animated progress updates finish
        // before the values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 100 and 40 are the final bar values once updates have run.
        assertEquals(100, ((ProgressBar) overview.findViewById(R.id.pb_heroi_defesa)).getProgress());
        assertEquals(40, ((ProgressBar) overview.findViewById(R.id.pb_heroi_dificuldade)).getProgress());
        LinearLayout abilities = page(hero, 1).getView().findViewById(R.id.ll_content_de_habilidades);
        // One row per ability: the passive first, then the three skills.
        assertEquals(4, abilities.getChildCount());
        // The passive: "Passive" instead of cooldown and mana.
        View passive = abilities.getChildAt(0);
        assertEquals("Steel Guard", text(passive, R.id.tv_hab_nome));
        assertEquals("Passive", text(passive, R.id.tv_hab_tempo_recarga_txt));
        // findViewById returning null shows that the passive row has no cooldown or mana views in
        // its tree.
        assertNull(passive.findViewById(R.id.tv_hab_tempo_recarga_valor));
        assertNull(passive.findViewById(R.id.tv_hab_custo_mana_txt));
        assertNull(passive.findViewById(R.id.tv_hab_custo_mana_valor));
        View shockwave = abilities.getChildAt(1);
        assertEquals("Shockwave", text(shockwave, R.id.tv_hab_nome));
        assertEquals(app.getString(R.string.heroi_tigreal_hab2_txt), text(shockwave, R.id.tv_hab_descricao));
        assertEquals("10", text(shockwave, R.id.tv_hab_tempo_recarga_valor));
        assertEquals("50", text(shockwave, R.id.tv_hab_custo_mana_valor));

        // Assassin tab (2): Alucard, a fighter and assassin whose skills cost no mana (-1).
        intent = tapHero(list, 2, "Alucard");
        // 3 is the id this list sends for Alucard.
        assertEquals(3, intent.getIntExtra("id", -1));
        hero = openHero(intent);
        assertEquals("Alucard", text(hero, R.id.tv_hero_name));
        assertEquals("Fighter / Assassin", text(hero, R.id.tv_hero_classes));
        overview = page(hero, 0).getView();
        assertEquals("259", text(overview, R.id.estatistica_velo_movimento));
        assertEquals("2750", text(overview, R.id.estatistica_vida));
        assertTrue(textsOf(overview).contains("YouTube: 82QPeMQcdoM"));
        // Child 1 is the first skill after the passive.
        View groundSplit = ((ViewGroup) page(hero, 1).getView()
                .findViewById(R.id.ll_content_de_habilidades)).getChildAt(1);
        assertEquals("Ground Split", text(groundSplit, R.id.tv_hab_nome));
        assertEquals("7", text(groundSplit, R.id.tv_hab_tempo_recarga_valor));
        // A skill that costs no mana loses the mana views, as the passive does.
        assertNull(groundSplit.findViewById(R.id.tv_hab_custo_mana_txt));
        assertNull(groundSplit.findViewById(R.id.tv_hab_custo_mana_valor));
    }

    @Test
    public void heroListShowsEachHeroUnderEachOfItsClasses() {
        // No red-dot flag is set here; this test only reads the tabs.
        AppCompatActivity list = Robolectric.buildActivity(HeroisActivity.class).setup().get();
        List<String> all = new ArrayList<>();
        List<List<String>> tabs = new ArrayList<>();
        // Six class tabs, read in order.
        for (int tab = 0; tab < 6; tab++) {
            GridView grid = listPage(list, tab);
            List<String> names = new ArrayList<>();
            // Counts adapter items rather than visible children, with a fresh cell for each, so
            // heroes off screen are included.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                names.add(text(grid.getAdapter().getView(i, null, grid), R.id.tv_item_nome));
            }
            tabs.add(names);
            // Keeps distinct names in first-seen order, so a hero listed in two tabs is counted
            // once.
            for (String n : names) {
                if (!all.contains(n)) {
                    all.add(n);
                }
            }
        }
        // 61 distinct heroes across the six tabs.
        assertEquals(61, all.size());
        assertTrue(tabs.get(0).contains("Tigreal"));
        assertFalse(tabs.get(1).contains("Tigreal"));
        assertTrue(tabs.get(1).contains("Alucard"));
        assertTrue(tabs.get(2).contains("Alucard"));
        assertTrue(tabs.get(3).contains("Alice"));
        assertFalse(tabs.get(3).contains("Alucard"));
    }

    @Test
    public void buildsTabListsTheHerosBuildsAndUnlocksThemOnTapWithAConnection() throws IOException {
        // Of Tigreal's two sample builds (-B001, -B013) only -B001 is unlocked on this device.
        Shared.saveBooleanShared(app, "-B001", true);
        // The flag for -B001 is already stored, so only -B013 starts locked.
        AppCompatActivity hero = openHero(new Intent(app, HeroActivity.class).putExtra("id", 27));
        RecyclerView rv = builds(hero);
        // Tigreal's two builds from the database in use when no file has been set.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Highest key first: -B013 (locked), then -B001.
        View locked = rv.getChildAt(0);
        // A locked row shows an empty name and hides its date.
        assertEquals("", text(locked, R.id.tv_hero_build_name));
        assertEquals(View.GONE, locked.findViewById(R.id.tv_hero_build_date).getVisibility());
        View open = rv.getChildAt(1);
        assertEquals("Unbreakable Wall", text(open, R.id.tv_hero_build_name));
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_hero_build_date).getVisibility());

        // Offline: the toast, nothing unlocked or opened.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the connection can be restored after the offline check.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // A tap on a locked row checks the connection before doing anything else.
        locked.performClick();
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hero).getNextStartedActivity());
        // Default false, so false here means the key was never written.
        assertFalse(Shared.getBooleanShared(app, "-B013", false));

        // Online: unlocked, BuildActivity opens with the build, and the row shows it.
        shadowOf(cm).setActiveNetworkInfo(online);
        // Row 0 is looked up again rather than reusing locked, in case the row was rebound.
        rv.getChildAt(0).performClick();
        Intent build = shadowOf(hero).getNextStartedActivity();
        assertEquals(BuildActivity.class.getName(), build.getComponent().getClassName());
        // The extras carry the build itself: hero id, the name in both languages, six item ids and
        // two spell ids.
        assertEquals(27, build.getIntExtra("idHeroi", -1));
        assertEquals("Roaming Guard", build.getStringExtra("nome_en"));
        assertEquals("Guarda Itinerante", build.getStringExtra("nome_pt"));
        assertEquals(56, build.getIntExtra("equipamento1", -1));
        assertEquals(34, build.getIntExtra("equipamento6", -1));
        assertEquals(3, build.getIntExtra("spell1", -1));
        assertEquals(5, build.getIntExtra("spell2", -1));
        // The unlock is stored under the build's key, so the build stays open on later visits.
        assertTrue(Shared.getBooleanShared(app, "-B013", false));
        // Layout lets the adapter's rebind reach the row before its name is read.
        layout(hero);
        assertEquals("Roaming Guard", text(rv.getChildAt(0), R.id.tv_hero_build_name));

        // An unlocked build opens straight away.
        rv.getChildAt(1).performClick();
        // The name of the already unlocked build appears in the started intent without any
        // connection check.
        assertEquals("Unbreakable Wall", shadowOf(hero).getNextStartedActivity().getStringExtra("nome_en"));

        // At most five builds of a hero, none of another hero.
        StringBuilder json = new StringBuilder("{\"Builds\":{");
        // Writes builds -B001 to -B007; six belong to hero 27 and -B007 to hero 1 (for i=3, key
        // "-B003" with heroId 27). The expected count of 5 shows the list is capped and filtered
        // by hero.
        for (int i = 1; i <= 7; i++) {
            json.append(i > 1 ? "," : "").append("\"-B00").append(i).append("\":{\"heroId\":")
                    .append(i == 7 ? 1 : 27).append(",\"names\":[\"B").append(i).append("\",\"B")
                    .append(i).append("\"],\"link\":\"x\",\"date\":1768046400000,")
                    .append("\"items\":[1,2,3,4,5,6],\"spells\":[1,2],\"role\":0}");
        }
        // The property must be set before openHero, so that the screen reads this file.
        useDatabase(json.append("}}").toString());
        hero = openHero(new Intent(app, HeroActivity.class).putExtra("id", 27));
        // Five of the six matching builds are shown; hero 1's build is excluded.
        assertEquals(5, builds(hero).getAdapter().getItemCount());

        // The screen closed before the builds answer: nothing breaks.
        ActivityController<HeroActivity> left = Robolectric.buildActivity(HeroActivity.class,
                new Intent(app, HeroActivity.class).putExtra("id", 27)).setup();
        // Laid out first, then switched to the builds tab so that its fragment starts the load.
        layout(left.get());
        ((ViewPager) left.get().findViewById(R.id.container)).setCurrentItem(2);
        // Destroyed before idle delivers the result; the test passes as long as the pending
        // callback does not throw once the screen is gone.
        left.pause().stop().destroy();
        idle();
    }

    @Test
    public void wallpapersTabListsTheHerosWallpapersAndOpensTheGalleryAtTheTappedOne() throws IOException {
        // The same base URL the Glide loader passes through unchanged.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Four wallpapers, three of them for hero 1; every URL points at the local server.
        useDatabase("{\"Wallpapers\":{"
                + "\"-W001\":{\"url\":\"" + base + "alice_1.png\",\"heroId\":1},"
                + "\"-W002\":{\"url\":\"" + base + "tigreal_1.png\",\"heroId\":27},"
                + "\"-W004\":{\"url\":\"" + base + "alice_2.png\",\"heroId\":1},"
                + "\"-W007\":{\"url\":\"" + base + "alice_3.png\",\"heroId\":1}}}");
        AppCompatActivity hero = openHero(new Intent(app, HeroActivity.class).putExtra("id", 1));
        ((ViewPager) hero.findViewById(R.id.container)).setCurrentItem(3);
        layout(hero);
        // Page 3 is the wallpapers tab, and its root view is the RecyclerView.
        RecyclerView rv = (RecyclerView) page(hero, 3).getView();
        // Only the three wallpapers with heroId 1 are listed.
        assertEquals(3, rv.getAdapter().getItemCount());
        // Thumbnails are laid out in a grid two columns wide.
        assertEquals(2, ((android.support.v7.widget.GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Same wait as for the hero images: up to 100 rounds of sleep and layout until every
        // thumbnail has a drawable.
        for (int i = 0; i < 100 && !loaded(rv); i++) {
            sleep();
            layout(hero);
        }
        assertTrue("the thumbnails load", loaded(rv));

        // Taps the second thumbnail.
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(hero).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        // The extras list wallpapers by descending key (-W007, -W004, -W001) from index 0, with no
        // entry after the last one.
        assertEquals(base + "alice_3.png", intent.getStringExtra("GML_KEY_WALLPAPER_0"));
        assertEquals(base + "alice_2.png", intent.getStringExtra("GML_KEY_WALLPAPER_1"));
        assertEquals(base + "alice_1.png", intent.getStringExtra("GML_KEY_WALLPAPER_2"));
        assertNull(intent.getStringExtra("GML_KEY_WALLPAPER_3"));
        // The tapped position is passed, so the gallery opens on that wallpaper.
        assertEquals(1, intent.getIntExtra("GML_KEY_INDEX", -1));
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        ViewPager pager = gallery.findViewById(R.id.container);
        assertEquals(3, pager.getAdapter().getCount());
        // The gallery pager starts at the index from the intent.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aRecycledBuildRowOrItemCellShowsOnlyItsOwnBuildOrItem() {
        // One build with six items and one with two, both unlocked since each has a date.
        Build six = build(new Date(), 1, 2, 3, 4, 5, 6);
        Build two = build(new Date(), 7, 8);
        // Positions hold a six-item build, a locked build (null date, items -2), the six-item
        // build again, then the two-item build; the last argument is null.
        HeroBuildRecyclerAdapter adapter = new HeroBuildRecyclerAdapter(app,
                Arrays.asList(six, build(null, -2, -2, -2, -2, -2, -2), six, two), null);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        // One ViewHolder is rebound to each position in turn, as RecyclerView recycling would do.
        HeroBuildRecyclerAdapter.ViewHolder row = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // Binding the locked build over a bound row must clear the earlier name.
        assertEquals("locked: no name", "", row.tvName.getText().toString());
        adapter.onBindViewHolder(row, 2);
        // The date becomes visible again for an unlocked build after a locked one.
        assertEquals(View.VISIBLE, row.tvDate.getVisibility());
        // Waits for the sixth item image to load.
        waitFor(row.ivEquipmentList.get(5));
        adapter.onBindViewHolder(row, 3);
        // After a six-item build, binding a two-item build loads slot 1, and slots 2 to 5 must be
        // empty rather than keep the old images.
        waitFor(row.ivEquipmentList.get(1));
        for (int i = 2; i < 6; i++) {
            assertNull("slot " + i, row.ivEquipmentList.get(i).getDrawable());
        }

        CtrlEquipamento ctrl = new CtrlEquipamento(app);
        ImageGridAdapter2 grid = new ImageGridAdapter2(app, Arrays.asList(ctrl.getEquipamento(1), ctrl.getEquipamento(2)));
        ViewGroup cell = (ViewGroup) grid.getView(0, null, rv);
        // Reuses the cell from position 0 for position 1.
        grid.getView(1, cell, rv);
        // Compared by ConstantState, because two loads of the same resource give different
        // Drawable instances.
        assertEquals(app.getDrawable(ctrl.getEquipamento(2).getImagem()).getConstantState(),
                ((ImageView) cell.getChildAt(0)).getDrawable().getConstantState());
    }

    // --- helpers ---

    private static Build build(Date date, Integer... items) {
        // Sets only the date, the names and the items; other fields keep their defaults.
        Build b = new Build();
        b.setDate(date);
        b.setNames(Arrays.asList("Name", "Nome"));
        b.setItems(Arrays.asList(items));
        return b;
    }

    private static void waitFor(ImageView view) {
        // Up to 100 rounds of 50 ms sleep and idle, then fails if the image never arrives.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            sleep();
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    private static int centre(ImageView view) {
        // Assumes that Glide set a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Reads the middle pixel of the bitmap; an 8x8 bitmap gives pixel (4, 4).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private Intent tapHero(AppCompatActivity list, int tab, String name) {
        GridView grid = listPage(list, tab);
        // Only attached children are searched, so the hero must be in the laid-out area;
        // getFirstVisiblePosition turns a child index into an adapter position.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(text(cell, R.id.tv_item_nome))) {
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
                return shadowOf(list).getNextStartedActivity();
            }
        }
        // The message lists the texts of the visible cells, to show what the tab held instead.
        throw new AssertionError(name + " not in tab " + tab + ": " + textsOf(grid));
    }

    private GridView listPage(AppCompatActivity list, int tab) {
        ((ViewPager) list.findViewById(R.id.container)).setCurrentItem(tab);
        // Layout makes the pager create and attach the fragment for the chosen tab.
        layout(list);
        return (GridView) page(list, tab).getView();
    }

    private AppCompatActivity openHero(Intent intent) {
        // setup runs the create to resume cycle, and layout then lets the pager build its pages.
        AppCompatActivity hero = Robolectric.buildActivity(HeroActivity.class, intent).setup().get();
        layout(hero);
        return hero;
    }

    private RecyclerView builds(AppCompatActivity hero) {
        ((ViewPager) hero.findViewById(R.id.container)).setCurrentItem(2);
        layout(hero);
        // Page 2 is the builds tab, and its root view is the RecyclerView.
        return (RecyclerView) page(hero, 2).getView();
    }

    private static Fragment page(AppCompatActivity activity, int position) {
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the container id and the
        // position; a page exists only after the pager has created it.
        Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        assertNotNull("page " + position, f);
        return f;
    }

    /** Runs posted work and lays the window out at the screen's size (360x640dp, xhdpi). */
    static void layout(Activity activity) {
        idle();
        View decor = activity.getWindow().getDecorView();
        // A second pass lays out views that were added or changed by the first pass or by the work
        // it posted.
        for (int i = 0; i < 2; i++) {
            // 720x1280 px equals 360x640 dp at xhdpi, where one dp is two pixels.
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
            // Runs the pre-draw listeners, which some views use to start work before their first
            // draw.
            decor.getViewTreeObserver().dispatchOnPreDraw();
            idle();
        }
    }

    private static boolean loaded(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Assumes that every child of the wallpaper list is an ImageView.
            if (((android.widget.ImageView) rv.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        // An empty list counts as not loaded.
        return rv.getChildCount() > 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            // 50 ms gives background image loads time to finish between idles.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Wrapped as unchecked so that callers need not declare InterruptedException.
            throw new RuntimeException(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> textsOf(View view) {
        // A view that is neither a TextView nor a ViewGroup adds nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private void useDatabase(String json) throws IOException {
        // Each call creates a new file and stores it in db, for tearDown to delete.
        db = File.createTempFile("heroes-db", ".json");
        Files.write(db.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Tests set this before opening a hero screen, and tearDown clears it.
        System.setProperty("firebase.database.file", db.getAbsolutePath());
    }

    private static byte[] png(int color) {
        // An 8x8 bitmap filled with one colour; PNG is lossless, so the quality value of 100 has
        // no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
