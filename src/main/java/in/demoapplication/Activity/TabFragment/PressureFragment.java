/*
 * Shows one typed pressure in fifteen units at once. The text watcher, the unit dialog and the
 * tab-visibility hook all lead into calculate, which parses the text as an int, clears the shared
 * measureList9 and refills it with one Measure per row. It fills each row through the converter
 * chosen by the unit index in position_new9, then notifies adapter9 so listView9 redraws. The
 * dialog sets position_new9 from the tapped list position, so the label order in selectitem, the
 * branch order in calculate and the row order inside every converter must line up. Each converter
 * puts the typed text, unparsed, in the row whose index equals its own unit index.
 */
package in.demoapplication.Activity.TabFragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import in.demoapplication.Activity.adapter.PressureAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

/**
 * Views and list state live in fields that onCreateView assigns, so they stay null until the
 * fragment's view has been built; every path into calculate depends on that having happened.
 */
public class PressureFragment extends Fragment {

    /**
     * Holds the number being converted. Each edit reaches calculate through filterTextWatcher, and
     * clearing it resets every row to the value 0.
     */
    EditText editText9;
    /**
     * Opens the unit dialog. After a pick its label becomes the chosen unit name; before any pick
     * it shows whatever the layout gives it.
     */
    Button button_dialog9;
    ListView listView9;

    /**
     * Backing rows for adapter9. calculate clears and refills this same object and never assigns a
     * new list, so the object handed to the adapter in onCreateView is the one that changes.
     */
    ArrayList<Measure> measureList9;
    PressureAdapter adapter9;

    /**
     * Index into the dialog's unit list, from 0 to 14. It starts at 0, so the first render uses
     * the first entry's converter. In calculate, any value other than 0 through 13 falls through
     * to the last branch.
     */
    int position_new9 = 0;

