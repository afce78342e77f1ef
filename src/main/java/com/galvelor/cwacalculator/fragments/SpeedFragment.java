/*
 * Shows a speed converter: a number entered on an on-screen keypad is converted from the unit
 * picked in a spinner into eleven speed units, each shown as a row in a RecyclerView.
 * onViewCreated creates the converter objects and label arrays, wires the views and listeners, and
 * hides the system soft keyboard so the keypad buttons do the editing. Each keypad action edits
 * the EditText around its cursor or selection. The TextWatcher then reruns beginUnitConversion,
 * which parses the text, fills speedResult in the same index order as the name and symbol arrays,
 * and rebuilds the list. The spinner position, kept in pos, decides which converter supplies the
 * row values.
 */
package com.galvelor.cwacalculator.fragments;

import android.app.Activity;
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
 * Serves as the one click listener for the keypad buttons registered in onViewCreated; onClick
 * maps the pressed view's id to a digit, decimal, backspace or clear action.
 */
public class SpeedFragment extends Fragment implements View.OnClickListener {
    //Class Implementation
    View view;

    //Unit Type Functions
    private Spinner spUnitTypes;
    /**
     * Holds the number being converted; every text change reparses it with a leading zero.
     */
    private EditText txtUnitInput;
    /**
     * Shows the symbol of the unit currently chosen in the spinner.
     */
    private TextView lblUnitSymbol;
    /**
     * Lists one row per unit with its converted value; its layout manager and adapter are replaced
     * on every conversion.
     */
    private RecyclerView rvUnitTypes;

    /**
     * Row models for the list, cleared and refilled by loadArrayList; the adapter is handed this
     * same list object.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;

    //String Arrays
    private String[] speedUnitName;
    /**
     * Unit symbols in the same order as speedUnitName; entry i goes into lblUnitSymbol when
     * spinner position i is chosen, so both arrays and speedResult must keep one index order.
     */
    private String[] speedUnitType;

    //Conversion Values Container
    double input = 0; //This is the input value retrieved from the text input

    /**
     * Eleven values in list order; the slot of the chosen unit holds the raw input itself, and the
     * others come from that unit's converter.
     */
    private double[] speedResult; //This is the result array after the conversion occurs

    //Fields
    MaterialButton btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
    MaterialButton btnDecimal, btnNegative;
    MaterialButton btnUCAllClear;
    ImageButton btnBackSpace;

    //Metric Conversions
    ConversionUnits.Speed.metresPS metresPSConversion;
    ConversionUnits.Speed.metresPH metresPHConversion;
    ConversionUnits.Speed.kilometresPS kilometresPSConversion;
    ConversionUnits.Speed.kilometresPH kilometresPHConversion;

    //Imperial Conversions
    ConversionUnits.Speed.inchesPS inchesPSConversion;
    ConversionUnits.Speed.inchesPH inchesPHConversion;
    ConversionUnits.Speed.feetPS feetPSConversion;
    ConversionUnits.Speed.feetPH feetPHConversion;
    ConversionUnits.Speed.milesPS milesPSConversion;
    ConversionUnits.Speed.milesPH milesPHConversion;

    //Misc Conversions
    ConversionUnits.Speed.knots knotsConversion;

    /**
     * Selection bounds read at the start of each edit; when they are equal there is a plain cursor
     * with nothing selected.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;

    /**
     * True once a decimal point is in the text; addDecimal recomputes it from the text before use,
     * and backspace over a point and the clear button reset it.
     */
    private boolean decimalUsed = false;

