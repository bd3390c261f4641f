/*
 * Robolectric tests for the videos screen and the wallpaper gallery, with all network access
 * answered on this machine. setUp starts a JDK HTTP server on a free loopback port that serves the
 * PNGs in images. It also puts a request queue over LocalNetwork into MySingleton by reflection;
 * that network answers the connection probe and YouTube API lookups and records every URL. Tests
 * drive the activities, wait with waitFor while background work finishes, and then check lists,
 * images, saved files, toasts and started intents. tearDown stops the queue and server, drops the
 * singleton and Glide, and deletes any temporary database file.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import cs.com.cahselikur.guideforml.util.MySingleton;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * Issue 8: the videos screen (VideosActivity) and the wallpaper gallery (GalleryActivity). The
 * images come from a server on this machine and the connection probe and the YouTube Data API are
 * answered by a local Volley network put into MySingleton.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideosGalleryTest {

    /**
     * The URL requested as the connection probe; LocalNetwork answers it with probeStatus, and
     * tests check whether it was requested.
     */
    private static final String PROBE = "https://www.google.com/";

    private Context app;
    private HttpServer server;
    private String base;
    /**
     * Maps request paths to PNG bytes; concurrent because the server's handler reads it on the
     * server's thread while tests add entries.
     */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /**
     * One network per test instance; tests set its fields to change its answers.
     */
    private final LocalNetwork stack = new LocalNetwork();
    private RequestQueue queue;
    /**
     * Set only by useDatabase and deleted in tearDown.
     */
    private File db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        images.put("/red.png", png(Color.RED));
        images.put("/blue.png", png(Color.BLUE));
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = images.get(exchange.getRequestURI().getPath());
            // Unknown paths get 404 with length -1, meaning no body; known ones get 200 with the
            // exact length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Image URLs are built from base, e.g. base + "/red.png".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // NoCache makes every request reach LocalNetwork, so each one is recorded in urls.
        queue = new RequestQueue(new NoCache(), stack);
        queue.start();
        // The queue is replaced before any activity starts, so all of the app's Volley requests go
        // to LocalNetwork.
        setField(MySingleton.getInstance(app), "mRequestQueue", queue);
    }

    @After
    public void tearDown() throws Exception {
        queue.stop();
        // The target is null because mInstance is static; the next getInstance builds a new
        // singleton.
        setField(null, "mInstance", null);
        Glide.tearDown();
        server.stop(0);
        // Clears the property set by useDatabase so later tests do not read this test's file.
        System.clearProperty("firebase.database.file");
        if (db != null) {
            db.delete();
        }
    }

    @Test
    public void videoTabsListTheirCategoryNewestFirstAndATapOpensTheBrowser() {
        // The flag is set first to check that opening the videos from the main menu clears it.
        Shared.saveBooleanShared(app, "MLG_redball_videos", true);
        AppCompatActivity videos = Robolectric.buildActivity(VideosActivity.class,
                new Intent(app, VideosActivity.class).putExtra("KEY_MLG_VINDO_DO_MAIN", true)).setup().get();
        // The read's default is true, so this passes only if false was stored.
        assertFalse(Shared.getBooleanShared(app, "MLG_redball_videos", true));

        // The titles each tab must list, newest first, from the default data.
        String[][] expected = {
                {"New hero revealed", "Patch notes of the month"},
                {"Tigreal gameplay", "Layla late game", "Alice ranked match"},
                {"Tigreal combo guide", "How to farm the jungle"},
                {"Incredible comeback", "Best savage ever"},
                {"Troll builds", "Funny fails"}};
        for (int tab = 0; tab < 5; tab++) {
            assertEquals(Arrays.asList(expected[tab]), titles(videoList(videos, tab)));
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("the loading dialogs close", d.isShowing());
        }
        ListView gameplay = videoList(videos, 1);
        View row = gameplay.getChildAt(0);
        assertEquals("Initiating team fights", text(row, R.id.item_video_subtitulo));
        // The row's date is compared with the default locale's date format of the same instant.
        assertEquals(DateFormat.getDateInstance().format(new Date(1780660800000L)),
                text(row, R.id.item_video_data));

        // The YouTube app is not installed: the browser.
        gameplay.performItemClick(row, 0, 0);
        // No YouTube package is installed, so the tap opens the watch URL with ACTION_VIEW.
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=JaiXnkU8Is2"), intent.getData());

        // Without a connection: the toast and nothing opens.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        gameplay.performItemClick(gameplay.getChildAt(1), 1, 1);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // An offline tap starts nothing.
        assertNull(shadowOf(videos).getNextStartedActivity());
    }

    @Test
    public void videoTabKeepsTheLastTwentyShowsTheThumbnailAndUsesTheYouTubeApp() throws Exception {
        // Builds 22 videos in category 2, v1 to v22, with dates rising by 86400000 ms per video,
        // plus one category 3 video dated later that must not appear in tab 2.
        StringBuilder json = new StringBuilder("{\"Videos\":{");
        for (int i = 1; i <= 22; i++) {
            json.append(String.format("\"-V%02d\":{\"link\":\"id%d\",\"title\":\"v%d\",\"subTitle\":\"s\","
                    + "\"date\":%d,\"category\":2,\"heroId\":1},", i, i, i, 1768046400000L + i * 86400000L));
        }
        json.append("\"-V99\":{\"link\":\"other\",\"title\":\"other\",\"subTitle\":\"s\",")
                .append("\"date\":1800000000000,\"category\":3,\"heroId\":1}}}");
        // The app's database reads this JSON through the firebase.database.file property.
        useDatabase(json.toString());
        images.put("/thumb.png", png(Color.GREEN));
        // Every YouTube API lookup answers with one item whose medium thumbnail is the local green
        // PNG.
        stack.youtube = "{\"items\":[{\"snippet\":{\"thumbnails\":{\"medium\":{\"url\":\""
                + base + "/thumb.png\"}}}}]}";
        AppCompatActivity videos = Robolectric.buildActivity(VideosActivity.class).setup().get();

        ListView list = videoList(videos, 2);
        List<String> expected = new ArrayList<>();
        // Newest first and only the last twenty: v22 down to v3, so the two oldest, v1 and v2, are
        // left out.
        for (int i = 22; i >= 3; i--) {
            expected.add("v" + i);
        }
        assertEquals(expected, titles(list));
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.item_imagem);
        // The thumbnail needs the API answer and then an image load, hence the wait.
        waitFor(videos, () -> thumbnail.getDrawable() != null);
        // The lookup is keyed by the video's link, id22 for the newest row.
        assertTrue(stack.urls.stream().anyMatch(u -> u.startsWith(
                "https://www.googleapis.com/youtube/v3/videos?id=id22&")));

        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        youtube.applicationInfo = new ApplicationInfo();
        youtube.applicationInfo.packageName = youtube.packageName;
        // Once the YouTube package is installed, a tap targets it with a vnd.youtube Uri built
        // from the link.
        shadowOf(app.getPackageManager()).installPackage(youtube);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals(Uri.parse("vnd.youtube:id22"), intent.getData());
    }

    @Test
    public void videosLeftBeforeTheAnswerOrWithoutAThumbnailDoNotCrash() throws Exception {
        // Only created here, so the database can go offline before the screen starts and its query
        // stays unanswered.
        ActivityController<VideosActivity> c = Robolectric.buildActivity(VideosActivity.class).create();
        FirebaseDatabase.getInstance().goOffline();
        c.start().resume().visible();
        HeroesTest.layout(c.get());
        // The screen is destroyed while the query is pending; going online afterwards delivers the
        // answer to a destroyed screen, which must neither crash nor leave a loading dialog
        // showing.
        c.pause().stop().destroy();
        FirebaseDatabase.getInstance().goOnline();
        idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }

        // A removed or private video: the API answers with no items, and the row keeps no thumbnail.
        stack.youtube = "{\"items\":[]}";
        // With an empty items list no lookup yields a thumbnail URL.
        AppCompatActivity videos = Robolectric.buildActivity(VideosActivity.class).setup().get();
        ListView list = videoList(videos, 1);
        // Waits until there is one lookup per visible row, then sleeps briefly so the answers are
        // handled.
        waitFor(videos, () -> stack.urls.size() >= list.getChildCount());
        Thread.sleep(200);
        HeroesTest.layout(videos);
        // The first row keeps no drawable.
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.item_imagem)).getDrawable());
    }

    @Test
    public void galleryPagesKeepTheirWallpaperWhenTheScreenIsRecreated() throws Exception {
        // Two wallpapers, opened at index 1, the blue one.
        Intent intent = new Intent(app, GalleryActivity.class)
                .putExtra("GML_KEY_WALLPAPER_0", base + "/red.png")
                .putExtra("GML_KEY_WALLPAPER_1", base + "/blue.png")
                .putExtra("GML_KEY_INDEX", 1);
        ActivityController<GalleryActivity> c = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        HeroesTest.layout(c.get());
        // Recreation rebuilds the pages from saved state; page 1 must still load the blue image,
        // not the first one.
        c.recreate();
        ImageView shown = shownImage(c.get());
        waitFor(c.get(), () -> shown.getDrawable() != null);
        assertBlue(bitmapOf(shown.getDrawable()));
    }

    @Test
    public void galleryDownloadsAndSharesTheShownWallpaper() throws Exception {
        // The permission is granted first, so the download goes straight on to the probe.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GalleryActivity gallery = openGallery();
        assertBlue(bitmapOf(shownImage(gallery).getDrawable()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        gallery.findViewById(R.id.fab_download).performClick();
        // Saving runs in the background; the wait ends once exactly one .jpg exists.
        waitFor(gallery, () -> savedJpgs(pictures).size() == 1);
        File saved = savedJpgs(pictures).get(0);
        assertTrue(saved.getName().startsWith("ML Guide_"));
        assertBlue(decode(saved));
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        // The download checked the connection through the probe first.
        assertTrue(stack.urls.contains(PROBE));

        // Share: the chooser with the image, which is deleted once the chooser returns.
        gallery.findViewById(R.id.fab_share).performClick();
        ShadowActivity shadow = shadowOf(gallery);
        // The chooser is started for a result; the shared file is deleted only when that result
        // comes back.
        waitFor(gallery, () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertBlue(decode(shared));
        // Delivering the chooser's result to the gallery triggers the deletion checked next.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertFalse(shared.exists());
    }

    /**
     * Legacy graphics: legacy bitmaps record the file they were decoded from, so the test sees
     * that the wallpaper is the crop result's file.
     * Robolectric's own WallpaperManager shadow needs SDK 36 classes, hence WallpaperShadow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Config(shadows = WallpaperShadow.class)
    public void gallerySetsTheCropResultAsTheWallpaper() throws Exception {
        // Setting a wallpaper needs both the storage and the wallpaper permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
        GalleryActivity gallery = openGallery();

        gallery.findViewById(R.id.fab_set_wallpaper).performClick();
        ShadowActivity shadow = shadowOf(gallery);
        waitFor(gallery, () -> shadow.peekNextStartedActivityForResult() != null);
        // The tap writes the image to a file and starts the cropper on it for a result.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        File source = new File(crop.intent.getData().getPath());
        assertTrue(source.length() > 0);
        // Running the real cropper yields the result code and intent, which are then handed back
        // to the gallery.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The bitmap the shadow received must come from the same file the cropper was given.
        assertEquals(source.getPath(), shadowOf(WallpaperShadow.bitmap).getCreatedFromPath());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertFalse("temporary file deleted", source.exists());
    }

    @Test
    public void galleryAsksForThePermissionThenSettingsAndStopsWhenTheProbeFails() throws Exception {
        // No permission is granted, so the download tap requests it.
        GalleryActivity gallery = openGallery();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        gallery.findViewById(R.id.fab_download).performClick();
        assertEquals(write[0], shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        // The probe is not requested before the permission is granted.
        assertFalse(stack.urls.contains(PROBE));
        // Consumes the permission request so later checks see only the app's own intents.
        shadowOf(gallery).getNextStartedActivity(); // the system's permission request

        // Denied for good: the next tap offers the app's settings.
        gallery.onRequestPermissionsResult(1, write, new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial, the next tap shows a dialog whose OK opens the app's settings page.
        gallery.findViewById(R.id.fab_download).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:cs.com.cahselikur.guideforml"), settings.getData());

        // Granted, but the probe fails: the toast and nothing saved.
        stack.probeStatus = 404;
        // Granting now runs the download, whose probe gets 404 from LocalNetwork, so the failure
        // toast shows and nothing is saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write);
        gallery.onRequestPermissionsResult(1, write, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(gallery, () -> "Connection failed. Try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(savedJpgs(pictures).isEmpty());

        // A tap with the permission clears the "never again" mark.
        gallery.findViewById(R.id.fab_download).performClick();
        // The read's default is true, so false must have been written.
        assertFalse(Shared.getBooleanShared(app, "MLG_write_storage_permission_never_show_again", true));

        // The cropper's error result: the toast.
        gallery.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null);
        // The cropper's error result code gives the error toast.
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery over a red and a blue wallpaper, opened at the blue one (index 1). */
    private GalleryActivity openGallery() throws InterruptedException {
        // GML_KEY_WALLPAPER_n carry the image URLs and GML_KEY_INDEX the page to open at.
        Intent intent = new Intent(app, GalleryActivity.class)
                .putExtra("GML_KEY_WALLPAPER_0", base + "/red.png")
                .putExtra("GML_KEY_WALLPAPER_1", base + "/blue.png")
                .putExtra("GML_KEY_INDEX", 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // The pager starts at the given index.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.container)).getCurrentItem());
        ImageView shown = shownImage(gallery);
        // The page's image loads in the background.
        waitFor(gallery, () -> shown.getDrawable() != null);
        return gallery;
    }

    private static ImageView shownImage(GalleryActivity gallery) {
        // Page 1 is the blue wallpaper whenever the gallery comes from openGallery.
        return page(gallery, 1).getView().findViewById(R.id.iv_wallpaper);
    }

    /**
     * Selects the tab, calls HeroesTest.layout, and returns that page's list; a list without an
     * adapter fails the test.
     */
    private ListView videoList(AppCompatActivity videos, int tab) {
        ((TabLayout) videos.findViewById(R.id.tabs)).getTabAt(tab).select();
        HeroesTest.layout(videos);
        ListView list = page(videos, tab).getView().findViewById(R.id.lv_videos);
        assertNotNull(list.getAdapter());
        return list;
    }

    /** The title of every row the list's adapter makes, on screen or not. */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are made by the adapter with no convertView, so rows off screen are included.
            titles.add(text(list.getAdapter().getView(i, null, list), R.id.item_video_titulo));
        }
        return titles;
    }

    /**
     * Looks the page fragment up by the tag "android:switcher:<pager id>:<position>"; a missing
     * page fails with its position.
     */
    private static Fragment page(AppCompatActivity activity, int position) {
        HeroesTest.layout(activity);
        Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        assertNotNull("page " + position, f);
        return f;
    }

    /** Background work (Volley, Glide, the server) ends on the main looper: idle until done. */
    private static void waitFor(Activity activity, Supplier<Boolean> done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, calling HeroesTest.layout each round so
        // main-looper callbacks can run.
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(50);
            HeroesTest.layout(activity);
        }
        // Checks once more so that a timeout fails with "timed out".
        assertTrue("timed out", done.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<File> savedJpgs(File pictures) {
        // listFiles gives null when the directory does not exist, and that becomes an empty list.
        File[] jpgs = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        return jpgs == null ? new ArrayList<>() : Arrays.asList(jpgs);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // decodeByteArray gives null for bytes that are not an image; assertBlue then fails on its
        // null check.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        // Throws ClassCastException if the drawable is not a BitmapDrawable.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private static void assertBlue(Bitmap bitmap) {
        assertNotNull(bitmap);
        // Only the centre pixel is sampled; for example pure blue has blue 255 and red and green 0
        // and passes, and a failure shows the pixel in hex.
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(c), Color.blue(c) > 200 && Color.red(c) < 50 && Color.green(c) < 50);
    }

    private void useDatabase(String json) throws IOException {
        // createTempFile gives a unique name, kept in db so tearDown deletes it.
        db = File.createTempFile("videos-db", ".json");
        Files.write(db.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", db.getAbsolutePath());
    }

    private static byte[] png(int color) throws IOException {
        // A 40x30 image filled with a single color and encoded as PNG bytes for the server.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Sets a private field of MySingleton by reflection; a null target sets a static field.
     */
    private static void setField(MySingleton target, String name, Object value) throws Exception {
        Field field = MySingleton.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** WallpaperManager keeping the bitmap it is given. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so the test can read it after the app calls WallpaperManager; the Resetter clears
         * it between tests.
         */
        static Bitmap bitmap;

        /**
         * Records the bitmap and returns a nonzero wallpaper id, which means success.
         */
        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            bitmap = fullImage;
            return 1;
        }

        @Resetter
        public static void reset() {
            bitmap = null;
        }
    }

    /**
     * Volley's network on this machine: the probe answers probeStatus, the YouTube API youtube.
     */
    private static class LocalNetwork implements Network {
        /**
         * volatile because Volley's network threads read these while the test thread writes them.
         */
        volatile int probeStatus = 200;
        volatile String youtube;
        /**
         * Every requested URL in order, in a synchronized list for the same reason.
         */
        final List<String> urls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            String url = request.getUrl();
            urls.add(url);
            // Any request that is neither the probe nor a YouTube lookup gets 404.
            int status = 404;
            String body = "";
            if (url.equals(PROBE)) {
                status = probeStatus;
                body = "<html></html>";
            } else if (youtube != null && url.startsWith("https://www.googleapis.com/youtube/v3/videos?")) {
                // API lookups answer 200 with the youtube body only once a test has set it; before
                // that they fall through to 404.
                status = 200;
                body = youtube;
            }
            NetworkResponse response = new NetworkResponse(status, body.getBytes(StandardCharsets.UTF_8),
                    false, 0, new ArrayList<Header>());
            // Volley treats a thrown error as a failed request, so any status other than 200
            // reaches the app as a failure rather than as a response.
            if (status != 200) {
                throw new ClientError(response);
            }
            return response;
        }
    }
}
