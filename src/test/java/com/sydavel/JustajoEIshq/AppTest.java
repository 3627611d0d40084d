/*
 * Robolectric tests click through the menu, the reader and the about screen, checking which
 * activity each click starts, with what extras, and what the reader saves. Ads are switched on
 * through the static adAvailable flags that the stubbed ad classes read when an ad loads. Each of
 * those classes posts the ad's close to the main looper, so a test asserts that nothing started
 * right after a click, then lets next() idle the looper to finish the navigation. noAds clears the
 * flags after every test so none leaks into the next.
 */
package com.sydavel.JustajoEIshq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Builds the menu with the app's launch intent and runs its full start-up via setup(), so its
     * buttons are wired before any click.
     */
    static SecondaryMenuActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sydavel.JustajoEIshq");
        return Robolectric.buildActivity(SecondaryMenuActivity.class, launch).setup().get();
    }

    /**
     * Idles the main looper first so posted work, such as an ad's close, has run, then pops the
     * next started intent; with none started the intent is null and getComponent throws, failing
     * the test.
     */
    static Intent next(Activity activity, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Presses Go to page, types the page into the latest dialog's field and confirms; the dialog
     * is returned so a test can see whether it closed.
     */
    static Dialog goToPage(SecondaryMenuActivity menu, String page) {
        menu.gotobtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchtxt)).setText(page);
        dialog.findViewById(R.id.gotopage).performClick();
        return dialog;
    }

    /**
     * An ad that is already loaded keeps its state, so tests set these flags before start() or
     * call the menu's loadAd or loadFbAd afterwards.
     */
    static void ads(boolean admob, boolean facebook, boolean startApp) {
        InterstitialAd.adAvailable = admob;
        com.facebook.ads.InterstitialAd.adAvailable = facebook;
        StartAppAd.adAvailable = startApp;
    }

    @After
    public void noAds() {
        ads(false, false, false);
    }

    @Test
    public void startShowsTheMenu() {
        SecondaryMenuActivity menu = start();
        assertEquals("Read Go to page Last read About us",
                menu.read.getText() + " " + menu.gotobtn.getText() + " " + menu.lastRead.getText() + " " + menu.aboutUs.getText());
    }

    @Test
    public void readOpensTheReaderAtNoPage() {
        SecondaryMenuActivity menu = start();
        menu.read.performClick();
        assertFalse(next(menu, MainActivity.class).hasExtra("pageno"));
    }

    @Test
    public void goToPageOpensTheReaderAtTheIndexOfThePage() {
        SecondaryMenuActivity menu = start();
        Dialog dialog = goToPage(menu, "5");
        // The dialog takes a one-based page: typing 5 opens index 4, and a successful jump closes
        // the dialog.
        assertEquals(4, next(menu, MainActivity.class).getIntExtra("pageno", -1));
        assertFalse(dialog.isShowing());
        // Only intents are collected and no reader is created, so the 4 that Last read passes
        // comes from the menu's own record of the jump, not from the reader saving pages.
        menu.lastRead.performClick();
        assertEquals(4, next(menu, MainActivity.class).getIntExtra("pageno", -1));
    }

    @Test
    public void goToPageWithNoNumberStays() {
        SecondaryMenuActivity menu = start();
        Dialog dialog = goToPage(menu, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void lastReadWithNothingSavedOpensPageOne() {
        SecondaryMenuActivity menu = start();
        menu.lastRead.performClick();
        // With nothing saved the menu passes 1, not the reader's default of 0.
        assertEquals(1, next(menu, MainActivity.class).getIntExtra("pageno", -1));
    }

    @Test
    public void aboutUsShowsTheAboutText() {
        SecondaryMenuActivity menu = start();
        menu.aboutUs.performClick();
        Intent about = next(menu, AboutUs.class);
        AboutUs aboutUs = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        assertEquals(aboutUs.getString(R.string.about_text),
                ((TextView) aboutUs.findViewById(R.id.abouttxt)).getText().toString());
    }

    @Test
    public void admobAdBeforeAboutUs() {
        ads(true, false, false);
        SecondaryMenuActivity menu = start();
        menu.aboutUs.performClick();
        // Nothing starts on the click itself: AboutUs appears only after next idles the looper and
        // the AdMob class's posted close runs.
        assertNull(shadowOf(menu).getNextStartedActivity());
        next(menu, AboutUs.class);
    }

    @Test
    public void admobAdBeforeReadAfterAboutUsWithNoAd() {
        SecondaryMenuActivity menu = start();
        menu.aboutUs.performClick();
        next(menu, AboutUs.class);
        ads(true, false, false);
        // The earlier load found no ad, so the menu loads again after the flag is set; Read must
        // still reach the reader.
        menu.loadAd();
        menu.read.performClick();
        next(menu, MainActivity.class);
    }

    @Test
    public void admobAdBeforeGoToPage() {
        ads(true, false, false);
        SecondaryMenuActivity menu = start();
        goToPage(menu, "5");
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(4, next(menu, MainActivity.class).getIntExtra("pageno", -1));
    }

    @Test
    public void facebookAdBeforeRead() {
        ads(false, true, false);
        SecondaryMenuActivity menu = start();
        goToPage(menu, "5");
        next(menu, MainActivity.class);
        // The Facebook class marks a shown ad as no longer loaded, so a fresh one is loaded before
        // Read, which must then wait for its close.
        menu.loadFbAd();
        menu.read.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(next(menu, MainActivity.class).hasExtra("pageno"));
    }

    @Test
    public void startAppAdBeforeRead() {
        ads(false, false, true);
        SecondaryMenuActivity menu = start();
        menu.read.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        next(menu, MainActivity.class);
    }

    // The reader

    static MainActivity open(Intent intent) {
        // A null intent carries no pageno, so the reader opens at page 0.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static int lastRead() {
        // Reads the reader's saved page from the app's preferences file; -1 means nothing was
        // saved.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(SecondaryMenuActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).getInt("lastRead", -1);
    }

    @Test
    public void opensAtTheGivenPageAndSavesIt() {
        open(null);
        // The view reports the opening page during load, so just opening the reader saves it: 0
        // without an extra, then 2.
        assertEquals(0, lastRead());
        open(new Intent().putExtra("pageno", 2));
        assertEquals(2, lastRead());
    }

    @Test
    public void lastReadReopensTheSavedPage() {
        open(new Intent().putExtra("pageno", 3));
        SecondaryMenuActivity menu = start();
        menu.lastRead.performClick();
        assertEquals(3, next(menu, MainActivity.class).getIntExtra("pageno", -1));
    }

    @Test
    public void nightModeButtonFlipsNightMode() {
        MainActivity reader = open(null);
        reader.nightBtn.performClick();
        assertTrue(reader.pdfView.nightMode);
        reader.nightBtn.performClick();
        assertFalse(reader.pdfView.nightMode);
    }

    @Test
    public void nightModeAfterAStartAppAd() {
        ads(false, false, true);
        MainActivity reader = open(null);
        reader.nightBtn.performClick();
        // The click shows the StartApp ad first; night mode stays off until the looper runs the
        // posted close, and then turns on.
        assertFalse(reader.pdfView.nightMode);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.pdfView.nightMode);
    }
}
