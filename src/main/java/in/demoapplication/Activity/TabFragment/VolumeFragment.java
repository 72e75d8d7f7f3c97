/*
 * Converts a whole-number volume typed into a text field into sixteen list rows, one per unit,
 * measured from a source unit the user picks in a dialog. Every edit to the field, every unit pick
 * and every change in the tab's visibility ends in calculate, which empties the row list, fills it
 * again and tells the list adapter to redraw. The chosen unit is kept in position_new4 as an index
 * from 0 to 15, in the same order as the dialog's labels. calculate uses that index to pick one of
 * sixteen per-unit methods, and each one fills row i with the value for the i-th unit.
 * onCreateView must run before anything else, because calculate uses the list and adapter that it
 * creates.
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

import in.demoapplication.Activity.adapter.VolumeAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

/**
 * A tab page whose state lives in its view fields. Those fields stay null until onCreateView runs,
 * and every other method here depends on them.
 */
public class VolumeFragment extends Fragment {

    /**
     * Shows the label of the current source unit. It keeps the layout's own text until the first
     * pick in the dialog.
     */
    Button button_dialog4;
    ListView listView4;
    EditText editText4;
    VolumeAdapter adapter4;
    /**
     * The index of the source unit. It starts at 0, so the ml method is used before any pick. Only
     * selectitem writes it, with values from 0 to 15. calculate sends any other value to the ml
     * method as well.
     */
    int position_new4 = 0;
    /**
     * The list given to VolumeAdapter. calculate rebuilds it in place and then notifies the
     * adapter. It is null until onCreateView, so calculate must not run before that.
     */
    ArrayList<Measure> measureList4;