    /**
     * Runs when the hosting pager changes which tab is shown. It makes no check on
     * isVisibleToUser, so the reset happens both when this tab appears and when it is left.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getView is null until onCreateView has run, and at that point editText9 and adapter9 are
        // still unset, so the reset is skipped.
        if (getView() != null) {
            // Clearing the text fires filterTextWatcher, which already sets the hint and calls
            // calculate("0"). The next line then rebuilds the same rows a second time.
            editText9.setText("");
            calculate("0");
        }
    }

    /**
     * Builds the view, wires the input, the dialog button and the list, and draws an initial table
     * for 0 in the default unit.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pressure, container, false);

        button_dialog9 = view.findViewById(R.id.button_dialog);
        editText9 = view.findViewById(R.id.editText9);
        // Attaching the watcher here makes every later edit recalculate all rows, with no separate
        // submit step.
        editText9.addTextChangedListener(filterTextWatcher);
        listView9 = view.findViewById(R.id.converter_list9);

        button_dialog9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectitem();
            }
        });

        // The list and adapter must exist before the calculate call below, because calculate
        // clears measureList9 and notifies adapter9.
        measureList9 = new ArrayList<>();
        adapter9 = new PressureAdapter(getActivity(), measureList9);
        listView9.setAdapter(adapter9);

        // Initial fill. With position_new9 at 0, row 0 echoes "0" and the computed rows show
        // values such as "0.0".
        calculate("0");

        editText9.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter arrives with a key event, while the soft keyboard's Go action may
                // come with a null event, so both forms are checked.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the widget's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });

        return view;
    }

    /**
     * Created along with the fragment instance, so it already exists when onCreateView attaches it
     * to editText9.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s. Both hold the same text once the edit is complete.
            if (editText9.getText().toString().length() <= 0) {
                // Shows 0 as the hint when the field is empty, matching the rows that
                // calculate("0") produces.
                editText9.setHint("0");
                calculate("0");
            } else {
                // Non-numeric text such as "-" or "1.5" still comes through here, and calculate
                // then leaves the list empty.
                calculate(s.toString());
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shows a single-choice list of the fifteen units. Tapping one makes it the source unit and
     * recomputes the table from the current text.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder((Context) getActivity());

        // Entry order defines the index stored in position_new9: "atm" is 0 and "inchH₂O" is 14.
        // Any reordering must be mirrored in calculate and in every converter's row order.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("atm");
        arrayAdapter.add("Pa");
        arrayAdapter.add("hPa(mbar)");
        arrayAdapter.add("kPa");
        arrayAdapter.add("MPa");
        arrayAdapter.add("bar");
        arrayAdapter.add("kgf/cm²");
        arrayAdapter.add("kgf/m²");
        arrayAdapter.add("psi(lbf/in²)");
        arrayAdapter.add("ksi");
        arrayAdapter.add("mmHg(torr)");
        arrayAdapter.add("inchHg");
        arrayAdapter.add("mmH₂O");
        arrayAdapter.add("cmH₂O");
        arrayAdapter.add("inchH₂O");

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which1) {
                String strName = arrayAdapter.getItem(which1);
                // Stored before recalculating so the rebuild below uses the newly picked unit.
                position_new9 = which1;
                hideSoftKeyboard();
                // Both tests detect an empty field. Empty text is computed as "0", the same as the
                // watcher does.
                if (editText9.getText().toString().equalsIgnoreCase("") || editText9.getText().length() == 0) {
                    calculate("0");
                } else {
                    calculate(editText9.getText().toString());
                }
                // The button label follows the pick, so it always names the unit the rows were
                // last computed from.
                button_dialog9.setText(strName);
            }
        });
        builderSingle.show();
    }

    /**
     * Rebuilds all 15 rows from pressure, read in the unit at position_new9. The text must parse
     * with Integer.parseInt, so it must be a whole number in int range. Other text, such as "1.5",
     * leaves the list empty and notifies the adapter.
     */
    public void calculate(String pressure) {
        // Cleared before parsing, so a failed parse also leaves no stale rows behind.
        measureList9.clear();
        try {
            // Used only to check the text; the result is discarded and the text is parsed again in
            // the loop.
            Integer.parseInt(pressure);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter9.notifyDataSetChanged();
            return;
        }

        // Fifteen rows, one per dialog entry. Row i always holds the unit at dialog index i,
        // whatever the source unit is.
        for (int i = 0; i < 15; i++) {
            // Parsing again cannot fail here, because the same text passed the check above.
            int values = Integer.parseInt(pressure);
            // Each row gets a fresh Measure, and the converter only calls setMeasure on it.
            Measure measure = new Measure();
            // Dispatches on the source unit. Each branch fills row i of the chosen unit's table.
            if (position_new9 == 0) {

                atm_calculation(i, measure, values, pressure);

            } else if (position_new9 == 1) {

                Pa_calculation(i, measure, values, pressure);

            } else if (position_new9 == 2) {

                hPa_calculation(i, measure, values, pressure);

            } else if (position_new9 == 3) {

                kPa_calculation(i, measure, values, pressure);

            } else if (position_new9 == 4) {

                MPa_calculation(i, measure, values, pressure);

            } else if (position_new9 == 5) {

                bar_calculation(i, measure, values, pressure);

            } else if (position_new9 == 6) {

                kgf_cm2_calculation(i, measure, values, pressure);

            } else if (position_new9 == 7) {

                kgf_m2_calculation(i, measure, values, pressure);

            } else if (position_new9 == 8) {

                psi_calculation(i, measure, values, pressure);

            } else if (position_new9 == 9) {

                ksi_calculation(i, measure, values, pressure);

            } else if (position_new9 == 10) {

                mmHg_calculation(i, measure, values, pressure);

            } else if (position_new9 == 11) {

                inchHg_calculation(i, measure, values, pressure);

            } else if (position_new9 == 12) {

                mmH2O_calculation(i, measure, values, pressure);

            } else if (position_new9 == 13) {

                cmH2O_calculation(i, measure, values, pressure);

            } else {

                // Index 14, and any other value outside 0 through 13, ends up here.
                inchH2O_calculation(i, measure, values, pressure);
            }
            measureList9.add(measure);
        }
        // Notified once, after all fifteen rows are in place, so the list redraws a complete
        // table.
        adapter9.notifyDataSetChanged();
    }

