/*
 * Shows an angle typed as a whole number converted into eight units in a list. The text watcher,
 * the unit dialog and pager visibility changes all lead into calculate, which rebuilds
 * measureList13 and notifies adapter13 so the ListView redraws. position_new13 is shared between
 * the dialog and calculate: it names the source unit and picks one of the eight *_calculation
 * methods, each of which fills one row per target unit. calculate touches the list and adapter, so
 * onCreateView creates both before its first call.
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

import in.demoapplication.Activity.adapter.AngleAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class AngleFragment extends Fragment {

    AngleAdapter adapter13;
    ListView listView13;
    Button button_dialog13;
    /**
     * calculate clears and refills this same list rather than replacing it, then notifies
     * adapter13, which was handed this instance in onCreateView.
     */
    ArrayList<Measure> measureList13;
    EditText editText13;
    /**
     * Index of the source unit in the dialog's label list, 0 to 7; the default 0 means the typed
     * text is read as radians, the first label.
     */
    int position_new13 = 0;

    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            // An empty field is converted as 0 so the list shows a column of zeros instead of
            // emptying, and the hint makes the field appear to hold that 0.
            if(editText13.getText().toString().length() <= 0){

                editText13.setHint("0");
                String input = "0";
                calculate(input);
            }

            else{
                String input = s.toString();
                calculate(input);
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * The pager may call this before onCreateView has run; the getView check keeps it from
     * touching editText13 and adapter13 while they are still null. Clearing the text also fires
     * the watcher, which already computes from 0, so the list is reset twice.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getView() != null) {
            editText13.setText("");
            String input = "0";
            calculate(input);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_angle, container, false);

        button_dialog13 = v.findViewById(R.id.button_dialog);
        editText13 = v.findViewById(R.id.editText13);
        editText13.addTextChangedListener(filterTextWatcher);
        listView13 = v.findViewById(R.id.converter_list13);
        button_dialog13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectitem();
            }
        });
        // The list and adapter are built before the calculate call below, which clears and fills
        // them; calling it any earlier would dereference null fields.
        measureList13 = new ArrayList<>();
        adapter13 = new AngleAdapter(getActivity(), measureList13);
        listView13.setAdapter(adapter13);
        String input = "0";
        calculate(input);
        editText13.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Either an Enter key event or the Go action closes the keyboard; other actions
                // leave it open.
                if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)){
                    hideSoftKeyboard();
                }
                return false; // pass on to other listeners.
            }
        });
        return v;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The order of these eight labels defines the index stored in position_new13 and matches
        // the row order that every *_calculation method produces, so reordering one side means
        // reordering the other.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("rad");
        arrayAdapter.add("deg(°)");
        arrayAdapter.add("min(')");
        arrayAdapter.add("sec(\")");
        arrayAdapter.add("grad");
        arrayAdapter.add("circle");
        arrayAdapter.add("6400 mil");
        arrayAdapter.add("6000 mil");

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                // The tapped index becomes the source unit before recalculating, so the text
                // already typed is reconverted from the newly chosen unit.
                position_new13 = which;
                hideSoftKeyboard();
                if (editText13.getText().toString().equalsIgnoreCase("") || editText13.getText().length() == 0){

                    String input = "0";
                    calculate(input);

                }
                else {
                    String input = editText13.getText().toString();
                    calculate(input);
                }
                // The button shows the chosen label only after the list has been rebuilt for it.
                button_dialog13.setText(strName);

            }
        });
        builder.show();
    }

    /**
     * Rebuilds the eight rows from input read as an int in the unit at position_new13. Any text
     * that Integer.parseInt rejects leaves the list empty. Example: input "2" with position 1
     * (degrees) gives row 1 as the text "2" and row 2 as 2 * 60 = 120.0.
     */
    public void calculate(String input) {
        measureList13.clear();
        try {
            // Parsed here only to check the text; the loop parses it again, which can no longer
            // fail after this check.
            Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter13.notifyDataSetChanged();
            return;
        }
        // i is the target row, 0 to 7, in the dialog's label order.
        for (int i = 0; i < 8; i++) {
            int number = Integer.parseInt(input);
            Measure measure = new Measure();
            if (position_new13 == 0) {
                rad_calculation(i, measure, number, input);
            } else if (position_new13 == 1) {
                deg_calculation(i, measure, number, input);
            } else if (position_new13 == 2) {
                min_calculation(i, measure, number, input);
            } else if (position_new13 == 3) {
                sec_calculation(i, measure, number, input);
            } else if (position_new13 == 4) {
                grad_calculation(i, measure, number, input);
            } else if (position_new13 == 5) {
                circle_calculation(i, measure, number);
            } else if (position_new13 == 6) {
                mil_calculation(i, measure, number);
            } else {
                mil1_calculation(i, measure, number);
            }

            measureList13.add(measure);
        }
        adapter13.notifyDataSetChanged();
    }

    /**
     * Fills row i for a radian source by multiplying by that row's factor. Row 0 is the source
     * unit itself, so it shows the typed text unchanged rather than a reformatted number. An int
     * times a double factor yields a double, so 3 at row 4 gives 3 * 63.662, about 190.986.
     */
    public void rad_calculation(int i, Measure measure, int number, String input) {
        if (i == 0) {
            measure.setMeasure(input);
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 57.2958));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 3437.75));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(number * 206264.8062471));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 63.662));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.159155));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 1018.591635788));
        } else {
            measure.setMeasure(String.valueOf(number * 954.929659));
        }
    }

    /**
     * Converts from degrees.
     */
    public void deg_calculation(int i, Measure measure, int number, String input) {
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.0174533));
        } else if (i == 1) {
            measure.setMeasure(input);
        } else if (i == 2) {
            // Integer factors are cast to double first: number * 60 alone would stay an int, could
            // overflow for large inputs, and would print without the ".0" the other rows show.
            measure.setMeasure(String.valueOf((double) number * 60));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 3600));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 1.11111));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.002778));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 17.777777778));
        } else {
            measure.setMeasure(String.valueOf(number * 16.666667));
        }
    }

    public void min_calculation(int i, Measure measure, int number, String input) {
        // Minutes as source, so row 2 echoes the input; 5 gives row 3 = 5 * 60 = 300.0.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.000290888));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.0166667));
        } else if (i == 2) {
            measure.setMeasure(input);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 60));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 0.0185));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.000046));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 0.296296));
        } else {
            measure.setMeasure(String.valueOf(number * 0.277778));
        }
    }

    public void sec_calculation(int i, Measure measure, int number, String input) {
        // Seconds as source, so row 3 echoes the input; 1 gives row 2 = 0.0166667.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.000004848));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.000277778));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 0.0166667));
        } else if (i == 3) {
            measure.setMeasure(input);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 0.00030864197530864));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.0000007716));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 0.004938));
        } else {
            measure.setMeasure(String.valueOf(number * 0.00463));
        }
    }

    public void grad_calculation(int i, Measure measure, int number, String input) {
        // Grads as source, so row 4 echoes the input; 10 gives row 2 = 10 * 54 = 540.0.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.015708));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.9));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 54));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 3240));
        } else if (i == 4) {
            measure.setMeasure(input);
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.0025));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 16));
        } else {
            measure.setMeasure(String.valueOf((double) number * 15));
        }
    }

    /**
     * Converts from full circles.
     */
    public void circle_calculation(int i, Measure measure, int number) {
        // This method has no typed-text echo: row 5 is the number converted to double, so 1 shows
        // "1.0", and large factors such as 1296000 rely on the double cast to stay out of int
        // range.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 6.283185));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 360));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 21600));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1296000));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 400));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 6400));
        } else {
            measure.setMeasure(String.valueOf((double) number * 6000));
        }
    }

    public void mil_calculation(int i, Measure measure, int number) {
        // Source is the "6400 mil" entry at index 6; row 6 repeats the number as a double, and 2
        // gives row 3 = 2 * 202.5 = 405.0.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.000981748));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.05625));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 3.375));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(number * 202.5));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 0.0625));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.000156));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number));
        } else {
            measure.setMeasure(String.valueOf(number * 0.9375));
        }
    }

    public void mil1_calculation(int i, Measure measure, int number) {
        // Source is the "6000 mil" entry; row 7 repeats the number as a double, and 100 gives row
        // 3 = 100 * 216 = 21600.0.
        if (i == 0) {
            measure.setMeasure(String.valueOf(number * 0.001047));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.06));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 3.6));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 216));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 0.066667));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 0.000167));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 1.066667));
        } else {
            measure.setMeasure(String.valueOf((double) number));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {

        // Acts only when some view in the activity holds focus, because the window token is taken
        // from that focused view.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
