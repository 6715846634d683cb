/*
 * Robolectric tests of the launcher Splash activity, which start() builds fresh from its launch
 * intent. They check that the banner and tiles show and the interstitial is loaded, and that tiles
 * open store listings. They also check that each navigation button starts Main2Activity, some of
 * them with an interstitial dialog, and that closing that dialog lets a later button show a new
 * one. click() returns the intent the shadow recorded, and handle() registers a fake viewer so
 * that strict activity checking can resolve VIEW intents.
 */
package com.mimetor.hacker2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import com.mobilemerit.wifi.Main2Activity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails early if the manifest's launcher is not Splash; setup() drives the activity through
     * create, start and resume.
     */
    private Splash start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.mimetor.hacker2020");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Splash.class, launch).setup().get();
    }

    private Intent click(Splash splash, int id) {
        splash.findViewById(id).performClick();
        // Takes the intent off the shadow's queue, and gives null if the click started no
        // activity.
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Without a matching filter, checkActivities(true) makes startActivity throw
     * ActivityNotFoundException for this scheme.
     */
    private void handle(String scheme) throws Exception {
        ComponentName viewer = new ComponentName("viewer", scheme);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void startShowsSplash() {
        Splash splash = start();
        for (int id : new int[] {R.id.adView, R.id.app_1, R.id.app_2, R.id.app_3, R.id.app_4}) {
            assertTrue(splash.findViewById(id).isShown());
        }
        assertNotNull(splash.findViewById(R.id.adView).getBackground());
        assertTrue(splash.mInterstitialAd.isLoaded());
    }

    @Test
    public void tilesOpenListing() throws Exception {
        Splash splash = start();
        shadowOf(app).checkActivities(true);
        handle("https");
        assertEquals("https://play.google.com/store/apps/details?id=com.mimetor.hacker2020",
                click(splash, R.id.app_1).getDataString());
        handle("market");
        assertEquals("market://details?id=com.mimetor.hacker2020", click(splash, R.id.app_4).getDataString());
    }

    @Test
    public void nextScreenButtons() {
        int[] ids = {R.id.tov1, R.id.tov2, R.id.tov3, R.id.tov4, R.id.toreview};
        boolean[] shows = {true, false, true, false, true};
        for (int i = 0; i < ids.length; i++) {
            // Shown dialogs pile up across the fresh activities, so each click is judged against
            // the count taken just before it.
            int shown = ShadowDialog.getShownDialogs().size();
            assertEquals(Main2Activity.class.getName(), click(start(), ids[i]).getComponent().getClassName());
            assertEquals(shows[i] ? shown + 1 : shown, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void closedInterstitialReloads() {
        Splash splash = start();
        click(splash, R.id.tov1);
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted dismiss callback, which reaches onAdClosed.
        shadowOf(Looper.getMainLooper()).idle();
        click(splash, R.id.tov3);
        // A different latest dialog shows that the interstitial was loaded again after it closed.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyOpensPage() {
        Intent view = click(start(), R.id.policy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://policy.example/privacy-policy.html", view.getDataString());
    }
}
