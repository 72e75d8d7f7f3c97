/*
 * Converts a whole-number force typed into a text field into eight force units and shows the
 * results as rows in a list. The unit dialog stores the chosen input unit in position_new10, and
 * calculate reads that value to pick one of eight conversion methods. Each conversion method fills
 * the Measure for one output row index, in the fixed order dyn, N, daN, kN, gf, kgf, lbf, kip.
 * Text edits, a unit pick and a visibility change all re-run calculate, which rebuilds the shared
 * measureList10 and notifies adapter10. onCreateView must run first, because calculate uses the
 * list and adapter it creates.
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

import in.demoapplication.Activity.adapter.ForceAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class ForceFragment extends Fragment {
    Button button_dialog10;
    ListView listView10;
    EditText editText10;
    /**
     * Backing list handed to adapter10; calculate clears and refills this same instance so the
     * adapter never needs a new list.
     */
    ArrayList<Measure> measureList10;
    ForceAdapter adapter10;
    /**
     * Index of the input unit in the dialog's order; starts at 0, so input is read as dyn until
     * the user picks another unit.
     */
    int position_new10=0;

    public ForceFragment() {
        // Required empty public constructor
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before onCreateView the view is null and editText10, measureList10 and adapter10 are
        // unset, so nothing is touched then.
        if (getView() != null){

            // Clearing the text fires filterTextWatcher, which already recalculates with "0"; the
            // next line repeats that result.
            editText10.setText("");
            calculate("0");

        }
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_force, container, false);


        button_dialog10 = v.findViewById(R.id.button_dialog);
        editText10 = v.findViewById(R.id.editText10);

        // The watcher routes every edit through calculate; see afterTextChanged for how empty text
        // is handled.
        editText10.addTextChangedListener(filterTextWatcher);

        listView10 = v.findViewById(R.id.converter_list10);

        button_dialog10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectitem();

            }
        });

        // The list and adapter must exist before the first calculate, which clears and fills the
        // list.
        measureList10 = new ArrayList<>();
        adapter10 = new ForceAdapter(getActivity(), measureList10);
        listView10.setAdapter(adapter10);
        // Fills the list with zero rows for the default dyn input, so it is not empty before any
        // typing.
        calculate("0");

        editText10.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to a hardware Enter key or the GO action; event is null for most
                // soft-keyboard actions, hence the null check.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });

        return v;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        final Context c = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);

        // The order of these entries must match the index checks in calculate, because the clicked
        // index is stored directly as position_new10.
        arrayAdapter.add("dyn");
        arrayAdapter.add("N");
        arrayAdapter.add("daN");
        arrayAdapter.add("kN");
        arrayAdapter.add("gf");
        arrayAdapter.add("kgf");
        arrayAdapter.add("lbf");
        arrayAdapter.add("kip");


        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                String strName = arrayAdapter.getItem(which);

                position_new10 = which;

                hideSoftKeyboard();

                // Both checks test for empty text; an empty field converts as "0" rather than
                // reaching calculate as an empty string.
                if (editText10.getText().toString().equalsIgnoreCase("") || editText10.getText().length() == 0) {
                    calculate("0");
                } else {

                    calculate(editText10.getText().toString());

                }
                // The button label shows the unit the typed number is now read in.
                button_dialog10.setText(strName);
            }
        });

        builder.show();

    }

    public void calculate(String text) {
        // Clearing first makes each call replace the rows rather than append to them.
        measureList10.clear();
        try {
            // Parses once to validate, so any text that is not an int empties the list; for
            // example "-" or "99999999999" does this.
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter10.notifyDataSetChanged();
            return;
        }

        // One row per output unit. Row i is the target unit, and position_new10 chooses the
        // source. For example, N input "5" gives 500000.0 dyn, 0.5 daN and 0.005 kN.
        for (int i = 0; i < 8; i++) {

            int number = Integer.parseInt(text);

            Measure measure = new Measure();

            if (position_new10 == 0) {

                dyn_calculation(i, measure, number, text);

            } else if (position_new10 == 1) {

                N_calculation(i, measure, number, text);

            } else if (position_new10 == 2) {

                daN_calculation(i, measure, number, text);

            } else if (position_new10 == 3) {

                kN_calculation(i, measure, number, text);

            } else if (position_new10 == 4) {

                gf_calculation(i, measure, number, text);

            } else if (position_new10 == 5) {

                kgf_calculation(i, measure, number, text);

            } else if (position_new10 == 6) {

                lbf_calculation(i, measure, number, text);

            } else  {

                kip_calculation(i, measure, number, text);

            }

            measureList10.add(measure);
        }
        adapter10.notifyDataSetChanged();
    }

    /**
     * Each branch multiplies the int by a double factor, so the row shows Java's double text. For
     * example, 1000 gf becomes 980665.0 dyn, and the same-unit row copies the typed text
     * unchanged.
     */
    public void gf_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            measure.setMeasure(String.valueOf(number * 980.665));

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 0.00980665));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 0.000980665));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 0.00000980665));

        } else if (i == 4) {// gf

            // Same-unit row shows the raw input, so "007" stays "007" here while other rows show
            // values from 7.
            measure.setMeasure(text);

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 0.001));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 0.0022046226));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 2.2046e-06));

        }
    }

    /**
     * Example: 3 N gives 300000.0 dyn and about 0.67 lbf.
     */
    public void N_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            // The boxed Double is unboxed, so the product is computed in double.
            measure.setMeasure(String.valueOf(Double.valueOf(1e+5) * number));

        } else if (i == 1) {// N

            measure.setMeasure(text);

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 0.1));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 0.001));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 101.97));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 0.101972));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 0.224809));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 0.000224808943871));

        }
    }

    /**
     * Results of 10^7 or more print in exponent form; for example, 5 kN gives "5.0E8" dyn.
     */
    public void kN_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            measure.setMeasure(String.valueOf(Double.valueOf(1e+8) * number));

        } else if (i == 1) {// N

            // The cast makes the multiplication double, so large entries such as 3000000 kN give
            // 3.0E9 instead of an overflowing int product.
            measure.setMeasure(String.valueOf((double) number * 1000));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf((double) number * 100));

        } else if (i == 3) {// kN

            measure.setMeasure(text);

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 101971.6213));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 101.972));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 224.809));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 0.224808943871));

        }
    }

    /**
     * Example: 2 daN gives 2000000.0 dyn and 20.0 N.
     */
    public void daN_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            measure.setMeasure(String.valueOf(Double.valueOf(1e+6) * number));

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 10.0));

        } else if (i == 2) {// daN

            measure.setMeasure(text);

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 0.01));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 1019.7162129779283));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 1.01971621298));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 2.24808943871));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 0.00224808943871));

        }
    }

    /**
     * The small factors produce exponent-form strings; for example, 1 dyn gives "1.0E-8" kN.
     */
    public void dyn_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            measure.setMeasure(text);

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 1e-05));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 1e-06));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 1e-08));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 1.01972e-03));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 1.01972e-06));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 2.24809e-06));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 2.24808943871e-09));

        }
    }

    /**
     * Example: 2 kgf gives 19.6133 N and 2000.0 gf.
     */
    public void kgf_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            // Multiplying by a double operand avoids int overflow; for example, 10000 kgf gives
            // 9.80665E9 dyn.
            measure.setMeasure(String.valueOf(980665 * (double) number));

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 9.80665));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 0.980665));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 0.00980665));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(1000 * (double) number));

        } else if (i == 5) {// kgf

            measure.setMeasure(text);

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(number * 2.20462));

        } else {// kip

            measure.setMeasure(String.valueOf(number * 0.00220462262185));

        }
    }

    /**
     * Example: 1 lbf gives 4.44822 N and 0.001 kip.
     */
    public void lbf_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            // The double cast keeps the product exact in range for large inputs, where an int
            // product would wrap.
            measure.setMeasure(String.valueOf(444822 * (double) number));

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 4.44822));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 0.444822162));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 0.00444822));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 453.592368444));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 0.453592));

        } else if (i == 6) {// lbf

            measure.setMeasure(text);

        } else {// kip

            measure.setMeasure(String.valueOf(number * 0.001));

        }
    }

    public void kip_calculation(int i, Measure measure, int number, String text) {
        if (i == 0) {// dyn

            // Without the cast, 5 * 444822160 = 2224110800 would exceed Integer.MAX_VALUE
            // (2147483647) and wrap negative; with it, the result is 2.2241108E9.
            measure.setMeasure(String.valueOf(444822160 * (double) number));

        } else if (i == 1) {// N

            measure.setMeasure(String.valueOf(number * 4448.22161526));

        } else if (i == 2) {// daN

            measure.setMeasure(String.valueOf(number * 444.82216));

        } else if (i == 3) {// kN

            measure.setMeasure(String.valueOf(number * 4.4482216));

        } else if (i == 4) {// gf

            measure.setMeasure(String.valueOf(number * 453592.368444));

        } else if (i == 5) {// kgf

            measure.setMeasure(String.valueOf(number * 453.592368444));

        } else if (i == 6) {// lbf

            measure.setMeasure(String.valueOf(1000 * (double) number));

        } else {// kip

            measure.setMeasure(text);

        }
    }

    /**
     * Hides the keyboard for whichever view currently holds focus.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // The window token comes from the focused view, so nothing is done when no view is
        // focused.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            // Empty text shows a "0" hint and zero rows, instead of sending "" to calculate, where
            // the failed parse would empty the list.
            if (editText10.getText().toString().length()<= 0) {

                editText10.setHint("0");
                calculate("0");

            }else{

                // Other text goes to calculate as is; input that is not an int, such as a lone
                // "-", leaves the list empty.
                calculate(s.toString());

            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    };


}
