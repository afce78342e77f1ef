/*
 * Converts a typed data size into six units (bits through terabytes) and lists every result. The
 * user types with an on-screen keypad and picks the source unit in a spinner. Keypad taps go
 * through onClick to addNumber, addDecimal or backSpaceInput, which edit the text around the
 * cursor or selection. The text watcher and the spinner listener then call beginUnitConversion,
 * which parses the text, fills dataResult and rebuilds the RecyclerView. dataUnitName,
 * dataUnitType and dataResult share one index order, and onViewCreated must set up the converters,
 * arrays and views before any conversion runs.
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
 * A single onClick serves every keypad button, choosing the action by view id.
 */
public class DataFragment extends Fragment implements View.OnClickListener {

    /**
     * Used only by the debug log in defineLastCharacter.
     */
    private static final String TAG = "FRAGMENT_TAG";

    View view;
    MaterialButton btnUCAllClear, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnDecimal, btnNegative;
    ImageButton btnBackSpace;
    /**
     * Holds the value last parsed from the text field, which each converter call in
     * beginUnitConversion receives.
     */
    double input = 0;
    private RecyclerView rvUnitTypes;
    /**
     * Cleared and refilled on each conversion; the same list instance goes to each new adapter.
     */
    private ArrayList<UnitTypeModel> unitTypeModelArrayList;
    private TextView lblUnitSymbol;
    private EditText txtUnitInput;
    private Spinner spUnitTypes;

    /**
     * Parallel arrays indexed by spinner position: 0 is bits, 1 bytes and so on up to 5 for
     * terabytes.
     */
    private String[] dataUnitName, dataUnitType;
    /**
     * Six converted values in the same index order as dataUnitName, so entry i is the amount
     * expressed in unit i.
     */
    private double[] dataResult;
    /**
     * Spinner position of the source unit, refreshed before each conversion.
     */
    int pos;

    /**
     * One converter per source unit; beginUnitConversion picks the one matching the selected
     * position.
     */
    ConversionUnits.Data.bits bits;
    ConversionUnits.Data.bytes bytes;
    ConversionUnits.Data.kilobytes kilobytes;
    ConversionUnits.Data.megabytes megabytes;
    ConversionUnits.Data.gigabytes gigabytes;
    ConversionUnits.Data.terabytes terabytes;

    /**
     * Scratch copies of the selection bounds, overwritten at the start of every edit method; start
     * equals end when there is a plain cursor and no selection.
     */
    private int startCursorPosition = 0;
    private int endCursorPosition = 0;
    /**
     * Tracks whether the text holds a decimal point; cleared by backspace over a '.' and by
     * all-clear, and recomputed from the text at the start of addDecimal.
     */
    private boolean decimalUsed = false;

    /**
     * Character classes returned by defineLastCharacter; EXCEPTION covers any other character.
     */
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERATOR = 1;
    private static final int IS_DECIMAL = 2;
    private static final int EXCEPTION = -1;

    public DataFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_unit_types, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converters and arrays must exist before the first beginUnitConversion call below.
        bits = new ConversionUnits.Data.bits();
        bytes = new ConversionUnits.Data.bytes();
        kilobytes = new ConversionUnits.Data.kilobytes();
        megabytes = new ConversionUnits.Data.megabytes();
        gigabytes = new ConversionUnits.Data.gigabytes();
        terabytes = new ConversionUnits.Data.terabytes();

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
        // Disabled at start, and onClick has no case for this button, so a tap on it does nothing.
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

