package com.galvelor.cwacalculator.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelor.cwacalculator.R;
import com.galvelor.cwacalculator.adapters.UnitTypeAdapter;
import com.galvelor.cwacalculator.classes.ConversionUnits;
import com.galvelor.cwacalculator.models.UnitTypeModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Temperature page with its own keypad. The EditText holds the input as text, and every change
 * converts it into all three units and rebuilds the list. Length checks allow a new character only
 * while the text is under 15 characters.
 */
public class TemperatureFragment extends Fragment implements View.OnClickListener {

    private Spinner spUnitTypes;
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;

    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;

    private String[] temperatureUnitName;
    private String[] temperatureUnitType;
    private double[] temperatureResult;

    int pos; // spUnitTypes position

    MaterialButton btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
    MaterialButton btnDecimal, btnNegative, btnUCAllClear;
    ImageButton btnBackSpace;
    View view; // fragment view

    double input = 0;

    private int startCursorPosition = 0;
    private int endCursorPosition = 0;

    /**
     * decimalUsed is set when a point goes in. addDecimal re-reads it from the text before using
     * it.
     */
    private boolean decimalUsed = false;
    private boolean negativeUsed = false;

    // ! Fragment tag
    private static final String TAG = "FRAGMENT_TAG";

    // result codes of defineLastCharacter
    private static final int EXCEPTION = -1; // character is not a number, minus sign or decimal point
    private static final int IS_NUMBER = 0; // character is a digit
    private static final int IS_OPERATOR = 1; // character is a minus sign
    private static final int IS_DECIMAL = 2; // character is a decimal point

    ConversionUnits.Temperature.celsius celsius;
    ConversionUnits.Temperature.fahrenheit fahrenheit;
    ConversionUnits.Temperature.kelvin kelvin;

    public TemperatureFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // objects
        celsius = new ConversionUnits.Temperature.celsius();
        fahrenheit = new ConversionUnits.Temperature.fahrenheit();
        kelvin = new ConversionUnits.Temperature.kelvin();

        // arrays
        InitialiseStringArrays();
        unitTypeModelArrayList = new ArrayList<>();

        // spinner
        spUnitTypes = view.findViewById(R.id.spUnitTypes);

        // edit text
        txtUnitInput = view.findViewById(R.id.txtUnitInput);

        // text view
        lblUnitSymbol = view.findViewById(R.id.lblUnitSymbol);

        // recycler view
        rvUnitTypes = view.findViewById(R.id.rvUnitTypes);

        // buttons
        btn0 = view.findViewById(R.id.btn0);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        btn6 = view.findViewById(R.id.btn6);
        btn7 = view.findViewById(R.id.btn7);
        btn8 = view.findViewById(R.id.btn8);
        btn9 = view.findViewById(R.id.btn9);
        btnDecimal = view.findViewById(R.id.btnDecimal);
        btnNegative = view.findViewById(R.id.btnNegative);
        btnBackSpace = view.findViewById(R.id.btnBackSpace);
        btnUCAllClear = view.findViewById(R.id.btnUCAllClear);

        // button listener
        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btnDecimal.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        btnBackSpace.setOnClickListener(this);
        btnUCAllClear.setOnClickListener(this);

        // button on touch listener
        btnBackSpaceOnLongClick();

        // hide keyboard but show cursor
        txtUnitInput.setShowSoftInputOnFocus(false);

