/*
 * Converts an area typed on an on-screen keypad into seven units and lists every result. The
 * keypad buttons edit the text field through addNumber, addDecimal and backSpaceInput, which keep
 * the cursor where the user expects it. Each text change fires a watcher that calls
 * beginUnitConversion. That method parses the text, picks a conversion row by spinner position,
 * and rebuilds the model list and the RecyclerView adapter. The spinner entries, the name and
 * symbol arrays and the result array all share one index order, from acre at 0 through square
 * metres at 6.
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
 * One onClick serves every keypad button and tells them apart by view id; holding backspace is
 * handled separately by touch and long-click listeners.
 */
public class AreaFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "FRAGMENT_TAG";
    /**
     * Last value parsed from the text field; every case of the conversion switch reads it.
     */
    double input = 0;
    View view;
    private String[] areaUnitName, areaUnitType;
    /**
     * Rebuilt on each conversion, with seven entries whose index i belongs to areaUnitName[i] and
     * areaUnitType[i]; loadArrayList relies on that match.
     */
    private double[] areaResult;
    MaterialButton btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnDecimal, btnUCAllClear, btnNegative;
    ConversionUnits.Area.acre acre;
    ConversionUnits.Area.are are;
    ConversionUnits.Area.hectare hectare;
    ConversionUnits.Area.sqCentimetre sqCentimetre;
    ConversionUnits.Area.sqFeet sqFeet;
    ConversionUnits.Area.sqInches sqInches;
    ConversionUnits.Area.sqMetres sqMetres;
    ImageButton btnBackSpace;
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;
    private Spinner spUnitTypes;
    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;

    /**
     * Codes returned by defineLastCharacter to say what kind of character sits just before the
     * cursor.
     */
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    /**
     * Snapshots of the selection, overwritten at the start of each edit method before any text is
     * changed, because setText moves the cursor.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;
    /**
     * Set once the text has a decimal point; addDecimal recomputes it from the text before use,
     * and backspace clears it when it deletes a point.
     */
    private boolean decimalUsed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        acre = new ConversionUnits.Area.acre();
        are = new ConversionUnits.Area.are();
        hectare = new ConversionUnits.Area.hectare();
        sqCentimetre = new ConversionUnits.Area.sqCentimetre();
        sqFeet = new ConversionUnits.Area.sqFeet();
        sqInches = new ConversionUnits.Area.sqInches();
        sqMetres = new ConversionUnits.Area.sqMetres();
        // The name and symbol arrays must exist before the spinner adapter and the first
        // conversion below read them.
        InitialiseStringArrays();
        // Created before the first beginUnitConversion call, which fills it through loadArrayList.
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
        // The minus button is turned off, and onClick has no case for its id.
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
        // Adds the repeat-while-held behaviour on top of the single-tap backspace wired just
        // above.
        btnBackSpaceOnLongClick();

        // Input comes only from the on-screen keypad, so the soft keyboard stays hidden
        txtUnitInput.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtUnitInput.requestFocus();
        
        // Spinner positions follow areaUnitName, so a position doubles as the switch case in
        // beginUnitConversion.
        spUnitTypes.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, areaUnitName));
        // Runs one conversion straight away so the list is filled before the user touches
        // anything.
        pos = spUnitTypes.getSelectedItemPosition();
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

        txtUnitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the field from ever staying empty: setting "0" fires this watcher again,
                // and that second call finds one character and goes on to convert. The cursor is
                // placed just past the 0.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                // The spinner is read directly rather than through pos, so the watcher always
                // converts with the current selection.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // Holding the backspace button keeps deleting until the touch ends
    private void btnBackSpaceOnLongClick() {
        // The Handler is created on the thread running onViewCreated, so the repeated deletes are
        // posted to that thread's queue.
        Handler handler = new Handler();
        Runnable backspaceRunnable = new Runnable() {
            @Override
            public void run() {
                backSpaceInput();
                // Re-posts itself every 50 ms, so deletion keeps going until the runnable is
                // removed.
                handler.postDelayed(this, 50);
            }
        };

        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so a plain click is not also delivered
                // when the finger lifts.
                handler.post(backspaceRunnable);
                return true;
            }
        });

        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing or cancelling the touch removes the pending runnable, which ends the
                // repeat.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(backspaceRunnable);
                }
                // Returning false lets the button go on with its normal click and long-click
                // detection.
                return false;
            }
        });
    }

    /**
     * Spinner position used for the latest conversion, kept as state shared by the setup code and
     * the spinner listener.
     */
    int pos;

    /**
     * Recomputes all seven results for the given spinner position and redraws the list. It runs on
     * every text change and spinner change, so the list always matches the current text.
     */
    private void beginUnitConversion(int position) {
        // A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());
        // Shows the symbol of the chosen unit next to the input.
        lblUnitSymbol.setText(areaUnitType[position]);
        // Each case fills the row for the chosen source unit. The entry at the chosen index is the
        // input itself, and the others come from the matching source-unit object. For example,
        // position 4 (square feet) with input 10 puts 10 at index 4 and sqFeet.ToAcre(10) at index
        // 0.
        switch (position) {
            case 0:
                areaResult = new double[]{
                        input,
                        acre.ToAre(input),
                        acre.ToHectare(input),
                        acre.ToSqCentimetre(input),
                        acre.ToSqFeet(input),
                        acre.ToSqInches(input),
                        acre.ToSqMetres(input)};
                break;
            case 1:
                areaResult = new double[]{
                        are.ToAcre(input),
                        input,
                        are.ToHectare(input),
                        are.ToSqCentimetre(input),
                        are.ToSqFeet(input),
                        are.ToSqInches(input),
                        are.ToSqMetres(input)};
                break;
            case 2:
                areaResult = new double[] {
                        hectare.ToAcre(input),
                        hectare.ToAre(input),
                        input,
                        hectare.ToSqCentimetre(input),
                        hectare.ToSqFeet(input),
                        hectare.ToSqInches(input),
                        hectare.ToSqMetres(input)};
                break;
            case 3:
                areaResult = new double[] {
                        sqCentimetre.ToAcre(input),
                        sqCentimetre.ToAre(input),
                        sqCentimetre.ToHectare(input),
                        input,
                        sqCentimetre.ToSqFeet(input),
                        sqCentimetre.ToSqInches(input),
                        sqCentimetre.ToSqMetres(input)};
                break;
            case 4:
                areaResult = new double[] {
                        sqFeet.ToAcre(input),
                        sqFeet.ToAre(input),
                        sqFeet.ToHectare(input),
                        sqFeet.ToSqCentimetre(input),
                        input,
                        sqFeet.ToSqInches(input),
                        sqFeet.ToSqMetres(input)};
                break;
            case 5:
                areaResult = new double[] {
                        sqInches.ToAcre(input),
                        sqInches.ToAre(input),
                        sqInches.ToHectare(input),
                        sqInches.ToSqCentimetre(input),
                        sqInches.ToSqFeet(input),
                        input,
                        sqInches.ToSqMetres(input)};
                break;
            case 6:
                areaResult = new double[] {
                        sqMetres.ToAcre(input),
                        sqMetres.ToAre(input),
                        sqMetres.ToHectare(input),
                        sqMetres.ToSqCentimetre(input),
                        sqMetres.ToSqFeet(input),
                        sqMetres.ToSqInches(input),
                        input};
                break;
            // Positions outside 0 to 6 leave areaResult as it was from the previous call.
            default:
                break;
        }
        loadArrayList();
        loadRecycleView();
    }

    private void InitialiseStringArrays() {
        areaUnitName = new String[] {
                "Acre",
                "Are",
                "Hectare",
                "Square Centimetre",
                "Square Feet",
                "Square Inches",
                "Square Metres"};
        areaUnitType = new String[] {
                "ac",
                "a",
                "ha",
                "cm\u00B2",
                "ft\u00B2",
                "in\u00B2",
                "m\u00B2"};
    }

    /**
     * Clears the list first so repeated conversions replace rows rather than adding to them; it
     * pairs the name, symbol and result at each index.
     */
    private void loadArrayList() {
        unitTypeModelArrayList.clear();
        for (int i = 0; i < areaUnitName.length; i++) {
            UnitTypeModel unitTypeModel = new UnitTypeModel(areaUnitName[i],
                    areaUnitType[i],
                    areaResult[i]);
            unitTypeModelArrayList.add(unitTypeModel);
        }
    }

    /**
     * A new layout manager and adapter are attached on every conversion, so the list always shows
     * the freshly built models.
     */
    private void loadRecycleView() {
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(unitTypeAdapter);
    }

    // Classifies a single character as a digit, the minus sign or a decimal point
    private int defineLastCharacter(String last) {
        // A digit such as "7" parses and returns IS_NUMBER; "." fails to parse and returns
        // IS_DECIMAL; any other character gives EXCEPTION.
        try {
            Integer.parseInt(last);
            return IS_NUMBER;
        } catch (NumberFormatException e) {
            // Logged for every non-digit, including the expected decimal point.
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());
            // The dash character is the one sign classed as an operator.
            if (last.equals("\u2014")) {
                return IS_OPERATOR;
            } else if (last.equals(".")) {
                return IS_DECIMAL;
            }
        }
        return EXCEPTION;
    }

    /**
     * Deletes one character before the cursor, or the selected range if there is one. When the
     * text becomes empty, the watcher puts "0" back.
     */
    private void backSpaceInput() {
        String currentText;
        currentText = txtUnitInput.getText().toString();
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int length = currentText.length();

        // With the cursor at the very start, only a selection can be deleted; with no selection,
        // nothing happens.
        if (((length > 0) && (startCursorPosition == 0)) && (startCursorPosition != endCursorPosition)) {
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            // Setting the text again fires the watcher, which refreshes the conversion.
            txtUnitInput.setText(txtUnitInput.getText().toString());
        } else if ((length > 0) && (startCursorPosition != 0)) {
            String lastCharacter;
            // The character about to be removed, read from the text before any change so the
            // decimal flag can be updated from it.
            lastCharacter = currentText.substring(startCursorPosition - 1, startCursorPosition);

            if (startCursorPosition != endCursorPosition) {
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());
            } else {
                // Removing the decimal point frees addDecimal to place another one.
                if (defineLastCharacter(lastCharacter) == IS_DECIMAL) {
                    decimalUsed = false;
                }
                String before, after;
                // Splices out the character before the cursor: with "12.5" and the cursor at 3,
                // before is "12" and after is "5", giving "125".
                before = currentText.substring(0, startCursorPosition - 1);
                after = currentText.substring(startCursorPosition);
                currentText = before + after;
                txtUnitInput.setText(currentText);
            }

            // A single delete moves the cursor back one place, to 2 in the example above; a
            // deleted selection leaves the cursor at the selection's start.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
        }

    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        switch (viewID) {
            // Each digit key passes its digit as a one-character string to addNumber.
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
            case R.id.btnBackSpace:
                backSpaceInput();
                break;
            case R.id.btnDecimal:
                addDecimal();
                break;
            // All-clear resets to "0" with the cursor after it and frees the decimal point.
            case R.id.btnUCAllClear:
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
            default:
                break;
        }
    }

    /**
     * Inserts a digit at the cursor, or replaces the selection with it, and leaves the cursor just
     * after the new digit.
     */
    private void addNumber(String number) {
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int length = txtUnitInput.getText().length();

        // Input stops growing once the text reaches fifteen characters; the key is then ignored.
        if (length < 15) {
            // At the start of a non-empty text the digit is simply put in front: "0" with the
            // cursor at 0 becomes "50" after pressing 5.
            if ((startCursorPosition == 0) && (length > 0)) {
                if (startCursorPosition != endCursorPosition) {
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                } else {
                    txtUnitInput.getText().insert(startCursorPosition, number);
                }
                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection(startCursorPosition + 1);
            } else {
                if (length > 0) {
                    String lastCharacter;
                    // The character just before the cursor decides whether the digit may be
                    // placed; the branch above ensures the cursor is past position 0 here.
                    lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
                    if (startCursorPosition != endCursorPosition) {
                        // The first test is also covered by the plain IS_NUMBER test, so a
                        // selection is replaced whenever the character before it is a digit, the
                        // dash or a decimal point.
                        if (((length == 1) && (defineLastCharacter(lastCharacter) == IS_NUMBER) && lastCharacter.equals("0")) ||
                                (defineLastCharacter(lastCharacter) == IS_NUMBER) ||
                                (defineLastCharacter(lastCharacter) == IS_OPERATOR) ||
                                (defineLastCharacter(lastCharacter) == IS_DECIMAL)) {
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                        }
                    } else {
                        // A lone "0" with the cursor after it is replaced rather than extended:
                        // pressing 7 gives "7" with the cursor at 1, not "07".
                        if ((length == 1) && (defineLastCharacter(lastCharacter) == IS_NUMBER) && lastCharacter.equals("0")) {
                            txtUnitInput.setText(number);
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition);
                        } else {
                            // Otherwise the digit goes in only after a digit, the dash or a point:
                            // "12" with the cursor at 2 and key 3 gives "123".
                            if ((defineLastCharacter(lastCharacter) == IS_NUMBER) ||
                                    (defineLastCharacter(lastCharacter) == IS_OPERATOR) ||
                                    (defineLastCharacter(lastCharacter) == IS_DECIMAL)) {
                                txtUnitInput.getText().insert(startCursorPosition, number);
                                txtUnitInput.setText(txtUnitInput.getText().toString());
                                txtUnitInput.setSelection(startCursorPosition + 1);
                            }

                        }
                    }
                } else {
                    // Empty text takes the digit as its whole content.
                    txtUnitInput.setText(number);
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }
            }
        }

    }

    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        // Cursor positions are read after the flag check, from the same text that the flag was
        // computed from.
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int length = txtUnitInput.getText().length();

        // Nothing changes once the text has a decimal point or reaches fifteen characters.
        if (length < 15) {
            if (!decimalUsed) {
                // A point at the front becomes "0." so the number reads clearly: "25" with the
                // cursor at 0 becomes "0.25" with the cursor at 2.
                if ((startCursorPosition == 0) && (length > 0)) {
                    if (startCursorPosition != endCursorPosition) {
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    } else {
                        txtUnitInput.getText().insert(startCursorPosition, "0.");
                    }
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                } else {
                    if (length > 0) {
                        String lastCharacter;
                        lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);

                        // Past the start, a point is placed only right after a digit: "12" with
                        // the cursor at 2 gives "12." with the cursor at 3.
                        if (startCursorPosition != endCursorPosition) {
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
                        // Empty text becomes "0." with the cursor after the point.
                        txtUnitInput.setText("0.");
                        txtUnitInput.setSelection(startCursorPosition + 2);
                        decimalUsed = true;
                    }
                }
            }
        }

    }

}
