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
 * Converts one value, in the time unit picked in the spinner, into all six time units and lists
 * them. Input comes only from the on-screen keypad.
 */
public class TimeFragment extends Fragment implements View.OnClickListener {

    private Spinner spUnitTypes;
    private EditText txtUnitInput;
    private TextView lblUnitSymbol;
    private RecyclerView rvUnitTypes;
    /**
     * Index i of timeUnitName, timeUnitType and timeResult always refers to the same unit, in the
     * order milliseconds, seconds, minutes, hours, days, weeks. Spinner positions follow the same
     * order.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;
    private String[] timeUnitName;
    private String[] timeUnitType;
    private double[] timeResult;

    ConversionUnits.Time.milliseconds milliseconds;
    ConversionUnits.Time.seconds seconds;
    ConversionUnits.Time.minutes minutes;
    ConversionUnits.Time.hours hours;
    ConversionUnits.Time.days days;
    ConversionUnits.Time.weeks weeks;

    View view;
    MaterialButton btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnDecimal, btnNegative,
            btnUCAllClear;
    ImageButton btnBackSpace;

    double input = 0;
    int pos;

    /**
     * The selection is read at the start of every edit because setText moves the cursor. The saved
     * values are used to put it back afterwards.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;
    /**
     * True while the field holds a dot. addDecimal recomputes it from the text before using it.
     */
    private boolean decimalUsed = false;

    private static final String TAG = "FRAGMENT_TAG";

    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_unit_types, parent, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        milliseconds = new ConversionUnits.Time.milliseconds();
        seconds = new ConversionUnits.Time.seconds();
        minutes = new ConversionUnits.Time.minutes();
        hours = new ConversionUnits.Time.hours();
        days = new ConversionUnits.Time.days();
        weeks = new ConversionUnits.Time.weeks();

        InitialiseStringArrays();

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
        // Negative time cannot be entered; onClick has no case for this button either.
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

        btnBackSpaceOnLongClick();

