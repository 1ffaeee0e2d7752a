/*
 * Robolectric tests that drive every screen through its own controls. They launch screens, tap the
 * home buttons found by tag, fill forms and advance the main looper past the 5 s delays. They then
 * check toasts, dialogs and started intents. The serve() helper points the firebase.database.file
 * property at a patched copy of stubs/database.json, and the @After hook clears that property
 * again. The open and tap helpers idle the main looper after each step, because callbacks such as
 * ad loads arrive as posts to that looper.
 */
package com.un.verizin.lock.codesall.devicem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** The app run as its users run it, from the screens' own controls. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The home buttons are found by these view tags, so each tag must stay on its view in the home
     * layout.
     */
    private static final String[] TAGS = {"softwarecodes", "hardwarecodes", "unlock", "status", "contact", "support", "funlock", "faq"};

    @After
    public void serveShippedTree() {
        // System properties last for the whole JVM, so without this a tree served by one test
        // would still be in effect for the next.
        System.clearProperty("firebase.database.file");
    }

    // The start.
    @Test
    public void launcherShowsHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This opens whatever activity the manifest marks as the launcher; assigning it to
        // MainActivity fails with ClassCastException if the launcher is any other class.
        MainActivity home = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String tag : TAGS) {
            // isShown requires the view and all its ancestors to be visible and attached, so a
            // hidden container also fails this check.
            assertTrue(tag, home.getWindow().getDecorView().findViewWithTag(tag).isShown());
        }
        assertFalse(home.getSupportActionBar().isShowing());
        assertEquals(home.getColor(R.color.lightblack), home.getWindow().getStatusBarColor());
    }

    // Each home button opens its screen, which starts.
    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        MainActivity home = open(MainActivity.class, null);
        // Each row holds a tag and the expected activity's simple name, then optionally an extra's
        // key and its expected value. For example, status and contact both reach CheckStatus and
        // differ only in the what extra.
        String[][] cases = {{"softwarecodes", "Codes", "cat", "software"}, {"hardwarecodes", "Codes", "cat", "hardware"},
                {"unlock", "Unlocking"}, {"status", "CheckStatus", "what", "status"}, {"contact", "CheckStatus", "what", "contact"},
                {"support", "WebView"}, {"funlock", "WebView"}, {"faq", "Faq"}};
        for (String[] c : cases) {
            Intent intent = tap(home, c[0]);
            // Component class names are fully qualified, so the expected name is the app's package
            // name plus the simple name.
            assertEquals(c[0], home.getPackageName() + "." + c[1], intent.getComponent().getClassName());
            if (c.length > 2) {
                assertEquals(c[0], c[3], intent.getStringExtra(c[2]));
            }
            // Opening each started intent checks that the target screen gets through setup without
            // throwing.
            open(intent);
        }
    }

    // With the remote config, webview 1 sends support and free unlock to the browser.
    @Test
    public void remoteWebviewSendsPagesToTheBrowser() throws Exception {
        serve("{webview: 1}");
        MainActivity home = open(MainActivity.class, null);
        // In browser mode both buttons start ACTION_VIEW intents at the links from the served tree
        // instead of opening the WebView screen.
        assertBrowserAt("https://example.com/freeunlock", tap(home, "funlock"));
        assertBrowserAt("https://example.com/support", tap(home, "support"));
    }

    @Test
    public void softwareCodesListCopiesSharesAndDials() throws Exception {
        Codes codes = open(tap(open(MainActivity.class, null), "softwarecodes"));
        RecyclerView list = codes.findViewById(R.id.recview);
        // The software list has 13 rows; the first row and the last row are checked by their text.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("*82 + 10-digit mobile Number", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.code));
        // A row outside the viewport has no holder until it is scrolled to; idling lets the layout
        // pass run so that position 12 gets bound.
        list.scrollToPosition(12);
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(12).itemView;
        assertEquals("Verizon Balance Check Code", text(row, R.id.description));

        row.findViewById(R.id.copycode).performClick();
        ClipboardManager clipboard = codes.getSystemService(ClipboardManager.class);
        // The clipboard receives the raw code; only the dial intent encodes it.
        assertEquals("#225", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.sharecode).performClick();
        // getNextStartedActivity returns started intents oldest first, so the share intent comes
        // out before the dial intent.
        Intent share = shadowOf(codes).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("#225", share.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(codes).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The # is percent-encoded as %23 by Uri.encode in the adapter.
        assertEquals("tel:%23225", dial.getDataString());
    }

    @Test
    public void statusCheckShowsResultAfterLoader() throws Exception {
        CheckStatus status = open(CheckStatus.class, new Intent().putExtra("what", "status"));
        // Only one of the two required fields is filled, so the first click must stop at the
        // toast.
        fill(status, R.id.emailInput);
        status.findViewById(R.id.checkstatus).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        fill(status, R.id.manufacturerInput);
        submitAndConfirm(status, R.id.checkstatus, "Checking Status please wait");
        assertEquals("Your status is pending please check later..", ShadowToast.getTextOfLatestToast());

        // The same form is opened again with statuswebview set to 1, so Confirm now starts the
        // browser at the status link.
        serve("{statuswebview: 1}");
        status = open(CheckStatus.class, new Intent().putExtra("what", "status"));
        fill(status, R.id.emailInput, R.id.manufacturerInput);
        submitAndConfirm(status, R.id.checkstatus, "Checking Status please wait");
        assertBrowserAt("https://example.com/status", shadowOf(status).getNextStartedActivity());

        // A screen left during the wait shows no result.
        ActivityController<CheckStatus> left = Robolectric.buildActivity(CheckStatus.class, new Intent().putExtra("what", "status")).setup();
        // setup() ran the activity through resume, so this click schedules the 5 s task before the
        // activity is destroyed.
        fill(left.get(), R.id.emailInput, R.id.manufacturerInput);
        left.get().findViewById(R.id.checkstatus).performClick();
        left.pause().stop().destroy();
        // The delayed task runs but returns early on isDestroyed, so the Loader, never dismissed,
        // is still the latest dialog.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Loader);
    }

    @Test
    public void contactNeedsBothFields() throws Exception {
        CheckStatus contact = open(CheckStatus.class, new Intent().putExtra("what", "contact"));
        fill(contact, R.id.contactmessage);
        contact.findViewById(R.id.contactbtn).performClick();
        // The contact form uses its own field ids, button and messages, and the check only fires
        // while a field is empty.
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        fill(contact, R.id.contactemail);
        contact.findViewById(R.id.contactbtn).performClick();
        assertEquals("Request submitted, contact u shortly..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockRequestConfirmsInAppOrInBrowser() throws Exception {
        MainActivity home = open(MainActivity.class, null);
        Unlocking unlock = open(tap(home, "unlock"));
        // The country field is left empty to exercise the validation branch first.
        fill(unlock, R.id.imeiInput, R.id.modelInput);
        unlock.findViewById(R.id.submit).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        fill(unlock, R.id.countryInput);
        submitAndConfirm(unlock, R.id.submit, "Submitting request please wait");
        assertEquals("Your unlock request is pending please check later..", ShadowToast.getTextOfLatestToast());

        serve("{unlockwebview: 1}");
        // A new screen is opened so that it starts with the newly served tree.
        unlock = open(tap(home, "unlock"));
        fill(unlock, R.id.imeiInput, R.id.modelInput, R.id.countryInput);
        submitAndConfirm(unlock, R.id.submit, "Submitting request please wait");
        assertBrowserAt("https://example.com/unlock", shadowOf(unlock).getNextStartedActivity());
    }

    @Test
    public void supportPageLoadsInTheApp() throws Exception {
        WebView page = open(tap(open(MainActivity.class, null), "support"));
        android.webkit.WebView view = page.findViewById(R.id.webview);
        assertNotNull(page.freeunlock);
        // The support button opens this page, which loads freeunlock; the test pins that field as
        // the URL that was loaded.
        assertEquals(page.freeunlock, shadowOf(view).getLastLoadedUrl());
        // A WebViewClient has to be set, or link taps inside the page would be handed to another
        // app.
        assertNotNull(shadowOf(view).getWebViewClient());
    }

    // The shipped tree picks fb native banners and AdMob interstitials.
    @Test
    public void homeShowsFbBannerAndAdmobInterstitial() throws Exception {
        MainActivity home = open(MainActivity.class, null);
        View banner = home.findViewById(R.id.fbnativebanner);
        assertTrue(banner.isShown());
        assertNotNull(banner.findViewById(R.id.native_icon_view));

        // The current interstitial is saved before the tap so that a reload can be detected
        // afterwards.
        Object loaded = home.mInterstitialAd;
        assertNotNull(loaded);
        tap(home, "faq");
        // Showing the ad on the faq tap reports it shown and then dismissed; the test expects a
        // new instance to be loaded afterwards, with intersloaded set again.
        assertNotSame(loaded, home.mInterstitialAd);
        assertTrue(home.intersloaded);
    }

    @Test
    public void nativeAndBannerAdsFollowRemoteNetwork() throws Exception {
        CheckStatus fb = open(CheckStatus.class, new Intent().putExtra("what", "status"));
        // With the shipped tree, the native ad views are inflated into native_ad_container.
        assertNotNull(fb.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_body));

        // All four ad-network fields are switched to admob; the checks below expect the AdMob
        // views to show and the others to be hidden.
        serve("{AdNetworks: {bannerads: 'admob', intersads: 'admob', nativeads: 'admob', nativebanner: 'admob'}}");
        CheckStatus admob = open(CheckStatus.class, new Intent().putExtra("what", "status"));
        assertTrue(admob.findViewById(R.id.admobNativead).isShown());
        assertFalse(admob.findViewById(R.id.native_ad_container).isShown());
        Codes codes = open(Codes.class, new Intent().putExtra("cat", "hardware"));
        assertTrue(codes.findViewById(R.id.admobbanneradView).isShown());
        assertFalse(codes.findViewById(R.id.fbnativebanner).isShown());
    }

    // Missing remote nodes and fields: the screens still start.
    @Test
    public void missingRemoteNodesKeepScreensWorking() throws Exception {
        // Each of these nodes is replaced with null, and every screen must still start without
        // them.
        serve("{AdNetworks: null, webview: null, statuswebview: null, unlockwebview: null}");
        MainActivity home = open(MainActivity.class, null);
        open(tap(home, "hardwarecodes"));
        open(tap(home, "status"));

        // AdNetworks is present but holds only nativebanner, so the other three fields are
        // missing.
        serve("{AdNetworks: {nativebanner: 'fb'}}");
        home = open(MainActivity.class, null);
        assertTrue(open(tap(home, "softwarecodes")).findViewById(R.id.fbnativebanner).isShown());
        open(tap(home, "status"));
    }

    /** Serves the shipped tree with these top-level nodes replaced. */
    private static void serve(String nodes) throws Exception {
        // The path is relative to the working directory in which the tests run.
        JsonObject tree = JsonParser.parseReader(new FileReader("stubs/database.json")).getAsJsonObject();
        // Gson parses this text leniently, so keys without quotes and strings in single quotes are
        // accepted.
        for (Map.Entry<String, JsonElement> node : JsonParser.parseString(nodes).getAsJsonObject().entrySet()) {
            // add replaces a top-level node that has the same key, and nested objects are replaced
            // whole, not merged; for example, {AdNetworks: {nativebanner: 'fb'}} drops every other
            // AdNetworks field.
            tree.add(node.getKey(), node.getValue());
        }
        // Each call writes a new temporary file, which is deleted when the JVM exits.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), tree.toString());
        System.setProperty("firebase.database.file", file.getPath());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the lifecycle through resume and makes the window visible; the idle then
        // runs whatever callbacks were posted during start.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent at runtime, so T is unchecked, and a wrong type fails
        // with ClassCastException where the caller assigns the result.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Taps the home button with this tag and returns the intent it started. */
    private static Intent tap(MainActivity home, String tag) {
        home.getWindow().getDecorView().findViewWithTag(tag).performClick();
        shadowOf(getMainLooper()).idle();
        // This is null if the tap started nothing; each call takes the oldest intent not yet read.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Every field gets the same text, because the forms only check whether a field is empty.
     */
    private static void fill(Activity form, int... fields) {
        for (int field : fields) {
            ((TextView) form.findViewById(field)).setText("filled");
        }
    }

    /** Taps submit on a filled form: the Loader, then after 5 s the "Result" dialog, whose Confirm is tapped. */
    private static void submitAndConfirm(Activity form, int submit, String loading) {
        form.findViewById(submit).performClick();
        // The latest dialog is the Loader, because the result dialog has been built but not yet
        // shown.
        Loader loader = (Loader) ShadowDialog.getLatestDialog();
        assertEquals(loading, loader.textView.getText().toString());
        // This equals the 5000 ms delay the forms post, so the Loader is dismissed and the result
        // dialog is shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(loader.isShowing());
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the appcompat id of the alert dialog's title view.
        assertEquals("Result", text(result.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling here lets any work that Confirm posted run before the caller's checks.
        shadowOf(getMainLooper()).idle();
    }

    private static void assertBrowserAt(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
