/*
 * Converts a whole-number weight typed by the user into thirteen units and shows each result as a
 * row in a list. The unit selection dialog gives each unit an index, and the chosen index is kept
 * in position. The same indexes number the result rows. Typing, picking a unit in the dialog and
 * the tab becoming visible all lead to calculate, which rebuilds measureList in place and tells
 * the adapter to redraw. calculate picks one per-unit conversion method by position, and that
 * method fills the row for target index i, echoing the typed text unchanged in its own row.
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

import in.demoapplication.Activity.adapter.WeightAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;
import java.util.Objects;

public class WeightFragment extends Fragment {

    EditText editText;
    Button buttonDialog;
    ListView listView;
    WeightAdapter adapter;
    /**
     * Backing list of the adapter; calculate clears and refills this same instance, so it must be
     * the object handed to WeightAdapter and must exist before any calculate call.
     */
    ArrayList<Measure> measureList;
    /**
     * Index of the source unit in the dialog list, starting at 0 (µg). Only the dialog's click
     * handler sets it, and calculate reads it; it is not reset when the tab becomes visible again,
     * so the last chosen unit stays in effect.
     */
    int position = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called when the tab's visibility changes.
        super.setUserVisibleHint(isVisibleToUser);

        // getView() stays null until onCreateView has run, and editText is still null then, so the
        // reset is skipped for a tab that has not been built yet.
        if (this.getView() != null) {
            // Clearing the field fires the TextWatcher, which already recalculates with "0". The
            // kept position means the rows show zero in the last chosen unit.
            editText.setText("");
            calculate("0");
        }
    }

    /**
     * The KITKAT requirement matches java.util.Objects, used below, which Android provides from
     * API 19.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_weight, container, false);

        buttonDialog = view.findViewById(R.id.button_dialog);
        editText = view.findViewById(R.id.editText3);
        // The watcher calls calculate, which needs measureList and adapter, so no text change may
        // reach editText before the adapter is set a few lines below.
        editText.addTextChangedListener(filterTextWatcher);
        listView = view.findViewById(R.id.converter_list3);
        buttonDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectitem();
            }
        });
        measureList = new ArrayList<Measure>();

        // requireNonNull throws at once if the fragment has no activity, rather than handing null
        // to the adapter.
        adapter = new WeightAdapter((Activity) Objects.requireNonNull(getActivity()), measureList);
        listView.setAdapter(adapter);
        // Fills every row with zero, so the list is not empty before any input.
        calculate("0");


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key (event is non-null only for key events) or the keyboard's
                // Go action closes the keyboard; other actions such as Done only get the default
                // handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the EditText still applies its
                // default handling after the keyboard is hidden.
                return false;
            }
        });
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder((Context) Objects.requireNonNull(getActivity()));

        // Entry order here fixes the unit indexes 0 to 12 used by position and by the row index i
        // in every conversion method. Reordering or inserting an entry shifts all of them.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("\u00b5g");
        arrayAdapter.add("mg");
        arrayAdapter.add("g");
        arrayAdapter.add("kg");
        arrayAdapter.add("lb(pound)");
        arrayAdapter.add("oz");
        arrayAdapter.add("grain");
        arrayAdapter.add("tonne");
        arrayAdapter.add("ton(UK)");
        arrayAdapter.add("stone(UK)");
        arrayAdapter.add("carat");
        arrayAdapter.add("tola");
        arrayAdapter.add("ratti");

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                // which is the tapped entry's index in arrayAdapter, so position stays within 0 to
                // 12.
                position = which;
                hideSoftKeyboard();
                // Recomputes at once, so the rows switch to the new source unit without retyping;
                // an empty field converts as "0".
                if (editText.getText().toString().equalsIgnoreCase("") || editText.getText().length() == 0) {
                    calculate("0");
                } else {
                    calculate(editText.getText().toString());
                }
                // The button label shows the name of the chosen source unit.
                buttonDialog.setText(strName);
            }
        });
        builderSingle.show();
    }

    /**
     * Recomputes after every edit. An empty field shows the hint "0" and converts zero. Any other
     * text, including "-" or "1.5", goes to calculate, and its parse check then leaves the list
     * empty.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            if (editText.getText().toString().length() <= 0) {
                editText.setHint("0");
                calculate("0");
            } else {
                calculate(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }

    };

    // Builds one row per target unit, in the same order as the unit list in selectitem()
    public void calculate(String text) {
        // Cleared first, so that text which fails to parse leaves an empty list rather than rows
        // from a previous value.
        measureList.clear();
        try {
            // Decimal input such as "2.5" also fails here; a signed whole number such as "-3"
            // passes and converts to negative rows.
            Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter.notifyDataSetChanged();
            return;
        }
        // 13 matches the number of dialog entries, and i is the target unit index of the row being
        // built. The parse inside the loop cannot fail because the same text already passed the
        // check above.
        for (int i = 0; i < 13; i++) {
            int rate = Integer.parseInt(text);
            Measure object = new Measure();

            // position selects the source unit's method, and any value outside 0 to 12 falls back
            // to µg.
            if (position == 0) {
                µg_calculation(i, object, rate, text);
            } else if (position == 1) {
                mg_calculation(i, object, rate, text);
            } else if (position == 2) {
                g_calculation(i, object, rate, text);
            } else if (position == 3) {
                kg_calculation(i, object, rate, text);
            } else if (position == 4) {
                lb_calculation(i, object, rate, text);
            } else if (position == 5) {
                oz_calculation(i, object, rate, text);
            } else if (position == 6) {
                grain_calculation(i, object, rate, text);
            } else if (position == 7) {
                tonne_calculation(i, object, rate, text);
            } else if (position == 8) {
                ton_calculation(i, object, rate, text);
            } else if (position == 9) {
                stone_calculation(i, object, rate, text);
            } else if (position == 10) {
                carat_calculation(i, object, rate, text);
            } else if (position == 11) {
                tola_calculation(i, object, rate, text);
            } else if (position == 12) {
                ratti_calculation(i, object, rate, text);
            } else {
                µg_calculation(i, object, rate, text);
            }
            // Rows are appended in order of i, so row i of the list shows target unit i.
            measureList.add(object);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Converts rate micrograms into target unit i. Row 0 echoes text, so the user's own string
     * shows, e.g. "5000" rather than "5000.0". rate is cast to double before any multiply or
     * divide, and the int product 1000 * 1000000 in row 3 still fits an int. For rate 5000: row 1
     * gives 5000/1000 = 5.0 mg, row 2 gives 0.005 g, and row 3 gives 5.0E-6 kg, because
     * String.valueOf switches to E notation below 0.001.
     */
    public void µg_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {
            object.setMeasure(text);


        } else if (i == 1) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1000));

        } else if (i == 2) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1000000));


        } else if (i == 3) {
            object.setMeasure(String.valueOf(1 * (double) rate / (1000 * 1000000)));

        } else if (i == 4) {
            object.setMeasure(String.valueOf(1 * (double) rate / 4.535923e8));

        } else if (i == 5) {
            object.setMeasure(String.valueOf(1 * (double) rate / 2.834952e7));

        } else if (i == 6) {
            object.setMeasure(String.valueOf(1 * (double) rate / 64798.91));

        } else if (i == 7) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1e12));

        } else if (i == 8) {

            object.setMeasure(String.valueOf((1 * (double) rate * (9.8420652761106e-13))));
        } else if (i == 9) {

            object.setMeasure(String.valueOf((1 * (double) rate * (1.574730444e-10))));
        } else if (i == 10) {

            object.setMeasure(String.valueOf((1 * (double) rate * (5e-6))));
        } else if (i == 11) {

            object.setMeasure(String.valueOf((1 * (double) rate * (8.5735e-8))));
        } else {

            object.setMeasure(String.valueOf((1 * (double) rate * (5.494505e-6))));

        }
    }

    /**
     * Converts rate milligrams, with row 1 echoing text. Rows 2 to 7 and 9 divide by the target
     * unit's size in mg, and rows 0, 8 and 10 to 12 multiply by a factor. For rate 2: row 0 gives
     * 2000.0 µg, row 2 gives 0.002 g, and row 10 gives 0.01 carat.
     */
    public void mg_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000));


        } else if (i == 1) {

            object.setMeasure(text);

        } else if (i == 2) {

            object.setMeasure(String.valueOf(1 * (double) rate / 1000));


        } else if (i == 3) {

            object.setMeasure(String.valueOf(1 * (double) rate / (1000 * 1000)));

        } else if (i == 4) {

            object.setMeasure(String.valueOf(1 * (double) rate / 453592.3));

        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate / 28349.52));

        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate / 64.79891));

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate / (1000 * 1000000)));

        } else if (i == 8) {
            object.setMeasure(String.valueOf((1 * (double) rate * (9.8420653e-10))));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 6350293));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.005))));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (8.57352602333e-5))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.005495))));

        }
    }

    /**
     * Converts rate grams, with row 2 echoing text. For rate 3: row 1 gives 3000.0 mg, row 3 gives
     * 0.003 kg, and row 10 gives 15.0 carat. Row 0 multiplies by 1000000, so an input of 10
     * already prints as 1.0E7 µg, since String.valueOf uses E notation from 10^7 upward.
     */
    public void g_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000000));


        } else if (i == 1) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000));


        } else if (i == 2) {

            object.setMeasure(text);


        } else if (i == 3) {

            object.setMeasure(String.valueOf(1 * (double) rate / 1000));

        } else if (i == 4) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.0022046226218))));
        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate * 0.035274));

        } else if (i == 6) {

            object.setMeasure(String.valueOf((1 * (double) rate * (15.43236))));

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate / 1000000));

        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1016047));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 6350.293));
        } else if (i == 10) {
            object.setMeasure(String.valueOf(1 * (double) rate * 5));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (85.7352602333e-3))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (5.494505))));

        }
    }

    /**
     * Converts rate kilograms, with row 3 echoing text. For rate 2: row 4 gives 4.409246 lb and
     * row 7 gives 0.002 tonne. Row 0 multiplies left to right in double, so the product is 2.0E9
     * µg with no int overflow.
     */
    public void kg_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {
            object.setMeasure(String.valueOf(1 * (double) rate * 1000000 * 1000));


        } else if (i == 1) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000000));


        } else if (i == 2) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000));


        } else if (i == 3) {

            object.setMeasure(text);


        } else if (i == 4) {

            object.setMeasure(String.valueOf(1 * (double) rate * 2.204623));

        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate * 35.27396));

        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate * 15432.36));

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate / 1000));

        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1016.047));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 6.350293));
        } else if (i == 10) {
            object.setMeasure(String.valueOf(1 * (double) rate * 5000));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (85.7352602333))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (5494.50549))));

        }
    }

    /**
     * Converts rate pounds, with row 4 echoing text. Row 3 divides by the same 2.204623 that
     * kg_calculation multiplies by, so kg to lb and back returns the start value up to rounding.
     * For rate 1: row 5 gives 16.0 oz, row 6 gives 7000.0 grain, and row 9 gives 1/14 =
     * 0.07142857142857142 stone.
     */
    public void lb_calculation(int i, Measure object, int rate, String text) {

        if (i == 0) {

            object.setMeasure(String.valueOf(1 * (double) rate * 453592370));


        } else if (i == 1) {

            object.setMeasure(String.valueOf(1 * (double) rate * 453592.3));


        } else if (i == 2) {

            object.setMeasure(String.valueOf(1 * (double) rate * 453.5923));


        } else if (i == 3) {

            object.setMeasure(String.valueOf(1 * (double) rate / 2.204623));

        } else if (i == 4) {

            object.setMeasure(text);

        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate * 16));

        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate * 7000));

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate / 2204.623));

        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 2240));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 14));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (2267.96))));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (38.8888598818))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (2492.26577))));

        }
    }

    /**
     * Converts rate ounces, with row 5 echoing text. Row 4 divides by 16, the inverse of
     * lb_calculation's oz row. For rate 32: row 4 gives 2.0 lb and row 6 gives 32 * 437.5 =
     * 14000.0 grain.
     */
    public void oz_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {

            object.setMeasure(String.valueOf((1 * (double) rate * (2.834952e7))));


        } else if (i == 1) {

            object.setMeasure(String.valueOf((1 * (double) rate * 28349.52)));


        } else if (i == 2) {

            object.setMeasure(String.valueOf((1 * (double) rate * 28.34952)));


        } else if (i == 3) {

            object.setMeasure(String.valueOf(1 * (double) rate / 35.27396));

        } else if (i == 4) {

            object.setMeasure(String.valueOf(1 * (double) rate / 16));

        } else if (i == 5) {

            object.setMeasure(text);

        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate * 437.5));

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate / 35273.96));

        } else if (i == 8) {

            object.setMeasure(String.valueOf(1 * (double) rate / 35840));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 224));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (141.7476))));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (2.43055374261))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (155.766611))));

        }
    }

    /**
     * Converts rate grains, with row 6 echoing text. Rows 0 and 1 multiply, and rows 2 to 5 divide
     * by the grain count of the target unit. For rate 7000: row 4 gives 1.0 lb and row 5 gives
     * 7000/437.5 = 16.0 oz.
     */
    public void grain_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {
            object.setMeasure(String.valueOf((1 * (double) rate * (64798.91))));


        } else if (i == 1) {

            object.setMeasure(String.valueOf((1 * (double) rate * 64.79891)));


        } else if (i == 2) {

            object.setMeasure(String.valueOf((1 * (double) rate / 15.43236)));


        } else if (i == 3) {

            object.setMeasure(String.valueOf((1 * (double) rate / 15432.36)));


        } else if (i == 4) {

            object.setMeasure(String.valueOf((1 * (double) rate / 7000)));


        } else if (i == 5) {

            object.setMeasure(String.valueOf((1 * (double) rate / 437.5)));


        } else if (i == 6) {

            object.setMeasure(text);

        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate * 0.064799e-6));

        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1.568e7));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate * 1.0204e-5));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate / 3.086472)));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.00555555141168))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.356038))));

        }

    }


    /**
     * Converts rate tonnes, with row 7 echoing text. For rate 1: row 3 gives 1000.0 kg and row 0
     * gives 1.0E12 µg. Row 10 multiplies by the int product 5000 * 1000 = 5000000, which fits an
     * int before being widened to double.
     */
    public void tonne_calculation(int i, Measure object, int rate, String text) {

        if (i == 0) {
            object.setMeasure(String.valueOf((1 * (double) rate * 1e12)));


        } else if (i == 1) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1000000 * 1000));


        } else if (i == 2) {

            object.setMeasure(String.valueOf((1 * (double) rate * 1000000)));


        } else if (i == 3) {

            object.setMeasure(String.valueOf((1 * (double) rate * 1000)));


        } else if (i == 4) {

            object.setMeasure(String.valueOf((1 * (double) rate * 2204.623)));


        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate * 35273.96));

        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate * 1.543e7));

        } else if (i == 7) {

            object.setMeasure(text);

        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 1.016047));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate * 157.473));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (5000 * 1000))));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (85.7352602333e3))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (5.49450549e6))));

        }

    }

    /**
     * Converts rate UK tons, with row 8 echoing text. For rate 1: row 4 gives 2240.0 lb, row 5
     * gives 35840.0 oz, and row 9 gives 160.0 stone. lb_calculation and oz_calculation divide by
     * the same 2240 and 35840 in their ton rows.
     */
    public void ton_calculation(int i, Measure object, int rate, String text) {

        if (i == 0) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.016047e12))));
        } else if (i == 1) {
            object.setMeasure(String.valueOf((1 * (double) rate * 1.016047e9)));
        } else if (i == 2) {
            object.setMeasure(String.valueOf((1 * (double) rate * 1016047)));
        } else if (i == 3) {
            object.setMeasure(String.valueOf((1 * (double) rate * 1016.047)));
        } else if (i == 4) {
            object.setMeasure(String.valueOf((1 * (double) rate * 2240)));
        } else if (i == 5) {
            object.setMeasure(String.valueOf((1 * (double) rate * 35840)));
        } else if (i == 6) {
            object.setMeasure(String.valueOf((1 * (double) rate * 1.568e7)));
        } else if (i == 7) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.0160469088))));
        } else if (i == 8) {
            object.setMeasure(text);
        } else if (i == 9) {
            object.setMeasure(String.valueOf((1 * (double) rate * 160)));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * 5080235)));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (87111.11111))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (5.58267532e6))));

        }
    }

    /**
     * Converts rate stones, with row 9 echoing text. For rate 2: row 4 gives 28.0 lb and row 5
     * gives 448.0 oz. lb_calculation divides by the same 14 in its stone row, and ton_calculation
     * multiplies by the 160 used in row 8 here.
     */
    public void stone_calculation(int i, Measure object, int rate, String text) {
        if (i == 0) {
            object.setMeasure(String.valueOf(1 * (double) rate * 6.35029318e9));
        } else if (i == 1) {
            object.setMeasure(String.valueOf(1 * (double) rate * 6.35e6));
        } else if (i == 2) {
            object.setMeasure(String.valueOf(1 * (double) rate * 6350.293));
        } else if (i == 3) {
            object.setMeasure(String.valueOf(1 * (double) rate * 6.350293));
        } else if (i == 4) {
            object.setMeasure(String.valueOf(1 * (double) rate * 14));
        } else if (i == 5) {
            object.setMeasure(String.valueOf(1 * (double) rate * 224));
        } else if (i == 6) {
            object.setMeasure(String.valueOf(1 * (double) rate * 0.098e6));
        } else if (i == 7) {
            object.setMeasure(String.valueOf(1 * (double) rate / 157.473));
        } else if (i == 8) {
            object.setMeasure(String.valueOf(1 * (double) rate / 160));
        } else if (i == 9) {
            object.setMeasure(text);
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * 31751.5)));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (544.444038345))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (34891.7208))));

        }
    }

    /**
     * Converts rate carats, with row 10 echoing text. For rate 5: row 1 gives 1000.0 mg and row 2
     * gives 5/5 = 1.0 g. Row 0 multiplies by the int product 200 * 1000 = 200000.
     */
    public void carat_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {
            object.setMeasure(String.valueOf((1 * (double) rate * (200 * 1000))));

        } else if (i == 1) {

            object.setMeasure(String.valueOf(1 * (double) rate * 200));


        } else if (i == 2) {

            object.setMeasure(String.valueOf(1 * (double) rate / 5));


        } else if (i == 3) {

            object.setMeasure(String.valueOf(1 * (double) rate / 5000));


        } else if (i == 4) {

            object.setMeasure(String.valueOf(1 * (double) rate / 2267.962));


        } else if (i == 5) {

            object.setMeasure(String.valueOf(1 * (double) rate / 141.7476));


        } else if (i == 6) {

            object.setMeasure(String.valueOf(1 * (double) rate * 3.0864716706));


        } else if (i == 7) {

            object.setMeasure(String.valueOf(1 * (double) rate * 0.0000002));

        } else if (i == 8) {
            object.setMeasure(String.valueOf((1 * (double) rate / 5080235)));
        } else if (i == 9) {
            object.setMeasure(String.valueOf(1 * (double) rate / 31751.47));
        } else if (i == 10) {
            object.setMeasure(text);
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.0171470520467))));
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.098901))));

        }
    }

    /**
     * Converts rate tolas, with row 11 echoing text. Every other row multiplies rate by a fixed
     * factor, and none divides. For rate 1: row 2 gives 11.6638038 g and row 6 gives 180.000134262
     * grain.
     */
    public void tola_calculation(int i, Measure object, int rate, String text) {


        if (i == 0) {

            object.setMeasure(String.valueOf((1 * (double) rate * (1.16638038e7))));


        } else if (i == 1) {

            object.setMeasure(String.valueOf((1 * (double) rate * 11663.8038 * 1)));


        } else if (i == 2) {
            object.setMeasure(String.valueOf((1 * (double) rate * 11.6638038)));
        } else if (i == 3) {
            object.setMeasure(String.valueOf((1 * (double) rate * 0.0116638125)));
        } else if (i == 4) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.0257143048945))));
        } else if (i == 5) {
            object.setMeasure(String.valueOf((1 * (double) rate * 0.4114285714)));
        } else if (i == 6) {
            object.setMeasure(String.valueOf((1 * (double) rate * (180.000134262))));
        } else if (i == 7) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.1663812500000963e-5))));

        } else if (i == 8) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.1479600399333491e-5))));
        } else if (i == 9) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.83673606389e-3))));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (58.319019))));
        } else if (i == 11) {
            object.setMeasure(text);
        } else {
            object.setMeasure(String.valueOf((1 * (double) rate * (64.086834))));

        }
    }

    /**
     * Converts rate rattis, with row 12 echoing text. As in tola_calculation, every other row
     * multiplies by a fixed factor. For rate 10: row 1 gives 1820.0 mg and row 0 gives 10 * 182000
     * = 1820000.0 µg, still below the 10^7 where E notation starts.
     */
    public void ratti_calculation(int i, Measure object, int rate, String text) {
        if (i == 0) {
            object.setMeasure(String.valueOf((1 * (double) rate * (182 * 1000))));
        } else if (i == 1) {
            object.setMeasure(String.valueOf((1 * (double) rate * 182)));
        } else if (i == 2) {
            object.setMeasure(String.valueOf((1 * (double) rate * 0.182)));
        } else if (i == 3) {
            object.setMeasure(String.valueOf((1 * (double) rate * 0.000182)));
        } else if (i == 4) {
            object.setMeasure(String.valueOf((1 * (double) rate * (4.01e-4))));
        } else if (i == 5) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.00642))));
        } else if (i == 6) {
            object.setMeasure(String.valueOf((1 * (double) rate * (2.808689))));
        } else if (i == 7) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.82e-7))));
        } else if (i == 8) {
            object.setMeasure(String.valueOf((1 * (double) rate * (1.7913e-7))));
        } else if (i == 9) {
            object.setMeasure(String.valueOf((1 * (double) rate * 0.0000286601)));
        } else if (i == 10) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.91))));
        } else if (i == 11) {
            object.setMeasure(String.valueOf((1 * (double) rate * (0.015604))));
        } else {
            object.setMeasure(text);
        }
    }


    /**
     * Acts only when some view in the activity has focus. That view's window token tells the input
     * method service which window's keyboard to hide, and flag 0 puts no condition on hiding it.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