        // The system keyboard is kept from opening so that the keypad buttons are the only input
        // source.
        txtUnitInput.setShowSoftInputOnFocus(false);

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);

        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtUnitInput.requestFocus();
        // Apply the adapter to the spinner
        spUnitTypes.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,
                timeUnitName));
        // This fills the list once before the listener is attached, so results show as soon as the
        // view opens.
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

        // This runs on every text change, including each setText made by the keypad methods, so
        // the conversion is recomputed after every edit.
        txtUnitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is reset to "0". That setText calls this watcher again (nested),
                // which converts the "0". The outer call then converts once more.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    // Puts the cursor one step after where setText left it, which places it after
                    // the zero.
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //The method responsible for implementing the on long click logic for the backspace button
    private void btnBackSpaceOnLongClick() {
        // The handler is created on the main thread, so the repeated deletions run on the UI
        // thread.
        Handler handler = new Handler();

        Runnable backspaceRunnable = new Runnable()
        {
            @Override
            public void run() {

                backSpaceInput();
                // Reposts itself every 50 ms, about 20 deletions per second, until the callbacks
                // are removed.
                handler.postDelayed(this, 50);
            }
        };

        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // Returning true consumes the long press, so the button's normal click does not
                // delete an extra character on release.
                handler.post(backspaceRunnable);
                return true;
            }
        });

        btnBackSpace.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Lifting the finger or cancelling the gesture stops the repeat. Without this the
                // field would keep emptying.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    handler.removeCallbacks(backspaceRunnable);
                }
                // Returning false lets the button still handle the event itself, so click and
                // long-click detection keep working.
                return false;
            }
        });
    }

    //The method responsible for the unit conversion process
    private void beginUnitConversion(int selectedUnitPosition){

        //Gets the input from the editText so it can be used as a conversion multiplier
        //A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());

        // The selected position must be between 0 and 5. Any other value would index past the unit
        // arrays.
        lblUnitSymbol.setText(timeUnitType[selectedUnitPosition]);

        // Every case fills the six results in unit order and puts the raw input at the selected
        // unit's own index. For example, input 2 in hours puts 2.0 at index 3.
        switch (selectedUnitPosition) {

            case 0: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        input, milliseconds.ToSeconds(input),
                        milliseconds.ToMinutes(input), milliseconds.ToHours(input),
                        milliseconds.ToDays(input), milliseconds.ToWeeks(input),
                        //ConversionUnits End
                };
                break;
            }

            case 1: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        seconds.ToMilliseconds(input), input,
                        seconds.ToMinutes(input), seconds.ToHours(input),
                        seconds.ToDays(input), seconds.ToWeeks(input),
                        //ConversionUnits End
                };
                break;
            }

            case 2: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        minutes.ToMilliseconds(input), minutes.ToSeconds(input),
                        input, minutes.ToHours(input),
                        minutes.ToDays(input), minutes.ToWeeks(input),
                        //ConversionUnits End
                };
                break;
            }

            case 3: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        hours.ToMilliseconds(input), hours.ToSeconds(input),
                        hours.ToMinutes(input), input,
                        hours.ToDays(input), hours.ToWeeks(input),
                        //ConversionUnits End
                };
                break;
            }

            case 4: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        days.ToMilliseconds(input), days.ToSeconds(input),
                        days.ToMinutes(input), days.ToHours(input),
                        input, days.ToWeeks(input),
                        //ConversionUnits End
                };
                break;
            }

            case 5: {
                timeResult = new double[]{
                        //ConversionUnits Start
                        weeks.ToMilliseconds(input), weeks.ToSeconds(input),
                        weeks.ToMinutes(input), weeks.ToHours(input),
                        weeks.ToDays(input), input,
                        //ConversionUnits End
                };
                break;
            }
        }

        // The list must be rebuilt before the adapter is created, because the adapter is built
        // from this list.
        loadArrayList();
        loadRecycleView();

    }

    //The method responsible for initializing th arrays used in the process
    private void InitialiseStringArrays(){
        timeUnitName = new String[]{
                "Milliseconds",
                "Seconds",
                "Minutes",
                "Hours",
                "Days",
                "Weeks"
        };
        timeUnitType = new String[]{
                "ms",
                "s",
                "min",
                "h",
                "d",
                "w"
        };
    }

    //The method responsible for loading the recycle view model
    //They consist of the result and other important information for the user
    private void loadArrayList() {

        // Cleared first so that the list holds exactly six entries instead of growing on every
        // keystroke.
        unitTypeModelArrayList.clear();

        // timeResult must have at least as many entries as timeUnitName. Every case above builds
        // six.
        for (int i= 0; i < timeUnitName.length; i++) {
            UnitTypeModel unitTypeModel = new UnitTypeModel(timeUnitName[i],
                    timeUnitType[i],
                    timeResult[i]);
            unitTypeModelArrayList.add(unitTypeModel);
        }
    }

    //The method responsible for initializing the recycle view
    private void loadRecycleView() {

        //Create the linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //Assign the linear layout manager to the recycle view
        rvUnitTypes.setLayoutManager(layoutManager);
        rvUnitTypes.setHasFixedSize(true);//Inform the recycle view the widgets inside will not be changed

        // A new layout manager and adapter are attached on every conversion, that is, on every
        // keystroke.
        UnitTypeAdapter unitTypeAdapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(unitTypeAdapter);
    }


    // A method to check if the last entered character is a number, a decimal or an operator
    private int defineLastCharacter(String lastCharacter)
    {
        try
        {
            Integer.parseInt(lastCharacter);
            return IS_NUMBER;
        }catch (NumberFormatException e)
        {
            Log.d(TAG, "defineLastCharacter: " + e.getMessage());
            if (lastCharacter.equals("\u2014"))
            {
                return IS_OPERATOR;
            }else if (lastCharacter.equals("."))
            {
                return IS_DECIMAL;
            }
            return EXCEPTION;
        }
    }


    // A method to perform the backspace action
    private void backSpaceInput(){

        //The below code help with inserting, deleting and removing info
        //Firstly get the string
        String response = txtUnitInput.getText().toString();

        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int responseLength = response.length();

        //Delete all users selection if there is text and the user has a selection
        if (responseLength > 0 && startCursorPosition == 0 && startCursorPosition != endCursorPosition) {

            //Delete the users selection
            txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);

            //Set the editText text to what it is
            txtUnitInput.setText(txtUnitInput.getText().toString());
        }

        else if (responseLength > 0 && startCursorPosition != 0) {

            // Safe because startCursorPosition is at least 1 in this branch.
            String lastCharacterWritten = response.substring((startCursorPosition - 1), startCursorPosition);

            //Update screen to remove the character if the users selection is not zero
            if (startCursorPosition != endCursorPosition){
                //Delete the users selection
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);

                //Set the editText text to what it is
                txtUnitInput.setText(txtUnitInput.getText().toString());
            }
            //Else delete the character before the user's cursor
            else{
                // Deleting the dot allows a new one to be entered.
                if (defineLastCharacter(lastCharacterWritten) == IS_DECIMAL){decimalUsed = false;}

                //We can remove the last character of the text
                String newResponse = response.substring(0, (startCursorPosition - 1)) + response.substring(startCursorPosition);

                //Set the current response to the new response with the last character removed
                txtUnitInput.setText(newResponse);
            }

            //Set where the cursor should be (exact start and end position)
            txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
        }
    }

    @Override
    public void onClick(View v) {

        int buttonID = v.getId();

        switch (buttonID){
            case R.id.btn0: {addNumber("0");break;}
            case R.id.btn1: {addNumber("1");break;}
            case R.id.btn2: {addNumber("2");break;}
            case R.id.btn3: {addNumber("3");break;}
            case R.id.btn4: {addNumber("4");break;}
            case R.id.btn5: {addNumber("5");break;}
            case R.id.btn6: {addNumber("6");break;}
            case R.id.btn7: {addNumber("7");break;}
            case R.id.btn8: {addNumber("8");break;}
            case R.id.btn9: {addNumber("9");break;}
            case R.id.btnDecimal:{addDecimal();break;}
            case R.id.btnBackSpace:{backSpaceInput();break;}
            // Resets the field to "0", puts the cursor after it, and allows a dot again.
            case R.id.btnUCAllClear:{txtUnitInput.setText("0");txtUnitInput.setSelection(1);decimalUsed = false;break;}
        }
    }

    // Method to add a number inputted by the user
    private void addNumber(String number){
        //The below code help with inserting, deleting and removing info
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int textInputLength = txtUnitInput.getText().length();

        // Input is capped at 15 characters. Key presses at that length are ignored.
        if (textInputLength < 15)
        {
            //Insert the number into the text if there is text and the cursor is at the start
            if (startCursorPosition == 0 && textInputLength > 0){
                //Put the number in the right pos
                if (startCursorPosition != endCursorPosition){
                    //put it in here
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                }
                else {
                    txtUnitInput.getText().insert(startCursorPosition, number);
                }

                //Set the editText text so the result can be visible to the user
                txtUnitInput.setText(txtUnitInput.getText().toString());

                //Update cursor position
                txtUnitInput.setSelection(startCursorPosition + 1);

            }
            //Handles all other number insertion
            else if (textInputLength > 0){
                //Get the last number so we can carry out necessary checks
                String currentText = txtUnitInput.getText().toString();
                // Safe because the cursor is not at 0 in this branch.
                String lastCharacterWritten = currentText.substring((startCursorPosition - 1), startCursorPosition);

                // && binds tighter than ||, so the selection is replaced whenever the character
                // before it is a digit, the em dash or a dot.
                if (startCursorPosition != endCursorPosition){
                    //Replace the selection if the character before it is a number, an operator or a decimal
                    if (textInputLength == 1 && defineLastCharacter(lastCharacterWritten) == IS_NUMBER &&
                            lastCharacterWritten.equals("0") ||
                            defineLastCharacter(lastCharacterWritten) == IS_NUMBER ||
                            defineLastCharacter(lastCharacterWritten) == IS_OPERATOR ||
                            defineLastCharacter(lastCharacterWritten) == IS_DECIMAL){


                        //Put the number in the right pos
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);

                        //Set the editText text so the result can be visible to the user
                        txtUnitInput.setText(txtUnitInput.getText().toString());

                        //Update cursor position
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                } else{
                    //Check that the first number is 0 and prevent it's adding like 00000001
                    if (textInputLength == 1 && defineLastCharacter(lastCharacterWritten) == IS_NUMBER &&
                            lastCharacterWritten.equals("0")){

                        //Put the number in
                        txtUnitInput.setText(number);

                        //Set the editText text so the result can be visible to the user
                        txtUnitInput.setText(txtUnitInput.getText().toString());

                        //Update cursor position
                        txtUnitInput.setSelection(startCursorPosition);
                    }
                    else if (defineLastCharacter(lastCharacterWritten) == IS_NUMBER ||
                            defineLastCharacter(lastCharacterWritten) == IS_OPERATOR ||
                            defineLastCharacter(lastCharacterWritten) == IS_DECIMAL){
                        //Put the number in the right post
                        txtUnitInput.getText().insert(startCursorPosition, number);

                        //Set the editText text so the result can be visible to the user
                        txtUnitInput.setText(txtUnitInput.getText().toString());

                        //Update cursor position
                        txtUnitInput.setSelection(startCursorPosition + 1);
                    }
                }
            }
            //else if there is currently not input
            else{
                //add the text normally
                txtUnitInput.setText(number);
                // The field was empty here, so startCursorPosition is 0 and the cursor lands after
                // the single digit.
                txtUnitInput.setSelection(startCursorPosition + 1);
            }
        }
    }

    // Method to add a decimal inputted by the user
    private void addDecimal()
    {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        //Check if there is a decimal already
        //If there is a decimal we don't want to do anything

        //The below code help with inserting, deleting and removing info
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int textInputLength = txtUnitInput.getText().length();
        String decimal;

        if (textInputLength < 15)
        {
            // At most one dot is allowed in the field.
            if (!decimalUsed)
            {
                //Insert the decimal into the text if there is text and the cursor is at the start
                if (startCursorPosition == 0 && textInputLength > 0) {
                    //Set the decimal to 0.
                    decimal = "0.";

                    //Put the decimal in the right pos
                    if (startCursorPosition != endCursorPosition) {
                        //put it in here
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, decimal);
                    }
                    else {
                        txtUnitInput.getText().insert(startCursorPosition, decimal);
                    }

                    //Set the editText text so the result can be visible to the user
                    txtUnitInput.setText(txtUnitInput.getText().toString());

                    //Update cursor position
                    txtUnitInput.setSelection(startCursorPosition + 2);

                    //Set the decimal used flag to true
                    decimalUsed = true;
                }
                //Handles all other decimal insertion
                else if (textInputLength > 0) {
                    //Get the last number so we can carry out necessary checks
                    String currentText = txtUnitInput.getText().toString();
                    String lastCharacterWritten = currentText.substring((startCursorPosition - 1), startCursorPosition);

                    if (startCursorPosition != endCursorPosition)
                    {
                        //Put the decimal in if the last character entered is a number
                        if (defineLastCharacter(lastCharacterWritten) == IS_NUMBER)
                        {
                            decimal = ".";
                            //Put the decimal in the right pos
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, decimal);

                            //Set the editText text so the result can be visible to the user
                            txtUnitInput.setText(txtUnitInput.getText().toString());

                            //Update cursor position
                            txtUnitInput.setSelection(startCursorPosition + 1);

                            //Set the decimal used flag to true
                            decimalUsed = true;
                        }
                    }
                    else
                    {
                        //Put the decimal in if the last character entered is a number
                        if (defineLastCharacter(lastCharacterWritten) == IS_NUMBER )
                        {
                            decimal = ".";

                            //Put the decimal in
                            txtUnitInput.getText().insert(startCursorPosition, decimal);

                            //Set the editText text so the result can be visible to the user
                            txtUnitInput.setText(txtUnitInput.getText().toString());

                            //Update cursor position
                            txtUnitInput.setSelection(startCursorPosition + 1);

                            //Set the decimal used flag to true
                            decimalUsed = true;
                        }
                    }
                }
                //else if there is currently not input
                else
                {
                    //add the text normally
                    decimal = "0.";

                    // An empty field becomes "0." with the cursor at 2, after the dot.
                    txtUnitInput.setText(decimal);
                    txtUnitInput.setSelection(startCursorPosition + 2);

                    //Set the decimal used flag to true
                    decimalUsed = true;
                }
            }
        }
    }


}