        // Input comes only from the keypad: the field stays focusable for its cursor, but the
        // system keyboard is kept from showing on focus, hidden now and suppressed for the window.
        txtUnitInput.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtUnitInput.getWindowToken(), 0);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Focus gives the field a cursor, whose position the edit methods read.
        txtUnitInput.requestFocus();

        spUnitTypes.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, dataUnitName));

        // Converts once with whatever position the spinner starts at, so the list is filled before
        // the user acts.
        pos = spUnitTypes.getSelectedItemPosition();

        beginUnitConversion(pos);

        spUnitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int p, long l) {
                // Any selection change reconverts the current text into the new source unit.
                pos = p;
                beginUnitConversion(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        txtUnitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field becomes "0". This setText re-enters the watcher once; the nested
                // call sees length 1 and only converts.
                if (txtUnitInput.getText().length() < 1) {
                    txtUnitInput.setText("0");
                    txtUnitInput.setSelection(txtUnitInput.getSelectionStart() + 1);
                }
                // Reads the position fresh so a text edit always converts from the unit shown in
                // the spinner.
                pos = spUnitTypes.getSelectedItemPosition();
                beginUnitConversion(pos);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void btnBackSpaceOnLongClick() {
        // The Handler runs the repeat on the thread that created it, the one that set up the view.
        Handler handler = new Handler();
        final Runnable backspaceRunnable = new Runnable() {
            @Override
            public void run() {
                backSpaceInput();
                // Re-posting itself makes the runnable delete one character every 50 ms until it
                // is removed.
                handler.postDelayed(this, 50); // Adjust the delay as needed
            }
        };

        btnBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                handler.post(backspaceRunnable); // Start the backspace action
                // Returning true consumes the long press, so the release that follows does not
                // also trigger onClick.
                return true;
            }
        });

        btnBackSpace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger or a cancelled gesture stops the repeat; otherwise deletion
                // would go on after release.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(backspaceRunnable); // Stop the backspace action
                }
                // Returning false lets the button still detect its own clicks and long presses.
                return false;
            }
        });
    }






    /**
     * Parses the field, sets the unit label and builds dataResult for the source unit, then
     * rebuilds the list. For example, Kilobytes (position 2) with text "1.5" gives input 1.5, slot
     * 2 holds 1.5 and the other five slots come from the kilobytes converter.
     */
    private void beginUnitConversion(int position) {
        // A leading 0 lets a lone decimal point parse as 0
        input = Double.parseDouble("0" + txtUnitInput.getText().toString());
        lblUnitSymbol.setText(dataUnitType[position]);

        // In each case the slot equal to the position holds the input unchanged, and the other
        // five come from that unit's converter in the fixed bit-to-terabyte order.
        switch (position) {
            case 0:
                dataResult = new double[]{input, bits.ToByte(input), bits.ToKilobyte(input), bits.ToMegabyte(input), bits.ToGigabyte(input), bits.ToTerabyte(input)};
                break;
            case 1:
                dataResult = new double[]{bytes.ToBit(input), input, bytes.ToKilobyte(input), bytes.ToMegabyte(input), bytes.ToGigabyte(input), bytes.ToTerabyte(input)};
                break;

            case 2:
                dataResult = new double[]{kilobytes.ToBit(input), kilobytes.ToByte(input), input, kilobytes.ToMegabyte(input), kilobytes.ToGigabyte(input), kilobytes.ToTerabyte(input)};
                break;

            case 3:
                dataResult = new double[]{megabytes.ToBit(input), megabytes.ToByte(input), megabytes.ToKilobyte(input), input, megabytes.ToGigabyte(input), megabytes.ToTerabyte(input)};
                break;

            case 4:
                dataResult = new double[]{gigabytes.ToBit(input), gigabytes.ToByte(input), gigabytes.ToKilobyte(input), gigabytes.ToMegabyte(input), input, gigabytes.ToTerabyte(input)};
                break;

            case 5:
                dataResult = new double[]{terabytes.ToBit(input), terabytes.ToByte(input), terabytes.ToKilobyte(input), terabytes.ToMegabyte(input), terabytes.ToGigabyte(input), input};
                break;

        }

        // dataResult must be filled before loadArrayList reads it by index.
        loadArrayList();
        loadRecycleView();
    }

    /**
     * Both arrays must keep the same order and length as the dataResult rows built in
     * beginUnitConversion.
     */
    private void InitialiseStringArrays() {
        dataUnitName = new String[]{"Bits", "Bytes", "Kilobytes", "Megabytes", "Gigabytes", "Terabytes"};
        dataUnitType = new String[]{"bit", "B", "KB", "MB", "GB", "TB"};
    }

    /**
     * Builds one model per unit by index from the three parallel arrays, which all hold six
     * entries.
     */
    private void loadArrayList() {
        unitTypeModelArrayList.clear();
        for (int i = 0; i < dataUnitName.length; i++) {
            UnitTypeModel model = new UnitTypeModel(dataUnitName[i], dataUnitType[i], dataResult[i]);
            unitTypeModelArrayList.add(model);
        }
    }

    /**
     * Sets a new layout manager and a new adapter on every call, so the list always shows the
     * latest results.
     */
    private void loadRecycleView() {
        rvUnitTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUnitTypes.setHasFixedSize(true);
        UnitTypeAdapter adapter = new UnitTypeAdapter(getContext(), unitTypeModelArrayList);
        rvUnitTypes.setAdapter(adapter);
    }

    /**
     * Classifies one character: a digit parses as an int and is IS_NUMBER, the em dash is
     * IS_OPERATOR, '.' is IS_DECIMAL and anything else is EXCEPTION. Non-digits are logged at
     * debug level.
     */
    private int defineLastCharacter(String lastCharacter) {
        try {
            Integer.parseInt(lastCharacter);
            return IS_NUMBER;
        } catch (NumberFormatException nfe) {

            Log.d(TAG, "defineLastCharacter: " + nfe.getMessage());

            // The operator is the em dash character, not an ASCII hyphen.
            if (lastCharacter.equals("—")) {
                return IS_OPERATOR;
            } else {
                if (lastCharacter.equals(".")) {
                    return IS_DECIMAL;
                } else {
                    return EXCEPTION;
                }
            }
        }
    }

    /**
     * Deletes either the selected range or the single character before the cursor. The text
     * watcher then reconverts, and puts back "0" if the field is left empty.
     */
    private void backSpaceInput() {
        String backSpaceString = txtUnitInput.getText().toString();
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int backSpaceStringLength = backSpaceString.length();

        //Se o algo no input
        if (backSpaceStringLength > 0) {

            //Se estiver uma seleção de texto
            if ((startCursorPosition == 0) && (startCursorPosition != endCursorPosition)) {
                // A selection that starts at index 0 is deleted and the method returns early,
                // skipping the cursor positioning done below.
                txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                txtUnitInput.setText(txtUnitInput.getText().toString());
                return;
            }

        }

        // With the cursor at index 0 and no selection, nothing is deleted.
        if (backSpaceStringLength > 0) {
            if (startCursorPosition != 0) {
                // Taking the character before the cursor is in range because the cursor is past
                // index 0 here.
                String lastChar = backSpaceString.substring(startCursorPosition - 1, startCursorPosition);

                //Se estiver uma selecção de teXto
                if (startCursorPosition != endCursorPosition) {


                    txtUnitInput.getText().delete(startCursorPosition, endCursorPosition);
                    txtUnitInput.setText(txtUnitInput.getText().toString());

                } else {

                    // Deleting the decimal point allows a new one to be typed.
                    if (defineLastCharacter(lastChar) == IS_DECIMAL) {
                        decimalUsed = false;
                    }
                    //Remover o x na string do input
                    txtUnitInput.setText(backSpaceString.substring(0, startCursorPosition - 1) + backSpaceString.substring(startCursorPosition));
                }
                // A single delete moves the cursor back one place, so "12.5" with the cursor at 3
                // becomes "125" with the cursor at 2. After a selection delete, the cursor stays
                // at the selection start.
                txtUnitInput.setSelection(startCursorPosition == endCursorPosition ? startCursorPosition - 1 : startCursorPosition);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Digits, the decimal point, backspace and all-clear each have a case; an id without a
        // case is ignored.
        int id = view.getId();

        switch (id) {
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
                // Resets to "0" with the cursor after it and allows a decimal point again.
                txtUnitInput.setText("0");
                txtUnitInput.setSelection(1);
                decimalUsed = false;
                break;
        }
    }

    /**
     * Inserts a digit at the cursor or replaces the selection with it, capped at 15 characters. A
     * lone "0" is replaced rather than extended.
     */
    private void addNumber(String number) {
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();

        int txtInputTextLength = txtUnitInput.getText().length();

        // Text of 15 or more characters ignores further digits, even when a selection would be
        // replaced.
        if (txtInputTextLength < 15) {

            //Se o cursor estiver no inicio de um input não vazio
            if ((startCursorPosition == 0) && (txtInputTextLength > 0)) {
                // With the cursor at the start, the digit goes in front (or over the selection)
                // and the cursor moves just past it: "5" with the cursor at 0 becomes "75" after
                // pressing 7.
                if (startCursorPosition != endCursorPosition) {
                    txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                } else {
                    txtUnitInput.getText().insert(startCursorPosition, number);
                }

                txtUnitInput.setText(txtUnitInput.getText().toString());
                txtUnitInput.setSelection((startCursorPosition + 1));
            } else {
                if (txtInputTextLength > 0) {
                    // The branch above handled index 0, so here the cursor is past at least one
                    // character.
                    String lastChar = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);
                    //Se estiver uma selecção de texto
                    if (startCursorPosition != endCursorPosition) {
                        // The selection is replaced only when the character before it is a digit,
                        // the em dash or a decimal point.
                        if (( (txtInputTextLength == 1) && (defineLastCharacter(lastChar) == IS_NUMBER) && (lastChar.equals("0")) ) || (defineLastCharacter(lastChar) == IS_NUMBER) || (defineLastCharacter(lastChar) == IS_OPERATOR) || (defineLastCharacter(lastChar) == IS_DECIMAL)) {
                            txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, number);
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition + 1);
                        }

                    } else {

                        // Text "0" with the cursor after it becomes just the digit: pressing 7
                        // gives "7", with the cursor at index 1, after it.
                        if ((txtInputTextLength == 1) && (defineLastCharacter(lastChar) == IS_NUMBER) && (lastChar.equals("0"))) {
                            txtUnitInput.setText(number);
                            txtUnitInput.setText(txtUnitInput.getText().toString());
                            txtUnitInput.setSelection(startCursorPosition);
                        } else {
                            // Otherwise the digit is inserted only after a digit, the em dash or a
                            // decimal point, and the cursor moves past it: "12" with the cursor at
                            // 2 becomes "123" with the cursor at 3.
                            if (( defineLastCharacter(lastChar) == IS_NUMBER) || (defineLastCharacter(lastChar) == IS_OPERATOR) || (defineLastCharacter(lastChar) == IS_DECIMAL)) {
                                txtUnitInput.getText().insert(startCursorPosition, number);
                                txtUnitInput.setText(txtUnitInput.getText().toString());
                                txtUnitInput.setSelection(startCursorPosition + 1);
                            }
                        }
                    }
                }else{
                    // An empty field simply takes the digit, with the cursor after it.
                    txtUnitInput.setText(number);
                    txtUnitInput.setSelection(startCursorPosition + 1);
                }
            }
        }
    }

    /**
     * Inserts a decimal point at the cursor or over the selection, at most once per text and only
     * within 15 characters.
     */
    private void addDecimal() {
        // The flag follows the text, which a deleted selection or a restored state may have changed
        decimalUsed = txtUnitInput.getText().toString().contains(".");
        startCursorPosition = txtUnitInput.getSelectionStart();
        endCursorPosition = txtUnitInput.getSelectionEnd();
        int txtInputTextLength = txtUnitInput.getText().length();

        // Nothing happens once the text holds a '.' or has reached 15 characters.
        if (txtInputTextLength < 15) {
            if (decimalUsed == false) {

                // At the start of the text a leading "0." is written and the cursor moves past
                // both characters: "5" with the cursor at 0 becomes "0.5" with the cursor at 2.
                if ((startCursorPosition == 0) && (txtInputTextLength > 0)) {
                    if (startCursorPosition != endCursorPosition) {
                        txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, "0.");
                    } else {
                        txtUnitInput.getText().insert(startCursorPosition, "0.");
                    }
                    txtUnitInput.setText(txtUnitInput.getText().toString());
                    txtUnitInput.setSelection((startCursorPosition + 2));
                    decimalUsed = true;
                } else {
                    if (txtInputTextLength > 0) {
                        String lastChar = txtUnitInput.getText().toString().substring(startCursorPosition - 1, startCursorPosition);

                        //Se estiver uma selecção de texto
                        if (startCursorPosition != endCursorPosition) {
                            // A point goes in only right after a digit; after an em dash, a point
                            // cannot be typed.
                            if (defineLastCharacter(lastChar) == IS_NUMBER) {
                                txtUnitInput.getText().replace(startCursorPosition, endCursorPosition, ".");
                                txtUnitInput.setText(txtUnitInput.getText().toString());
                                txtUnitInput.setSelection((startCursorPosition + 1));
                                decimalUsed = true;
                            }
                        } else {

                            if (defineLastCharacter(lastChar) == IS_NUMBER) {
                                txtUnitInput.getText().insert(startCursorPosition, ".");
                                txtUnitInput.setText(txtUnitInput.getText().toString());
                                txtUnitInput.setSelection((startCursorPosition + 1));
                                decimalUsed = true;
                            }
                        }
                    } else {
                        // An empty field becomes "0." with the cursor at the end.
                        txtUnitInput.setText("0.");
                        txtUnitInput.setSelection((startCursorPosition + 2));
                        decimalUsed = true;
                    }
                }
            }
        }
    }

}
