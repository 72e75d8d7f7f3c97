/*
 * Shows an area typed as a whole number in twelve units at once, with a dialog to pick the unit
 * the input is in. Text edits, the unit dialog and the fragment becoming visible all lead to
 * calculate, which rebuilds measureList2 from scratch and then tells adapter2 to redraw. calculate
 * reads the chosen unit from position_new2 and, for each of twelve rows, passes the row index to
 * the per-unit method that fills one Measure. The dialog's unit order and the order of the
 * branches in calculate match. Each per-unit method puts the raw input text in the row whose index
 * is its own unit's position. calculate needs the list and adapter that onCreateView creates, so
 * it cannot run before the view exists.
 */
package in.demoapplication.Activity.TabFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import in.demoapplication.Activity.adapter.AreaAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

/**
 * The view fields are assigned only in onCreateView; the listeners, setUserVisibleHint and
 * calculate all assume they are already set.
 */
public class AreaFragment extends Fragment {

    /**
     * Index of the unit the input is in, taken from the clicked position in the unit dialog. It is
     * 0 (mm²) until a unit is picked. calculate maps 0 to 11 to a per-unit method and sends any
     * other value to the mm² method.
     */
    int position_new2 = 0;
    AreaAdapter adapter2;
    EditText editText2;
    ListView listView2;
    Button button_dialog2;
    /**
     * Rows backing adapter2. calculate clears and refills this same list object in place and then
     * notifies adapter2.
     */
    ArrayList<Measure> measureList2;

    /**
     * Recomputes after every edit. An emptied field gets the hint "0" and rows computed for zero,
     * so clearing the text leaves twelve zero rows instead of an empty list.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if ((editText2.getText().toString().length())>0){
                // s carries the same text as editText2 at this point, so the length check and the
                // value passed agree.
                calculate(s.toString());
            }
            else {
                editText2.setHint("0");
                calculate("0");
            }
        }

        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and are left empty.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Runs on each visibility change, both to visible and to hidden, and the support library may
     * call it before onCreateView has run.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reset the input only once the view has been created
        if (this.getView() != null) {
            // setText fires filterTextWatcher with an empty field, which sets the hint. The
            // explicit calculate("0") then builds the zero rows again, so the rows show zero
            // either way.
            editText2.setText("");
            calculate("0");

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view  = inflater.inflate(R.layout.fragment_area, container, false);

        // This button shows the current unit name; selectitem updates its text after each pick.
        button_dialog2 = view.findViewById(R.id.button_dialog1);
        editText2 = view.findViewById(R.id.editText2);
        // The watcher is attached before measureList2 and adapter2 exist. It relies on no text
        // change happening before they are assigned below, since calculate uses both.
        editText2.addTextChangedListener(filterTextWatcher);
        listView2 = view.findViewById(R.id.converter_list2);

        button_dialog2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectitem();
            }
        });

        // The list must exist before the adapter is built over it and before calculate clears it.
        // calculate("0") fills the twelve rows for mm² and zero, so the list is not empty on first
        // show.
        measureList2  = new ArrayList<>();;
        adapter2 = new AreaAdapter(getActivity(), measureList2);
        listView2.setAdapter(adapter2);
        calculate("0");

        editText2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions delivered without a key event, so it is checked
                // before its key code is read. Either Enter or the GO action hides the keyboard.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });

        return view;
    }

    /**
     * Opens a list dialog of the twelve units. Picking one stores its index, hides the keyboard,
     * recomputes the rows from the current text and shows the unit name on the button.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1);

        // The order of these entries is the index contract. calculate's branches and each per-unit
        // method's identity row assume mm² at 0 through Cent(dismil) at 11, so inserting or
        // reordering an entry means changing them too.
        arrayAdapter.add("mm\u00B2");
        arrayAdapter.add("cm\u00B2");
        arrayAdapter.add("m\u00B2");
        arrayAdapter.add("in\u00B2");
        arrayAdapter.add("ft\u00B2");
        arrayAdapter.add("yd\u00B2");
        arrayAdapter.add("acre");
        arrayAdapter.add("a");
        arrayAdapter.add("ha");
        arrayAdapter.add("km\u00B2");
        arrayAdapter.add("Gunta");
        arrayAdapter.add("Cent(dismil)");

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String strName = arrayAdapter.getItem(which);
                // which is the clicked item's index in arrayAdapter, so it follows the add order
                // above.
                position_new2 = which;

                hideSoftKeyboard();;
                // Both tests reject only an empty field. Any other text is passed on as typed, and
                // text that does not parse ends in calculate's failure path with an empty list.
                if (!editText2.getText().toString().equalsIgnoreCase("") && !(editText2.getText().length() == 0)) {
                    calculate(editText2.getText().toString());
                }
                else {
                    calculate("0");
                }

                // The label is set after the recompute, so it always names the unit that
                // position_new2 now holds.
                button_dialog2.setText(strName);

            }
        });

        builder.show();

    }

    /**
     * Rebuilds all twelve rows for the given text. For position_new2 = 2 (m²) and "10": row 0 is
     * "1.0E7", because Double.toString switches to E notation from 10^7 up; row 1 is "100000.0";
     * row 2 is the untouched "10"; and row 7 is "0.1".
     */
    public void calculate(String calculatestring) {

        // Clearing first means a rejected input shows no rows rather than the previous result.
        measureList2.clear();
        try {
            // parseInt also accepts a leading minus or plus sign, so negative input gives negative
            // areas. Text with a decimal point is rejected here as well.
            Integer.parseInt(calculatestring);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter2.notifyDataSetChanged();
            return;
        }

        // Twelve rows, one per unit in the dialog's order. Each per-unit method covers i from 0 to
        // 10 explicitly and sends every other index, which here is only 11, to its last branch.
        for (int i = 0; i < 12; i++) {
            // Parsed again on every pass. It cannot throw here, because the same string already
            // passed the check above.
            int number = Integer.parseInt(calculatestring);

            // A fresh Measure per row, since each one is added to the list and kept.
            Measure measure = new Measure();

            // Each branch gets both the parsed number and the raw string, so the identity row
            // shows the text exactly as typed. For example, "007" stays "007" there while the
            // other rows are computed from 7.
            if (position_new2 == 0) {
                mm2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 1) {
                cm2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 2) {
                m2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 3) {
                in2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 4) {
                ft2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 5) {
                yd2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 6) {
                acre_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 7) {
                a_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 8) {
                ha_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 9) {
                km2_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 10) {
                Gunta_calculation(i, measure, number, calculatestring);
            }
            else if (position_new2 == 11) {
                Cent_calculation(i, measure, number, calculatestring);
            }
            else {
                // Any index outside 0 to 11 falls back to the mm² conversion.
                mm2_calculation(i, measure, number, calculatestring);
            }

            measureList2.add(measure);
        }

        // The notify runs once after all twelve rows are in place, not per row.
        adapter2.notifyDataSetChanged();
    }

