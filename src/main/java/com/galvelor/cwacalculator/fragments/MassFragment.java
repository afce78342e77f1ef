/*
 * Converts a typed mass into eleven units and lists every result. A custom keypad edits the
 * EditText in place of the soft keyboard, working from the field's cursor and selection. After
 * each edit a text watcher reparses the text and rebuilds the result list. Spinner changes and
 * text changes both lead to beginUnitConversion, which picks the source unit by spinner position,
 * fills an eleven-entry result array and hands it, with the name and symbol arrays, to the
 * RecyclerView. Those three arrays and the switch cases share one index order, milligram through
 * short ton, so they must change together.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelor.cwacalculator.R;
import com.galvelor.cwacalculator.adapters.UnitTypeAdapter;
import com.galvelor.cwacalculator.classes.ConversionUnits;
import com.galvelor.cwacalculator.models.UnitTypeModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

// Fragment for mass units.
public class MassFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag used when defineLastCharacter meets a character that is not a digit.
     */
    private static final String TAG = "FRAGMENT_TAG";
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;
    private Spinner spUnitTypes;
    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;

    //region Mass units
    ConversionUnits.Mass.milligram milligram;
    /**
     * One converter per unit, all built in onViewCreated; the switch case for a source unit calls
     * only that unit's converter, which has a method for each of the other ten units.
     */
    ConversionUnits.Mass.gram gram;
    ConversionUnits.Mass.kilogram kilogram;
    ConversionUnits.Mass.tonne tonne;
    ConversionUnits.Mass.grain grain;
    ConversionUnits.Mass.ounce ounce;
    ConversionUnits.Mass.pound pound;
    ConversionUnits.Mass.stone stone;
    ConversionUnits.Mass.carat carat;
    ConversionUnits.Mass.longTon longTon;
    ConversionUnits.Mass.shortTon shortTon;
    //endregion

    //region Fields declaration
    double input = 0;
    /**
     * Spinner index of the source unit; it picks the switch case in beginUnitConversion and the
     * symbol from massUnitType, so it must stay within 0..10.
     */
    int pos;
    /**
     * Parallel arrays: names feed the spinner and the rows, symbols feed the label and the rows;
     * both are index-aligned with massResult.
     */
    private String[] massUnitName;
    private String[] massUnitType;
    /**
     * Results for the current input, rebuilt on every conversion; index i holds the value in unit
     * i, with the input itself copied unchanged at the source unit's index.
     */
    private double[] massResult;
    /**
     * One list reused for the whole life of the view, cleared and refilled by loadArrayList and
     * then wrapped in a fresh adapter.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;
    /**
     * Root view stored by onCreateView.
     */
    View view;
    //endregion

    //region User interface declaration
    MaterialButton
            btn0,
            btn1,
            btn2,
            btn3,
            btn4,
            btn5,
            btn6,
            btn7,
            btn8,
            btn9,
            btnDecimal,
            btnNegative;
    MaterialButton btnUCAllClear;
    ImageButton btnBackSpace;
    //endregion

    private int startCursorPosition = 0;
    /**
     * Selection bounds read again from the EditText at the start of every edit method; no value is
     * carried from one call to the next.
     */
    private int endCursorPosition = 0;
    /**
     * Marks whether the text holds a decimal point; addDecimal recomputes it from the text before
     * deciding, and backspace clears it when it removes a '.'.
     */
    private boolean decimalUsed = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the inflated root in the view field as well as returning it.
        return view = inflater.inflate(R.layout.fragment_unit_types, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The converters must exist before the first beginUnitConversion call, which runs later in
        // this same method.
        milligram = new ConversionUnits.Mass.milligram();
        gram = new ConversionUnits.Mass.gram();
        kilogram = new ConversionUnits.Mass.kilogram();
        tonne = new ConversionUnits.Mass.tonne();
        grain = new ConversionUnits.Mass.grain();
        ounce = new ConversionUnits.Mass.ounce();
        pound = new ConversionUnits.Mass.pound();
        stone = new ConversionUnits.Mass.stone();
        carat = new ConversionUnits.Mass.carat();
        longTon = new ConversionUnits.Mass.longTon();
        shortTon = new ConversionUnits.Mass.shortTon();

        // Name and symbol arrays must be filled before the spinner adapter is built and before the
        // first conversion indexes them.
        InitialiseStringArrays();
        unitTypeModelArrayList = new ArrayList<>();

        spUnitTypes = view.findViewById(R.id.spUnitTypes);
        txtUnitInput = view.findViewById(R.id.txtUnitInput);
        lblUnitSymbol = view.findViewById(R.id.lblUnitSymbol);
        rvUnitTypes = view.findViewById(R.id.rvUnitTypes);

        // region  Keypad buttons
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

        // Every keypad key routes to onClick; btnNegative is registered, but onClick has no case
        // for it, and it is disabled below.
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
        //endregion

        btnNegative.setEnabled(false);
        // Adds repeated deletion while backspace is held, on top of the single delete that onClick
        // performs.
        btnBackSpaceOnLongClick();

        // Stops the system keyboard from opening when the field gains focus, so text arrives only
        // through the keypad while the cursor and selection still work.
        txtUnitInput.setShowSoftInputOnFocus(false);

        //region hides the soft keyboard for the EditText field by default.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any keyboard already showing and sets the window default to hidden before focus is
        // requested.
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Focus gives the field a cursor, whose position every keypad method reads.
        txtUnitInput.requestFocus();
        //endregion

        spUnitTypes.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, massUnitName));

        // With a new non-empty adapter the spinner starts at its first item, milligram, so the
        // list is filled before any user action.
        pos = spUnitTypes.getSelectedItemPosition();
        beginUnitConversion(pos);

        spUnitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice and converts at once, so the list follows the selected unit.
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
                // Keeps the field from staying empty: clearing it writes "0", which re-enters this
                // callback with one character and converts there; the outer call then converts
                // again below.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                // Rereads the spinner position and converts, so every text change updates the
                // list.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

