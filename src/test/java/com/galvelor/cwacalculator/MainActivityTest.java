/*
 * Robolectric tests that drive the main calculator through clicks and read back its text views,
 * preferences, vibrator, history list, drawer and dialogs. start() builds a fresh activity and
 * keeps it in a field, so press, text and history all work on the one under test. press() clicks
 * every id in turn and then drains the main looper, so work posted by the clicks is done before
 * the assertions. The last test sets the remoteconfig.file system property to a temp properties
 * file, and publishDefault clears it after each test so other tests run without it.
 */
package com.galvelor.cwacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity activity;

    private MainActivity start()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /**
     * The looper is drained once, after all clicks, not after each one.
     */
    private void press(int... ids)
    {
        for (int id : ids)
            activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The list is measured and laid out by hand at 600 × 1200, since it is not laid out on its own
     * here; without this no row views are bound and findViewHolderForAdapterPosition finds
     * nothing.
     */
    private RecyclerView history()
    {
        RecyclerView rvHistory = activity.findViewById(R.id.rvHistory);
        rvHistory.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rvHistory.layout(0, 0, 600, 1200);
        return rvHistory;
    }

    @After
    public void publishDefault()
    {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void addsAndStoresTheResultInHistory()
    {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblNoHistory).getVisibility());
        // 7 + 8 =, which also adds the first history entry.
        press(R.id.btn7, R.id.btnAdd, R.id.btn8, R.id.btnEquals);
        assertEquals("15", text(R.id.txtResult));
        assertEquals(1, history().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lblNoHistory).getVisibility());
    }

    @Test
    public void evaluatesBracketsNegativesAndPercent()
    {
        start();
        // The keystrokes build −2 × 50% inside brackets, which is −1.
        press(R.id.btnBrackets, R.id.btnNegative, R.id.btn2, R.id.btnBrackets, R.id.btnMultiply, R.id.btn5, R.id.btn0, R.id.btnPercentage, R.id.btnBrackets, R.id.btnEquals);
        assertEquals("-1", text(R.id.txtResult));
    }

    @Test
    public void roundsHalfUpToTheDefaultDecimalPlaces()
    {
        start();
        press(R.id.btn1, R.id.btnDivide, R.id.btn3, R.id.btnEquals);
        // With the default 5 places, 0.333333… becomes 0.33333 and 0.666666… rounds up to 0.66667.
        assertEquals("0.33333", text(R.id.txtResult));
        press(R.id.btn2, R.id.btnDivide, R.id.btn3, R.id.btnEquals);
        assertEquals("0.66667", text(R.id.txtResult));
    }

    @Test
    public void firstRunSetsTheDefaultsAndKeysVibrate()
    {
        start();
        // The fallbacks passed to the getters differ from the expected values, so a key the first
        // run did not write fails the test.
        SharedPreferences settings = activity.getSharedPreferences("CWACalculator_SETTINGS", Context.MODE_PRIVATE);
        assertEquals(5, settings.getInt("decimal_places", 0));
        assertEquals(0, settings.getInt("app_theme", -1));
        assertEquals(0, settings.getInt("unit_converter_copy", -1));
        assertTrue(settings.getBoolean("button_vibrate", false));

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        press(R.id.btn1);
        // The shadow records the length of the last vibration, 50 ms for a key press.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        settings.edit().putBoolean("button_vibrate", false).commit();
        // Cancelling first means isVibrating below can only turn true from the btn2 press, which
        // must not vibrate now that the setting is off.
        vibrator.cancel();
        press(R.id.btn2);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void orientationButtonSwitchesToLandscape()
    {
        start();
        press(R.id.btnOrientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void backspaceDeletesAndInputIsLimitedTo15Digits()
    {
        start();
        // 1, 2, 3, then one backspace leaves "12".
        press(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btnBackSpace);
        assertEquals("12", text(R.id.txtCalculation));
        View btnBackSpace = activity.findViewById(R.id.btnBackSpace);
        btnBackSpace.performLongClick();
        // 200 ms of looper time lets the repeating backspace run several times, clearing both
        // remaining digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("", text(R.id.txtCalculation));
        // The release stops the repetition, so the digits typed next are not deleted.
        btnBackSpace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        // 16 presses: the first 15 digits are kept and the 16th is refused with a toast.
        for (int i = 0; i < 16; i++)
            press(R.id.btn9);
        assertEquals("999999999999999", text(R.id.txtCalculation));
        assertEquals("Can't enter more than 15 digits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsTheExponentOfLargeResults()
    {
        start();
        // 1 with 11 zeros is 1E11, and times 1E9 gives 1E20, which is shown with its exponent
        // kept.
        press(R.id.btn1);
        for (int i = 0; i < 11; i++)
            press(R.id.btn0);
        press(R.id.btnMultiply, R.id.btn1);
        for (int i = 0; i < 9; i++)
            press(R.id.btn0);
        press(R.id.btnEquals);
        assertEquals("1.0E20", text(R.id.txtResult));
    }

    /**
     * The landscape qualifier gives the layout that holds the scientific keys.
     */
    @Test
    @Config(qualifiers = "land")
    public void scientificKeysUseDegreesOrRadiansAndSecondFunctions()
    {
        start();
        // In degree mode sin(30) is 0.5; the bracket key closes the argument.
        press(R.id.btnSin_Asin, R.id.btn3, R.id.btn0, R.id.btnBrackets, R.id.btnEquals);
        assertEquals("0.5", text(R.id.txtResult));
        // sin((30)+60): the whole argument is in degrees, not only up to the first closing bracket
        press(R.id.btnSin_Asin, R.id.btnBrackets, R.id.btn3, R.id.btn0, R.id.btnBrackets, R.id.btnAdd, R.id.btn6, R.id.btn0, R.id.btnBrackets, R.id.btnEquals);
        assertEquals("1", text(R.id.txtResult));

        // Switching to radians shows lblRadian, and sin(30 rad) rounds to −0.98803 at 5 places.
        press(R.id.btnRad_Deg);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblRadian).getVisibility());
        press(R.id.btnSin_Asin, R.id.btn3, R.id.btn0, R.id.btnBrackets, R.id.btnEquals);
        assertEquals("-0.98803", text(R.id.txtResult));

        // The toggle switches to the second functions and relabels this key to x!, so 5 x! gives
        // 120.
        press(R.id.btnScientificToggle);
        assertEquals("x!", text(R.id.btnEuler_Factoral));
        press(R.id.btn5, R.id.btnEuler_Factoral, R.id.btnEquals);
        assertEquals("120", text(R.id.txtResult));
    }

    @Test
    public void historyEntriesAreReusedAndCleared()
    {
        start();
        press(R.id.btn7, R.id.btnAdd, R.id.btn8, R.id.btnEquals, R.id.btnC, R.id.btnHistory);
        DrawerLayout dlDrawer = activity.findViewById(R.id.dlDrawer);
        // A second of looper time lets the drawer's opening run its posted steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dlDrawer.computeScroll(); // Robolectric doesn't draw, so the slide is finished by hand
        assertTrue(dlDrawer.isDrawerVisible(GravityCompat.START));
        // The list holds only the 7+8 entry, so row 0 is that entry.
        View row = history().findViewHolderForAdapterPosition(0).itemView;
        // Tapping the equation copies "7+8" into the input; after btnC clears it, tapping the
        // answer copies "15".
        row.findViewById(R.id.txtHistoryEquation).performClick();
        assertEquals("7+8", text(R.id.txtCalculation));
        press(R.id.btnC);
        row.findViewById(R.id.txtHistoryAnswer).performClick();
        assertEquals("15", text(R.id.txtCalculation));

        // Clearing needs the confirmation dialog; confirming empties the list and shows
        // lblNoHistory again.
        press(R.id.btnDeleteHistory);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Clear history?", ((TextView) dialog.findViewById(R.id.lblQuestion)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals(0, history().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lblNoHistory).getVisibility());
    }

    @Test
    public void updateBadgeFollowsThePublishedVersion() throws Exception
    {
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.ivUpdateNotif).getVisibility());

        // A temp file with version 102 plays the published config, and a new activity is started
        // after each change so it reads the file.
        File published = File.createTempFile("remote-config", ".properties");
        Files.writeString(published.toPath(), "cwa_calculator_version=102\n");
        System.setProperty("remoteconfig.file", published.getPath());
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivUpdateNotif).getVisibility());

        // A published config without the version is no update
        Files.writeString(published.toPath(), "");
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.ivUpdateNotif).getVisibility());
    }
}
