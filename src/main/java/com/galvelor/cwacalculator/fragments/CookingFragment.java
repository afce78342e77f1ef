/*
 * Converts a cooking volume typed on an on-screen keypad into all fourteen supported units and
 * shows the results in a list. The spinner picks the source unit. Each edit to the text box fires
 * a TextWatcher that calls beginUnitConversion, which parses the text, fills cookingResult from
 * the matching converter, rebuilds unitTypeModelArrayList and attaches a fresh adapter to the
 * RecyclerView. The keypad handlers addNumber, addDecimal and backSpaceInput only edit the text at
 * the cursor and never convert directly; conversion happens through the watcher or a spinner
 * change. cookingUnitName, cookingUnitType and cookingResult share one index order, so position i
 * in each refers to the same unit.
 */
package com.galvelor.cwacalculator.fragments;

import android.annotation.SuppressLint;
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
 * Acts as its own click listener for the keypad, so onClick dispatches on the view id. The cursor
 * positions, decimalUsed and pos are shared between the keypad handlers and the conversion path.
 */
public class CookingFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated layout returned by onCreateView; onViewCreated looks up its controls
     * through its own parameter instead.
     */
    View view;

    // DATA TYPES FOR UNIT CONVERSION
    double input = 0;
    /**
     * Fourteen converted values, indexed like cookingUnitName, refilled by beginUnitConversion;
     * loadArrayList reads it right after each fill, so it must be set before the list is built.
     */
    private double cookingResult[];

    /**
     * Rows handed to UnitTypeAdapter; the same list object is cleared and refilled on each
     * conversion rather than replaced.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;

    // UNIT CONVERSION INSTANCES
    ConversionUnits.Cooking.millilitre millilitre;
    /**
     * One converter per source unit, all created in onViewCreated; the switch in
     * beginUnitConversion uses exactly one of them per conversion, chosen by spinner position.
     */
    ConversionUnits.Cooking.litre litre;
    ConversionUnits.Cooking.metricTeaspoon metricTeaspoon;
    ConversionUnits.Cooking.usTeaspoon usTeaspoon;
    ConversionUnits.Cooking.metricTablespoon metricTablespoon;
    ConversionUnits.Cooking.usTablespoon usTablespoon;
    ConversionUnits.Cooking.metricCup metricCup;
    ConversionUnits.Cooking.usCup usCup;
    ConversionUnits.Cooking.metricPint metricPint;
    ConversionUnits.Cooking.usPint usPint;
    ConversionUnits.Cooking.metricGallon metricGallon;
    ConversionUnits.Cooking.usGallon usGallon;
    ConversionUnits.Cooking.metricOunce metricOunce;
    ConversionUnits.Cooking.usOunce usOunce;

    // Strings for Recyclerview Units

    private String cookingUnitName[];
    /**
     * Symbols shown in lblUnitSymbol and in each row; metric and US variants share a symbol, so
     * the symbol alone does not identify a unit.
     */
    private String cookingUnitType[];

    /**
     * Spinner position of the source unit, 0 to 13, refreshed before every conversion by the
     * spinner listener or the text watcher.
     */
    int pos;

    // SPINNERS
    private Spinner spUnitTypes;

    // TEXTVIEWS
    private EditText txtUnitInput;
    /**
     * Shows the symbol of the selected source unit next to the input.
     */
    private TextView lblUnitSymbol;

    // RECYCLE VIEW
    private RecyclerView rvUnitTypes;

    // BUTTONS
    MaterialButton btn0;
    MaterialButton btn1;
    MaterialButton btn2;
    MaterialButton btn3;
    MaterialButton btn4;
    MaterialButton btn5;
    MaterialButton btn6;
    MaterialButton btn7;
    MaterialButton btn8;
    MaterialButton btn9;
    MaterialButton btnDecimal;
    /**
     * Disabled in onViewCreated and has no case in onClick, so it never changes the text.
     */
    MaterialButton btnNegative;
    /**
     * Deletes one character on a tap and keeps deleting while held; see btnBackSpaceOnLongClick.
     */
    ImageButton btnBackSpace;
    /**
     * Resets the input to "0" and clears decimalUsed.
     */
    MaterialButton btnUCAllClear;

    // TAG FOR LOGGING
    private static final String TAG = "FRAGMENT_TAG";

    // UNIQUE IDENTIFIER
    private static final int IS_NUMBER = 0;
    /**
     * Return values of defineLastCharacter, which classifies a single character; EXCEPTION means
     * it is none of the other three.
     */
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    // TEXTBOX CURSOR POSITION
    private int startCursorPosition = 0;
    /**
     * Selection bounds captured at the start of each keypad handler; they keep the pre-edit cursor
     * so the handler can place it again after setText.
     */
    private int endCursorPosition = 0;

    // DECIMAL IS USED BOOLEAN
    private boolean decimalUsed = false;

    /**
     * Empty public constructor, which the fragment framework needs to re-create the fragment.
     */
    public CookingFragment() {
    }

    /**
     * Only inflates the unit layout; all wiring happens in onViewCreated once the view hierarchy
     * exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_unit_types, container, false);

        return view;
    }

    /**
     * The lint suppression covers the touch listener set in btnBackSpaceOnLongClick, which
     * observes touches without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INSTANCE
        millilitre = new ConversionUnits.Cooking.millilitre();
        litre = new ConversionUnits.Cooking.litre();
        metricTeaspoon = new ConversionUnits.Cooking.metricTeaspoon();
        metricTablespoon = new ConversionUnits.Cooking.metricTablespoon();
        usTeaspoon = new ConversionUnits.Cooking.usTeaspoon();
        usTablespoon = new ConversionUnits.Cooking.usTablespoon();
        metricCup = new ConversionUnits.Cooking.metricCup();
        usCup = new ConversionUnits.Cooking.usCup();
        metricPint = new ConversionUnits.Cooking.metricPint();
        usPint = new ConversionUnits.Cooking.usPint();
        metricGallon = new ConversionUnits.Cooking.metricGallon();
        usGallon = new ConversionUnits.Cooking.usGallon();
        metricOunce = new ConversionUnits.Cooking.metricOunce();
        usOunce = new ConversionUnits.Cooking.usOunce();

        // Must run before the spinner adapter and the first conversion below, which read
        // cookingUnitName and cookingUnitType.
        InitialiseStringArrays();

        // Created before the first conversion, since loadArrayList clears and fills it.
        unitTypeModelArrayList = new ArrayList<>();

        //region DRILLDOWN OF CONTROLS
        // FINDING COMPONENTS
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

        // ADDING LISTENERS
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

        // SETTING SPINNER AS WELL AS DISABLING KEYBOARD FOR TEXTBOX
        btnBackSpaceOnLongClick();

        // Keeps the system keyboard from opening, so only the on-screen keypad edits the text,
        // while the field still takes focus and shows a cursor for the keypad handlers to use.
        txtUnitInput.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);
        // Also keeps the window's soft input hidden while the fragment is shown.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtUnitInput.requestFocus();
        // Spinner items come from cookingUnitName, so a spinner position doubles as the index into
        // all three parallel arrays.
        spUnitTypes.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, cookingUnitName));
        // With a non-empty adapter the spinner starts at position 0, so this first conversion uses
        // millilitre and fills the list before any key is pressed.
        pos = spUnitTypes.getSelectedItemPosition();
        beginUnitConversion(pos);

        spUnitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the source unit reconverts the current text without altering it.
                pos = position;
                beginUnitConversion(pos);
            }

            // Nothing to do here: pos and the shown results keep their last values.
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
                // Keeps the box from staying empty: setText("0") re-enters this method, where the
                // length is 1, so the nested call converts and returns, and then this call
                // converts again.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(1);
                }
                // Reads the position from the spinner rather than trusting pos, so the watcher
                // always converts from the current selection.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void btnBackSpaceOnLongClick(){

        // Handler bound to the calling thread's looper, the main thread here, so the repeated
        // deletions run on the UI thread that owns the EditText.
        final Handler handler = new Handler();
        final Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Deletes one character, then schedules itself again after 50 ms; holding the key
                // for one second therefore removes about twenty characters.
                backSpaceInput();
                handler.postDelayed(this, 50);
            }
        };

        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts the repeat loop; returning true consumes the long press, so no extra
                // click deletion fires when the finger lifts.
                handler.post(longPressRunnable);
                return true;
            }
        });


        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Stop repeating once the button is released or the touch is cancelled
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(longPressRunnable);
                }
                // Returning false leaves the event to the normal click and long-click handling,
                // which the repeat loop depends on.
                return false;
            }
        });

    }


    // HANDLES THE CONVERSION METHODS BASED ON THE SPINNER RETURNED VALUE
    private void beginUnitConversion(int pos) {

        // A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());
        // pos must lie within 0 to 13, the range of the three parallel arrays.
        lblUnitSymbol.setText(cookingUnitType[pos]);

        // Each case asks the selected unit's converter for the other thirteen units and copies
        // input unchanged into the slot at its own index; for pos 1 (litre) and text "2",
        // cookingResult[1] is 2.0 and cookingResult[0] is litre.ToMillilitre(2.0).
        switch (pos) {

//            MILLILITRE

            case 0:

                cookingResult = new double[] {
                        input,
                        millilitre.ToLitre(input),
                        millilitre.ToMetricTeaspoon(input),
                        millilitre.ToUSTeaspoon(input),
                        millilitre.ToMetricTablespoon(input),
                        millilitre.ToUSTablespoon(input),
                        millilitre.ToMetricCup(input),
                        millilitre.ToUSCup(input),
                        millilitre.ToMetricPint(input),
                        millilitre.ToUSPint(input),
                        millilitre.ToMetricGallon(input),
                        millilitre.ToUSGallon(input),
                        millilitre.ToMetricOunce(input),
                        millilitre.ToUSOunce(input),};
                break;

//            LITRE

            case 1:

                cookingResult = new double[] {
                        litre.ToMillilitre(input),
                        input,
                        litre.ToMetricTeaspoon(input),
                        litre.ToUSTeaspoon(input),
                        litre.ToMetricTablespoon(input),
                        litre.ToUSTablespoon(input),
                        litre.ToMetricCup(input),
                        litre.ToUSCup(input),
                        litre.ToMetricPint(input),
                        litre.ToUSPint(input),
                        litre.ToMetricGallon(input),
                        litre.ToUSGallon(input),
                        litre.ToMetricOunce(input),
                        litre.ToUSOunce(input),};
                break;

//            METRIC TEASPOON

            case 2:

                cookingResult = new double[] {
                        metricTeaspoon.ToMillilitre(input),
                        metricTeaspoon.ToLitre(input),
                        input,
                        metricTeaspoon.ToUSTeaspoon(input),
                        metricTeaspoon.ToMetricTablespoon(input),
                        metricTeaspoon.ToUSTablespoon(input),
                        metricTeaspoon.ToMetricCup(input),
                        metricTeaspoon.ToUSCup(input),
                        metricTeaspoon.ToMetricPint(input),
                        metricTeaspoon.ToUSPint(input),
                        metricTeaspoon.ToMetricGallon(input),
                        metricTeaspoon.ToUSGallon(input),
                        metricTeaspoon.ToMetricOunce(input),
                        metricTeaspoon.ToUSOunce(input),};
                break;

//            US TEASPOON

            case 3:

                cookingResult = new double[] {
                        usTeaspoon.ToMillilitre(input),
                        usTeaspoon.ToLitre(input),
                        usTeaspoon.ToMetricTeaspoon(input),
                        input,
                        usTeaspoon.ToMetricTablespoon(input),
                        usTeaspoon.ToUSTablespoon(input),
                        usTeaspoon.ToMetricCup(input),
                        usTeaspoon.ToUSCup(input),
                        usTeaspoon.ToMetricPint(input),
                        usTeaspoon.ToUSPint(input),
                        usTeaspoon.ToMetricGallon(input),
                        usTeaspoon.ToUSGallon(input),
                        usTeaspoon.ToMetricOunce(input),
                        usTeaspoon.ToUSOunce(input),};
                break;

//            METRIC TABLESPOON

            case 4:

                cookingResult = new double[] {
                        metricTablespoon.ToMillilitre(input),
                        metricTablespoon.ToLitre(input),
                        metricTablespoon.ToMetricTeaspoon(input),
                        metricTablespoon.ToUSTeaspoon(input),
                        input,
                        metricTablespoon.ToUSTablespoon(input),
                        metricTablespoon.ToMetricCup(input),
                        metricTablespoon.ToUSCup(input),
                        metricTablespoon.ToMetricPint(input),
                        metricTablespoon.ToUSPint(input),
                        metricTablespoon.ToMetricGallon(input),
                        metricTablespoon.ToUSGallon(input),
                        metricTablespoon.ToMetricOunce(input),
                        metricTablespoon.ToUSOunce(input),};
                break;

//            US TABLESPOON

            case 5:

                cookingResult = new double[] {
                        usTablespoon.ToMillilitre(input),
                        usTablespoon.ToLitre(input),
                        usTablespoon.ToMetricTeaspoon(input),
                        usTablespoon.ToUSTeaspoon(input),
                        usTablespoon.ToMetricTablespoon(input),
                        input,
                        usTablespoon.ToMetricCup(input),
                        usTablespoon.ToUSCup(input),
                        usTablespoon.ToMetricPint(input),
                        usTablespoon.ToUSPint(input),
                        usTablespoon.ToMetricGallon(input),
                        usTablespoon.ToUSGallon(input),
                        usTablespoon.ToMetricOunce(input),
                        usTablespoon.ToUSOunce(input),};
                break;

//            METRIC CUP

            case 6:

                cookingResult = new double[] {
                        metricCup.ToMillilitre(input),
                        metricCup.ToLitre(input),
                        metricCup.ToMetricTeaspoon(input),
                        metricCup.ToUSTeaspoon(input),
                        metricCup.ToMetricTablespoon(input),
                        metricCup.ToUSTablespoon(input),
                        input,
                        metricCup.ToUSCup(input),
                        metricCup.ToMetricPint(input),
                        metricCup.ToUSPint(input),
                        metricCup.ToMetricGallon(input),
                        metricCup.ToUSGallon(input),
                        metricCup.ToMetricOunce(input),
                        metricCup.ToUSOunce(input),};
                break;

//            US CUP

            case 7:

                cookingResult = new double[] {
                        usCup.ToMillilitre(input),
                        usCup.ToLitre(input),
                        usCup.ToMetricTeaspoon(input),
                        usCup.ToUSTeaspoon(input),
                        usCup.ToMetricTablespoon(input),
                        usCup.ToUSTablespoon(input),
                        usCup.ToMetricCup(input),
                        input,
                        usCup.ToMetricPint(input),
                        usCup.ToUSPint(input),
                        usCup.ToMetricGallon(input),
                        usCup.ToUSGallon(input),
                        usCup.ToMetricOunce(input),
                        usCup.ToUSOunce(input),};
                break;

//            METRIC PINT

            case 8:

                cookingResult = new double[] {
                        metricPint.ToMillilitre(input),
                        metricPint.ToLitre(input),
                        metricPint.ToMetricTeaspoon(input),
                        metricPint.ToUSTeaspoon(input),
                        metricPint.ToMetricTablespoon(input),
                        metricPint.ToUSTablespoon(input),
                        metricPint.ToMetricCup(input),
                        metricPint.ToUSCup(input),
                        input,
                        metricPint.ToUSPint(input),
                        metricPint.ToMetricGallon(input),
                        metricPint.ToUSGallon(input),
                        metricPint.ToMetricOunce(input),
                        metricPint.ToUSOunce(input),};
                break;

//            US PINT

            case 9:

                cookingResult = new double[] {
                        usPint.ToMillilitre(input),
                        usPint.ToLitre(input),
                        usPint.ToMetricTeaspoon(input),
                        usPint.ToUSTeaspoon(input),
                        usPint.ToMetricTablespoon(input),
                        usPint.ToUSTablespoon(input),
                        usPint.ToMetricCup(input),
                        usPint.ToUSCup(input),
                        usPint.ToMetricPint(input),
                        input,
                        usPint.ToMetricGallon(input),
                        usPint.ToUSGallon(input),
                        usPint.ToMetricOunce(input),
                        usPint.ToUSOunce(input),};
                break;

//            METRIC GALLON

            case 10:

                cookingResult = new double[] {
                        metricGallon.ToMillilitre(input),
                        metricGallon.ToLitre(input),
                        metricGallon.ToMetricTeaspoon(input),
                        metricGallon.ToUSTeaspoon(input),
                        metricGallon.ToMetricTablespoon(input),
                        metricGallon.ToUSTablespoon(input),
                        metricGallon.ToMetricCup(input),
                        metricGallon.ToUSCup(input),
                        metricGallon.ToMetricPint(input),
                        metricGallon.ToUSPint(input),
                        input,
                        metricGallon.ToUSGallon(input),
                        metricGallon.ToMetricOunce(input),
                        metricGallon.ToUSOunce(input),};
                break;

//            US GALLON

            case 11:

                cookingResult = new double[] {
                        usGallon.ToMillilitre(input),
                        usGallon.ToLitre(input),
                        usGallon.ToMetricTeaspoon(input),
                        usGallon.ToUSTeaspoon(input),
                        usGallon.ToMetricTablespoon(input),
                        usGallon.ToUSTablespoon(input),
                        usGallon.ToMetricCup(input),
                        usGallon.ToUSCup(input),
                        usGallon.ToMetricPint(input),
                        usGallon.ToUSPint(input),
                        usGallon.ToMetricGallon(input),
                        input,
                        usGallon.ToMetricOunce(input),
                        usGallon.ToUSOunce(input),};
                break;

//            METRIC OUNCE

            case 12:

                cookingResult = new double[] {
                        metricOunce.ToMillilitre(input),
                        metricOunce.ToLitre(input),
                        metricOunce.ToMetricTeaspoon(input),
                        metricOunce.ToUSTeaspoon(input),
                        metricOunce.ToMetricTablespoon(input),
                        metricOunce.ToUSTablespoon(input),
                        metricOunce.ToMetricCup(input),
                        metricOunce.ToUSCup(input),
                        metricOunce.ToMetricPint(input),
                        metricOunce.ToUSPint(input),
                        metricOunce.ToMetricGallon(input),
                        metricOunce.ToUSGallon(input),
                        input,
                        metricOunce.ToUSOunce(input),};
                break;

//            US OUNCE

            case 13:

                cookingResult = new double[] {
                        usOunce.ToMillilitre(input),
                        usOunce.ToLitre(input),
                        usOunce.ToMetricTeaspoon(input),
                        usOunce.ToUSTeaspoon(input),
                        usOunce.ToMetricTablespoon(input),
                        usOunce.ToUSTablespoon(input),
                        usOunce.ToMetricCup(input),
                        usOunce.ToUSCup(input),
                        usOunce.ToMetricPint(input),
                        usOunce.ToUSPint(input),
                        usOunce.ToMetricGallon(input),
                        usOunce.ToUSGallon(input),
                        usOunce.ToMetricOunce(input),
                        input,};
                break;
        }

        // Rows are rebuilt from the three parallel arrays before the adapter is created from the
        // list.
        loadArrayList();
        loadRecycleView();
    }

    // UNIT TYPES
    private void InitialiseStringArrays() {

        // This order fixes the spinner positions and the cookingResult slots, so adding or moving
        // a unit means changing the switch cases and cookingUnitType in the same order.
        cookingUnitName = new String[] {
                "Millilitre",
                "Litre",
                "Metric Teaspoon",
                "US Teaspoon",
                "Metric Tablespoon",
                "US Tablespoon",
                "Metric Cup",
                "US Cup",
                "Metric Pint",
                "US Pint",
                "Metric Gallon",
                "US Gallon",
                "Metric Fluid Ounce",
                "US Fluid Ounce",};

        // Must have the same length and order as cookingUnitName, since loadArrayList reads both
        // by the same index.
        cookingUnitType = new String[] {
                "ml",
                "l",
                "tsp",
                "tsp",
                "tbsp",
                "tbsp",
                "cup",
                "cup",
                "pt",
                "pt",
                "gal",
                "gal",
                "fl oz",
                "fl oz",};

    }

    private void loadArrayList() {

        // Clearing first keeps the list at exactly fourteen rows instead of growing by fourteen on
        // every keystroke.
        unitTypeModelArrayList.clear();

        // Loops over cookingUnitName's length, so cookingUnitType and cookingResult need at least
        // that many entries.
        for(int i = 0; i< cookingUnitName.length; i++) {
            UnitTypeModel unitTypeModel = new UnitTypeModel(
                    cookingUnitName[i],
                    cookingUnitType[i],
                    cookingResult[i]);

            unitTypeModelArrayList.add(unitTypeModel);
        }
    }

    private void loadRecycleView() {

        // A new layout manager and a new adapter are set on every conversion, so the whole list is
        // redrawn after each keystroke or unit change.
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);

        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(unitTypeAdapter);
    }

    // METHOD DEFINES THE LAST CHARACTER TYPE IN A STRING
    private int defineLastCharacter(String value) {
        // Starts as EXCEPTION, so a character that is neither a digit, the dash nor the point
        // returns -1.
        int characterType = EXCEPTION;

        try {
            // Callers pass one character, so parsing succeeds only for 0 to 9; a lone "-" or "+"
            // fails and lands in the catch.
            Integer.parseInt(value);
            characterType = IS_NUMBER;
        } catch (NumberFormatException ex) {
            // Every non-digit, the decimal point included, is logged at debug level before the
            // checks below.
            Log.d(TAG, "defineLastCharacter: " + ex.getMessage());

            if (value.equals("\u2014"))
                characterType = IS_OPERATOR;
            else if (value.equals("."))
                characterType = IS_DECIMAL;
        }

        return characterType;
    }

    // METHOD BACKSPACES TEXTBOX
    @SuppressLint("Recycle")
    private void backSpaceInput() {

        // Snapshot of the text before any edit; the single-character branch builds its result from
        // it.
        String oldString = txtUnitInput.getText().toString();

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int stringLength = oldString.length();

        // Deletes a selection that starts at the beginning of the text
        if (stringLength > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition) {

            // Both blocks test the start captured above, so at most one runs: this one needs a
            // start of 0, the next a non-zero start. With the cursor at 0 and no selection,
            // neither runs and backspace does nothing.
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
            // Writing the text back fires the TextWatcher again; if the whole text was selected
            // the box is now empty and the watcher puts "0" back.
            txtUnitInput.setText(txtUnitInput.getText().toString());

        }

        // Deletes the character before the cursor, or the selection
        if (stringLength > 0 && startCursorPosition != 0) {

            // Character just left of the cursor, used only to learn whether a decimal point is
            // being removed.
            String lastCharacter = oldString.substring(startCursorPosition - 1, startCursorPosition);

            // No selection: remove the single character before the cursor
            if (startCursorPosition == endCursorPosition) {

                // Only this single-character path clears decimalUsed; addDecimal re-reads the flag
                // from the text in any case.
                if (defineLastCharacter(lastCharacter) == IS_DECIMAL) decimalUsed = false;

                // Example: "12.5" with the cursor at 3 gives before "12" and after "5", so the
                // text becomes "125" and decimalUsed turns false.
                String before = oldString.substring(0, startCursorPosition - 1);
                String after = oldString.substring(endCursorPosition);
                String newString = before + after;

                // If this empties the box, the watcher writes "0" and moves the cursor to 1 before
                // the selection below is set.
                txtUnitInput.setText(newString);
            } else {
                // A selection not starting at 0 is removed whole, and the character before it is
                // kept.
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());
            }

            // With no selection the cursor steps back one place, for "12.5" from 3 to 2; after a
            // range delete it sits where the range began. When a single digit is removed the
            // cursor lands at 0, before the "0" the watcher restored.
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition); // Index starts at 0
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id; btnNegative has no case, so its clicks do nothing.
        switch (view.getId()) {

            case R.id.btn0:
                // Digit keys all go through addNumber with their digit as a one-character string.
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
                // A tap removes one character; holding the key is handled by the repeat loop
                // instead.
                backSpaceInput();
                break;

            case R.id.btnUCAllClear:
                // setText fires the watcher, which reconverts with 0; the cursor then goes after
                // the zero, and decimalUsed is cleared since the text holds no point.
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
        }
    }

    // METHOD HANDLES NUMBERS BEING ADDED
    @SuppressLint("Recycle")
    private void addNumber(String text) {

        // Selection bounds are read before any edit so the cursor can be placed relative to where
        // it was.
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int stringLength = txtUnitInput.getText().length();

        // Fifteen characters is the cap; at 15 or more a press does nothing, even over a
        // selection.
        if (stringLength < 15) {

            // Cursor at the start of a non-empty text
            if (stringLength > 0 && startCursorPosition == 0) {

                // Example: "0" with the cursor at 0 and no selection becomes "70" after pressing
                // 7, with the cursor at 1.
                if (startCursorPosition != endCursorPosition)
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, text);
                else
                    txtUnitInput.getText().insert(startCursorPosition, text);

                // setText with the same string replaces the buffer and makes the TextWatcher
                // convert again, so setSelection places the cursor just after the new digit.
                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection(startCursorPosition + 1);

            } else if (stringLength > 0) { // Cursor after at least one character

                // The start is at least 1 here, so the character left of the cursor exists.
                String lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);

                // Replacing numbers
                if (startCursorPosition != endCursorPosition) {

                    // Since && binds tighter than ||, the whole test is true whenever the
                    // character before the selection is a digit, the dash or the point; any other
                    // character leaves the text unchanged.
                    if ( stringLength == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0") ||
                            defineLastCharacter(lastCharacter) == IS_NUMBER ||
                            defineLastCharacter(lastCharacter) == IS_OPERATOR ||
                            defineLastCharacter(lastCharacter) == IS_DECIMAL) {
                        // Example: "125" with "2" selected and 9 pressed becomes "195", cursor at
                        // 2.
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, text);
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }

                    // If single digit, by itself and a zero
                } else if (stringLength == 1 && defineLastCharacter(lastCharacter) == IS_NUMBER && lastCharacter.equals("0")) {
                    // A lone "0" with the cursor after it is replaced rather than extended, so
                    // pressing 4 gives "4" instead of "04"; the cursor stays at 1.
                    txtUnitInput.setText(text);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition);
                }
                // If not replacing or single digit, then add number to string
                else if (defineLastCharacter(lastCharacter) == IS_NUMBER ||
                        defineLastCharacter(lastCharacter) == IS_OPERATOR ||
                        defineLastCharacter(lastCharacter) == IS_DECIMAL ) {
                    // Example: "12" with the cursor at 2 and 3 pressed becomes "123", cursor at 3.
                    txtUnitInput.getText().insert(startCursorPosition, text);
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }

            } else { // Empty text: the number becomes the whole input
                // The start is 0 on empty text, so the cursor lands at 1, after the digit.
                txtUnitInput.setText(text);
                txtUnitInput.setSelection(startCursorPosition + 1);
            }
        }
    }

    // METHOD HANDLES DECIMAL BEING ADDED
    @SuppressLint("Recycle")
    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int stringLength = txtUnitInput.getText().length();

        // Same fifteen-character cap as addNumber.
        if (stringLength < 15) {

            // Only one decimal point is allowed
            if ( !decimalUsed ) {

                // At the start of the text the point is written as "0." so it never leads; "5"
                // with the cursor at 0 becomes "0.5", cursor at 2.
                if (stringLength > 0 && startCursorPosition == 0) {

                    if (startCursorPosition != endCursorPosition)
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    else
                        txtUnitInput.getText().insert(startCursorPosition, "0.");

                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;

                } else if (stringLength > 0) {

                    // The start is at least 1 here, so the character left of the cursor exists.
                    String lastCharacter = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);

                    // IF WERE REPLACING A SELECTION WITH THE DECIMAL,
                    //      ONLY ALLOW IT IF THE CHARACTER BEFORE THE SELECTION IS A NUMBER
                    if (startCursorPosition != endCursorPosition) {
                        if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                            // Example: "128" with "28" selected becomes "1.", cursor at 2. A
                            // selection that holds the only point never gets here, since
                            // decimalUsed was read from the whole text.
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                            decimalUsed = true;
                        }
                        //    IF WERE ADDING A DECIMAL AND ITS NOT REPLACING ANY STRING,
                        //          ONLY ALLOW IT AFTER A NUMBER
                    } else if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                        // Example: "12" with the cursor at 2 becomes "12."; the watcher then
                        // parses "012." as 12.0.
                        txtUnitInput.getText().insert(startCursorPosition, ".");
                        txtUnitInput.setText(txtUnitInput.getText().toString());
                        txtUnitInput.setSelection(startCursorPosition + 1);
                        decimalUsed = true;
                    }

                } else { // Empty text: start the input with "0."
                    // The start is 0 on empty text, so the cursor lands after the point at 2.
                    txtUnitInput.setText("0.");
                    txtUnitInput.setSelection(startCursorPosition + 2);
                    decimalUsed = true;
                }
            }
        }
    }
}