        // remove keyboard if present
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);

        // remove keyboard
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtUnitInput.requestFocus(); // request focus on editText

        spUnitTypes.setAdapter(new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        temperatureUnitName));

        // The selection listener and the text watcher are added only after this, so this first
        // call fills the list before any input. An empty text converts as 0.
        pos = spUnitTypes.getSelectedItemPosition();

        // method that begins conversion
        beginUnitConversion(pos);

        spUnitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pos = position;
                beginUnitConversion(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // edit text on text change
        txtUnitInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make the input 0 when it is empty or only a minus sign,
                // so the conversion always has a number to parse
                if (txtUnitInput.getText().length() < 1 || txtUnitInput.getText().toString().equals("-")) {
                    // setText here fires this watcher again. The nested call sees "0", converts
                    // and returns, so for this one change the conversion below runs twice.
                    txtUnitInput.setText("0");
                    // setText sends the cursor to the start, so this puts it after the new 0.
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }

                pos = spUnitTypes.getSelectedItemPosition();

                beginUnitConversion(pos);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // Rapidly deletes input if the user keeps pressing the button
    private void btnBackSpaceOnLongClick() {
        // Bound to the thread that creates it, the main thread here, so the repeated deletions
        // edit the view on the UI thread.
        final Handler handler = new Handler();

        // initial runnable
        final Runnable backspaceRunnable = new Runnable() {
            @Override
            public void run() {
                // calling of the backSpaceInput method
                backSpaceInput();

                // run again every 0.05 second
                handler.postDelayed(this, 50);
            }
        };

        // long click listener
        // if the button is pressed for a long time run the back space runnable
        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // call handler
                handler.post(backspaceRunnable);

                return true; // consumes the event, so no click follows the release
            }
        });

        //stop the application from rapidly erasing the input
        // when button is no longer being pressed
        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Both the release and the cancel must stop the repeat, otherwise deletion
                    // goes on after the finger has left.
                    handler.removeCallbacks(backspaceRunnable);
                }
                // Returning false lets the button still receive the touch, which it needs to
                // detect both the plain click and the long click.
                return false;
            }
        });

    }

    // begins conversion
    private void beginUnitConversion(int pos) {

        // A leading 0 (after the minus sign) lets a lone decimal point parse as 0
        input = Double.parseDouble(("0" + txtUnitInput.getText().toString()).replace("0-", "-0"));
        lblUnitSymbol.setText(temperatureUnitType[pos]);

        // Each array follows temperatureUnitName order (Celsius, Fahrenheit, Kelvin), because
        // loadArrayList pairs result i with name i and symbol i. The selected unit's own slot
        // holds the raw input.
        switch (pos) {
            case 0: // Celsius
                temperatureResult = new double[]{input, celsius.ToFahrenheit(input), celsius.ToKelvin(input)};
                break;
            case 1: // fahrenheit
                temperatureResult = new double[]{fahrenheit.ToCelsius(input), input, fahrenheit.ToKelvin(input)};
                break;
            case 2: // kelvin
                temperatureResult = new double[]{kelvin.ToCelsius(input), kelvin.ToFahrenheit(input), input};
                break;
        }

        loadArrayList();
        loadRecycleView();
    }

    // define unit type arrays
    private void InitialiseStringArrays() {
        temperatureUnitName = new String[]{
                "Celsius", "Fahrenheit", "Kelvin"
        };

        temperatureUnitType = new String[]{
                "\u00B0C", "\u00B0F", "K"
        };
    }

    // load array list
    private void loadArrayList() {
        unitTypeModelArrayList.clear();
        // Runs over the names, so temperatureUnitType and temperatureResult need at least as many
        // entries.
        for (int i = 0; i < temperatureUnitName.length; i++) {
            UnitTypeModel model = new UnitTypeModel(temperatureUnitName[i], temperatureUnitType[i], temperatureResult[i]);
            unitTypeModelArrayList.add(model);
        }
    }

    // load recycleView
    private void loadRecycleView() {
        // A new adapter is built on every conversion, so the list always shows the latest
        // temperatureResult.
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter adapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(adapter);
    }

    // define last character to determine if input is number operator or decimal by
    // if else statements
    private int defineLastCharacter(String lastCharacter) {
        int result;
        try {
            Integer.parseInt(lastCharacter);
            result = IS_NUMBER; // 0 if character is number
        } catch (NumberFormatException e) {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());

            if(lastCharacter.equals("-")) {
                result = IS_OPERATOR;
            } else if (lastCharacter.equals(".")) {
                result = IS_DECIMAL;
            } else {
                result = EXCEPTION;
            }

        }
        return result;
    }

    // hold the current position of the edit text cursor
    // back space button
    private void backSpaceInput() {
        String beforeString = txtUnitInput.getText().toString();

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int inputLength = beforeString.length(); // length of input

        // if the length of the input is less than or equal to 0
        //  the backspace should not be able to function.

        if (inputLength > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition) {
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            txtUnitInput.setText(txtUnitInput.getText().toString());

        } else if (inputLength > 0 && startCursorPosition != 0) {

            String lastCharacter = beforeString.substring(startCursorPosition - 1, startCursorPosition);

            String afterCursor; // string after current position
            String beforeCursor; // string before current position

            if (startCursorPosition != endCursorPosition) {
                // there is a selection: delete the selected text

                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());

            } else {
                // when the cursor position is not at the left-end of the view
                if (defineLastCharacter(lastCharacter) == IS_DECIMAL) {
                    decimalUsed = false;
                }

                beforeCursor = beforeString.substring(0, startCursorPosition - 1);
                afterCursor = beforeString.substring(startCursorPosition);
                txtUnitInput.setText(beforeCursor + afterCursor);
            }

            // A single deletion moves the cursor back one, so "125" with the cursor at 3 becomes
            // "12" with the cursor at 2. After a selection delete the cursor stays at the
            // selection start.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);

        }
    }


    // on click listener
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn0:
                addNumber("0");
                break;
            case R.id.btn1:
                addNumber("1");
                break;
            case R.id.btn2:
                addNumber("2");
                break;
            case R.id.btn3:
                addNumber("3");
                break;
            case R.id.btn4:
                addNumber("4");
                break;
            case R.id.btn5:
                addNumber("5");
                break;
            case R.id.btn6:
                addNumber("6");
                break;
            case R.id.btn7:
                addNumber("7");
                break;
            case R.id.btn8:
                addNumber("8");
                break;
            case R.id.btn9:
                addNumber("9");
                break;
            case R.id.btnNegative:
                // the flag follows the text, which all clear or a deleted selection may have changed
                negativeUsed = txtUnitInput.getText().toString().startsWith("-");
                // A lone "0" gets no minus. Pressing on "0" takes the removal branch, which leaves
                // it as it is.
                if (!negativeUsed && !txtUnitInput.getText().toString().equals("0")) {
                    txtUnitInput.setText("-" + txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(txtUnitInput.getText().toString().length());
                    negativeUsed = true;
                } else {
                    // Turns "-12" back into "12".
                    txtUnitInput.setText(txtUnitInput.getText().toString().replace("-", ""));
                    negativeUsed = false;
                }
                txtUnitInput.setSelection(txtUnitInput.getText().toString().length());
                break;
            case R.id.btnDecimal:
                addDecimal();
                break;
            case R.id.btnUCAllClear:
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                // negativeUsed is not reset here. The negative button reads it back from the text.
                decimalUsed = false;
                break;
            case R.id.btnBackSpace:
                backSpaceInput();
                break;
        }
    }

    // add number to the current input text
    private void addNumber(String number) {
        String beforeString;

        // nothing goes in front of the minus sign
        if (txtUnitInput.getSelectionEnd() == 0 && txtUnitInput.getText().toString().startsWith("-")) {
            txtUnitInput.setSelection(1);
        }

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int inputLength = txtUnitInput.getText().length(); // length

        // only add number if maximum input hasn't been reached
        if (inputLength < 15 && startCursorPosition == 0 && inputLength > 0) {
            if (startCursorPosition != endCursorPosition) {
                // this is to override the selected text
                txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
            } else {
                txtUnitInput.getText().insert(startCursorPosition, number);
            }

            // Setting the same string sends the cursor to the start, so the next line puts it back
            // after the new digit.
            txtUnitInput.setText(txtUnitInput.getText().toString());
            txtUnitInput.setSelection(startCursorPosition + 1);

        } else if (inputLength < 15 && inputLength > 0) {

            beforeString = txtUnitInput.getText().toString();
            // The branch above took a cursor at 0, so the cursor here is at least 1.
            String lastCharacter = beforeString.substring(startCursorPosition - 1, startCursorPosition);

            if (startCursorPosition != endCursorPosition) {
                if ((inputLength == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0"))
                        || (defineLastCharacter(lastCharacter) == IS_NUMBER || defineLastCharacter(lastCharacter) == IS_OPERATOR || defineLastCharacter(lastCharacter) == IS_DECIMAL)){
                    // this is to override selected text
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }

            } else {
                // when a zero is the first input then make the view only have one number
                if (inputLength == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0")) {
                    txtUnitInput.setText(number);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition);
                } else if (defineLastCharacter(lastCharacter) == IS_NUMBER || defineLastCharacter(lastCharacter) == IS_OPERATOR || defineLastCharacter(lastCharacter) == IS_DECIMAL) {

                    txtUnitInput.getText().insert(startCursorPosition, number);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }
            }
        } else if (inputLength < 15) { // if edit text is blank
            txtUnitInput.setText(number);
            txtUnitInput.setSelection(startCursorPosition + 1);
        }
    }

    // add decimal to current text
    private void addDecimal() {
        // the flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        String beforeString;

        // nothing goes in front of the minus sign
        if (txtUnitInput.getSelectionEnd() == 0 && txtUnitInput.getText().toString().startsWith("-")) {
            txtUnitInput.setSelection(1);
        }

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int inputLength = txtUnitInput.getText().length(); // length

        // input length must not be more than 15 and also decimal used can only be triggered one time
        while (inputLength < 15 && !decimalUsed
                && startCursorPosition == 0 && inputLength > 0) {

            if (startCursorPosition != endCursorPosition) {
                // this is to override the selected text
                txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
            } else {
                txtUnitInput.getText().insert(startCursorPosition, "0.");
            }

            txtUnitInput.setText(txtUnitInput.getText().toString());
            txtUnitInput.setSelection(startCursorPosition + 2);
            decimalUsed = true;

        }

        // The first loop has already taken a cursor at 0, so here the cursor is past at least one
        // character and the substring below cannot start before 0. A point goes in only right
        // after a digit: "12" with the cursor at the end becomes "12.", while a cursor after the
        // minus sign adds nothing.
        while (inputLength < 15 && !decimalUsed && inputLength > 0) {

            beforeString = txtUnitInput.getText().toString();
            String lastCharacter = beforeString.substring(startCursorPosition - 1, startCursorPosition);

            if (startCursorPosition != endCursorPosition) {
                // if a text is selected and the text is a number then replace the selected number with decimal
                if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                    decimalUsed = true;
                }
            } else {
                if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                    txtUnitInput.getText().insert(startCursorPosition, ".");
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                    decimalUsed = true;
                }
            }

            if (!decimalUsed) {
                return; // the character before the cursor is not a number, so no decimal goes here
            }
        }

        // Reached only for empty text, since every non-empty case under 15 characters has either
        // set decimalUsed or returned above.
        while (inputLength < 15 && !decimalUsed) { // if there no digit or operator make the input 0 and add decimal
            txtUnitInput.setText("0.");
            txtUnitInput.setSelection(startCursorPosition + 2);
            decimalUsed = true;
        }
    }

}
