/*
 * Converts a volume typed on an on-screen keypad into eight units and lists every result. The
 * keypad handlers edit the text box at its cursor or selection, and every text change reaches the
 * TextWatcher, which reads the spinner position and calls beginUnitConversion. That method parses
 * the text and fills volumeResult by index from ConversionUnits.Volume. loadArrayList then pairs
 * each result with the parallel name and symbol arrays, and loadRecycleView shows them. The
 * spinner positions share one index order with the name, symbol and result arrays, so
 * InitialiseStringArrays must run before the spinner adapter and before any conversion.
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

/**
 * Handles its own keypad buttons through onClick, while btnBackSpaceOnLongClick gives the
 * backspace button its long-click and touch listeners.
 */
public class VolumeFragment extends Fragment implements View.OnClickListener {

    // region TAG AND VARIABLES
    private static final String TAG = "CALCULATOR_TAG";
    /**
     * Result codes of defineLastCharacter; EXCEPTION marks any character that is not a digit, the
     * operator character or a decimal point.
     */
    private static final int EXCEPTION = -1;
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;

    View view;
    private Spinner spUnitTypes;
    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;
    /**
     * Spinner labels, with the unit symbols at the same index below; both must keep the same
     * length and order as the cases in beginUnitConversion.
     */
    private String[] volumeUnitName;
    private String[] volumeUnitType;
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;
    /**
     * Rebuilt on each conversion with one value per unit, in the order of volumeUnitName; the
     * entry at the selected index is the input itself.
     */
    private double[] volumeResult;
    /**
     * Last spinner position used for a conversion, refreshed by the spinner listener and the text
     * watcher.
     */
    int pos;
    MaterialButton btn0, btn1, btn2, btn3,btn4,btn5,btn6,btn7,btn8,btn9, btnDecimal, btnNegative, btnUCAllClear;
    ImageButton btnBackSpace;
    /**
     * Last value parsed from the text box by beginUnitConversion.
     */
    double input = 0;

    ConversionUnits.Volume volumeConversion;

    /**
     * Selection bounds read at the start of each editing method; they are scratch values and do
     * not follow the box between calls.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;
    /**
     * Whether the text holds a decimal point; addDecimal recomputes it from the text before use,
     * and backspace and all clear reset it.
     */
    private boolean decimalUsed = false;
    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; view lookups wait for onViewCreated, which receives this view
        // back.
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INITIALIZE VOLUME CONVERSION CLASS
        volumeConversion = new ConversionUnits.Volume();

        // INITIALIZE ARRAYS AND LIST
        InitialiseStringArrays(); // INITIALISE ARRAY HERE
        // Must exist before the first beginUnitConversion below, because loadArrayList clears and
        // fills this list.
        unitTypeModelArrayList = new ArrayList<>(); // INITIALIZE ARRAYLIST

        /* INITIALIZE VIEW CREATION */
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
        btnNegative.setEnabled(false);
        btnBackSpace = view.findViewById(R.id.btnBackSpace);
        btnUCAllClear = view.findViewById(R.id.btnUCAllClear);

       // GIVE BUTTONS THEIR onClickListener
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

        // Adds repeated deletion on a long press, alongside the single delete that onClick
        // performs for a short tap.
        btnBackSpaceOnLongClick();

        /* DISABLE SOFT KEYBOARD INPUT FOR THE TEXT BOX */
        txtUnitInput.setShowSoftInputOnFocus(false);
        // Together with the flag above, this keeps the system keyboard hidden so input comes only
        // from the keypad buttons, while the box still shows a cursor.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Focus gives the box a visible cursor, and every editing method reads its position.
        txtUnitInput.requestFocus();