    /**
     * Converts from atm. Row 0 is the input text as typed. Other rows are String.valueOf of a
     * double, so an input of 2 gives "202650.0" in row 1.
     */
    public void atm_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(pressure);
        } else if (i == 1) {
            // The cast makes the multiply happen in double. As int math, 30000 * 101325 =
            // 3039750000 would exceed Integer.MAX_VALUE and wrap; in double it prints as
            // "3.03975E9".
            measure.setMeasure(String.valueOf((double) values * 101325));
        } else if (i == 2) {
            // A double literal promotes the int operand, so these rows need no cast and cannot
            // overflow.
            measure.setMeasure(String.valueOf(values * 1013.25));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 101.325));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.101325));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 1.01325));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 1.03323));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 10332.3));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 14.695948775514));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.01469598));
        } else if (i == 10) {
            // Cast because 760 is an int literal. An input of 2 gives "1520.0".
            measure.setMeasure(String.valueOf((double) values * 760));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 29.9213));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 10332.274527999));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 1033.23));
        } else {
            measure.setMeasure(String.valueOf(values * 407.189));
        }
    }

    /**
     * Converts from the unit at index 1, and row 1 echoes the typed text. Every other row
     * multiplies by a double literal, and String.valueOf uses E notation below 10^-3. For example,
     * an input of 1 gives "1.0E-6" in row 4 and "9.869233E-6" in row 0.
     */
    public void Pa_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 9.869233e-6));
        } else if (i == 1) {
            measure.setMeasure(pressure);
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 0.01));
        } else if (i == 3) {
            // An input of 1 gives "0.001". The plain form holds down to exactly 10^-3, so this row
            // switches to E notation only for smaller products.
            measure.setMeasure(String.valueOf(values * 0.001));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.000001));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.00001));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 1.0197e-5));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 0.101972));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.00014503773773022));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 1.45038e-7));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 0.0075006375541921));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.0002953));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 0.10197162129779));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 0.0101972));
        } else {
            measure.setMeasure(String.valueOf(values * 0.00401865));
        }
    }

    /**
     * Converts from hPa. Row 2 is the input text as typed. Row 1 multiplies by 100, so 5 gives
     * "500.0".
     */
    public void hPa_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.00098692326671601));
        } else if (i == 1) {
            // Cast because 100 is an int literal. As int math, 30000000 * 100 would exceed
            // Integer.MAX_VALUE and wrap.
            measure.setMeasure(String.valueOf((double) values * 100));
        } else if (i == 2) {
            measure.setMeasure(pressure);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 0.1));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.0001));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.001));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 1.01972e-3));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 10.1972));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.014503773773022));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 1.45038e-5));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 0.75006375541921));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.02953));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 10.197162129779));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 1.01972));
        } else {
            measure.setMeasure(String.valueOf(values * 0.401865));
        }
    }

    /**
     * Converts from kPa. Row 3 is the input text as typed. Rows 1 and 2 multiply in double.
     */
    public void kPa_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.0098692326671601));
        } else if (i == 1) {
            // Cast because 1000 is an int literal. An input of 3000000 would overflow int here,
            // but in double it prints as "3.0E9".
            measure.setMeasure(String.valueOf((double) values * 1000));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) values * 10));
        } else if (i == 3) {
            measure.setMeasure(pressure);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.001));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.01));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.0101972));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 101.972));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.14503773773022));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.000145038));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 7.5006375541921));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.2953));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 101.97162129779));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 10.1972));
        } else {
            measure.setMeasure(String.valueOf(values * 4.01865));
        }
    }

    /**
     * Converts from MPa. Row 4 is the input text as typed. An input of 2 gives "2000000.0"
     * in row 1.
     */
    public void MPa_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 9.8692326671601));
        } else if (i == 1) {
            // In double, 20 gives 2.0E7. String.valueOf switches to E notation from 10^7 upward,
            // so the row reads "2.0E7" rather than "20000000.0".
            measure.setMeasure(String.valueOf((double) values * 1000000));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) values * 10000));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) values * 1000));
        } else if (i == 4) {
            measure.setMeasure(pressure);
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((double) values * 10));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 10.1972));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((double) values * 101972));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 145.03773773022));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.145038));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 7500.6375541921));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 295.3));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 101971.62129779));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 10197.2));
        } else {
            measure.setMeasure(String.valueOf(values * 4018.65));
        }
    }

    /**
     * Converts from bar. Row 5 is the input text as typed.
     */
    public void bar_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.98692326671601));
        } else if (i == 1) {
            // Cast because 100000 is an int literal. An input of 100000 would otherwise give an
            // int product of 10^10, far past Integer.MAX_VALUE.
            measure.setMeasure(String.valueOf((double) values * 100000));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) values * 1000));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) values * 100));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.1));
        } else if (i == 5) {
            measure.setMeasure(pressure);
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 1.01972));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((values * 10197.2)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 14.503773773022));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.0145038));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 750.06375541921));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 29.53));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 10197.162129779));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 1019.72));
        } else {
            measure.setMeasure(String.valueOf(values * 401.865));
        }
    }

    /**
     * Converts from kgf/cm². Row 6 is the input text as typed.
     */
    public void kgf_cm2_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.967841));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((values * 98066.5)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 980.665));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 98.0665));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.0980665));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.980665));
        } else if (i == 6) {
            measure.setMeasure(pressure);
        } else if (i == 7) {
            // Rows 7 and 12 use the same factor, so for this source unit they always show
            // identical text.
            measure.setMeasure(String.valueOf((double) values * 10000));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 14.2233));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.0142236));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 735.570952));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 28.959));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf((double) values * 10000));
        } else if (i == 13) {
            // Cast for the same reason as rows 7 and 12: 1000 is an int literal.
            measure.setMeasure(String.valueOf((double) values * 1000));
        } else {
            measure.setMeasure(String.valueOf(values * 394.095));
        }
    }

    /**
     * Converts from the unit at index 7, and row 7 echoes the typed text. Row 12 multiplies by
     * 1.0, so an input of 5 shows "5.0" there while row 7 shows "5".
     */
    public void kgf_m2_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((values * 0.000096784113)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((values * 9.80665)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 0.0980665));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((values * 0.00980665)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.00000980665));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 0.0000980665)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.0001));
        } else if (i == 7) {
            measure.setMeasure(pressure);
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.00142233));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.000001422337));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 0.07355593));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.0028959));
        } else if (i == 12) {
            // The multiply by a double literal is what turns the int into a double, giving the
            // ".0" suffix.
            measure.setMeasure(String.valueOf(values * 1.0));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 0.1));
        } else {
            measure.setMeasure(String.valueOf((values * 0.0394095)));
        }
    }

    /**
     * Converts from the unit at index 8, and row 8 echoes the typed text. Rows 7 and 12 share the
     * factor 703.07, so they always match. Row 9 multiplies by 0.001, so an input of 1 gives
     * "0.001".
     */
    public void psi_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((values * 0.068045963909874)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((values * 6894.757293168)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 68.94757293168));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((values * 6.894757293168)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((values * 0.006894757293168)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 0.06894757293168)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.070307));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((values * 703.07)));
        } else if (i == 8) {
            measure.setMeasure(pressure);
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.001));
        } else if (i == 10) {
            // The product is double, so an input of 1 simply shows the factor, "51.71484".
            measure.setMeasure(String.valueOf((values * 51.71484)));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 2.03602));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf((values * 703.07)));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf((values * 70.307)));
        } else {
            measure.setMeasure(String.valueOf(values * 27.7076));
        }
    }

    /**
     * Converts from ksi. Row 9 is the input text as typed. Row 8 multiplies by 1000 in double.
     */
    public void ksi_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 68.045842));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(values * 6894744.825494));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((values * 68947.572932)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((values * 6894.7572932)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 6.89475728));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 68.9475728)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((values * 70.305713)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 703068.306237));
        } else if (i == 8) {
            // Cast because 1000 is an int literal. An input of 2 gives "2000.0".
            measure.setMeasure(String.valueOf((double) values * 1000));
        } else if (i == 9) {
            measure.setMeasure(pressure);
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 51714.840249));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 2036.0206576));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 703088.935978));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 70308.8935978));
        } else {
            measure.setMeasure(String.valueOf(values * 27679.8838));
        }
    }

    /**
     * Converts from the unit at index 10, and row 10 echoes the typed text. Every other row
     * multiplies by a double literal, so no row needs a cast to stay clear of int overflow.
     */
    public void mmHg_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.0013157858376511));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((values * 133.322)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 1.33322));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((values * 0.133322)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.000133322));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 0.00133322)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.0013594882));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((values * 13.595098)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.019336721269668));
        } else if (i == 9) {
            // Small products print in E notation. An input of 1 gives "1.9336809E-5" rather than a
            // plain decimal.
            measure.setMeasure(String.valueOf(values * 0.000019336809));
        } else if (i == 10) {
            measure.setMeasure(pressure);
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.03937023));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 13.595060494664));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 1.35951002636));
        } else {
            measure.setMeasure(String.valueOf(values * 0.535240171439));
        }
    }

    /**
     * Converts from the unit at index 11, and row 11 echoes the typed text. Rows 7 and 12 share
     * 345.316, so they always match. In row 10 an input of 2 gives 2 * 25.4, shown as "50.8".
     */
    public void inchHg_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.0334211));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(values * 3386.39));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 33.8639));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 3.38639));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.00338639));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.0338639));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.0345316));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(values * 345.316));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.491154));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.000491));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 25.4));
        } else if (i == 11) {
            // The echoed text keeps its typed form. "007" stays "007" here, while the computed
            // rows use the parsed value 7.
            measure.setMeasure(pressure);
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 345.316));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 34.5316));
        } else {
            measure.setMeasure(String.valueOf(values * 13.6087));
        }
    }

    /**
     * Converts from mmH₂O. Row 12 is the input text as typed.
     */
    public void mmH2O_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.000096784110535406));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(values * 9.80665));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 0.0980665));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 0.00980665));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.00000980665));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(values * 0.0000980665));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.0001));
        } else if (i == 7) {
            // The parsed value is shown as a double, with no factor applied. Input "007" gives
            // "7.0" here, while row 12 echoes "007".
            measure.setMeasure(String.valueOf((double) values));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.001422334330712));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.00000142229517324));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 0.073556127270818));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.0028959));
        } else if (i == 12) {
            // Index 12 is this converter's own unit, so the typed text is shown unchanged.
            measure.setMeasure(pressure);
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 0.1));
        } else {
            measure.setMeasure(String.valueOf(values * 0.0394095));
        }
    }

    /**
     * Converts from cmH₂O. Row 13 is the input text as typed. Rows 7 and 12 multiply by 10 in double.
     */
    public void cmH2O_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((values * 0.000967841)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(values * 98.0665));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 0.980665));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(values * 0.0980665));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.0000980665));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 0.000980665)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.001));
        } else if (i == 7) {
            // Rows 7 and 12 use the same cast and factor. An input of 3 gives "30.0" in both.
            measure.setMeasure(String.valueOf((double) values * 10));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.0142233));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(values * 0.0000142229517324));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 0.735559121015));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.028959));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf((double) values * 10));
        } else if (i == 13) {
            measure.setMeasure(pressure);
        } else {
            measure.setMeasure(String.valueOf((values * 0.394095)));
        }
    }

    /**
     * Converts from the unit at index 14. Its echo sits in the final else, so row 14 and any index
     * above 13 show the typed text. Rows 7 and 12 share 25.3746 and always match.
     */
    public void inchH2O_calculation(int i, Measure measure, int values, String pressure) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(values * 0.00245586));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(values * 248.84));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(values * 2.4884));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((values * 0.24884)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(values * 0.00024884));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((values * 0.0024884)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(values * 0.00253746));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((values * 25.3746)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(values * 0.0360912));
        } else if (i == 9) {
            // An input of 1 prints the factor in E notation, "3.61262898583E-5", because it is
            // below 10^-3.
            measure.setMeasure(String.valueOf(values * 0.0000361262898583));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(values * 1.86832015488));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(values * 0.0734824));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(values * 25.3746));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(values * 2.53746));
        } else {
            measure.setMeasure(pressure);
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. The Enter/Go handler calls
     * it, and a unit pick calls it before recomputing.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // When nothing in the activity has focus there is no window token to pass, so the call is
        // skipped.
        if (getActivity().getCurrentFocus() != null) {
            // INPUT_METHOD_SERVICE is a static constant of Context, reached here through the
            // activity instance.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            // Flags of 0 request a plain hide, with no conditions attached.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

}
