/*
 * Converts a length typed on an on-screen keypad into all ten supported units at once and lists
 * the results. Button taps go through onClick to addNumber, addDecimal or backSpaceInput, which
 * edit txtUnitInput at its cursor or selection. Every text change fires the TextWatcher, which
 * reads the spinner position and calls beginUnitConversion. That method parses the text, fills
 * lengthResult through the ConversionUnits objects, then refills unitTypeModelArrayList and binds
 * a fresh adapter to the RecyclerView. The converters, the name and symbol arrays and the list
 * must all exist before the first conversion, so onViewCreated creates them before wiring any
 * listener.
 */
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
 * Acts as the click listener for every keypad button. The value being converted lives in
 * txtUnitInput's text; input and lengthResult are recomputed from that text on every change.
 */
public class LengthFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag, used by defineLastCharacter when a character is not a digit.
     */
    private static final String TAG = "FRAGMENT_TAG";
    /**
     * Categories that defineLastCharacter returns for the character just before the cursor;
     * addNumber and addDecimal use them to decide whether to accept a key.
     */
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    /**
     * Last parsed value of txtUnitInput, overwritten by each beginUnitConversion call.
     */
    double input = 0;

    /**
     * lengthUnitName and lengthUnitType are parallel arrays indexed by spinner position 0–9;
     * lengthResult uses the same order, so index i of all three describes one unit.
     */
    private String[] lengthUnitName;
    private String[] lengthUnitType;
    private double[] lengthResult;
    /**
     * Rows handed to UnitTypeAdapter; cleared and refilled in place on each conversion.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;

    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;
    private Spinner spUnitTypes;

    /**
     * One converter per source unit; beginUnitConversion calls the one matching the spinner
     * position.
     */
    ConversionUnits.Length.millimetre millimetre;
    ConversionUnits.Length.centimetre centimetre;
    ConversionUnits.Length.metre metre;
    ConversionUnits.Length.kilometre kilometre;
    ConversionUnits.Length.inches inches;
    ConversionUnits.Length.feet feet;
    ConversionUnits.Length.yards yards;
    ConversionUnits.Length.miles miles;
    ConversionUnits.Length.nauticalMiles nauticalMiles;
    ConversionUnits.Length.mils mils;

    /**
     * Spinner position of the source unit, refreshed before every conversion.
     */
    int pos = 0;

    MaterialButton btn0, btn1,
            btn2, btn3, btn4,
            btn5, btn6, btn7,
            btn8, btn9, btnDecimal,
            btnNegative, btnUCAllClear;

    ImageButton btnBackSpace;

    /**
     * Root view stored by onCreateView; in onViewCreated the parameter of the same name shadows
     * this field.
     */
    View view;

    /**
     * Cursor or selection bounds captured at the start of each editing method, because the edits
     * rewrite the text and the methods then restore the cursor from these saved values.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;

    /**
     * True while the text holds a decimal point; addDecimal recomputes it from the text, and
     * backSpaceInput clears it when it deletes a point.
     */
    private boolean decimalUsed = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment system adds the returned
        // view itself.
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The converters must exist before the first beginUnitConversion call below, which uses
        // them.
        millimetre = new ConversionUnits.Length.millimetre();
        centimetre = new ConversionUnits.Length.centimetre();
        metre = new ConversionUnits.Length.metre();
        kilometre = new ConversionUnits.Length.kilometre();
        inches = new ConversionUnits.Length.inches();
        feet = new ConversionUnits.Length.feet();
        yards = new ConversionUnits.Length.yards();
        miles = new ConversionUnits.Length.miles();
        nauticalMiles = new ConversionUnits.Length.nauticalMiles();
        mils = new ConversionUnits.Length.mils();

        // Fills the name and symbol arrays, which both the spinner adapter and the first
        // conversion need.
        InitialiseStringArrays();

        // Created before the first conversion, which clears and fills it.
        unitTypeModelArrayList = new ArrayList<>();
        spUnitTypes = view.findViewById(R.id.spUnitTypes);

        txtUnitInput = view.findViewById(R.id.txtUnitInput);
        lblUnitSymbol = view.findViewById(R.id.lblUnitSymbol);
        rvUnitTypes = view.findViewById(R.id.rvUnitTypes);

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
        // The negative key starts disabled, and onClick has no case for it.
        btnNegative.setEnabled(false);
        btnBackSpace = view.findViewById(R.id.btnBackSpace);
        btnUCAllClear = view.findViewById(R.id.btnUCAllClear);

        // All keypad buttons share this fragment as their listener; onClick dispatches on the view
        // id.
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

        // Adds hold-to-repeat deletion on top of the single backspace handled in onClick.
        btnBackSpaceOnLongClick();

        // Keeps the system keyboard closed on focus so only the keypad edits the text, while the
        // field still shows the cursor and selection that the editing methods work from.
        txtUnitInput.setShowSoftInputOnFocus(false);

        // Hides any keyboard already showing, then sets the window so that it starts with the
        // keyboard hidden.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Focus gives the field a visible cursor for the keypad methods to insert at.
        txtUnitInput.requestFocus();

        // The spinner entries come from lengthUnitName, so a spinner position is also an index
        // into every unit array.
        spUnitTypes.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, lengthUnitName));

        // Runs one conversion right away, so the list is filled before any input or selection
        // event.
        pos = spUnitTypes.getSelectedItemPosition();

        beginUnitConversion(pos);

        // Picking a new source unit recomputes every row from the same text.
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

        txtUnitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the field from ever being empty. Clearing it writes "0", which fires this
                // watcher again with length 1, so the conversion below also runs for that "0".
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                // Reads the position from the spinner and converts on every edit, including the
                // edits that the keypad methods make.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void btnBackSpaceOnLongClick() {
        // The Handler is bound to the thread running onViewCreated, the main thread, so the
        // repeated deletions run on the UI thread.
        final Handler handler = new Handler();

        // Repeats the backspace every 50 ms while the button is held
        final Runnable backspaceRunnable = new Runnable() {
            @Override
            public void run() {
                backSpaceInput();
                handler.postDelayed(this, 50);
            }
        };

        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts the repeat loop at once; returning true consumes the long click, so the
                // single-tap backspace does not also fire on release.
                handler.post(backspaceRunnable);
                return true;
            }
        });

        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting or cancelling the touch removes the pending repeat, which stops the
                // loop. Returning false leaves the event to the button, so it still detects clicks
                // and long clicks.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(backspaceRunnable);
                }
                return false;
            }
        });
    }

    /**
     * Recomputes every row for the source unit at pos. For example, text "2.5" with pos 2 parses
     * as "02.5" = 2.5, the label shows "m", and lengthResult holds 2.5 converted to each unit,
     * with 2.5 itself at index 2.
     */
    private void beginUnitConversion(int pos) {
        // A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());

        // The label beside the input shows the source unit's symbol.
        lblUnitSymbol.setText(lengthUnitType[pos]);

        // Convert the inputs to Lengths;
        switch (pos){
            case 0:
                // Millimetre
                lengthResult = new double[]{
                        input,
                        millimetre.ToCentimetre(input),
                        millimetre.ToMetre(input),
                        millimetre.ToKilometre(input),
                        millimetre.ToInches(input),
                        millimetre.ToFeet(input),
                        millimetre.ToYard(input),
                        millimetre.ToMiles(input),
                        millimetre.ToNauticalMiles(input),
                        millimetre.ToMils(input)
                };
                break;
            case 1:
                // Centimetre
                lengthResult = new double[]{
                        centimetre.ToMillimetre(input),
                        input,
                        centimetre.ToMetre(input),
                        centimetre.ToKilometre(input),
                        centimetre.ToInches(input),
                        centimetre.ToFeet(input),
                        centimetre.ToYard(input),
                        centimetre.ToMiles(input),
                        centimetre.ToNauticalMiles(input),
                        centimetre.ToMils(input)
                };
                break;
            case 2:
                // Metre
                lengthResult = new double[]{
                        metre.ToMillimetre(input),
                        metre.ToCentimetre(input),
                        input,
                        metre.ToKilometre(input),
                        metre.ToInches(input),
                        metre.ToFeet(input),
                        metre.ToYard(input),
                        metre.ToMiles(input),
                        metre.ToNauticalMiles(input),
                        metre.ToMils(input)
                };
                break;
            case 3:
                // Kilometre
                lengthResult = new double[]{
                        kilometre.ToMillimetre(input),
                        kilometre.ToCentimetre(input),
                        kilometre.ToMetre(input),
                        input,
                        kilometre.ToInches(input),
                        kilometre.ToFeet(input),
                        kilometre.ToYard(input),
                        kilometre.ToMiles(input),
                        kilometre.ToNauticalMiles(input),
                        kilometre.ToMils(input)
                };
                break;
            case 4:
                // Inches
                lengthResult = new double[]{
                        inches.ToMillimetre(input),
                        inches.ToCentimetre(input),
                        inches.ToMetre(input),
                        inches.ToKilometre(input),
                        input,
                        inches.ToFeet(input),
                        inches.ToYard(input),
                        inches.ToMiles(input),
                        inches.ToNauticalMiles(input),
                        inches.ToMils(input)
                };
                break;
            case 5:
                // Feet
                lengthResult = new double[]{
                        feet.ToMillimetre(input),
                        feet.ToCentimetre(input),
                        feet.ToMetre(input),
                        feet.ToKilometre(input),
                        feet.ToInches(input),
                        input,
                        feet.ToYard(input),
                        feet.ToMiles(input),
                        feet.ToNauticalMiles(input),
                        feet.ToMils(input)
                };
                break;
            case 6:
                // Yard
                lengthResult = new double[]{
                        yards.ToMillimetre(input),
                        yards.ToCentimetre(input),
                        yards.ToMetre(input),
                        yards.ToKilometre(input),
                        yards.ToInches(input),
                        yards.ToFeet(input),
                        input,
                        yards.ToMiles(input),
                        yards.ToNauticalMiles(input),
                        yards.ToMils(input)
                };
                break;
            case 7:
                // Miles
                lengthResult = new double[]{
                        miles.ToMillimetre(input),
                        miles.ToCentimetre(input),
                        miles.ToMetre(input),
                        miles.ToKilometre(input),
                        miles.ToInches(input),
                        miles.ToFeet(input),
                        miles.ToYard(input),
                        input,
                        miles.ToNauticalMiles(input),
                        miles.ToMils(input)
                };
                break;
            case 8:
                // Nautical Miles
                lengthResult = new double[]{
                        nauticalMiles.ToMillimetre(input),
                        nauticalMiles.ToCentimetre(input),
                        nauticalMiles.ToMetre(input),
                        nauticalMiles.ToKilometre(input),
                        nauticalMiles.ToInches(input),
                        nauticalMiles.ToFeet(input),
                        nauticalMiles.ToYard(input),
                        nauticalMiles.ToMiles(input),
                        input,
                        nauticalMiles.ToMils(input)
                };
                break;
            case 9:
                // Mils
                lengthResult = new double[]{
                        mils.ToMillimetre(input),
                        mils.ToCentimetre(input),
                        mils.ToMetre(input),
                        mils.ToKilometre(input),
                        mils.ToInches(input),
                        mils.ToFeet(input),
                        mils.ToYard(input),
                        mils.ToMiles(input),
                        mils.ToNauticalMiles(input),
                        input
                };
                break;
        }

        // The list is rebuilt from lengthResult and then rebound, so these two calls must stay in
        // this order.
        loadArrayList();
        loadRecycleView();
    }
    
    /**
     * Each symbol must sit at the same index as its name and in the same order as the converter
     * cases, since loadArrayList pairs the arrays by index.
     */
    private void InitialiseStringArrays() {
        lengthUnitName = new String[]{
                "Millimetre",
                "Centimetre",
                "Metre",
                "Kilometre",
                "Inches",
                "Feet",
                "Yards",
                "Miles",
                "Nautical Miles",
                "Mils"
        };

        lengthUnitType = new String[]{
                "mm",
                "cm",
                "m",
                "km",
                "in",
                "ft",
                "yd",
                "mi",
                "NM",
                "mil"
        };
    }


    /**
     * Builds one row per unit from index i of the three parallel arrays. lengthResult must have at
     * least as many entries as lengthUnitName; each switch case gives exactly ten.
     */
    private void loadArrayList() {
        unitTypeModelArrayList.clear();
        for (int i = 0; i < lengthUnitName.length; i++) {
            UnitTypeModel unitTypeModel = new UnitTypeModel(lengthUnitName[i], lengthUnitType[i], lengthResult[i]);
            unitTypeModelArrayList.add(unitTypeModel);
        }
    }

    /**
     * Sets a new vertical layout manager and a new adapter on every conversion, so the whole list
     * is rebound rather than updated row by row. The fixed-size flag tells the RecyclerView that
     * content changes do not resize it.
     */
    private void loadRecycleView() {
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter adapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(adapter);
    }
    /**
     * Classifies a one-character string. Any single digit parses as an integer and gives
     * IS_NUMBER. Otherwise the exception is logged and the character is matched against the dash
     * "—" and the decimal point, and anything else gives EXCEPTION.
     */
    private int defineLastCharacter(String lastChar) {
        try {
            Integer.parseInt(lastChar);
            return IS_NUMBER;
        } catch (NumberFormatException e) {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());

            if (lastChar.equals("—")) {
                return IS_OPERATOR;
            } else if (lastChar.equals(".")) {
                return IS_DECIMAL;
            } else {
                return EXCEPTION;
            }
        }
    }

    /**
     * Deletes the selection if there is one, else the character before the cursor, then puts the
     * cursor where the deletion happened. Example: "12.5" with the cursor after the point
     * (position 3) gives "125" with the cursor at 2, and decimalUsed is cleared.
     */
    private void backSpaceInput() {

        String currentText = txtUnitInput.getText().toString();
        String lastCharacter;

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int length = currentText.length();

        // A selection starting at position 0 has no character before it to inspect, so it is
        // handled here and the method returns. With the cursor at 0 and nothing selected, the
        // method does nothing.
        if (length > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition) {
            // If text is selected
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            txtUnitInput.setText(txtUnitInput.getText().toString());
            return;
        }

        if (length > 0 && startCursorPosition != 0) {
            // Read before deleting, so the decimal flag can follow a removed point.
            lastCharacter = currentText.substring(startCursorPosition - 1, startCursorPosition);

            if (startCursorPosition != endCursorPosition) {
                // If text is selected
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());
            } else {
                if (defineLastCharacter(lastCharacter) == IS_DECIMAL)
                    decimalUsed = false;

                // Cuts the single character before the cursor. If this empties the text, the
                // watcher refills it with "0", and the line after this branch then puts the cursor
                // at 0.
                String newInput = currentText.substring(0, startCursorPosition - 1) +
                        currentText.substring(startCursorPosition);

                txtUnitInput.setText(newInput);
            }
            // A single-character deletion moves the cursor back by one; after a selection is
            // deleted the cursor stays at the selection start.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Digits go through addNumber and the point through addDecimal; btnNegative has no case
        // here.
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
            case R.id.btnDecimal:
                addDecimal();
                break;
            case R.id.btnBackSpace:
                backSpaceInput();
                break;
            case R.id.btnUCAllClear:
                // Clear resets the text to "0" rather than empty, with the cursor after it, and
                // clears the decimal flag.
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
        }
    }

    /**
     * Inserts a digit at the cursor or over the selection, and ignores the key once the text holds
     * 15 or more characters. Each branch rewrites the text and then puts the cursor just past the
     * new digit.
     */
    private void addNumber(String number) {

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int length = txtUnitInput.getText().length();

        if (length < 15) {
            // If input is at beginning or empty
            if (startCursorPosition == 0 && length > 0) {

                if (startCursorPosition != endCursorPosition) {
                    // If text is selected
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                } else {
                    txtUnitInput.getText().insert(startCursorPosition, number);
                }
                // Writing the edited text back replaces the field's content, so the next line puts
                // the cursor just after the inserted digit.
                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection(startCursorPosition + 1);
            }

            // If input has an existing number
            else if (length > 0) {
                String currentText = txtUnitInput.getText().toString();
                // The character before the cursor decides whether the key is accepted: only a
                // digit, the dash or a point allows it, and any other character blocks the digit.
                String lastCharacter = currentText.substring(startCursorPosition - 1, startCursorPosition);
                if (startCursorPosition != endCursorPosition) {
                    // If text is selected
                    if ((length == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0")) || defineLastCharacter(lastCharacter) == IS_NUMBER
                            || defineLastCharacter(lastCharacter) == IS_OPERATOR
                            || defineLastCharacter(lastCharacter) == IS_DECIMAL) {

                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                } else {
                    // If text is not selected
                    if ((length == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0"))) {
                        // Replaces the one only 0
                        txtUnitInput.setText(number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition);
                    } else if (defineLastCharacter(lastCharacter) == IS_NUMBER
                            || defineLastCharacter(lastCharacter) == IS_OPERATOR
                            || defineLastCharacter(lastCharacter) == IS_DECIMAL) {
                        txtUnitInput.getText().insert(startCursorPosition, number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                }
            } else {
                // With empty text, the digit becomes the whole text and the cursor goes after it,
                // at 1.
                txtUnitInput.setText(number);
                txtUnitInput.setSelection(startCursorPosition + 1);
            }
        }
    }

    /**
     * Adds a decimal point only when the text holds none. It uses the same 15-character limit and
     * cursor handling as addNumber.
     */
    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int length = txtUnitInput.getText().length();

        if (length < 15) {
            if (!decimalUsed) {
                // If input is at beginning or empty
                if (startCursorPosition == 0 && length > 0) {

                    if (startCursorPosition != endCursorPosition) {
                        // If text is selected
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    } else {
                        txtUnitInput.getText().insert(startCursorPosition, "0.");
                    }
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                }
                // If input has an existing number or operator
                else if (length > 0) {
                    String currentText = txtUnitInput.getText().toString();
                    // A point is accepted only directly after a digit, so it cannot follow the
                    // dash or any other non-digit.
                    String lastCharacter = currentText.substring(startCursorPosition - 1, startCursorPosition);
                    if (startCursorPosition != endCursorPosition) {
                        // If text is selected
                        if (defineLastCharacter(lastCharacter) == IS_NUMBER) {

                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                    } else {
                        // If text is not selected
                        if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                            txtUnitInput.getText().insert(startCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                    }
                } else {
                    // Empty text becomes "0." with the cursor at 2.
                    txtUnitInput.setText("0.");
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                }
            }
        }
    }
}