        /* SPINNER FOR UNIT METRICS */
        ArrayAdapter<String> array_spinner = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, volumeUnitName);
        // The adapter positions follow volumeUnitName, so a spinner position is also an index into
        // the symbol and result arrays.
        spUnitTypes.setAdapter(array_spinner); // passing through the adapter

        // Converts once for the starting selection so the list is filled before the user touches
        // anything.
        pos = spUnitTypes.getSelectedItemPosition();
        beginUnitConversion(pos);

        spUnitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching units keeps the typed number and reads it in the newly chosen unit.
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
                // An emptied box is refilled with 0, so parsing and the cursor-based editing
                // always see at least one character, and the cursor is moved one place right.
                if(txtUnitInput.getText().length() < 1){
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                // Reads the spinner directly rather than pos, so the conversion uses the current
                // unit whatever changed the text.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    // region BUTTON FUNCTIONALITIES

    /* LONG CLICK FOR BACK SPACE*/
    private void btnBackSpaceOnLongClick(){
        //Create a handler.. on the main thread
        final Handler handler = new Handler();

        //Create a runnable that repeats the backspace every 50 ms
        final Runnable backspaceRunnable = new Runnable()
        {
            public void run()
            {
                // Each run deletes one character and schedules itself again 50 ms later, so
                // holding the button deletes about twenty characters a second.
                backSpaceInput();
                handler.postDelayed(this, 50);
            }
        };
        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // post starts the first delete at once; returning true marks the long press as
                // handled, so the release does not also fire the single-delete click.
                handler.post(backspaceRunnable);
                return true;
            }
        });
        btnBackSpace.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Lifting the finger or a cancelled gesture stops the repeat by removing the
                // pending runnable.
                if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL))
                {
                    handler.removeCallbacks(backspaceRunnable);

                }
                // Returning false leaves the event to the button's own handling, which still
                // detects taps and long presses.
                return false;
            }
        });
    }

    /* INTEGERS & DECIMAL BUTTON */
    @Override
    public void onClick(View view) {
        // Digits go through addNumber and the point through addDecimal; each edit changes the
        // text, so the watcher recomputes the conversions.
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
            case R.id.btnUCAllClear:
                // All clear gives the same state the watcher produces for an empty box: 0 with the
                // cursor after it and no decimal point.
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
        }
    }

    /* SPECIFIC ADDITION OF INTEGER INTO THE TEXT BOX */
    private void addNumber(String number){
        // Start and end are equal when there is only a cursor; when text is selected, the digit
        // replaces the selection.
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int textLength = txtUnitInput.getText().length();
        // Input stops growing once the box holds 15 characters, and digits pressed after that are
        // ignored.
        if(textLength < 15){
            // WHEN THE CURSOR STARTS AT 0 AND THE TEXT IS NOT EMPTY
            if(startCursorPosition == 0 && textLength > 0){
                if(startCursorPosition != endCursorPosition){
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                }else{
                    txtUnitInput.getText().insert(startCursorPosition, number);
                }
                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection(startCursorPosition + 1);
            }else if(textLength > 0){
                // CHECK FOR THE LAST CHARACTER
                String lastCharString = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
                // IF TWO CURSOR POSITION ARE DIFFERENT
                if(startCursorPosition != endCursorPosition){
                    // A digit replaces a selection only when the character before the selection is
                    // a digit, the operator character or a point.
                    if((textLength == 1 && defineLastCharacter(lastCharString) == IS_NUMBER && lastCharString.equals("0")) ||
                            (defineLastCharacter(lastCharString) == IS_NUMBER) || (defineLastCharacter(lastCharString) == IS_OPERATOR) ||
                            (defineLastCharacter(lastCharString) == IS_DECIMAL) ){
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                }else{ // IF THEY ARE THE SAME
                    // A lone 0 with the cursor after it is replaced, not extended, so pressing 5
                    // on 0 gives 5 rather than 05, and the cursor stays at 1, after the new digit.
                    if(textLength == 1 && defineLastCharacter(lastCharString) == IS_NUMBER && lastCharString.equals("0") ){
                        txtUnitInput.setText(number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition);
                    }else if((defineLastCharacter(lastCharString) == IS_NUMBER) || (defineLastCharacter(lastCharString) == IS_OPERATOR) ||
                            (defineLastCharacter(lastCharString) == IS_DECIMAL)){
                        // Otherwise the digit is inserted at the cursor; for example, 12 with the
                        // cursor at 2 and 3 pressed becomes 123 with the cursor at 3.
                        txtUnitInput.getText().insert(startCursorPosition, number);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                }
            }else{
                // An empty box simply becomes the pressed digit.
                txtUnitInput.setText(number);
                txtUnitInput.setSelection(startCursorPosition + 1);
            }
        }
    }

    /* SPECIFIC ADDITION OF DECIMAL POINT INTO THE TEXT BOX */
    private void addDecimal(){
        // THE FLAG FOLLOWS THE TEXT, WHICH A DELETED SELECTION OR A RESTORED STATE MAY HAVE CHANGED
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int textLength = txtUnitInput.getText().length();
        // A point is accepted only while the box holds fewer than 15 characters and has no point
        // yet.
        if(textLength < 15){
            if(!decimalUsed){
                // At the start of the box a leading zero comes with the point, so 12 with the
                // cursor at 0 becomes 0.12 and the cursor moves two places, to sit after the
                // point.
                if(startCursorPosition == 0 && textLength > 0){ // IF THE STARTING CURSOR IS 0
                    if(startCursorPosition != endCursorPosition){
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    }else{
                        txtUnitInput.getText().insert(startCursorPosition, "0.");
                    }
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                }else if(textLength > 0){
                    // CHECK FOR THE LAST CHARACTER
                    String lastCharString = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
                    // IF TWO CURSOR POSITION ARE DIFFERENT
                    if(startCursorPosition != endCursorPosition){
                        // The point may only follow a digit, so it never sits directly after the
                        // operator character or an unrecognised character.
                        if(defineLastCharacter(lastCharString) == IS_NUMBER){
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                    }else{ // IF THEY ARE THE SAME
                        if(defineLastCharacter(lastCharString) == IS_NUMBER){
                            // For example, 12 with the cursor at 2 becomes 12. with the cursor at
                            // 3.
                            txtUnitInput.getText().insert(startCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                    }
                }else{
                    // An empty box becomes 0. so the value never starts with a bare point.
                    txtUnitInput.setText("0.");
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                }
            }
        }
    }
    // endregion

    /* SPECIFIC DELETION FOR UNIT TYPE INPUT TEXT BOX */
    private void backSpaceInput(){
        // Deletes the selection if there is one, or else the single character before the cursor;
        // with the cursor at 0 and nothing selected, nothing changes.
        String inputString = txtUnitInput.getText().toString();
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int textLength = inputString.length();
        String lastCharString;

        // A selection that starts at 0 is removed without an explicit cursor move afterward.
        if((textLength > 0 && startCursorPosition == 0) && (startCursorPosition != endCursorPosition)){
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            txtUnitInput.setText(txtUnitInput.getText().toString());
        }else{
            if(textLength > 0 && startCursorPosition != 0){ // LAST CHARACTER OF DISPLAY STRING TEXTBOX
                lastCharString = inputString.substring(startCursorPosition - 1, startCursorPosition);
                // IF THEY ARE NOT THE SAME CURSOR POSITIONS
                if(startCursorPosition != endCursorPosition){
                    txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition);
                }else{
                    // IF THEY ARE THE SAME CURSOR POSITIONS
                    // DECIMAL RESET
                    if(defineLastCharacter(lastCharString) == IS_DECIMAL){
                        decimalUsed = false;
                    }
                    // Joins the text on either side of the removed character; for example, 12.5
                    // with the cursor at 3 becomes 125 with the cursor at 2.
                    String resultString = inputString.substring(0, startCursorPosition - 1) + inputString.substring(startCursorPosition);
                    txtUnitInput.setText(resultString);
                    txtUnitInput.setSelection(startCursorPosition - 1);
                }
            }
        }
    }

    // region INITIALIZE FROM ARRAYS TO ARRAY LISTS
    /* INITIALISE STRING ARRAYS NEEDED FOR THE SPINNER AND TEXTVIEWS */
    private void InitialiseStringArrays() {
        // This order is the shared index order: position 0 matches case 0 in beginUnitConversion,
        // and so on for all eight units.
        volumeUnitName = new String[] {
                "Metric Gallon",
                "US Gallon",
                "Litres",
                "Millilitres",
                "Cubic centimetres",
                "Cubic metres",
                "Cubic inches",
                "Cubic feet",

        };
        // One symbol per name at the same index; beginUnitConversion shows the symbol of the
        // selected unit next to the input.
        volumeUnitType = new String[]{
                "gal",
                "gal",
                "l",
                "ml",
                "cm\u00B3",
                "m\u00B3",
                "in\u00B3",
                "ft\u00B3"
        };
    }

    /* ADD UNIT TYPE DETAILS INTO THE ArrayList FOR TEMPORARY STATE HOLD */
    private void loadArrayList() {
        // Cleared first so each conversion shows exactly one fresh row per unit instead of adding
        // to the previous rows.
        unitTypeModelArrayList.clear(); // CLEAR ARRAY LIST
        for(int i = 0; i<volumeUnitName.length; i++){
            // Indexes volumeResult with the name index, so the result array needs at least as many
            // entries as there are names.
            UnitTypeModel model = new UnitTypeModel(volumeUnitName[i], volumeUnitType[i], volumeResult[i]);
            unitTypeModelArrayList.add(model);
        }
    }

    /* ADD UNIT MODEL TO RECYCLE VIEW */
    private void loadRecycleView(){
        // A new layout manager and adapter are attached on every conversion, so the list is
        // rebuilt from the current unitTypeModelArrayList on each keypress.
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter adapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(adapter);
    }
    // endregion

    // region DEFINING LAST CHARACTER
    /* FOR POSSIBILITY OF CALCULATOR LAST CHARACTER */
    private int defineLastCharacter(String lastCharacter){
        // Integer.parseInt accepts any single digit, so a digit becomes IS_NUMBER and any other
        // string falls through to the catch for the remaining checks.
        int defCharValue;
        try{
            Integer.parseInt(lastCharacter); // INTEGER
            defCharValue = IS_NUMBER; // 0
        }catch(NumberFormatException e){
            // Logs at debug level for every non-digit, including each point that is checked.
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());
            if(lastCharacter.equals("\u2014")){
                defCharValue = IS_OPERATOR;
            }else if(lastCharacter.equals(".")){
                defCharValue = IS_DECIMAL; // 2
            }else{
                defCharValue = EXCEPTION;
            }
        }
        return defCharValue;
    }
    // endregion

    // region BEGIN UNIT CONVERSION
    private void beginUnitConversion(int selectedValue){
        // GET THE INPUT VALUE FROM TEXTBOX (A LEADING 0 LETS A LONE DECIMAL POINT PARSE AS 0)
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());
        // The symbol lookup uses the same index as the spinner, so selectedValue must lie in 0 to
        // 7.
        lblUnitSymbol.setText(volumeUnitType[selectedValue]);
        // Each case converts from the selected unit to every unit and keeps the input unchanged at
        // its own index; a value outside 0 to 7 matches no case and leaves volumeResult as it was.
        switch (selectedValue){
            case 0:
                // ALL VOLUME CONVERSION BASED ON SELECTED GALLON
                volumeResult = new double[]{input,
                        volumeConversion.iGallonToUsGallon(input),
                        volumeConversion.iGallonToLitre(input),
                        volumeConversion.iGallonToMillilitre(input),
                        volumeConversion.iGallonToCubicCentimetre(input),
                        volumeConversion.iGallonToCubicMetre(input),
                        volumeConversion.iGallonToCubicInches(input),
                        volumeConversion.iGallonToCubicFeet(input)
                };
                break;
            case 1:
                volumeResult = new double[]{volumeConversion.usGallonToiGallon(input),
                        input,
                        volumeConversion.usGallonToLitre(input),
                        volumeConversion.usGallonToMillilitre(input),
                        volumeConversion.usGallonToCubicCentimetre(input),
                        volumeConversion.usGallonToCubicMetre(input),
                        volumeConversion.usGallonToCubicInches(input),
                        volumeConversion.usGallonToCubicFeet(input)
                };
                break;
            case 2:
                volumeResult = new double[]{volumeConversion.litreToiGallon(input),
                        volumeConversion.litreToUsGallon(input),
                        input,
                        volumeConversion.litreToMillilitre(input),
                        volumeConversion.litreToCubicCentimetre(input),
                        volumeConversion.litreToCubicMetre(input),
                        volumeConversion.litreToCubicInches(input),
                        volumeConversion.litreToCubicFeet(input)
                };
                break;
            case 3:
                volumeResult = new double[]{volumeConversion.millilitreToiGallon(input),
                        volumeConversion.millilitreToUsGallon(input),
                        volumeConversion.millilitreToLitre(input),
                        input,
                        volumeConversion.millilitreToCubicCentimetre(input),
                        volumeConversion.millilitreToCubicMetre(input),
                        volumeConversion.millilitreToCubicInches(input),
                        volumeConversion.millilitreToCubicFeet(input)
                };
                break;
            case 4:
                volumeResult = new double[]{volumeConversion.cubicCentimetreToiGallon(input),
                        volumeConversion.cubicCentimetreToUsGallon(input),
                        volumeConversion.cubicCentimetreToLitre(input),
                        volumeConversion.cubicCentimetreToMillilitre(input),
                        input,
                        volumeConversion.cubicCentimetreToCubicMetre(input),
                        volumeConversion.cubicCentimetreToCubicInches(input),
                        volumeConversion.cubicCentimetreToCubicFeet(input)
                };
                break;
            case 5:
                volumeResult = new double[]{volumeConversion.cubicMetreToiGallon(input),
                        volumeConversion.cubicMetreToUsGallon(input),
                        volumeConversion.cubicMetreToLitre(input),
                        volumeConversion.cubicMetreToMillilitre(input),
                        volumeConversion.cubicMetreToCubicCentimetre(input),
                        input,
                        volumeConversion.cubicMetreToCubicInches(input),
                        volumeConversion.cubicMetreToCubicFeet(input)
                };
                break;
            case 6:
                volumeResult = new double[]{volumeConversion.cubicInchesToiGallon(input),
                        volumeConversion.cubicInchesToUsGallon(input),
                        volumeConversion.cubicInchesToLitre(input),
                        volumeConversion.cubicInchesToMillilitre(input),
                        volumeConversion.cubicInchesToCubicCentimetre(input),
                        volumeConversion.cubicInchesToCubicMetre(input),
                        input,
                        volumeConversion.cubicInchesToCubicFeet(input)
                };
                break;
            case 7:
                volumeResult = new double[]{volumeConversion.cubicFeetToiGallon(input),
                        volumeConversion.cubicFeetToUsGallon(input),
                        volumeConversion.cubicFeetToLitre(input),
                        volumeConversion.cubicFeetToMillilitre(input),
                        volumeConversion.cubicFeetToCubicCentimetre(input),
                        volumeConversion.cubicFeetToCubicMetre(input),
                        volumeConversion.cubicFeetToCubicInches(input),
                        input
                };
                break;
        }
        // Runs after every case, so the list always shows the values just computed.
        loadArrayList(); // LOAD ARRAYLIST AND RECYCLER VIEW
        loadRecycleView();
    }
    // endregion
}