    private static final String TAG = "FRAGMENT_TAG";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; the layout id is shared
        // by name with other unit screens.
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);

        return view;
    }

    /**
     * Converters and string arrays must be built before the first beginUnitConversion call below,
     * because that method reads all of them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        metresPSConversion = new ConversionUnits.Speed.metresPS();
        metresPHConversion = new ConversionUnits.Speed.metresPH();
        kilometresPSConversion = new ConversionUnits.Speed.kilometresPS();
        kilometresPHConversion = new ConversionUnits.Speed.kilometresPH();

        inchesPSConversion = new ConversionUnits.Speed.inchesPS();
        inchesPHConversion = new ConversionUnits.Speed.inchesPH();
        feetPSConversion = new ConversionUnits.Speed.feetPS();
        feetPHConversion = new ConversionUnits.Speed.feetPH();
        milesPSConversion = new ConversionUnits.Speed.milesPS();
        milesPHConversion = new ConversionUnits.Speed.milesPH();

        knotsConversion = new ConversionUnits.Speed.knots();

        // Must run before the spinner adapter is created and before the first conversion, since
        // both read the name and symbol arrays.
        InitialiseStringArrays();

        unitTypeModelArrayList = new ArrayList<>();
        spUnitTypes = view.findViewById(R.id.spUnitTypes);
        txtUnitInput = view.findViewById(R.id.txtUnitInput);
        lblUnitSymbol = view.findViewById(R.id.lblUnitSymbol);
        rvUnitTypes = view.findViewById(R.id.rvUnitTypes);

        //Input Conversion Fields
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
        // The negative button starts disabled, and onClick has no case for its id.
        btnNegative.setEnabled(false);
        btnBackSpace = view.findViewById(R.id.btnBackSpace);
        btnUCAllClear = view.findViewById(R.id.btnUCAllClear);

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

        // Adds a repeating delete on long press, alongside the single delete that onClick
        // performs.
        btnBackSpaceOnLongClick();

        //Deactivate the default Android soft keyboard when clicking on the txtUnitInput EditText
        txtUnitInput.setShowSoftInputOnFocus(false);

        // Closes any soft keyboard already open for the input's window.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);

        //Hide Softkeyboard while editting
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Focus keeps the cursor shown in the input, so keypad edits have a cursor position to
        // work from.
        txtUnitInput.requestFocus();

        //Unit Type Functions
        ArrayAdapter<String> spUnitTypesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, speedUnitName);
        spUnitTypes.setAdapter(spUnitTypesAdapter);

        // Converts once with the spinner's initial selection, so the list is filled before any key
        // is pressed.
        pos = spUnitTypes.getSelectedItemPosition();
        beginUnitConversion(pos);

        // Choosing another unit recomputes every row from the same typed number.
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
                // When a deletion empties the field it is refilled with "0", which fires this
                // watcher again. The nested call sees text and converts. The selection then moves
                // one place right, past the zero when the cursor sat at the start.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }

                // Reads the spinner directly so the conversion uses the unit currently shown.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Last spinner position, written by the initial conversion, the spinner listener and the text
     * watcher.
     */
    int pos;

    /**
     * A long press posts a runnable that deletes one character and reposts itself every 50 ms. The
     * touch listener removes it on release or cancel, which ends the repeat. onLongClick returns
     * true so the press is consumed. onTouch returns false so the button's own click and
     * long-click handling still run.
     */
    private void btnBackSpaceOnLongClick() {
        // A Handler built without a Looper argument uses the current thread's looper, the main
        // thread here, so the repeated deletes edit views on the UI thread.
        final Handler handler = new Handler();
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
                handler.post(backspaceRunnable);

                return true;
            }
        });

        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
                    handler.removeCallbacks(backspaceRunnable);

                return false;
            }
        });
    }

    /**
     * Parses the text, sets the unit symbol, builds speedResult for the chosen source unit, then
     * rebuilds the row models and the list. With the leading zero, an empty field parses as 0, "."
     * as 0.0 and "12.5" as "012.5", which is 12.5.
     */
    private void beginUnitConversion(int position) {
        // A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());
        lblUnitSymbol.setText(speedUnitType[position]);

        // Each case uses the converter for the source unit and puts the raw input into that unit's
        // own slot. For example, position 3 (km/h) stores input at index 3 and calls
        // kilometresPHConversion for the other ten slots.
        switch (position) {
            case 0:
                speedResult = new double[]{input, metresPSConversion.ToMetresPH(input), metresPSConversion.ToKilometresPS(input), metresPSConversion.ToKilometresPH(input),
                        metresPSConversion.ToInchesPS(input), metresPSConversion.ToInchesPH(input), metresPSConversion.ToFeetPS(input), metresPSConversion.ToFeetPH(input),
                        metresPSConversion.ToMilesPS(input), metresPSConversion.ToMilesPH(input), metresPSConversion.ToKnots(input)};
                break;
            case 1:
                speedResult = new double[]{metresPHConversion.ToMetresPS(input), input, metresPHConversion.ToKilometresPS(input), metresPHConversion.ToKilometresPH(input),
                        metresPHConversion.ToInchesPS(input), metresPHConversion.ToInchesPH(input), metresPHConversion.ToFeetPS(input), metresPHConversion.ToFeetPH(input),
                        metresPHConversion.ToMilesPS(input), metresPHConversion.ToMilesPH(input), metresPHConversion.ToKnots(input)};
                break;
            case 2:
                speedResult = new double[]{kilometresPSConversion.ToMetresPS(input), kilometresPSConversion.ToMetresPH(input), input, kilometresPSConversion.ToKilometresPH(input),
                        kilometresPSConversion.ToInchesPS(input), kilometresPSConversion.ToInchesPH(input), kilometresPSConversion.ToFeetPS(input), kilometresPSConversion.ToFeetPH(input),
                        kilometresPSConversion.ToMilesPS(input), kilometresPSConversion.ToMilesPH(input), kilometresPSConversion.ToKnots(input)};
                break;
            case 3:
                speedResult = new double[]{kilometresPHConversion.ToMetresPS(input), kilometresPHConversion.ToMetresPH(input), kilometresPHConversion.ToKilometresPS(input), input,
                        kilometresPHConversion.ToInchesPS(input), kilometresPHConversion.ToInchesPH(input), kilometresPHConversion.ToFeetPS(input), kilometresPHConversion.ToFeetPH(input),
                        kilometresPHConversion.ToMilesPS(input), kilometresPHConversion.ToMilesPH(input), kilometresPHConversion.ToKnots(input)};
                break;
            case 4:
                speedResult = new double[]{inchesPSConversion.ToMetresPS(input), inchesPSConversion.ToMetresPH(input), inchesPSConversion.ToKilometresPS(input),
                        inchesPSConversion.ToKilometresPH(input), input, inchesPSConversion.ToInchesPH(input), inchesPSConversion.ToFeetPS(input),
                        inchesPSConversion.ToFeetPH(input), inchesPSConversion.ToMilesPS(input), inchesPSConversion.ToMilesPH(input), inchesPSConversion.ToKnots(input)};
                break;
            case 5:
                speedResult = new double[]{inchesPHConversion.ToMetresPS(input), inchesPHConversion.ToMetresPH(input), inchesPHConversion.ToKilometresPS(input),
                        inchesPHConversion.ToKilometresPH(input), inchesPHConversion.ToInchesPS(input), input, inchesPHConversion.ToFeetPS(input),
                        inchesPHConversion.ToFeetPH(input), inchesPHConversion.ToMilesPS(input), inchesPHConversion.ToMilesPH(input), inchesPHConversion.ToKnots(input)};
                break;
            case 6:
                speedResult = new double[]{feetPSConversion.ToMetresPS(input), feetPSConversion.ToMetresPH(input), feetPSConversion.ToKilometresPS(input),
                        feetPSConversion.ToKilometresPH(input), feetPSConversion.ToInchesPS(input), feetPSConversion.ToInchesPH(input), input,
                        feetPSConversion.ToFeetPH(input), feetPSConversion.ToMilesPS(input), feetPSConversion.ToMilesPH(input), feetPSConversion.ToKnots(input)};
                break;
            case 7:
                speedResult = new double[]{feetPHConversion.ToMetresPS(input), feetPHConversion.ToMetresPH(input), feetPHConversion.ToKilometresPS(input),
                        feetPHConversion.ToKilometresPH(input), feetPHConversion.ToInchesPS(input), feetPHConversion.ToInchesPH(input), feetPHConversion.ToFeetPS(input),
                        input, feetPHConversion.ToMilesPS(input), feetPHConversion.ToMilesPH(input), feetPHConversion.ToKnots(input)};
                break;
            case 8:
                speedResult = new double[]{milesPSConversion.ToMetresPS(input), milesPSConversion.ToMetresPH(input), milesPSConversion.ToKilometresPS(input),
                        milesPSConversion.ToKilometresPH(input), milesPSConversion.ToInchesPS(input), milesPSConversion.ToInchesPH(input),
                        milesPSConversion.ToFeetPS(input), milesPSConversion.ToFeetPH(input), input, milesPSConversion.ToMilesPH(input), milesPSConversion.ToKnots(input)};
                break;
            case 9:
                speedResult = new double[]{milesPHConversion.ToMetresPS(input), milesPHConversion.ToMetresPH(input), milesPHConversion.ToKilometresPS(input),
                        milesPHConversion.ToKilometresPH(input), milesPHConversion.ToInchesPS(input), milesPHConversion.ToInchesPH(input),
                        milesPHConversion.ToFeetPS(input), milesPHConversion.ToFeetPH(input), milesPHConversion.ToMilesPS(input), input, milesPHConversion.ToKnots(input)};
                break;
            case 10:
                speedResult = new double[]{knotsConversion.ToMetresPS(input), knotsConversion.ToMetresPH(input), knotsConversion.ToKilometresPS(input),
                        knotsConversion.ToKilometresPH(input), knotsConversion.ToInchesPS(input), knotsConversion.ToInchesPH(input), knotsConversion.ToFeetPS(input),
                        knotsConversion.ToFeetPH(input), knotsConversion.ToMilesPS(input), knotsConversion.ToMilesPH(input), input};
                break;
        }

        // The model list must be refreshed before loadRecycleView, because the new adapter is
        // handed that list.
        loadArrayList();
        loadRecycleView();
    }

    private void InitialiseStringArrays() {
        //Speed Unit Type
        speedUnitName = new String[]{"Metres per second", "Metres per hour", "Kilometres per second", "Kilometres per hour",
                "Inches per second", "Inches per hour", "Feet per second", "Feet per hour", "Miles per second", "Miles per hour", "Knots"};

        speedUnitType = new String[]{"m/s", "m/h", "km/s", "km/h", "in/s", "in/h", "ft/s", "ft/h", "mi/s", "mi/h", "kn"};
    }

    /**
     * Pairs name, symbol and result by index; speedResult needs at least as many entries as
     * speedUnitName, and each switch case supplies eleven.
     */
    private void loadArrayList() {
        unitTypeModelArrayList.clear();

        for (int i = 0; i < speedUnitName.length; i++) {
            UnitTypeModel model = new UnitTypeModel(speedUnitName[i], speedUnitType[i], speedResult[i]);
            unitTypeModelArrayList.add(model);
        }
    }

    /**
     * A new LinearLayoutManager and adapter are set on every call, so the list is redrawn from the
     * current model list each time.
     */
    private void loadRecycleView() {
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);

        UnitTypeAdapter adapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(adapter);
    }

    //region Add Input Functions
    private static final int IS_NUMBER = 0;
    /**
     * Classification codes returned by defineLastCharacter; the operator is the em dash character.
     */
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    /**
     * Classifies one character: if Integer.parseInt succeeds it is a digit; otherwise the
     * exception is logged and the character is checked against the em dash and the period. For
     * example "7" gives IS_NUMBER, "." gives IS_DECIMAL and "x" gives EXCEPTION.
     */
    private int defineLastCharacter(String lastCharacter) {
        try {
            //Ensure input is a number
            Integer.parseInt(lastCharacter);

            return IS_NUMBER;
        } catch (NumberFormatException e) {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());

            //Classify the non-numeric character as operator, decimal or unknown
            if (lastCharacter.equals("—"))
                return IS_OPERATOR;
            else if (lastCharacter.equals("."))
                return IS_DECIMAL;
            else
                return EXCEPTION;
        }
    }

    /**
     * Deletes the selection if there is one, otherwise the character before the cursor. A plain
     * cursor at index 0 leaves the text untouched. Removing a point clears decimalUsed so another
     * point can be typed. For example, "12.5" with the cursor at 4 becomes "12." with the cursor
     * at 3.
     */
    private void backSpaceInput() {
        String s = txtUnitInput.getText().toString();

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        //The length of the string
        int length = s.length();

        String beforeCursor = "";
        String afterCursor = "";

        // This branch handles a selection that starts at the very beginning; a plain cursor at 0
        // matches neither branch.
        if (length > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition) {
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);

            // Setting the text from its own content fires the TextWatcher, which refills an
            // emptied field with "0" and reconverts.
            txtUnitInput.setText(txtUnitInput.getText().toString());
        } else if (length > 0 && startCursorPosition != 0) {
            // The character before the cursor is only used to tell whether a point is being
            // deleted.
            String lastCharacter = s.substring(startCursorPosition - 1, startCursorPosition);

            if (startCursorPosition != endCursorPosition) {
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);

                txtUnitInput.setText(txtUnitInput.getText().toString());
            } else {
                if (defineLastCharacter(lastCharacter) == IS_DECIMAL)
                    decimalUsed = false;

                beforeCursor = s.substring(0, startCursorPosition - 1);
                afterCursor = s.substring(startCursorPosition);

                txtUnitInput.setText(beforeCursor + afterCursor);
            }


            // After a single delete the cursor moves back one place. After a range delete it lands
            // at the selection start; for example, deleting "2." at 1..3 in "12.5" leaves "15"
            // with the cursor at 1.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            // Clear resets to "0" with the cursor after it and drops the decimal flag, the same
            // state the watcher produces for an emptied field.
            case R.id.btnUCAllClear:
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
        }
    }

    /**
     * Inserts a digit at the cursor or replaces the selection, capped at 15 characters. At index 0
     * the digit goes in front, so "0" with the cursor at 0 and 5 pressed becomes "50". Further
     * right it depends on the character before the cursor: a lone "0" is replaced, and after a
     * digit, em dash or point the digit is inserted. After any other character nothing changes. An
     * empty field simply takes the digit.
     */
    private void addNumber(String value) {
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        String s = txtUnitInput.getText().toString();

        //The length of the string
        int length = s.length();

        // Digits are ignored once the text has 15 characters, including any selected text they
        // would replace.
        if (length >= 15) {
            return;
        }

        if (startCursorPosition == 0 && length > 0) {
            if (startCursorPosition != endCursorPosition) {
                txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, value);
            } else {
                txtUnitInput.getText().insert(startCursorPosition, value);
            }

            // Resetting the text from itself fires the watcher, which moves the cursor, so the
            // selection is set after it.
            txtUnitInput.setText(txtUnitInput.getText().toString());
            txtUnitInput.setSelection(startCursorPosition + 1);
        } else if (length > 0) {
            // The cursor is past index 0 here, so the substring before it is one character long.
            String lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
            if (startCursorPosition != endCursorPosition) {
                // Any digit, em dash or point before the selection lets the digit replace the
                // selected text; any other character leaves the text unchanged.
                if (length == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0")
                        || defineLastCharacter(lastCharacter) == IS_NUMBER
                        || defineLastCharacter(lastCharacter) == IS_OPERATOR
                        || defineLastCharacter(lastCharacter) == IS_DECIMAL) {

                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, value);

                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }
            } else {
                // A lone "0" is replaced rather than extended, so pressing 7 on "0" gives "7" and
                // not "07". The cursor was at 1, which is right after the new digit.
                if (length == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0")) {
                    txtUnitInput.setText(value);
                    txtUnitInput.setText(txtUnitInput.getText().toString());

                    txtUnitInput.setSelection(startCursorPosition);
                } else if (defineLastCharacter(lastCharacter) == IS_NUMBER
                        || defineLastCharacter(lastCharacter) == IS_OPERATOR
                        || defineLastCharacter(lastCharacter) == IS_DECIMAL) {
                    txtUnitInput.getText().insert(startCursorPosition, value);
                    txtUnitInput.setText(txtUnitInput.getText().toString());

                    txtUnitInput.setSelection(startCursorPosition + 1);
                }
            }
        } else {
            txtUnitInput.setText(value);
            txtUnitInput.setSelection(startCursorPosition + 1);
        }
    }

    /**
     * Puts at most one decimal point into the text. At index 0 it inserts "0.", so "5" with the
     * cursor at 0 becomes "0.5" with the cursor at 2. Further right, a point is only added after a
     * digit: "12" with the cursor at 2 becomes "12.". An empty field becomes "0.".
     */
    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        String s = txtUnitInput.getText().toString();

        //The length of the string
        int length = s.length();

        // The same 15-character cap as addNumber applies before any point is added.
        if (length >= 15) {
            return;
        }

        // When the text already holds a point, the press does nothing.
        if (!decimalUsed) {
            if (startCursorPosition == 0 && length > 0) {
                if (startCursorPosition != endCursorPosition) {
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                } else {
                    txtUnitInput.getText().insert(startCursorPosition, "0.");
                }

                txtUnitInput.setText(txtUnitInput.getText().toString());
                // The cursor moves past both inserted characters, "0" and ".".
                txtUnitInput.setSelection(startCursorPosition + 2);

                decimalUsed = true;
            } else {
                if (length > 0) {
                    // The cursor is past index 0 here, so this reads the single character before
                    // it.
                    String lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
                    if (startCursorPosition != endCursorPosition) {
                        // A point replaces a selection only when a digit precedes it, so it never
                        // follows an em dash or another point.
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
                } else {
                    txtUnitInput.setText("0.");
                    // An empty field means the cursor was at 0, so this places it at index 2,
                    // after "0.".
                    txtUnitInput.setSelection(startCursorPosition + 2);

                    decimalUsed = true;
                }
            }
        }
    }
    //endregion
}
