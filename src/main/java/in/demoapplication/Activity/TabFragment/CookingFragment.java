/*
 * Converts a whole number typed into an EditText between eleven cooking units and shows the
 * results as eleven Measure rows in a ListView. A dialog picks the source unit and stores its
 * index in position_new16. Every text change, dialog pick or visibility change calls calculate,
 * which clears the shared list, asks the chosen unit's method to fill one row per target unit, and
 * notifies the adapter. Row index i stands for the unit at dialog position i, so the selected
 * unit's own row echoes the raw input. onCreateView must run first, because it creates the views,
 * list and adapter that calculate uses.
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

import in.demoapplication.Activity.adapter.CookingAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class CookingFragment extends Fragment {
    Button button_dialog16;
    EditText editText16;
    ListView listView16;
    /**
     * Handed to adapter16 once in onCreateView; calculate clears and refills this same instance
     * rather than assigning a new one, then calls notifyDataSetChanged on adapter16.
     */
    ArrayList<Measure> measureList16;
    CookingAdapter adapter16;
    /**
     * Dialog index of the source unit, 0 (ml(cc)) until the user picks another; calculate
     * dispatches on it and treats any value above 9 as gram[flour].
     */
    int position_new16 = 0;

    /**
     * Resets the input to zero whenever visibility is reported, whether the tab is being shown or
     * hidden. Note that setText("") also fires filterTextWatcher, which already calls
     * calculate("0"), so the list is rebuilt twice with the same zero rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView runs there is no view, and editText16 and the list are still null,
        // so the reset is skipped.
        if (getView() != null) {
            editText16.setText("");
            calculate("0");
        }
    }

    /**
     * Wires the views, then creates measureList16 and adapter16 before the first calculate("0"),
     * which needs both. That call fills the list with eleven rows for the default ml(cc) unit: row
     * 0 shows "0" and the others "0.0".
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cooking, container, false);

        button_dialog16 = v.findViewById(R.id.button_dialog);
        editText16 = v.findViewById(R.id.editText16);
        editText16.addTextChangedListener(filterTextWatcher);
        listView16 = v.findViewById(R.id.converter_list16);
        button_dialog16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectitem();
            }
        });

        measureList16 = new ArrayList<>();
        adapter16 = new CookingAdapter(getActivity(), measureList16);
        listView16.setAdapter(adapter16);
        calculate("0");
        editText16.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // event is null for IME actions, so it is checked before its key code is read;
                // either the Enter key or the GO action hides the keyboard.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_GO)) {
                    // hide virtual keyboard
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the widget's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });
        return v;
    }

    /**
     * Shows a list dialog of the eleven source units. The order in which labels are added here is
     * the index stored in position_new16 and the row index every conversion method uses, so
     * inserting or reordering a label shifts every row.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {

        AlertDialog.Builder builder1;
        builder1 = new AlertDialog.Builder(getActivity());


        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("ml(cc)");
        arrayAdapter.add("teaspoon");
        arrayAdapter.add("tablespoon");
        arrayAdapter.add("cup(US)");
        arrayAdapter.add("cup(UK)");
        arrayAdapter.add("cup(metric)");
        arrayAdapter.add("fl oz(US)");
        arrayAdapter.add("fl oz(UK)");
        arrayAdapter.add("pt(US)");
        arrayAdapter.add("pt(UK)");
        arrayAdapter.add("gram[flour]");
        // which is the tapped item's index in arrayAdapter. It is saved before recalculating so
        // that calculate dispatches on the new unit.
        builder1.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                position_new16 = which;
                hideSoftKeyboard();
                // Empty text is converted as 0, as in the watcher; otherwise the current text is
                // reconverted from the new unit without the user retyping it.
                if (editText16.getText().toString().equalsIgnoreCase("")
                        || editText16.getText().length() == 0) {
                    calculate("0");
                } else {
                    calculate(editText16.getText().toString());
                }
                // strName comes from the same adapter position as which, so the label matches the
                // unit just applied.
                button_dialog16.setText(strName);

            }
        });

        builder1.show();
    }

    /**
     * Recomputes after every edit; beforeTextChanged and onTextChanged are required by the
     * interface and do nothing.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            // Clearing the field shows the hint "0" and converts zero, so the rows drop to zero
            // rather than keep the last values.
            if (editText16.getText().toString().length() <= 0) {
                editText16.setHint("0");
                calculate("0");
            } else {
                calculate(s.toString());
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

    };

    /**
     * Rebuilds measureList16 from userinput for the current unit: one Measure per target unit,
     * index 0 to 10, with the conversion chosen by position_new16. Only text that Integer.parseInt
     * accepts produces rows; anything else, including decimals such as "1.5", leaves the list
     * empty. Example: input "2" with cup(US) selected gives row 0 = "473.1764", row 1 = "96.0" and
     * row 3 = "2".
     */
    public void calculate(String userinput) {
        measureList16.clear();
        try {
            // The parsed value is discarded; this call only validates the text before the loop.
            Integer.parseInt(userinput);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter16.notifyDataSetChanged();
            return;
        }
        // Eleven passes, one per dialog unit; the bound must match the number of labels in
        // selectitem and the number of branches in each conversion method.
        for (int i = 0; i < 11; i++) {
            // Reparsed on each pass with the same result. abc stays an int, and every method
            // multiplies it by a double, so large inputs do not wrap around.
            int abc = Integer.parseInt(userinput);
            Measure md = new Measure();
            if (position_new16 == 0) {
                ml_cc_calculation(i, md, abc, userinput);
            } else if (position_new16 == 1) {
                teaspoon_calculation(i, md, abc, userinput);
            } else if (position_new16 == 2) {
                tablespoon_calculation(i, md, abc, userinput);
            } else if (position_new16 == 3) {
                cup_US_calculation(i, md, abc, userinput);
            } else if (position_new16 == 4) {
                cup_UK_calculation(i, md, abc, userinput);
            } else if (position_new16 == 5) {
                cup_metric_calculation(i, md, abc, userinput);
            } else if (position_new16 == 6) {
                fl_oz_US_calculation(i, md, abc, userinput);
            } else if (position_new16 == 7) {
                fl_oz_UK_calculation(i, md, abc, userinput);
            } else if (position_new16 == 8) {
                pt_US_calculation(i, md, abc, userinput);
            } else if (position_new16 == 9) {
                pt_UK_calculation(i, md, abc, userinput);
            } else {
                gram_flour_calculation(i, md, abc, userinput);
            }
            // Rows are appended in index order, so list position i is unit i.
            measureList16.add(md);
        }
        adapter16.notifyDataSetChanged();
    }

    /**
     * Converts abc millilitres into each unit with one fixed factor per row. Row 0 is the source
     * unit and shows userinput exactly as typed, so "007" stays "007" while the other rows use 7.
     * Example: 250 gives row 3 = 0.00422675281986 × 250 ≈ 1.0567 and row 10 = 0.6 × 250 = "150.0".
     * String.valueOf prints the full double with no rounding.
     */
    public void ml_cc_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(userinput);
        } else if (i == 1) {
            md.setMeasure(String.valueOf(0.2028841362 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(0.0676280454 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.00422675281986 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.003519508 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.004 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(0.03381402 * abc));
        } else if (i == 7) {
            // Row 7 divides by its factor instead of multiplying; an input of 0 still yields
            // "0.0".
            md.setMeasure(String.valueOf(abc / 28.41306));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.0021133764 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.0017597539863927 * abc));
        } else {
            md.setMeasure(String.valueOf(0.6 * abc));
        }
    }

    /**
     * Teaspoons are the source here and echo at row 1. Example: 3 gives row 2 = 0.333333 × 3,
     * which is about 0.999999 rather than 1, because the factor has only six decimal places.
     */
    public void teaspoon_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(4.92892 * abc));
        } else if (i == 1) {
            md.setMeasure(userinput);
        } else if (i == 2) {
            md.setMeasure(String.valueOf(0.333333 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.020833333 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.017355 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.0197157 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(0.1666667 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(0.1734738 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.0104167 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.0086737 * abc));
        } else {
            md.setMeasure(String.valueOf(2.957353 * abc));
        }
    }

    /**
     * Tablespoons echo at row 2. Whole factors such as 3 are cast to double, so 2 prints "6.0"
     * rather than "6", matching the fractional rows.
     */
    public void tablespoon_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(14.786765 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf((double) 3 * abc));
        } else if (i == 2) {
            md.setMeasure(userinput);
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.0625 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.052066 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.059147 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(0.5 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(0.520421 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.03125 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.026021 * abc));
        } else {
            md.setMeasure(String.valueOf(8.872059 * abc));
        }
    }

    /**
     * US cups echo at row 3. Whole factors 48, 16 and 8 are cast to double, so 1 gives "48.0" at
     * row 1.
     */
    public void cup_US_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(236.5882 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf((double) 48 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf((double) 16 * abc));
        } else if (i == 3) {
            md.setMeasure(userinput);
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.833057 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.946353 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf((double) 8 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(8.326742 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.5 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.416337 * abc));
        } else {
            md.setMeasure(String.valueOf(141.952942 * abc));
        }
    }

    /**
     * UK cups echo at row 4; row 0 multiplies by 284, so 2 gives "568.0".
     */
    public void cup_UK_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf((double) 284 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf(57.619095 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(19.206365 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(1.200398 * abc));
        } else if (i == 4) {
            md.setMeasure(userinput);
        } else if (i == 5) {
            md.setMeasure(String.valueOf(1.136 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(9.603182 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(9.995403 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.600199 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.49977 * abc));
        } else {
            md.setMeasure(String.valueOf(170.4 * abc));
        }
    }


    /**
     * Metric cups echo at row 5; rows 0 and 10 use the whole factors 250 and 150, so 1 gives
     * "250.0" and "150.0".
     */
    public void cup_metric_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf((double) 250 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf(50.721034 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(16.907011 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(1.056688 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.880282 * abc));
        } else if (i == 5) {
            md.setMeasure(userinput);
        } else if (i == 6) {
            md.setMeasure(String.valueOf(8.453506 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(8.79877 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.528344 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.439938 * abc));
        } else {
            md.setMeasure(String.valueOf((double) 150 * abc));
        }
    }

    /**
     * US fluid ounces echo at row 6; 4 gives row 3 = 0.125 × 4 = "0.5".
     */
    public void fl_oz_US_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(29.57353 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf((double) 6 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf((double) 2 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.125 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.104132 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.118294 * abc));
        } else if (i == 6) {
            md.setMeasure(userinput);
        } else if (i == 7) {
            md.setMeasure(String.valueOf(1.040843 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.0625 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.052042 * abc));
        } else {
            md.setMeasure(String.valueOf(17.744118 * abc));
        }
    }

    /**
     * UK fluid ounces echo at row 7; 20 gives row 9 = 0.05 × 20 = "1.0".
     */
    public void fl_oz_UK_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(28.413062 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf(5.76456 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(1.92152 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.120095 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.100046 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.113652 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(0.96076 * abc));
        } else if (i == 7) {
            md.setMeasure(userinput);
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.060047 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.05 * abc));
        } else {
            md.setMeasure(String.valueOf(17.047837 * abc));
        }
    }

    /**
     * US pints echo at row 8; 3 gives row 3 = 2 × 3 = "6.0" and row 6 = 16 × 3 = "48.0".
     */
    public void pt_US_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(473.176473 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf((double) 96 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf((double) 32 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf((double) 2 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(1.666114 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(1.892706 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf((double) 16 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(16.653484 * abc));
        } else if (i == 8) {
            md.setMeasure(userinput);
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.832674 * abc));
        } else {
            md.setMeasure(String.valueOf(283.905884 * abc));
        }
    }

    /**
     * UK pints echo at row 9; row 7 uses the whole factor 20, so 2 gives "40.0".
     */
    public void pt_UK_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(568.261248 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf(115.291193 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(38.430398 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(2.4019 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(2.00092 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(2.273045 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(19.215199 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf((double) 20 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(1.20095 * abc));
        } else if (i == 9) {
            md.setMeasure(userinput);
        } else {
            md.setMeasure(String.valueOf(340.956749 * abc));
        }
    }

    /**
     * Grams of flour are the source here and echo in the final else branch, which is reached for i
     * = 10. Example: 600 gives row 0 = 1.666667 × 600 ≈ 1000.0002.
     */
    public void gram_flour_calculation(int i, Measure md, int abc, String userinput) {
        if (i == 0) {
            md.setMeasure(String.valueOf(1.666667 * abc));
        } else if (i == 1) {
            md.setMeasure(String.valueOf(0.33814 * abc));
        } else if (i == 2) {
            md.setMeasure(String.valueOf(0.112713 * abc));
        } else if (i == 3) {
            md.setMeasure(String.valueOf(0.007045 * abc));
        } else if (i == 4) {
            md.setMeasure(String.valueOf(0.005869 * abc));
        } else if (i == 5) {
            md.setMeasure(String.valueOf(0.006667 * abc));
        } else if (i == 6) {
            md.setMeasure(String.valueOf(0.056357 * abc));
        } else if (i == 7) {
            md.setMeasure(String.valueOf(0.058658 * abc));
        } else if (i == 8) {
            md.setMeasure(String.valueOf(0.003522 * abc));
        } else if (i == 9) {
            md.setMeasure(String.valueOf(0.002933 * abc));
        } else {
            md.setMeasure(userinput);
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus in the host
     * activity. When nothing has focus there is no token to pass, so it does nothing. It is called
     * from the editor action listener and after a dialog pick.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), 0);
        }
    }
}