    /**
     * Only afterTextChanged does any work. It runs for the user's typing and also for setText
     * calls made from code, such as the reset in setUserVisibleHint.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            // Empty text is treated as zero, so the list shows sixteen zero rows instead of going
            // blank. Passing "" to calculate would fail the integer parse and leave the list
            // empty.
            if (editText4.getText().toString().length() <= 0) {
                editText4.setHint("0");
                calculate("0");
            } else
            {
                // Non-empty text goes through unchanged. Text that Integer.parseInt rejects, such
                // as "1.5" or "-", leaves the list empty until the text becomes a valid integer.
                calculate(s.toString());
            }
        }

        // beforeTextChanged and onTextChanged are empty. The TextWatcher interface requires both.
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

    };

    /**
     * The pager calls this both when the tab becomes visible and when it is hidden. Either way the
     * input is reset, so a returning user sees a blank field and zero rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView and after the view is destroyed. In those states
        // editText4 and the list are not usable, so the reset is skipped.
        if (getView() != null) {
            // Clearing the text already fires the watcher, which sets the "0" hint and calls
            // calculate("0"). The call on the next line repeats that result.
            editText4.setText("");
            calculate("0");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView4 = inflater.inflate(R.layout.fragment_volume, container, false);
        button_dialog4 = rootView4.findViewById(R.id.button_dialog);
        editText4 = rootView4.findViewById(R.id.editText4);
        // The watcher is attached before the list and adapter exist. This works because no text is
        // set until after the adapter is in place.
        editText4.addTextChangedListener(filterTextWatcher);
        listView4 = rootView4.findViewById(R.id.converter_list4);

        // Tapping the unit button opens the selection dialog. The chosen index then drives every
        // later calculation.
        button_dialog4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectitem();
            }
        });

        // The list and adapter must exist before the first calculate, which clears the list and
        // then notifies the adapter.
        measureList4 = new ArrayList<>();
        adapter4 = new VolumeAdapter(getActivity(), measureList4);
        listView4.setAdapter(adapter4);
        // position_new4 is still 0 here, so this fills sixteen rows computed from 0 ml. Row 0
        // shows "0" and the other rows show "0.0".
        calculate("0");

        editText4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // event is non-null only for key events, so this matches either a physical Enter
                // key or the keyboard's Go action. Returning false leaves the event unconsumed, so
                // the field's default handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                return false;
            }
        });
        return rootView4;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        // A new dialog and a new label list are built on every tap. No dialog state carries over
        // between picks.
        AlertDialog.Builder builder1 = new AlertDialog.Builder((Context) getActivity());
        // The order of the labels below is the contract with calculate. A label's index becomes
        // position_new4, and it is also the row index in each per-unit method. Reordering, adding
        // or removing a label means changing calculate's dispatch and all sixteen methods to
        // match.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("ml(cc)");
        arrayAdapter.add("dl");
        arrayAdapter.add("l");
        arrayAdapter.add("cm\u00b3");
        arrayAdapter.add("dm\u00b3");
        arrayAdapter.add("m\u00b3");
        arrayAdapter.add("in\u00b3");
        arrayAdapter.add("ft\u00b3");
        arrayAdapter.add("yd\u00b3");
        arrayAdapter.add("gal(UK)");
        arrayAdapter.add("gal(US)");
        arrayAdapter.add("bbl");
        arrayAdapter.add("pt(UK)");
        arrayAdapter.add("pt(Us)");
        arrayAdapter.add("fl oz(US)");
        arrayAdapter.add("brass");
        // With setAdapter, tapping a label dismisses the dialog and passes that label's position
        // as which.
        builder1.setAdapter(arrayAdapter,new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                // which ranges from 0 to 15, because the adapter holds exactly sixteen labels.
                position_new4 = which;
                    // The keyboard is hidden first, so the recomputed list is not covered by it.
                    hideSoftKeyboard();
                    // Empty text is computed as "0", the same as in the watcher. Otherwise the
                    // current text is recomputed against the new source unit, so "2" picked as l
                    // gives row 0 = "2000.0".
                    if (!editText4.getText().toString().equalsIgnoreCase("") && (editText4.getText().length()!=0)) {
                        calculate(editText4.getText().toString());
                    } else {
                        calculate("0");
                    }
                // The button shows the label of the unit the rows are now measured from.
                button_dialog4.setText(strName);
            }
        });
        builder1.show();
    }

    /**
     * Rebuilds all sixteen rows from editString, using the unit in position_new4. If editString is
     * "12" and position_new4 is 2, row 0 is "12000.0" and row 2 echoes "12". Each call replaces
     * every row, so calling it twice with the same input gives the same list.
     */
    public void calculate(String editString) {
        measureList4.clear();
        try {
            // The parsed value is thrown away here. This call only checks that editString parses
            // as an int before any rows are built. Leading zeros and a leading "+" pass.
            Integer.parseInt(editString);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter4.notifyDataSetChanged();
            return;
        }
        // There is one row for each of the sixteen dialog labels. Row i holds the input expressed
        // in the unit at index i.
        for (int i = 0; i < 16; i++) {
            // An unparseable string has already returned above, with the list left empty.
            int aa = Integer.parseInt(editString);
            Measure measure = new Measure();
            // position_new4 selects the method for the source unit. Every method fills row i from
            // the same aa and editString.
            if (position_new4 == 0) {
                ml_calculation(i,measure,aa,editString);
            } else if (position_new4 == 1) {
                dl_calculation(i,measure,aa,editString);
            } else if (position_new4 == 2) {
                l_calculation(i,measure,aa,editString);
            } else if (position_new4 == 3) {
                cm3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 4) {
                dm3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 5) {
                m3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 6) {
                in3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 7) {
                ft3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 8) {
                yd3_calculation(i,measure,aa,editString);
            } else if (position_new4 == 9) {
                gal_calculation(i,measure,aa,editString);
            } else if (position_new4 == 10) {
                gal1_calculation(i,measure,aa,editString);
            } else if (position_new4 == 11) {
                bbl_calculation(i,measure,aa,editString);
            } else if (position_new4 == 12) {
                pt_calculation(i,measure,aa,editString);
            } else if (position_new4 == 13) {
                pt1_calculation(i,measure,aa,editString);
            } else if (position_new4 == 14) {
                fl_oz_calculation(i,measure,aa,editString);
            } else if (position_new4 == 15) {
                brass_calculation(i,measure,aa,editString);
            } else {
                ml_calculation(i,measure,aa,editString);
            }
            // Rows are added in order of i, so a row's list position matches its unit's index in
            // the dialog.
            measureList4.add(measure);
        }
        // The adapter is notified once, after all sixteen rows are built. The list redraws with
        // the full set, not part of it.
        adapter4.notifyDataSetChanged();
    }
    /**
     * Source unit index 0. Row 0 echoes the raw input text. The other rows are aa multiplied or
     * divided by a double literal, so the maths is done in double with no int overflow. For input
     * 500: row 1 is "5.0", row 2 is 500/1000. = "0.5", and row 5 is "5.0E-4", because
     * Double.toString switches to E-notation below 10^-3.
     */
    public void ml_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(editString);
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 0.01));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa / 1000.));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 1.));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.001));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 1000000d));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa / 16.38706d));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 3.5314667e-5));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 1.3079506193e-6));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 4546.09d));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa / 3785.412d));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 158987.3d));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa / 568.2612d));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa / 473.1765d));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa / 29.57353d));
        } else {
            measure.setMeasure(String.valueOf(aa * 3.5315e-7));
        }
    }
    /**
     * Source unit index 1. Row 1 echoes the input text. With input 3, rows 0 and 3 are
     * (double)3*100 = "300.0". The cast makes the product a double, so large inputs do not wrap as
     * int multiplication would.
     */
    public void dl_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) aa * 100));
        } else if (i == 1) {
            measure.setMeasure(editString);
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 0.1));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) aa * 100));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.1));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.0001));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 6.102374));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 0.0035314667));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.000130795));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 0.021997));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 0.02641721));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.0006289814));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 0.175975));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 0.211338));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 3.381402));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000035));
        }
    }
    /**
     * Source unit index 2. Row 2 echoes the input text. With input 2: row 0 is "2000.0", row 1 is
     * "20.0", row 3 is 2*1000d = "2000.0", row 4 is (double)2 = "2.0", and row 5 is 2/1000.0 =
     * "0.002".
     */
    public void l_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) aa * 1000));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) aa * 10));
        } else if (i == 2) {
            measure.setMeasure(editString);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 1000d));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) aa));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 1000.0));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 61.02374));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa / 28.31685));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa / 764.5549));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 4.54609));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa / 3.785412));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 158.9873));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 1.759754));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 2.113376));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 33.81402));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000353));
        }
    }
    /**
     * Source unit index 3. With input 7, row 0 is 7*1d = "7.0", while row 3 echoes "7" exactly as
     * typed. This shows that only the echoed row keeps the raw text, for example leading zeros in
     * "007".
     */
    public void cm3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 1d));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 0.01));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 0.001));
        } else if (i == 3) {
            measure.setMeasure(editString);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.001));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.000001));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 0.0610237));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 3.5314667e-5));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.000001307951));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 4546.09));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 0.0002641721));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.000006289814));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 0.00175975398));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 0.0021133764));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa / 29.57353d));
        } else {
            measure.setMeasure(String.valueOf(aa * 3.5315e-7));
        }
    }
    /**
     * Source unit index 4. Row 4 echoes the input text. With input 4: rows 0 and 3 are "4000.0",
     * row 1 is "40.0", and row 2 is (double)4 = "4.0".
     */
    public void dm3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) aa * 1000));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) aa * 10));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) aa));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) aa * 1000));
        } else if (i == 4) {
            measure.setMeasure(editString);
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.001));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 61.023744));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 0.03531467));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.0013079506));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 0.22));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 0.264172));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.00629));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 1.76));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 2.11));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 33.814023));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000353));
        }
    }
    /**
     * Source unit index 5. Row 5 echoes the input text. Rows 0 to 4 multiply by whole numbers
     * after a cast to double, so input 3000 gives row 0 = 3.0E9. As an int product that would pass
     * Integer.MAX_VALUE (2147483647) and wrap to a negative.
     */
    public void m3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            // Results of 10^7 and above print in E-notation, so input 10 shows as "1.0E7" here.
            measure.setMeasure(String.valueOf((double) aa * 1000000));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) aa * 10000));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) aa * 1000));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) aa * 1000000));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) aa * 1000));
        } else if (i == 5) {
            measure.setMeasure(editString);
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 61023.74409));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 35.31467));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 1.307951));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 219.9692));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 264.172052));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 6.289811));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 1759.7539864));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 2113.376419));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 33814.0227));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.353147));
        }
    }
    /**
     * Source unit index 6. Row 6 echoes the input text. With input 231, row 10 is 231/231.0 =
     * "1.0". Rows 2, 5 and 9 to 14 divide by a literal, and the others multiply.
     */
    public void in3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 16.38706));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 0.163871));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa / 61.02374));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 16.387064));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.016387064));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 61023.74));
        } else if (i == 6) {
            measure.setMeasure(editString);
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 0.0005787037));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.000021433471));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 277.4194));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa / 231.0));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 9702.0));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa / 34.67743));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa / 28.875));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa / 1.804687));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000005787037));
        }
    }
    /**
     * Source unit index 7. Row 7 echoes the input text. With input 2, row 6 is (double)2*1728 =
     * "3456.0". The remaining rows multiply by double literals, so a whole input can show long
     * fractional tails.
     */
    public void ft3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 28316.85));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 283.16846592));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 28.31685));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 28316.85));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 28.316846592));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.02831685));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) aa * 1728));
        } else if (i == 7) {
            measure.setMeasure(editString);
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.03703704));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 6.2288354194));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 7.480519));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.178107607));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 49.83068));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 59.84416));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 957.5065));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.01));
        }
    }
    /**
     * Source unit index 8. Row 8 echoes the input text. With input 1: row 6 is "46656.0", row 7 is
     * "27.0", and row 3 is (double)1*764555 = "764555.0".
     */
    public void yd3_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 764554.858043));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 7645.55));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 764.5549));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) aa * 764555));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 764.555));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.764555));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) aa * 46656));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((double) aa * 27));
        } else if (i == 8) {
            measure.setMeasure(editString);
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 168.1786));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 201.974));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 4.808908));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 1345.43));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 1615.792208));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 25852.675325));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.27));
        }
    }
    /**
     * Source unit index 9. Row 9 echoes the input text. With input 3, row 12 is 3*8.0 = "24.0".
     * Rows 5, 7, 8 and 11 divide by a literal, and the others multiply.
     */
    public void gal_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 4546.09));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 45.4609));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 4.54609));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 4546.09));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 4.55));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 219.9692));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 277.42));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa / 6.228835));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa / 168.1786));
        } else if (i == 9) {
            measure.setMeasure(editString);
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 1.20095));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 34.97232));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 8.0));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 9.6075994040388));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 153.72));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.001605));
        }
    }
    /**
     * Source unit index 10. Row 10 echoes the input text. With input 42: row 11 is 42/42.0 =
     * "1.0", row 13 is 42*8d = "336.0", and row 14 is 42*128.0 = "5376.0".
     */
    public void gal1_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 3785.411784));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 37.85411784));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 3.78541));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 3785.412));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 3.79));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 264.1721));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 231.0));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa / 7.480519));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa / 201.974));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 1.20095));
        } else if (i == 10) {
            measure.setMeasure(editString);
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 42.0));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 6.661394));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 8d));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 128.0));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.001337));
        }
    }
    /**
     * Source unit index 11. Row 11 echoes the input text. With input 2: row 10 is 2*42.0 = "84.0",
     * and row 13 is (double)2*336 = "672.0". Row 8 is the only division.
     */
    public void bbl_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 158987.3));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 1589.873));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 158.9873));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 158987.213535));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 158.987214));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.158987));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 9702.0));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 5.614583));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa / 4.808905));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 34.97232));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 42.0));
        } else if (i == 11) {
            measure.setMeasure(editString);
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 279.78));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf((double) aa * 336));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 5375.997247));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.056146));
        }
    }
    /**
     * Source unit index 12. Row 12 echoes the input text. With input 16, row 9 is 16/8.0 = "2.0".
     * Rows 2, 9 and 10 divide by a literal, and the others multiply.
     */
    public void pt_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 568.2612));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 5.68));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa / 1.759754));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 568.26));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.57));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.00057));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 34.68));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 0.02));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.00074));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa / 8.0));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa / 6.661394));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.00357426));
        } else if (i == 12) {
            measure.setMeasure(editString);
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 1.2));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 19.22));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000201));
        }
    }
    /**
     * Source unit index 13. Row 13 echoes the input text. With input 8: row 10 is 8*0.125 = "1.0",
     * and row 14 is (double)8*16 = "128.0". Row 11 divides by 336d, so 336 gives "1.0".
     */
    public void pt1_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 473.1765));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 4.73));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa / 2.113376));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 473.18));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.47));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 0.00047));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 28.88));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa * 0.0167101));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.00062));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 0.1040843));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 0.125));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa / 336d));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 0.832674));
        } else if (i == 13) {
            measure.setMeasure(editString);
        } else if (i == 14) {
            measure.setMeasure(String.valueOf((double) aa * 16));
        } else {
            measure.setMeasure(String.valueOf(aa * 0.000167));
        }
    }
    /**
     * Source unit index 14. Row 14 echoes the input text. With input 64: row 10 is 64/128d =
     * "0.5", and row 13 is 64/16d = "4.0".
     */
    public void fl_oz_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 29.57353));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 0.295735296875));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa / 33.81402));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 29.57353));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 0.0295735));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa / 33814.02));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(aa * 1.804687));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(aa / 957.5065));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 0.000039));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 0.006505));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa / 128d));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 0.000186012));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa / 19.2152));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa / 16d));
        } else if (i == 14) {
            measure.setMeasure(editString);
        } else {
            measure.setMeasure(String.valueOf(aa * 0.0000104438));
        }
    }
    /**
     * Source unit index 15. The echoed row is the final else, not an explicit branch. With input
     * 1: row 6 is (double)1*172800 = "172800.0", row 7 is "100.0", and row 15 shows "1".
     */
    public void brass_calculation(int i, Measure measure,  int aa, String editString){
        if (i == 0) {
            measure.setMeasure(String.valueOf(aa * 2831684.66));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(aa * 28316.8466));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(aa * 2831.68466));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(aa * 2831684.66));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(aa * 2831.68466));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(aa * 2.831685));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) aa * 172800));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf((double) aa * 100));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(aa * 3.703704));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(aa * 622.883548));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(aa * 748.051948));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(aa * 17.810761));
        } else if (i == 12) {
            measure.setMeasure(String.valueOf(aa * 4983.06838));
        } else if (i == 13) {
            measure.setMeasure(String.valueOf(aa * 5984.41558));
        } else if (i == 14) {
            measure.setMeasure(String.valueOf(aa * 95750.6494));
        } else {
            // This else handles row 15, the source unit's own row, so the typed text is shown
            // unchanged.
            measure.setMeasure(editString);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        if(getActivity().getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager)getActivity().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            // The keyboard is dismissed using the focused view's window token. Flag 0 means no
            // extra hide conditions are applied.
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
