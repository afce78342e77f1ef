/*
 * Robolectric tests for the settings screen and the help and about screens it opens. Each settings
 * dialog must write its value to the CWACalculator_SETTINGS preferences, and each navigation entry
 * must start the expected activity. The default night mode and the remoteconfig.file property
 * outlive a single activity, so reset() puts them back after every test. publish() writes a temp
 * properties file and points the property at it; the update panel and badge assertions depend on
 * its version value.
 */
package com.galvelor.cwacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest
{
    @After
    public void reset()
    {
        System.clearProperty("remoteconfig.file");
        // The default night mode is static and process-wide, so without this the theme test would
        // change the mode for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static SharedPreferences settings()
    {
        // The same preferences file the app writes; every activity in a test shares it through the
        // one application.
        return RuntimeEnvironment.getApplication().getSharedPreferences("CWACalculator_SETTINGS", Context.MODE_PRIVATE);
    }

    private static SettingsActivity startSettings()
    {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    // Clicks a settings entry and returns the dialog it opened
    private static Dialog open(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        // The latest dialog is the one the click just showed, as long as the click shows one.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Activity activity, int... ids)
    {
        for (int id : ids)
            activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void decimalPlacesDialogStoresValueAndCalculatorRoundsToIt()
    {
        // The calculator is created before the setting changes; the 0.33 at the end shows that it
        // reads decimal_places when it evaluates, not only at start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsActivity activity = startSettings();

        Dialog dialog = open(activity, R.id.lblDecimalPlaces);
        ((NumberPicker) dialog.findViewById(R.id.npDecimalPlaces)).setValue(2);
        dialog.findViewById(R.id.lblOk).performClick();

        assertEquals(2, settings().getInt("decimal_places", 0));
        assertEquals("Decimal Places: 2", ((TextView) activity.findViewById(R.id.lblDecimalPlaces)).getText().toString());
        assertFalse(dialog.isShowing());

        click(main, R.id.btn1, R.id.btnDivide, R.id.btn3, R.id.btnEquals);
        assertEquals("0.33", ((TextView) main.findViewById(R.id.txtResult)).getText().toString());
    }

    @Test
    public void themeDialogStoresChoiceAndSetsNightMode()
    {
        // The radio index runs one ahead of the stored value: rbTheme2 stores 1 with night mode
        // off, and rbTheme3 stores 2 with night mode on.
        open(startSettings(), R.id.lblTheme).findViewById(R.id.rbTheme2).performClick();
        assertEquals(1, settings().getInt("app_theme", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        open(startSettings(), R.id.lblTheme).findViewById(R.id.rbTheme3).performClick();
        assertEquals(2, settings().getInt("app_theme", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void copyDialogAndVibrationSwitchStoreTheirValues()
    {
        SettingsActivity activity = startSettings();

        // The copy-setting dialog opens from rlScientificToggle; picking rbUnitConverterCopy2
        // stores 1 and closes the dialog.
        Dialog dialog = open(activity, R.id.rlScientificToggle);
        dialog.findViewById(R.id.rbUnitConverterCopy2).performClick();
        assertEquals(1, settings().getInt("unit_converter_copy", 0));
        assertFalse(dialog.isShowing());

        // The preference fallback is true, so only a stored false passes, proving the switch
        // turned vibration off.
        click(activity, R.id.swVibrations);
        assertFalse(settings().getBoolean("button_vibrate", true));
    }

    @Test
    public void helpOpensWithThePageLoadedAndBackFinishesIt()
    {
        SettingsActivity activity = startSettings();
        click(activity, R.id.lblHelp);

        // Robolectric records the intent without starting it, so the help screen is built from
        // that intent by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        WebView wvHelp = help.findViewById(R.id.wvHelp);
        // The WebView shadow keeps the last URL loaded, which must be the help.html page.
        assertTrue(shadowOf(wvHelp).getLastLoadedUrl().endsWith("help.html"));

        click(help, R.id.btnBack);
        assertTrue(help.isFinishing());
    }

    @Test
    public void shareAboutAndBackEntries()
    {
        SettingsActivity activity = startSettings();
        click(activity, R.id.lblShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, and the real share intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("CWA Calculator"));

        click(activity, R.id.lblAboutUs);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.btnBack);
        assertTrue(activity.isFinishing());
    }

    private static void publish(String parameters) throws Exception
    {
        File config = File.createTempFile("remote-config", ".properties");
        // The temp file is removed when the JVM exits; the property holds its absolute path.
        config.deleteOnExit();
        Files.writeString(config.toPath(), parameters);
        System.setProperty("remoteconfig.file", config.getAbsolutePath());
    }

    private static AboutUsActivity startAboutWithPublishedVersion(int version) throws Exception
    {
        publish("cwa_calculator_version=" + version + "\n");

        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Idling lets the about screen apply the published version before the assertions read its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aboutShowsVersionAndUpdatePanelFollowsPublishedVersion() throws Exception
    {
        // Against the shown version 1.0.1, a published 102 counts as newer, so the update panel
        // shows and its button opens a download link with ACTION_VIEW.
        AboutUsActivity newer = startAboutWithPublishedVersion(102);
        assertEquals("Version 1.0.1", ((TextView) newer.findViewById(R.id.lblAppVersion)).getText().toString());
        assertEquals(View.VISIBLE, newer.findViewById(R.id.rlAppUpdate).getVisibility());

        click(newer, R.id.btnUpdateApp);
        Intent download = shadowOf(newer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://app-downloads.example/apps.html?app=calculator", download.getDataString());

        // A published 101 matches the installed version, so no update is shown.
        AboutUsActivity same = startAboutWithPublishedVersion(101);
        assertEquals(View.GONE, same.findViewById(R.id.rlAppUpdate).getVisibility());
    }

    @Test
    public void aConfigWithoutTheVersionShowsNoUpdate() throws Exception
    {
        // An empty config has no version key, so neither the about panel nor the settings badge
        // shows.
        publish("");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        SettingsActivity settings = startSettings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, about.findViewById(R.id.rlAppUpdate).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ivUpdateNotif).getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeAboutSplitsTheWidthOnlyWhenAnUpdateIsShown() throws Exception
    {
        // With an update shown, both panels get width 0 and separate LayoutParams objects, so
        // changing one leaves the other alone.
        AboutUsActivity newer = startAboutWithPublishedVersion(102);
        View rlMain = newer.findViewById(R.id.rlMain);
        View rlAppUpdate = newer.findViewById(R.id.rlAppUpdate);
        assertEquals(View.VISIBLE, rlAppUpdate.getVisibility());
        assertNotSame(rlAppUpdate.getLayoutParams(), rlMain.getLayoutParams());
        assertEquals(0, rlMain.getLayoutParams().width);
        assertEquals(0, rlAppUpdate.getLayoutParams().width);

        // Without an update, rlMain takes the full width.
        AboutUsActivity same = startAboutWithPublishedVersion(101);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, same.findViewById(R.id.rlMain).getLayoutParams().width);
        assertEquals(0, same.findViewById(R.id.rlAppUpdate).getLayoutParams().width);
    }

    @Test
    public void aboutLogoTapsShowAToastAtTheTwentiethAndBackFinishes()
    {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // 19 taps show nothing; the 20th shows the toast.
        for (int i = 0; i < 19; i++)
            click(activity, R.id.imgLogo);
        assertEquals(0, ShadowToast.shownToastCount());
        click(activity, R.id.imgLogo);
        assertEquals("Yeah nothing's going to pop up...", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.btnBack);
        assertTrue(activity.isFinishing());
    }
}
