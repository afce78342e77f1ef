/*
 * Robolectric tests for the unit converter screens. Each test opens the unit menu, taps a
 * converter tile and starts the container activity from the intent that tile sent. It then drives
 * the keypad, the unit spinner and the input cursor, and reads the result rows of the
 * RecyclerView. The helpers idle the main looper after each action, so that posted updates have
 * run before anything is asserted.
 */
package com.galvelor.cwacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Several tests loop over CONVERTERS instead of running once per converter, so each assertion
 * message carries the converter's heading (and sometimes the row name) to show which one failed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertersTest {

    // tile, heading, spinner position, keys typed, row name, expected row text
    private static final Object[][] CONVERTERS = {
            {R.id.ucArea, "Area", 2, new int[]{R.id.btn1}, "Square Metres", "10000"},
            {R.id.ucLength, "Length", 3, new int[]{R.id.btn5}, "Metre", "5000"},
            {R.id.ucMass, "Mass", 2, new int[]{R.id.btn2}, "Gram", "2000"},
            {R.id.ucVolume, "Volume", 2, new int[]{R.id.btn3}, "Millilitres", "3000"},
            {R.id.ucTemperature, "Temperature", 0, new int[]{R.id.btn4, R.id.btn0, R.id.btnNegative}, "Fahrenheit", "-40"},
            {R.id.ucSpeed, "Speed", 3, new int[]{R.id.btn3, R.id.btn6}, "Metres per hour", "36000"},
            {R.id.ucTime, "Time", 3, new int[]{R.id.btn2}, "Minutes", "120"},
            {R.id.ucData, "Data", 4, new int[]{R.id.btn1}, "Megabytes", "1024"},
            {R.id.ucCooking, "Cooking", 1, new int[]{R.id.btn1}, "Millilitre", "1000"},
    };

    private static void idle() {
        // Robolectric queues main-thread work such as spinner selection callbacks and list
        // updates. Running every pending task here keeps assertions from seeing the screen as it
        // was before the last action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the menu, taps the tile and starts the container with the intent the tile sent. */
    private static ActivityController<UnitConverterContainerActivity> launch(int tileId) {
        UnitConversionActivity menu = Robolectric.buildActivity(UnitConversionActivity.class).setup().get();
        menu.findViewById(tileId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertNotNull(intent);
        // This fails early if the tile starts some other screen, before the container is built
        // from an intent it was not meant to receive.
        assertEquals(UnitConverterContainerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UnitConverterContainerActivity> controller =
                Robolectric.buildActivity(UnitConverterContainerActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static UnitConverterContainerActivity open(int tileId) {
        return launch(tileId).get();
    }

    private static void press(View root, int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
        }
        // Idling once after the whole key sequence is enough, because only the final text and rows
        // are checked.
        idle();
    }

    private static void select(View root, int position) {
        Spinner spinner = root.findViewById(R.id.spUnitTypes);
        spinner.setSelection(position);
        idle();
    }

    private static void cursor(View root, int start, int end) {
        ((EditText) root.findViewById(R.id.txtUnitInput)).setSelection(start, end);
    }

    private static String input(View root) {
        return ((EditText) root.findViewById(R.id.txtUnitInput)).getText().toString();
    }

    /** The row of rvUnitTypes whose unit name is the given one. */
    private static View row(View root, String unitName) {
        RecyclerView rv = root.findViewById(R.id.rvUnitTypes);
        // Rows are attached as children only after a measure and layout pass. The fixed 1080 by
        // 4000 size gives every row room to be bound, so getChildAt can reach it; a row that does
        // not fit is reported by the AssertionError below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            TextView name = item.findViewById(R.id.lbl_unit_type_name);
            if (unitName.equals(name.getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no row " + unitName);
    }

    private static String result(View root, String unitName) {
        return ((TextView) row(root, unitName).findViewById(R.id.lblUnitConversionResult)).getText().toString();
    }

    private static void assertNear(double expected, String text) {
        // The tolerance scales with the expected value: for 6479.891 it is about 6.5e-6. An
        // expected value of zero would need an exact match.
        assertEquals(text, expected, Double.parseDouble(text), Math.abs(expected) * 1e-9);
    }

    @Test
    public void eachConverterFillsItsRowsFromTheTypedValue() {
        for (Object[] c : CONVERTERS) {
            UnitConverterContainerActivity activity = open((int) c[0]);
            TextView heading = activity.findViewById(R.id.lblUCHeading);
            assertEquals(c[1], heading.getText().toString());
            View root = activity.findViewById(R.id.flUnitConverter);
            // Each converter starts with "0" as its input before any key is pressed.
            assertEquals((String) c[1], "0", input(root));

            select(root, (int) c[2]);
            press(root, (int[]) c[3]);
            // Messages read like "Length Metre", so a failure names both the converter and the
            // row.
            assertEquals(c[1] + " " + c[4], c[5], result(root, (String) c[4]));
        }
    }

    @Test
    public void choosingAnotherUnitRecomputes() {
        View root = open(R.id.ucLength).findViewById(R.id.flUnitConverter);
        press(root, R.id.btn5);
        // With the default unit, 5 appears as 0.005 in the Metre row; after switching to position
        // 3 (symbol km) the same typed 5 reads as 5000.
        assertEquals("0.005", result(root, "Metre"));

        select(root, 3);
        assertEquals("km", ((TextView) root.findViewById(R.id.lblUnitSymbol)).getText().toString());
        assertEquals("5000", result(root, "Metre"));
    }

    @Test
    public void allClearThenADigitGivesThatDigit() {
        for (Object[] c : CONVERTERS) {
            View root = open((int) c[0]).findViewById(R.id.flUnitConverter);
            press(root, R.id.btn1, R.id.btn2, R.id.btnUCAllClear);
            // All clear resets the input to "0", and the next digit then replaces that 0 instead
            // of making "07".
            assertEquals((String) c[1], "0", input(root));
            press(root, R.id.btn7);
            assertEquals((String) c[1], "7", input(root));
        }
    }

    @Test
    public void aLonePointLeftByBackspaceCountsAsZero() {
        for (Object[] c : CONVERTERS) {
            View root = open((int) c[0]).findViewById(R.id.flUnitConverter);
            String atZero = result(root, (String) c[4]);
            press(root, R.id.btnDecimal);
            // After the point the text is "0."; a caret at 1 makes backspace remove the 0 and
            // leave ".", which must convert as zero.
            cursor(root, 1, 1);
            press(root, R.id.btnBackSpace);
            assertEquals((String) c[1], ".", input(root));
            assertEquals((String) c[1], atZero, result(root, (String) c[4]));
        }
    }

    @Test
    public void deletingASelectionWithThePointLetsThePointBackIn() {
        for (Object[] c : CONVERTERS) {
            View root = open((int) c[0]).findViewById(R.id.flUnitConverter);
            press(root, R.id.btn1, R.id.btnDecimal, R.id.btn5);
            // In "1.5" the range 1..3 covers ".5". Deleting it leaves "1", and the point can be
            // typed again, giving "1.".
            cursor(root, 1, 3);
            press(root, R.id.btnBackSpace, R.id.btnDecimal);
            assertEquals((String) c[1], "1.", input(root));
        }
    }

    private static View recreate(ActivityController<UnitConverterContainerActivity> controller) {
        controller.recreate();
        idle();
        return controller.get().findViewById(R.id.flUnitConverter);
    }

    @Test
    public void aRecreatedConverterKeepsItsInputUnitRowsAndOnePoint() {
        for (Object[] c : CONVERTERS) {
            ActivityController<UnitConverterContainerActivity> controller = launch((int) c[0]);
            View root = controller.get().findViewById(R.id.flUnitConverter);
            select(root, (int) c[2]);
            press(root, (int[]) c[3]);
            String typed = input(root);

            // Recreating keeps the selected unit and the typed value, so the row still shows the
            // table's expected result.
            root = recreate(controller);
            assertEquals(c[1] + " " + c[4], c[5], result(root, (String) c[4]));
            press(root, R.id.btnDecimal);

            root = recreate(controller);
            // The point typed before the second recreate survives it. Of the three keys that
            // follow, the first and last points are ignored, so only "2" is added.
            assertEquals((String) c[1], typed + ".", input(root));
            press(root, R.id.btnDecimal, R.id.btn2, R.id.btnDecimal);
            assertEquals((String) c[1], typed + ".2", input(root));
        }
    }

    @Test
    public void temperatureDigitsGoAfterTheMinusSign() {
        View root = open(R.id.ucTemperature).findViewById(R.id.flUnitConverter);
        press(root, R.id.btn5, R.id.btnNegative);
        cursor(root, 0, 0);
        // The caret sits before the minus sign of "-5", yet the 3 is entered after it, giving
        // "-35".
        press(root, R.id.btn3);
        assertEquals("-35", input(root));
    }

    @Test
    public void infoButtonOpensTheNoteAndBackFinishes() {
        UnitConverterContainerActivity activity = open(R.id.ucLength);
        activity.findViewById(R.id.btnInfo).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.lblBody));

        // Tapping the cancel label closes the note dialog; the back button then finishes the
        // activity itself.
        dialog.findViewById(R.id.lblCancel).performClick();
        idle();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressingARowCopiesItsValue() {
        View root = open(R.id.ucData).findViewById(R.id.flUnitConverter);
        select(root, 4);
        press(root, R.id.btn1);

        // With grams... typed as 1 in Data position 4, the Megabytes row shows 1024. A long press
        // puts that text on the clipboard and shows the toast.
        row(root, "Megabytes").performLongClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixedFactorsAgreeWithTheirSiblings() {
        // Mass: 100 grains
        View mass = open(R.id.ucMass).findViewById(R.id.flUnitConverter);
        select(mass, 4);
        press(mass, R.id.btn1, R.id.btn0, R.id.btn0);
        // 100 grains is 6479.891 mg, which is 0.006479891 kg.
        assertNear(0.006479891, result(mass, "Kilogram"));
        assertNear(6479.891, result(mass, "Milligram"));

        // Mass: 1000 g is 1 kg = 0.15747 st
        select(mass, 1);
        // Changing the unit keeps the typed "100", so pressing 0 appends to it, giving 1000 grams.
        press(mass, R.id.btn0);
        assertEquals("1000", input(mass));
        assertNear(0.157473, result(mass, "Stone"));

        // Area: 1 acre
        View area = open(R.id.ucArea).findViewById(R.id.flUnitConverter);
        select(area, 0);
        press(area, R.id.btn1);
        // One acre is 4046.8564224 square metres, which is 0.40468564224 hectares or 40.468564224
        // ares.
        assertNear(0.40468564224, result(area, "Hectare"));
        assertNear(40.468564224, result(area, "Are"));
    }
}
