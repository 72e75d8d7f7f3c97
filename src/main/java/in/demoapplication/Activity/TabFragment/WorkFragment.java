/*
 * Converts a whole-number amount of energy or work, typed into a text field, into nine units and
 * lists the results. Typing, picking a source unit from the button's dialog, and the tab being
 * shown or hidden all lead to calculate. calculate rebuilds the shared measureList that the
 * WorkAdapter behind the ListView reads. positionNew, set by the dialog, chooses which per-unit
 * method fills the rows, and each of those methods maps row index i to the i-th unit in the
 * dialog's order. onCreateView must run first, since it creates the list and adapter that
 * calculate uses.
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

import in.demoapplication.Activity.adapter.WorkAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class WorkFragment extends Fragment {
    /**
     * Its text, parsed as an int, is the amount converted; an empty field counts as zero.
     */
    EditText editText;
    ListView listView;
    /**
     * Adapter over measureList; calculate changes that list in place and then calls
     * notifyDataSetChanged so the ListView redraws.
     */
    WorkAdapter adapter;
    /**
     * Index of the source unit in the dialog's list, from 0 for J to 8 for BTU; calculate sends
     * any value outside 0 to 7 to the BTU method. It keeps the last choice across tab switches.
     */
    int positionNew = 0;
    /**
     * Opens the unit dialog; its label is replaced by the chosen unit's name.
     */
    Button dialogButton;
    /**
     * Holds nine rows after calculate accepts the input and none after it rejects it.
     */
    ArrayList<Measure> measureList;
    /**
     * Runs when the pager shows or hides this tab. getView is null before onCreateView, when
     * editText is still unset, so the guard skips the reset then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getView() != null) {
            // Setting empty text fires filterTextWatcher, which sets the hint and computes zero
            // rows; the call below then rebuilds the same rows.
            editText.setText("");
            calculate("0");
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        dialogButton = view.findViewById(R.id.button_dialog);
        editText = view.findViewById(R.id.editText11);
        // The watcher calls calculate, which needs measureList and adapter; nothing in this method
        // changes the text before they are created below.
        editText.addTextChangedListener(filterTextWatcher);
        listView = view.findViewById(R.id.converter_list11);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectitem();
            }
        });
        // Both must exist before the first calculate, which clears and fills the list and then
        // notifies the adapter.
        measureList = new ArrayList<>();
        adapter = new WorkAdapter(getActivity(), measureList);
        listView.setAdapter(adapter);
        // Starts with nine rows of zero, using the default source unit J.
        calculate("0");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Hides the keyboard on a hardware Enter key or the keyboard's Go action; event
                // can be null for keyboard actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        return view;

    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);

        // This order defines the unit indices. The chosen position becomes positionNew, and row i
        // of every conversion method is the i-th unit here, so reordering or adding a unit means
        // changing calculate, all nine methods and the loop bound together.
        arrayAdapter.add("J");
        arrayAdapter.add("kJ");
        arrayAdapter.add("cal");
        arrayAdapter.add("kcal(Cal)");
        arrayAdapter.add("kW·h");
        arrayAdapter.add("kgf·m");
        arrayAdapter.add("in·lbf");
        arrayAdapter.add("ft·lbf");
        arrayAdapter.add("BTU");
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                // For example, tapping "BTU" gives which = 8, so calculate then uses
                // BTU_calculation.
                positionNew = which;
                hideSoftKeyboard();
                // An empty field is computed as zero, as the text watcher also does.
                if (editText.getText().toString().equalsIgnoreCase("") || editText.getText().length() == 0) {
                    calculate(("0"));
                } else {
                    calculate(editText.getText().toString());
                }
                dialogButton.setText(strName);
            }
        });
        builderSingle.show();
    }
    // Fills one row per unit, in the same order as the unit selection dialog
    public void calculate(String measureText) {
        // Cleared before validating, so rejected input leaves an empty list rather than stale
        // rows.
        measureList.clear();
        try {
            // This parse only validates. Text with a decimal point, such as "1.5", is also
            // rejected by parseInt and lands in the catch.
            Integer.parseInt(measureText);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter.notifyDataSetChanged();
            return;
        }
        // One row per target unit; the bound must match the nine units in the dialog.
        for (int i = 0; i < 9; i++) {
            // An int multiplied by a double factor yields a double, so rows can be fractional even
            // for whole inputs.
            int count = Integer.parseInt(measureText);
            Measure measure = new Measure();
            // Picks the conversion table for the source unit; inside it, i selects the target
            // unit.
            if (positionNew == 0) {
                J_calculation(i, measure, count, measureText);
            } else if (positionNew == 1) {
                kJ_calculation(i, measure, count, measureText);
            } else if (positionNew == 2) {
                cal_calculation(i, measure, count, measureText);
            } else if (positionNew == 3) {
                kcal_calculation(i, measure, count, measureText);
            } else if (positionNew == 4) {
                kw_h_calculation(i, measure, count, measureText);
            }else if (positionNew == 5) {
                kgf_m_calculation(i, measure, count, measureText);
            }else if (positionNew == 6) {
                in_lbf_calculation(i, measure, count, measureText);
            }else if (positionNew == 7) {
                ft_lbf_calculation(i, measure, count, measureText);
            }else{
                BTU_calculation(i, measure, count, measureText);
            }
            // Every i from 0 to 8 has a branch in each method, so each Measure receives exactly
            // one value.
            measureList.add(measure);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts count joules to the unit of row i. The J row shows measureText unchanged, so input
     * "007" appears as "007" there while the other rows use 7. Count 1000 gives "1.0" in the kJ
     * row. Count 1 gives "2.7777777777778E-7" in the kW·h row, because String.valueOf switches to
     * exponent form below 0.001.
     */
    public void J_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(measureText);
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((0.001 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((0.2389029576186153 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.000239006 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((2.7777777777778e-7 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((0.101972 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((8.850746 * count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((0.737562 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.000947817 * count)));
        }
    }

    /**
     * Same scheme with kilojoules as the source; row 1 shows the input text unchanged.
     */
    public void kJ_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            // The cast makes this a double product, so large counts cannot overflow int
            // arithmetic; count 2 gives "2000.0".
            measure.setMeasure(String.valueOf((1000 * (double) count)));
        } else if (i == 1) {
            measure.setMeasure(measureText);
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((239.006 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.2390060000000 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.0002777780000 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((101.971621 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((8850.745794 * count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((737.562000000 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.947817000000 * count)));
        }

    }

    /**
     * Calories as the source; row 2 shows the input text unchanged, and count 1000 gives "1.0" in
     * the kcal row.
     */
    public void cal_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((4.184 * count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((0.004184 * count)));
        } else if (i == 2) {
            measure.setMeasure(measureText);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.001 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.00000116222 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((0.426649 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((37.0315 * count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((3.08596 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.00396567 * count)));
        }

    }
    /**
     * Kilocalories as the source; row 3 shows the input text. Rows 0 and 2 multiply by a
     * double-cast count, so count 1 gives "4184.0" and "1000.0".
     */
    public void kcal_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((4184 * (double) count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((4.184 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((1000 * (double) count)));
        } else if (i == 3) {
            measure.setMeasure(measureText);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.00116222 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((426.649264 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((37031.5203909 * count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((3085.96 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((3.96567 * count)));
        }

    }

    /**
     * Kilowatt-hours as the source; row 4 shows the input text unchanged.
     */
    public void kw_h_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            // With int arithmetic, 3600000 * count would overflow for counts above 596. With the
            // cast, count 3 gives 10800000.0, which String.valueOf prints as "1.08E7" because
            // values of ten million and above use exponent form.
            measure.setMeasure(String.valueOf((3600000 * (double) count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((3600 * (double) count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((860420.65 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((860.421 * count)));
        } else if (i == 4) {
            measure.setMeasure(measureText);
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((367097.837 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((31862684.8 *count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((2655223.74 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((3412.14163 * count)));
        }
    }

    /**
     * kgf·m as the source; row 5 shows the input text, and count 1 gives "9.80665" in the J row.
     */
    public void kgf_m_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((9.80665 * count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((0.009807 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((2.343846 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.002344 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.0000027240694 * count)));
        } else if (i == 5) {
            measure.setMeasure(measureText);
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((86.796166 * count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((7.233014 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.009295* count)));
        }

    }

    /**
     * in·lbf as the source; row 6 shows the input text. The ft·lbf factor is close to 1/12, so 12
     * in·lbf shows about 1.
     */
    public void in_lbf_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((0.112984829028 * count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((0.000112984829 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((0.027004 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.0000270040222341 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.0000000313846747299 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((0.01152125* count)));
        } else if (i == 6) {
            measure.setMeasure(measureText);
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((0.08333333 * count)));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.000107089 * count)));
        }

    }

    /**
     * ft·lbf as the source; row 7 shows the input text unchanged.
     */
    public void ft_lbf_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((1.35582 * count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((0.00135582 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((0.324048 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.000324048 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.000000376616 * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((0.138255 * count)));
        } else if (i == 6) {
            // Twelve in·lbf per ft·lbf, computed on a double-cast count, so count 2 gives "24.0".
            measure.setMeasure(String.valueOf((12 * (double) count)));
        } else if (i == 7) {
            measure.setMeasure(measureText);
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((0.00128507 * count)));
        }

    }

    /**
     * Reached for positionNew 8 and for any value outside 0 to 7; row 8 shows the input text, and
     * count 1 gives "1055.06" in the J row.
     */
    public void BTU_calculation(int i, Measure measure, int count, String measureText) {
        if (i == 0) {
            measure.setMeasure(String.valueOf((1055.06 * count)));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((1.05506 * count)));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((252.164 * count)));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((0.252164 * count)));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((0.000293071  * count)));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((107.585756 * count)));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((9338.03* count)));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((778.169262 * count)));
        } else if (i == 8) {
            measure.setMeasure(measureText);
        }

    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // Acts only when the activity has a focused view, since that view's window token names the
        // window whose keyboard is closed; flag 0 adds no extra conditions.
        if(getActivity().getCurrentFocus()!=null){
            InputMethodManager inputMethodManager =
                    (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
    /**
     * Built with the fragment, before onCreateView. It reads editText only inside its callback,
     * which runs once onCreateView has attached it.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text goes to calculate as typed, where text parseInt rejects empties the
            // list. Empty text instead shows a "0" hint and zero-valued rows.
            if (editText.getText().toString().length() > 0) {
                calculate(s.toString());
            } else {
                // Changing the hint leaves the text unchanged, so this watcher does not fire
                // again.
                editText.setHint("0");
                calculate("0");
            }
        }

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // stay empty.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    };
}
