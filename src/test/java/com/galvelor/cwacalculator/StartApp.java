package com.galvelor.cwacalculator;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (see the README): launches MainActivity, presses the keys
 * given in -Dkeys (default "7+8=") and prints what the calculator shows.
 * Keys: 0-9 . + - * / % ( ) =, and n for (— (negative).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    /**
     * Each key's index in KEYS picks the button at the same index in BUTTONS, so both must keep
     * the same order; "(" and ")" both press btnBrackets.
     */
    private static final String KEYS = "0123456789.+-*/%()=n";
    private static final int[] BUTTONS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnDecimal, R.id.btnAdd, R.id.btnSubtract,
            R.id.btnMultiply, R.id.btnDivide, R.id.btnPercentage, R.id.btnBrackets, R.id.btnBrackets,
            R.id.btnEquals, R.id.btnNegative};

    @Test
    public void start()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String keys = System.getProperty("keys", "7+8=");
        // A key missing from KEYS gives index -1 and throws ArrayIndexOutOfBoundsException.
        for (char key : keys.toCharArray())
            activity.findViewById(BUTTONS[KEYS.indexOf(key)]).performClick();
        System.out.println("CWA Calculator: " + keys + "  input: "
                + ((TextView) activity.findViewById(R.id.txtCalculation)).getText()
                + "  result: " + ((TextView) activity.findViewById(R.id.txtResult)).getText());
    }
}
