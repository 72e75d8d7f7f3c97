/*
 * Builds a speed converter screen. A whole number typed into editText8 is read as a value in the
 * unit picked from a dialog, and calculate rebuilds measureList8 with that value given in each of
 * eleven units, then has adapter8 refresh listView8. Text edits (through filterTextWatcher), unit
 * picks (selectitem) and visibility changes (setUserVisibleHint) all lead into calculate. The
 * picked unit is kept in position_new8, an index shared by the dialog's label order, calculate's
 * dispatch and the row index i that every *_calculation method switches on. onCreateView must run
 * first, since it creates the list and adapter that calculate writes to.
 */
package in.demoapplication.Activity.TabFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import in.demoapplication.Activity.adapter.SpeedAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class SpeedFragment extends Fragment  {

    EditText editText8;
    Button button_dialog8;
    ListView listView8;
    /**
     * Backing list for adapter8. calculate clears and refills this same list rather than replacing
     * it, then notifies adapter8.
     */
    ArrayList<Measure> measureList8;
    SpeedAdapter adapter8;
    /**
     * Index of the source unit in the dialog's label order, from 0 for m/s to 10 for min/mile. It
     * starts at 0, so results are read as m/s until the user picks a unit. Only selectitem changes
     * it, so the picked unit survives the resets done in setUserVisibleHint.
     */
    int position_new8=0;

    /**
     * getView() is null until onCreateView has run, and editText8 is only assigned there, so the
     * guard keeps this callback from touching a null field when it arrives before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reset the input once the view has been created
        if (this.getView() != null) {
            editText8.setText("");
            // Rows are recomputed for 0 in the unit still held in position_new8; only the text is
            // reset here, not the selected unit or the button label.
            calculate("0");
        }
    }

    /**
     * Inflates the layout, wires the views and listeners, creates the empty list and adapter, and
     * fills the first rows for input 0 in m/s, since position_new8 starts at 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout.
        View rootView = inflater.inflate(R.layout.fragment_speed, container, false);

        button_dialog8 = rootView.findViewById(R.id.button_dialog);
        editText8 = rootView.findViewById(R.id.editText8);
        // The watcher is a field set at construction, but it reads editText8 only when it fires,
        // which happens after this assignment.
        editText8.addTextChangedListener(filterTextWatcher);
        listView8 = rootView.findViewById(R.id.converter_list8);

        button_dialog8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectitem();
            }
        });

        // calculate clears measureList8 and notifies adapter8, so both must exist before the
        // calculate("0") call below.
        measureList8 = new ArrayList<>();

        adapter8 = new SpeedAdapter(getActivity(), measureList8);

        listView8.setAdapter(adapter8);

        // In the source unit's own row the text is copied as typed ("0"), while computed rows are
        // formatted by String.valueOf(double), so a zero there reads "0.0".
        calculate("0");

        editText8.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null when the callback comes from an IME action rather than a key
                // press, so it is checked before getKeyCode. Either an Enter key or the Go action
                // hides the keyboard.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });


        return rootView;
    }

    /**
     * Shows a list dialog of the eleven units. Picking one stores its index as the new source
     * unit, recomputes the rows from the current text and relabels button_dialog8.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Declared final because the anonymous click listener below reads it to look up the picked
        // label.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1);
        // The order of these labels is the index contract. which, stored in position_new8, selects
        // the branch in calculate, and row i of each *_calculation method is the unit at index i
        // here. Adding or reordering a label therefore means changing calculate and all eleven
        // conversion methods together.
        arrayAdapter.add("m/s");//1
        arrayAdapter.add("ft/s");//2
        arrayAdapter.add("m/min");//3
        arrayAdapter.add("ft/min");//4
        arrayAdapter.add("km/min");//5
        arrayAdapter.add("km/h");//6
        arrayAdapter.add("mi/h(mph)");//7
        arrayAdapter.add("knot");//8
        arrayAdapter.add("mach");//9
        arrayAdapter.add("min/km");//10
        arrayAdapter.add("min/mile");//11

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                // which is the clicked row's position in arrayAdapter, 0 to 10 in the order added
                // above.
                String item = arrayAdapter.getItem(which);
                position_new8 = which;
                hideSoftKeyboard();
                // Both tests detect empty text. An empty field is converted as "0", so the rows
                // still refresh under the new unit.
                if (editText8.getText().toString().equalsIgnoreCase("") || editText8.getText().length() == 0) {
                    calculate("0");
                } else {
                    calculate(editText8.getText().toString());
                }
                // The label is set after calculate, so after a pick the button names the unit the
                // rows were just computed from.
                button_dialog8.setText(item);
            }

        });

        // show returns at once; the listener above runs later, only when the user taps a unit.
        builder.show();
    }


    /**
     * Recomputes on every edit. It is assigned in a field initializer, so it exists before
     * onCreateView registers it.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            // An empty field shows the hint "0" and is converted as 0, so deleting every digit
            // gives the same rows as typing 0.
            if (editText8.getText().toString().length() <= 0) {
                editText8.setHint("0");
                calculate("0");
            } else {
                // Non-empty text is passed as typed; calculate drops anything Integer.parseInt
                // cannot read.
                calculate(s.toString());
            }

        }

        // Only afterTextChanged does work. This callback and onTextChanged are required by the
        // interface and left empty.
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

    };

    // Fills one row per unit (in list order), converted from the selected unit
    public void calculate(String TEXT_get) {

        // Clearing first means a rejected input leaves the list empty rather than still showing
        // rows for the previous value.
        measureList8.clear();
        try {
            // Parsed only to check the text. Decimal text such as "2.5" also throws, so only whole
            // numbers, with an optional sign, produce rows.
            Integer.parseInt(TEXT_get);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter8.notifyDataSetChanged();
            return;
        }
        // Eleven rows, one per unit in the dialog's order. i is the target unit and position_new8
        // the source. For example, source km/min (4) with input 2 gives row 2 (m/min) = 2 * 1000 =
        // 2000.0.
        for (int i = 0; i < 11; i++) {
            // Cannot throw here, because the same string already passed the check above.
            int inputvalue = Integer.parseInt(TEXT_get);

            // A new Measure for each row, so no two rows share an object.
            Measure measure = new Measure();
            if (position_new8 == 0) {                       //1
                m_s_calculation(i, measure, inputvalue, TEXT_get);
            } else if (position_new8 == 1) {                    //2
                ft_s_calculation(i, measure, inputvalue, TEXT_get);
            } else if (position_new8 == 2) {                    //3
                m_min_calculation(i, measure, inputvalue, TEXT_get);
            } else if (position_new8 ==3) {                    //4
                ft_min_calculation(i, measure, inputvalue, TEXT_get);
            }  else if (position_new8 == 4) {                    //5
                km_min_calculation(i, measure, inputvalue, TEXT_get);
            } else if (position_new8 == 5) {                    //6
                km_h_calculation(i, measure, inputvalue, TEXT_get);
            }else if (position_new8 ==6) {                    //7
                mi_h_calculation(i, measure, inputvalue, TEXT_get);
            }  else if (position_new8 == 7) {                    //8
                knot_calculation(i, measure, inputvalue, TEXT_get);
            } else if (position_new8 == 8) {                    //9
                mach_calculation(i, measure, inputvalue, TEXT_get);
            }  else if (position_new8 == 9) {                    //10
                min_km_calculation(i, measure, inputvalue, TEXT_get);
            }else if (position_new8 == 10) {                    //11
                min_mile_calculation(i, measure, inputvalue, TEXT_get);
            } else {
                // selectitem stores only which values 0 to 10, so this m/s fallback is reached
                // only if that range changes.
                m_s_calculation(i, measure, inputvalue, TEXT_get);
            }

            measureList8.add(measure);
        }
        // After a successful pass the list holds exactly eleven entries, one per loop iteration.
        adapter8.notifyDataSetChanged();
    }

    /**
     * Converts an m/s input to the unit at row i. Speed rows multiply by a factor, while the two
     * pace rows (9 min/km, 10 min/mile) divide a constant by the input, because pace is the
     * reciprocal of speed. Row 0 is the source unit itself, so the typed text is copied unchanged.
     * Example: 5 m/s gives row 2 = 5 * 60 = 300.0 m/min.
     */
    public void m_s_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            measure.setMeasure(TEXT_get);
        } else if (i == 1) {
            double converted = inputvalue * (3.28084);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {
            // The cast makes the multiplication happen in double, so a large input is not
            // multiplied in int first; the other casts before whole-number factors do the same.
            double converted = (double) inputvalue * (60);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {
            double converted = inputvalue * (196.85);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            double converted = inputvalue * (0.06);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {
            double converted = inputvalue * (3.6);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {
            double converted = inputvalue * 2.236936;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {
            double converted = inputvalue * ( 1.943844);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {
            double converted = inputvalue * (0.0029386699579770194);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {
            double converted = 16.6666667 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {
            double converted = 26.8224 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }

    /**
     * ft/s source, with row 1 as its own row. Rows 0 and 7 divide by the reverse factor instead of
     * multiplying. Example: 3 ft/s gives row 3 = 3 * 60.0 = 180.0 ft/min.
     */
    public void ft_s_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue / (3.28084);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            measure.setMeasure(TEXT_get);
        }  else if (i == 2) {
            double converted = inputvalue * (18.288);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = inputvalue * (60.0);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            double converted = inputvalue * (0.018288);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {

            double converted = inputvalue * (1.09728);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {

            double converted = inputvalue * 0.681818;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {

            double converted = inputvalue / (1.68781);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {

            double converted = inputvalue * (0.00088863);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {
            // Pace rows divide a constant by the speed, so a larger input gives a smaller number
            // of minutes.
            double converted = 54.6806649 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {

            double converted = 88.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }


    /**
     * m/min source, with row 2 as its own row. Example: 1000 m/min gives row 4 = 1000 * 0.001 =
     * 1.0 km/min and row 9 = 1000.0 / 1000 = 1.0 min/km.
     */
    public void m_min_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue * (0.016666666666667);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * (0.0547);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {
            measure.setMeasure(TEXT_get);
        }   else if (i == 3) {

            double converted = inputvalue * (3.28084);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            double converted = inputvalue * (0.001);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {


            double converted = inputvalue * (0.06);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {


            double converted = inputvalue * 0.0372823;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {


            double converted = inputvalue * (0.0323974);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {


            double converted = inputvalue * (4.85909e-05);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {


            double converted = 1000.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {

            double converted = 1609.344 / inputvalue;
            measure.setMeasure(String.valueOf(converted));

        }
    }

    /**
     * ft/min source, with row 3 as its own row. Rows 0, 2 and 7 divide by reverse factors.
     * Example: 5280 ft/min gives row 10 = 5280.0 / 5280 = 1.0 min/mile.
     */
    public void ft_min_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue /(196.8504);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * (0.0166667);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {
            double converted = inputvalue/ (3.28084);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {
            measure.setMeasure(TEXT_get);

        }   else if (i == 4) {
            double converted = inputvalue * (0.0003048);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {


            double converted = inputvalue *(0.018288);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {


            double converted = inputvalue *(0.0113636);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {

            double converted = inputvalue / (101.2686);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {

            double converted = inputvalue * (1.48105e-05);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {


            double converted = 3280.84 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {


            double converted = 5280.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }


    /**
     * km/min source, with row 4 as its own row. Example: 2 km/min gives row 5 = 2 * 60 = 120.0
     * km/h and row 9 = 1.0 / 2 = 0.5 min/km.
     */
    public void km_min_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue * (16.66667);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * (54.6807);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = (double) inputvalue * (1000);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = inputvalue * (3280.84);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            measure.setMeasure(TEXT_get);

        }   else if (i == 5) {

            double converted = (double) inputvalue * (60);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {

            double converted = inputvalue * (37.2823);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {

            double converted = inputvalue * (32.3974);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {

            double converted = inputvalue /(20.4174);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {

            double converted = 1.0 /inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {


            double converted = 1.609344 / inputvalue;
            measure.setMeasure(String.valueOf(converted));

        }
    }

    /**
     * km/h source, with row 5 as its own row. Rows 0 and 6 to 8 divide by reverse factors.
     * Example: 60 km/h gives row 9 = 60.0 / 60 = 1.0 min/km.
     */
    public void km_h_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue / 3.6;
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * 0.911344;
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = inputvalue * (16.6667);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {
            double converted = inputvalue * (54.68066);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 4) {
            double converted = inputvalue * (0.0166667);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {


            measure.setMeasure(TEXT_get);
        }   else if (i == 6) {


            double converted = inputvalue / (1.609344);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {

            double converted = inputvalue / (1.852);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {

            double converted = inputvalue / (1225.044);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {


            double converted = 60.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {


            double converted = 96.56064 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }


    /**
     * mph source, with row 6 as its own row. Example: 2 mph gives row 3 = 2 * 88 = 176.0 ft/min
     * and row 10 = 60.0 / 2 = 30.0 min/mile.
     */
    public void mi_h_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue * (0.44704);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * (1.46667);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = inputvalue * (26.8224);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {
            double converted = (double) inputvalue * (88);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 4) {
            double converted = inputvalue * (0.0268224);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {

            double converted = inputvalue * (1.60934);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {


            measure.setMeasure(TEXT_get);
        }   else if (i == 7) {

            double converted = inputvalue * (0.868976);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 8) {

            double converted = inputvalue * (0.00130332);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {


            double converted = 37.2822715 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else {
            double converted = 60.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }

    /**
     * knot source, with row 7 as its own row. Rows 0 and 4 divide by reverse factors; the rest
     * multiply, except the two pace rows.
     */
    public void knot_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = inputvalue /(1.943844);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue *( 1.68781);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = inputvalue * (30.86667);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = inputvalue *(101.2686);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 4) {
            double converted = inputvalue / (32.39741);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {


            double converted = inputvalue * (1.852);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {


            double converted = inputvalue *(1.150779);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 7) {

            measure.setMeasure(TEXT_get);

        }   else if (i == 8) {

            double converted = inputvalue * (0.00149984);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {


            double converted = 32.3974082 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else    {


            double converted = 52.1385745 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }


    /**
     * mach source, with row 8 as its own row; each factor gives the value of one mach in the
     * target unit. Example: 2 mach gives row 0 = 2 * 343 = 686.0 m/s.
     */
    public void mach_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = (double) inputvalue * (343);
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = inputvalue * ( 1125.33);
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            // Without the cast, an input of 200000 would give 200000 * 20580 = 4116000000, past
            // the int range, before widening.
            double converted = (double) inputvalue * (20580);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = inputvalue * ( 67519.7);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 4) {
            double converted = inputvalue * (20.58);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {

            double converted = inputvalue * (1234.8);
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {

            double converted = inputvalue * (761.207);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 7) {
            double converted = inputvalue * (666.739);
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 8) {
            measure.setMeasure(TEXT_get);
        }   else if (i == 9) {

            double converted = 0.049019607843137 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else    {

            double converted = 0.078889411764706 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }
    }

    /**
     * min/km source, with row 9 as its own row. Because the source is a pace, every speed row
     * divides a constant by the input. Only row 10, pace to pace, multiplies. Example: 5 min/km
     * gives row 5 = 60.0 / 5 = 12.0 km/h.
     */
    public void min_km_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = 16.6666667 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = 54.6806649 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = 1000.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = 3280.84 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            double converted = 1.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {

            double converted = 60.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {
            double converted = 37.2822715 / inputvalue;
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 7) {
            double converted = 32.3974082 / inputvalue;
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 8) {
            double converted = 0.049019607843137 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {

            measure.setMeasure(TEXT_get);
        }   else    {
            // Pace to pace: a kilometre pace times km per mile gives the mile pace. For example, 5
            // min/km gives about 8.05 min/mile.
            double converted = inputvalue * (1.609344);
            measure.setMeasure(String.valueOf(converted));
        }
    }


    /**
     * min/mile source, with row 10 as its own row. Speed rows divide a constant by the input and
     * row 9 multiplies. Example: 10 min/mile gives row 6 = 60.0 / 10 = 6.0 mph.
     */
    public void min_mile_calculation(int i, Measure measure, int inputvalue, String TEXT_get) {
        if (i == 0) {
            double converted = 26.8224 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        } else if (i == 1) {

            double converted = 88.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }  else if (i == 2) {

            double converted = 1609.344 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 3) {

            double converted = 5280.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 4) {
            double converted = 1.609344 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 5) {

            double converted = 96.56064 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 6) {

            double converted = 60.0 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 7) {
            double converted = 52.1385745 / inputvalue;
            measure.setMeasure(String.valueOf(converted));

        }   else if (i == 8) {
            double converted = 0.078889411764706 / inputvalue;
            measure.setMeasure(String.valueOf(converted));
        }   else if (i == 9) {

            // Mile pace times miles per km gives the km pace; for example, 10 min/mile gives about
            // 6.21 min/km.
            double converted = inputvalue *(0.62137119223733);
            measure.setMeasure(String.valueOf(converted));
        }   else    {
            measure.setMeasure(TEXT_get);
        }
    }


        /**
         * Hides the soft keyboard only when the activity has a focused view, whose window token
         * hideSoftInputFromWindow needs; with no focused view nothing happens. The flag 0 requests
         * no extra hide options.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

}
