/*
 * Robolectric tests that open the unit-converter container activity in its currency mode, type 100
 * on the keypad and check what the screen shows. Expected values are recomputed from the same
 * eur.min.json the screen reads, so the assertions hold for whatever rates and date the table
 * carries.
 */
package com.galvelor.cwacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterFragmentTest {

    private ActivityController<UnitConverterContainerActivity> controller;
    private Activity activity;
    private JSONObject table, eur;

    @Before
    public void typeOneHundred() throws Exception {
        // The path is relative to the working directory of the unit-test run, which reads the
        // asset straight from the source tree.
        table = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/eur.min.json")), "UTF-8"));
        eur = table.getJSONObject("eur");
        controller = Robolectric.buildActivity(UnitConverterContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitConverterContainerActivity.class)
                        .putExtra("conversion_type", "Currency")).setup();
        activity = controller.get();
        // Runs the main-looper work left after setup, so the fragment's views exist before the
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // With the field at "0", the 1 replaces it, so the field reads "100" as the first test
        // checks.
        for (int id : new int[]{R.id.btn1, R.id.btn0, R.id.btn0}) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsUsdToEurWithRateAndDate() throws Exception {
        assertEquals("100", text(R.id.txtFromCurrency));
        assertEquals("USD US Dollar EUR Euro", text(R.id.tvFromCurrencyPicker) + " " + text(R.id.lblFromCurrency)
                + " " + text(R.id.tvToCurrencyPicker) + " " + text(R.id.lblToCurrency));
        // The screen computes the same 100 × eur / usd; the tolerance absorbs any digits lost
        // between the double and its shown text.
        assertEquals(100 * eur.getDouble("eur") / eur.getDouble("usd"), Double.parseDouble(text(R.id.txtToCurrency)), 1e-9);
        String rate = text(R.id.lblCurrencyConversionRate);
        // Removing the number leaves a fixed text, for example "1 USD = 0.8 EUR" becomes "1 USD =
        // EUR".
        assertEquals("1 USD = EUR", rate.replaceAll("= \\S+ ", "= "));
        // Splitting on spaces gives "1", "USD", "=", the rate and "EUR", so index 3 is the rate.
        assertEquals(eur.getDouble("eur") / eur.getDouble("usd"), Double.parseDouble(rate.split(" ")[3]), 1e-12);
        assertEquals("Last updated: " + table.getString("date"), text(R.id.lblLastUpdated));

        // AC leaves the cursor after the 0, so the next digit replaces it
        activity.findViewById(R.id.btnUCAllClear).performClick();
        activity.findViewById(R.id.btn5).performClick();
        assertEquals("5", text(R.id.txtFromCurrency));
    }

    @Test
    public void filteredPickChangesTheResult() throws Exception {
        activity.findViewById(R.id.cvToCurrency).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SearchView) dialog.findViewById(R.id.svCurrencyFilter)).setQuery("yen", false);
        ListView list = dialog.findViewById(R.id.lvCurrencyList);
        // Polls up to 500 times, 10 ms apart, until only one row is left or about five seconds
        // pass.
        for (int i = 0; i < 500 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10); // the filter runs on its own thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "yen" matches the word at the start of "Yen" in the name, not the code.
        assertEquals("JPY - Japanese Yen", list.getItemAtPosition(0));
        list.performItemClick(null, 0, 0);

        assertFalse(dialog.isShowing());
        assertEquals("JPY Japanese Yen", text(R.id.tvToCurrencyPicker) + " " + text(R.id.lblToCurrency));
        assertEquals(100 * eur.getDouble("jpy") / eur.getDouble("usd"), Double.parseDouble(text(R.id.txtToCurrency)), 1e-9);

        // A recreated screen (a rotation) keeps the amount, the picked currency and the result
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100 JPY", text(R.id.txtFromCurrency) + " " + text(R.id.tvToCurrencyPicker));
        assertEquals(100 * eur.getDouble("jpy") / eur.getDouble("usd"), Double.parseDouble(text(R.id.txtToCurrency)), 1e-9);
    }
}