//region  Define removing the last character in the EditText field on long press.
    private void btnBackSpaceOnLongClick(){
        // This Handler is bound to the thread that runs onViewCreated, the main thread, so the
        // repeated deletes touch the views on that thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Deletes one character and reschedules itself every 50 ms, so a held key keeps
                // deleting until the touch ends.
                backSpaceInput();
                handler.postDelayed(this, 50);
            }
        };
        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so lifting the finger does not also
                // trigger onClick's single delete.
                handler.post(runnable);
                return true;
            }
        });
        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the repeat when the finger lifts or the gesture is cancelled; returning
                // false leaves normal click and long-click handling to the button.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(runnable);
                }
                return false;
            }
        });
    }
    //endregion

    private void beginUnitConversion(int pos) {

        // parses the EditText value into the input value (a leading 0 lets a lone decimal point parse as 0).
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());

        // shows the unit symbol of the item selected in the spinner.
        lblUnitSymbol.setText(massUnitType[pos]);

        // Each case builds the row array in the shared unit order, putting the raw input at the
        // source unit's own index and calling that unit's converter for the other ten. For
        // example, pos 2 with text "1.5" gives input 1.5, so index 2 holds 1.5 and index 1 holds
        // kilogram.ToGram(1.5).
        switch (pos) {
            case 0: //converts milligram input unit.
                massResult = new double[]{
                        input,
                        milligram.ToGram(input),
                        milligram.ToKilogram(input),
                        milligram.ToTonne(input),
                        milligram.ToGrain(input),
                        milligram.ToOunce(input),
                        milligram.ToPound(input),
                        milligram.ToStone(input),
                        milligram.ToCarat(input),
                        milligram.ToLongTon(input),
                        milligram.ToShortTon(input)
                };
                break;
            case 1: //converts gram input unit.
                massResult = new double[]{
                        gram.ToMilligram(input),
                        input,
                        gram.ToKilogram(input),
                        gram.ToTonne(input),
                        gram.ToGrain(input),
                        gram.ToOunce(input),
                        gram.ToPound(input),
                        gram.ToStone(input),
                        gram.ToCarat(input),
                        gram.ToLongTon(input),
                        gram.ToShortTon(input)
                };
                break;
            case 2: //converts kilogram input unit.
                massResult = new double[]{
                        kilogram.ToMilligram(input),
                        kilogram.ToGram(input),
                        input,
                        kilogram.ToTonne(input),
                        kilogram.ToGrain(input),
                        kilogram.ToOunce(input),
                        kilogram.ToPound(input),
                        kilogram.ToStone(input),
                        kilogram.ToCarat(input),
                        kilogram.ToLongTon(input),
                        kilogram.ToShortTon(input)
                };
                break;
            case 3: //converts tonne input unit.
                massResult = new double[]{
                        tonne.ToMilligram(input),
                        tonne.ToGram(input),
                        tonne.ToKilogram(input),
                        input,
                        tonne.ToGrain(input) ,
                        tonne.ToOunce(input),
                        tonne.ToPound(input),
                        tonne.ToStone(input),
                        tonne.ToCarat(input),
                        tonne.ToLongTon(input),
                        tonne.ToShortTon(input)
                };
                break;
            case 4: //converts grain input unit.
                massResult = new double[]{
                        grain.ToMilligram(input),
                        grain.ToGram(input),
                        grain.ToKilogram(input),
                        grain.ToTonne(input),
                        input,
                        grain.ToOunce(input),
                        grain.ToPound(input),
                        grain.ToStone(input),
                        grain.ToCarat(input),
                        grain.ToLongTon(input),
                        grain.ToShortTon(input)
                };
                break;
            case 5: //converts ounce input unit.
                massResult = new double[]{
                        ounce.ToMilligram(input),
                        ounce.ToGram(input),
                        ounce.ToKilogram(input),
                        ounce.ToTonne(input),
                        ounce.ToGrain(input),
                        input,
                        ounce.ToPound(input),
                        ounce.ToStone(input),
                        ounce.ToCarat(input),
                        ounce.ToLongTon(input),
                        ounce.ToShortTon(input)
                };
                break;
            case 6: //converts pound input unit.
                massResult = new double[]{
                        pound.ToMilligram(input),
                        pound.ToGram(input),
                        pound.ToKilogram(input),
                        pound.ToTonne(input),
                        pound.ToGrain(input),
                        pound.ToOunce(input),
                        input,
                        pound.ToStone(input),
                        pound.ToCarat(input),
                        pound.ToLongTon(input),
                        pound.ToShortTon(input)
                };
                break;
            case 7: //converts stone input unit.
                massResult = new double[]{
                        stone.ToMilligram(input),
                        stone.ToGram(input),
                        stone.ToKilogram(input),
                        stone.ToTonne(input),
                        stone.ToGrain(input),
                        stone.ToOunce(input),
                        stone.ToPound(input),
                        input,
                        stone.ToCarat(input),
                        stone.ToLongTon(input),
                        stone.ToShortTon(input)
                };
                break;
            case 8: //converts carat input unit.
                massResult = new double[]{
                        carat.ToMilligram(input),
                        carat.ToGram(input),
                        carat.ToKilogram(input),
                        carat.ToTonne(input),
                        carat.ToGrain(input),
                        carat.ToOunce(input),
                        carat.ToPound(input),
                        carat.ToStone(input),
                        input,
                        carat.ToLongTon(input),
                        carat.ToShortTon(input)
                };
                break;
            case 9: //converts long ton input unit.
                massResult = new double[]{
                        longTon.ToMilligram(input),
                        longTon.ToGram(input),
                        longTon.ToKilogram(input),
                        longTon.ToTonne(input),
                        longTon.ToGrain(input),
                        longTon.ToOunce(input),
                        longTon.ToPound(input),
                        longTon.ToStone(input),
                        longTon.ToCarat(input),
                        input,
                        longTon.ToShortTon(input)
                };
                break;
            case 10: //converts short ton input unit.
                massResult = new double[]{
                        shortTon.ToMilligram(input),
                        shortTon.ToGram(input),
                        shortTon.ToKilogram(input),
                        shortTon.ToTonne(input),
                        shortTon.ToGrain(input),
                        shortTon.ToOunce(input),
                        shortTon.ToPound(input),
                        shortTon.ToStone(input),
                        shortTon.ToCarat(input),
                        shortTon.ToLongTon(input),
                        input
                };
                break;
        }
        // Rows and a new adapter are rebuilt on every conversion, which runs on each text change
        // and each spinner change.
        loadArrayList();
        loadRecycleView();
    }

    /**
     * Fills the spinner names and row symbols. Their order fixes each unit's index throughout the
     * class, and both arrays must keep eleven entries to match massResult.
     */
    private void InitialiseStringArrays() {
        //region Mass units
        massUnitName = new String[]{
                "Milligram",
                "Gram",
                "Kilogram",
                "Tonne",
                "Grain",
                "Ounce",
                "Pound",
                "Stone",
                "Carat",
                "Long ton",
                "Short ton"
        };

        massUnitType = new String[]{
                "mg",
                "g",
                "kg",
                "t",
                "gr",
                "oz",
                "lb",
                "sk",
                "ct",
                "lt",
                "sht"
        };
        //endregion
    }

    private void loadArrayList() {
        // Clears first so that each conversion replaces the rows rather than appending to them;
        // the loop runs to massUnitName.length, so massResult must be at least that long.
        unitTypeModelArrayList.clear();

        for (int index = 0; index < massUnitName.length; index++) {
            UnitTypeModel unitTypeModel = new UnitTypeModel(
                    massUnitName[index],
                    massUnitType[index],
                    massResult[index]
            );
            unitTypeModelArrayList.add(unitTypeModel);
        }
    }

    private void loadRecycleView() {
        // A new vertical layout manager and adapter are set on each call; the adapter receives the
        // same list object that loadArrayList has just refilled.
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that the RecyclerView's own size does not depend on its adapter's contents.
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(unitTypeAdapter);
    }

    private int defineLastCharacter(String value) {
        try {
            Integer.parseInt(value);
            return IS_NUMBER;
        } catch (NumberFormatException e) {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());
            if (value.equals("\u2014")) {
                return IS_OPERATOR;
            } else if (value.equals(".")) {
                return IS_DECIMAL;
            }
        }
        return EXCEPTION;
    }

    private void backSpaceInput() {
        String inp = txtUnitInput.getText().toString();
        // A start equal to the end means a bare cursor; otherwise text is selected.
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int len = inp.length();

        // A selection that starts at 0 is deleted as a block. A bare cursor at 0 has nothing
        // before it, so neither branch runs and the text is left as it is.
        if ((len > 0) && (startCursorPosition == 0) && (startCursorPosition != endCursorPosition)) {
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            txtUnitInput.setText(txtUnitInput.getText().toString());
        } else if ((len > 0) && (startCursorPosition != 0)) {
            // The character just before the cursor decides whether deleting it frees the decimal
            // point.
            String lastChar = inp.substring(startCursorPosition - 1, startCursorPosition);
            if (startCursorPosition != endCursorPosition) {
                // A selection that starts after 0 is deleted whole; the character before it stays.
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());
            } else {
                if (defineLastCharacter(lastChar) == IS_DECIMAL) {
                    decimalUsed = false;
                }
                // Example: "12.5" with the cursor at 4 loses the "5" and becomes "12.", and the
                // cursor moves to 3 below. Deleting the only character leaves empty text, which
                // the text watcher turns back into "0".
                String newText = inp.substring(0, startCursorPosition - 1) + inp.substring(startCursorPosition);
                txtUnitInput.setText(newText);
            }
            // A bare cursor steps back one place; after a selection is deleted, the cursor lands
            // at the selection's old start.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; digit keys insert, the decimal key inserts a point, backspace
        // deletes, and all clear resets the field.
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
                // All clear restores the minimal text "0" with the cursor after it and resets the
                // decimal flag.
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
        }
    }

    /**
     * Inserts one digit at the cursor or over the selection and ignores the key once the text
     * reaches 15 characters. Each edit fires the text watcher, which refreshes the list, and the
     * cursor is then placed just after the new digit.
     */
    private void addNumber(String value) {
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int len = txtUnitInput.getText().length();

        if (len < 15) {
            // With the cursor at the very start, the digit goes in front. Example: "0" with the
            // cursor at 0 and key 5 gives "50", cursor 1.
            if ((startCursorPosition == 0) && (len > 0)) {
                if (startCursorPosition != endCursorPosition) {
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, value);
                } else {
                    txtUnitInput.getText().insert(startCursorPosition, value);
                }
                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection(startCursorPosition + 1);
            } else if (len > 0) {
                String inp = txtUnitInput.getText().toString();
                String lastChar = inp.substring(startCursorPosition - 1, startCursorPosition);
                if (startCursorPosition != endCursorPosition) {
                    if (((len == 1) && (defineLastCharacter(lastChar) == IS_NUMBER) && (lastChar.equals("0")))
                            || (defineLastCharacter(lastChar) == IS_NUMBER)
                            || (defineLastCharacter(lastChar) == IS_OPERATOR)
                            || (defineLastCharacter(lastChar) == IS_DECIMAL)) {
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, value);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);

                    }
                } else {
                    // A lone "0" with the cursor after it is replaced rather than extended: key 7
                    // gives "7", not "07", and the cursor stays at 1.
                    if ((len == 1) && (defineLastCharacter(lastChar) == IS_NUMBER) && (lastChar.equals("0"))) {
                        txtUnitInput.setText(value);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition);
                    } else if ((defineLastCharacter(lastChar) == IS_NUMBER)
                            || (defineLastCharacter(lastChar) == IS_OPERATOR)
                            || (defineLastCharacter(lastChar) == IS_DECIMAL)) {
                        // Example: "12" with the cursor at 1 and key 3 gives "132", cursor 2.
                        txtUnitInput.getText().insert(startCursorPosition, value);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                }
            } else {
                // With empty text, the digit becomes the whole text.
                txtUnitInput.setText(value);
                txtUnitInput.setSelection(startCursorPosition + 1);
            }
        }
    }

    /**
     * Adds a decimal point only when the text has none and is shorter than 15 characters.
     */
    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int len = txtUnitInput.getText().length();

        if (len < 15) {
            if (!decimalUsed) {

                // At the start, "0." is inserted so the number never begins with a bare point.
                // Example: "5" with the cursor at 0 gives "0.5", cursor 2.
                if ((startCursorPosition == 0) && (len > 0)) {
                    if (startCursorPosition != endCursorPosition) {
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    } else {
                        txtUnitInput.getText().insert(startCursorPosition, "0.");
                    }
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;

                } else if (len > 0) {
                    String inp = txtUnitInput.getText().toString();
                    String lastChar = inp.substring(startCursorPosition - 1, startCursorPosition);
                    if (startCursorPosition != endCursorPosition) {
                        if ((defineLastCharacter(lastChar) == IS_NUMBER)) {
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                    } else {
                        if ((defineLastCharacter(lastChar) == IS_NUMBER)) {
                            // Example: "12" with the cursor at 2 gives "12.", cursor 3;
                            // beginUnitConversion then parses "012." as 12.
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