    /**
     * Converts from mm², with row 0 holding the input text. The int is widened to double before
     * each multiply or divide, so no int overflow occurs. For example, 5 in row 8 gives 5 / 1e10,
     * printed "5.0E-10".
     */
    public void mm2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 1e-2));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 1e-6));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1.55e-3));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1.076391e-5));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 1.19599e-6));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 2.471100e-10));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 1e-8));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number / 1e10));
        }
        else if (i == 9) {
            // The long divisor is promoted to double along with the numerator.
            measure.setMeasure(String.valueOf((double) number / 1000000000000L));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 9.884215264548E-9));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 2.47105381614e-8));
        }

    }

    /**
     * Converts from cm², with row 1 holding the input text. Results below 10^-3 print in E
     * notation: 5 in row 2 is 5 / 10000, shown as "5.0E-4".
     */
    public void cm2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 100));
        }
        else if (i == 1) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number / 10000));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number / 6.4516));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number / 929.0304));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number / 8361.2736));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number / 40468564.2));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 1e-6));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number / 100000000));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number / 10000000000L));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number / 1011700));
        }
        else {
            measure.setMeasure(String.valueOf((double) number / 404685.642));
        }
    }

    /**
     * Converts from m², with row 2 holding the input text. Rows 6 and 8 divide rather than
     * multiply; 250 in row 7 is 250 / 100, shown as "2.5".
     */
    public void m2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1000000));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 10000));
        }
        else if (i == 2) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1550.0031));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 10.76391));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 1.19599));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number / 4046.856));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number / 100));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number / 10000));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 1e-6));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 0.00988435306909163));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 0.0247105407259));
        }
    }

    /**
     * Converts from in². Row 3 is the identity row.
     */
    public void in2_calculation(int i, Measure measure, int number, String calculatestring) {

        // With input 2, row 1 is 2 × 6.4516, printed "12.9032", and row 0 is 2 × 645.16.
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 645.16));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 6.4516));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 0.00064516));
        }
        else if (i == 3) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 0.0069444444444444));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 0.000771605));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 1.5942250790736E-7));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 6.4516e-6));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 6.4516e-8));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 6.4516e-10));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 6.3769e-6));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 1.59422507907E-5));
        }
    }

    /**
     * Converts from ft², with row 4 holding the input text. For 2, row 3 is 2 × 144 = "288.0". Row
     * 2 divides by the same 10.76391 that m2_calculation multiplies by for its row 4.
     */
    public void ft2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 92903.04));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 929.0304));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number / 10.76391));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 144));
        }
        else if (i == 4) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 0.111111));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 2.2956841138659e-5));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 0.00092903));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number / 107639.1));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number / 10763910));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 0.0009182));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 0.0023));
        }
    }

    /**
     * Converts from yd², with row 5 holding the input text. For 3, row 4 is "27.0" and row 3 is 3
     * × 1296 = "3888.0".
     */
    public void yd2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 836127.360003));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 8361.2736));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 0.836127));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1296));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 9));
        }
        else if (i == 5) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 0.00020661157024793));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 0.00836127));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 0.000083612736));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 8.361274e-7));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 0.0082638));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 0.020664));
        }
    }

    /**
     * Converts from acre, with row 6 holding the input text. For 2, row 4 is 2 × 43560 =
     * "87120.0". Row 0 exceeds 10^7 for any input from 1 up, so it always prints in E notation.
     */
    public void acre_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 4046856422.4));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 40468564.224));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 4046.8564224));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 6272640));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 43560));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 4840));
        }
        else if (i == 6) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 40.468564224));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 0.40468564224));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 0.0040468564224));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 40));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 100));
        }
    }

    /**
     * Converts from a, with row 7 holding the input text. For 4, row 2 is "400.0" and row 8 is
     * "0.04".
     */
    public void a_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 100000000));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 1000000));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 100));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 155000.31000062));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1076.391041671));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 119.599005));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 0.024710538146717));
        }
        else if (i == 7) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 0.01));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 0.0001));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 0.9884353069));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 2.47067685));
        }
    }

    /**
     * Converts from ha, with row 8 holding the input text. Row 0 multiplies by a long literal
     * promoted to double, so input 3 gives "3.0E10".
     */
    public void ha_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 10000000000L));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 100000000));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 10000));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1.5500031000062E7));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 107639.1041671));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 11959.900463011));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 2.4710538146717));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 100));
        }
        else if (i == 8) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 0.01));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 98.84215259 ));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 247.105));
        }
    }

    /**
     * Converts from km², with row 9 holding the input text. The product is computed in double, so
     * even Integer.MAX_VALUE in row 0 stays finite at about 2.1E21 instead of wrapping.
     */
    public void km2_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1000000000000L));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 10000000000L));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 1000000));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1.5500031000062E9));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1.076391041671E7));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 1.19599005E6));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 247.10538146717));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 10000));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 100));
        }
        else if (i == 9) {
            measure.setMeasure(calculatestring);
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 9884.3530691));
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 24710.5381));
        }
    }

    /**
     * Converts from Gunta, with row 10 holding the input text. For input 1, row 2 prints "101.17".
     */
    public void Gunta_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1.011700314133E8));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 1.0117003141E6));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 101.17));
        }
        else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 156813.8623));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1088.9852));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 120.9984));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 0.025));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number *  1.0117));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 0.0101));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 0.00010117141));
        }
        else if (i == 10) {
            measure.setMeasure(calculatestring);
        }
        else {
            measure.setMeasure(String.valueOf((double) number * 2.4977));
        }
    }

    /**
     * Converts from Cent(dismil), with row 11, the final else, holding the input text. For input
     * 2, row 5 gives "96.8".
     */
    public void Cent_calculation(int i, Measure measure, int number, String calculatestring) {

        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 40468564.2));
        }
        else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 404685.642));
        }
        else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 40.4685642));
        }
        else if (i == 3) {
            // There is no explicit cast, but multiplying the int by a double literal widens it
            // anyway, so the result is a double like the other rows.
            measure.setMeasure(String.valueOf(number * 62726.4));
        }
        else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 435.540069686));
        }
        else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 48.4));
        }
        else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 0.01));
        }
        else if (i == 7) {
            measure.setMeasure(String.valueOf((double) number * 0.40468564224));
        }
        else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 0.004046856));
        }
        else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 0.00004046856));
        }
        else if (i == 10) {
            measure.setMeasure(String.valueOf((double) number * 0.4));
        }
        else {
            measure.setMeasure(calculatestring);
        }
    }

    // Hide forcefully keyboard
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // A focused view is needed for its window token; with nothing focused, the keyboard is
        // left as it is.
        if (getActivity().getCurrentFocus() != null) {
            // Flags 0 sets neither hide-only-if-implicit nor hide-not-always, so the keyboard is
            // hidden however it was opened.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

}
