/*
 * Converts a whole-number fuel-economy value from one chosen unit into six units and shows them as
 * rows in a list. Text typed in editText15 goes through filterTextWatcher to calculate, which
 * parses it and fills measureList15 through the conversion method chosen by position_new15, then
 * tells adapter15 to redraw. selectitem's dialog changes position_new15 and recalculates from the
 * current text. Each time the tab is shown, the input is cleared and the rows are reset to zero.
 * calculate depends on onCreateView having created the list and adapter first.
 */
package in.demoapplication.Activity.TabFragment;

import android.content.Context;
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

import in.demoapplication.Activity.adapter.FuelAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class FuelFragment extends Fragment {

    ListView listView15;
    Button button_dialog15;
    EditText editText15;
    /**
     * Holds measureList15; calculate changes that list in place and then notifies the adapter, so
     * the list object must not be replaced.
     */
    FuelAdapter adapter15;
    ArrayList<Measure> measureList15;
    /**
     * Index of the source unit in the dialog, from 0 to 5, starting at km/l. calculate sends any
     * value other than 0 to 4 to the l/100km branch.
     */
    int position_new15 = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view is null before onCreateView has run, and so is editText15; this guard keeps the
        // reset from touching it. Clearing the text fires filterTextWatcher, which already
        // recalculates with "0", so the next line repeats that result.
        if (this.getView() != null) {
            editText15.setText("");
            calculate("0");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_fuel, viewGroup, false);
        this.button_dialog15 = rootView.findViewById(R.id.button_dialog);
        this.editText15 = rootView.findViewById(R.id.editText15);
        this.editText15.addTextChangedListener(this.filterTextWatcher);
        this.listView15 = rootView.findViewById(R.id.converter_list15);
        this.button_dialog15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FuelFragment.this.selectitem();
            }
        });
        this.measureList15 = new ArrayList<>();
        // The adapter is given the same list that calculate fills.
        this.adapter15 = new FuelAdapter(getActivity(), this.measureList15);
        this.listView15.setAdapter(this.adapter15);
        // Fills the six rows for zero in km/l, the default position, before anything has been
        // typed.
        calculate("0");
        this.editText15.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Enter or the Go action only hides the keyboard; returning false leaves the
                // editor's default handling in place.
                if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_GO) {
                    FuelFragment.this.hideSoftKeyboard();
                }
                return false;
            }
        });
        return rootView;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The order of these entries sets the index stored in position_new15. Row i of the result
        // uses the unit at entry i, because each conversion method copies the raw text into the
        // row equal to its own index.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("km/l");
        arrayAdapter.add("mi/l");
        arrayAdapter.add("km/gal(US)");
        arrayAdapter.add("mi/gal(US)");
        arrayAdapter.add("mi/gal(UK)");
        arrayAdapter.add("l/100km");
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                String item = arrayAdapter.getItem(which);
                FuelFragment.this.position_new15 = which;
                FuelFragment.this.hideSoftKeyboard();
                // An empty field is calculated as "0"; passed as "" it would fail parsing in
                // calculate and leave the list empty.
                if (FuelFragment.this.editText15.getText().toString().equalsIgnoreCase("") || FuelFragment.this.editText15.getText().length() == 0) {
                    FuelFragment.this.calculate("0");
                } else {
                    FuelFragment.this.calculate(FuelFragment.this.editText15.getText().toString());
                }
                // The button label shows the unit now used as the source.
                FuelFragment.this.button_dialog15.setText(item);
            }
        });
        builder.show();
    }

    /** Rebuilds the six result rows from the input, using the currently selected source unit. */
    public void calculate(String text) {
        this.measureList15.clear();
        try {
            // Any text that Integer.parseInt rejects, such as "1.5", also ends here with an empty
            // list.
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            this.adapter15.notifyDataSetChanged();
            return;
        }
        // Builds six rows, one per unit, in dialog order. Each row is filled by the method for the
        // current source unit.
        for (int i = 0; i < 6; i++) {
            int parseInt = Integer.parseInt(text);
            Measure measure = new Measure();
            if (this.position_new15 == 0) {
                km_l_calculation(i, measure, parseInt, text);
            } else if (this.position_new15 == 1) {
                mi_l_calculation(i, measure, parseInt, text);
            } else if (this.position_new15 == 2) {
                km_gal_us_calculation(i, measure, parseInt, text);
            } else if (this.position_new15 == 3) {
                mi_gal_us_calculation(i, measure, parseInt, text);
            } else if (this.position_new15 == 4) {
                mi_gal_uk_calculation(i, measure, parseInt, text);
            } else {
                l_100km_calculation(i, measure, parseInt, text);
            }
            this.measureList15.add(measure);
        }
        this.adapter15.notifyDataSetChanged();
    }

    /**
     * Row 0 echoes the typed text; the others multiply or divide by a constant. For input "10":
     * row 1 is 10 * 0.621371 = 6.21371, and row 5 is 100.0 / 10 = 10.0. Input 0 makes row 5
     * "Infinity", because dividing a double by zero does not throw.
     */
    public void km_l_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(text);
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(value * 0.621371d));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(value * 3.785412d));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(value * 2.352146d));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(value * 2.824811d));
        } else {
            measure.setMeasure(String.valueOf(100.0d / value));
        }
    }

    /**
     * Same layout with the echo in row 1. For input 2: row 0 is 3.21868 and row 5 is 62.1371192 /
     * 2 = 31.0685596.
     */
    public void mi_l_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(value * 1.60934d));
        } else if (i == 1) {
            measure.setMeasure(text);
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(value * 6.09203d));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(value * 3.785412d));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(value * 4.546092d));
        } else {
            measure.setMeasure(String.valueOf(62.1371192d / value));
        }
    }

    /**
     * The echo is in row 2; row 5 divides 378.541178 by the value, so input 0 gives "Infinity"
     * there.
     */
    public void km_gal_us_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(value * 0.264172d));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(value * 0.164149d));
        } else if (i == 2) {
            measure.setMeasure(text);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(value * 0.62137119280587d));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(value * 0.74623568773276d));
        } else {
            measure.setMeasure(String.valueOf(378.541178d / value));
        }
    }

    /**
     * The echo is in row 3; for input 4, row 2 is 4 * 1.609344 = 6.437376.
     */
    public void mi_gal_us_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(value * 0.42514370749052d));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(value * 0.264172d));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(value * 1.609344d));
        } else if (i == 3) {
            measure.setMeasure(text);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(value * 1.2009499255398d));
        } else {
            measure.setMeasure(String.valueOf(235.2145833d / value));
        }
    }

    /**
     * The echo is in row 4; row 5 is a constant divided by the value, like the other sources.
     */
    public void mi_gal_uk_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(value * 0.35400618997453d));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(value * 0.219969d));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(value * 1.3400592017225d));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(value * 0.83267418460479d));
        } else if (i == 4) {
            measure.setMeasure(text);
        } else {
            measure.setMeasure(String.valueOf(282.4809363d / value));
        }
    }

    /**
     * Every row except the echo in row 5 is a constant divided by the value. For input 5, row 0 is
     * 100.0 / 5 = 20.0. Input 0 turns rows 0 to 4 into "Infinity".
     */
    public void l_100km_calculation(int i, Measure measure, int value, String text) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(100.0d / value));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(62.1371192d / value));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(378.541178d / value));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(235.2145833d / value));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(282.4809363d / value));
        } else {
            measure.setMeasure(text);
        }
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            // Reads the field itself, not the editable, to decide; non-empty text is passed to
            // calculate as typed.
            if (FuelFragment.this.editText15.getText().toString().length() > 0) {
                FuelFragment.this.calculate(editable.toString());
                return;
            }
            // An empty field shows "0" as a hint and produces the rows for zero instead of an
            // empty list.
            FuelFragment.this.editText15.setHint("0");
            FuelFragment.this.calculate("0");
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
