/*
 * Implements a length-conversion tab that shows an integer typed into an EditText in eleven units
 * at once. Typing, picking a source unit from a dialog, or the tab becoming visible each feed a
 * string into calculate. calculate parses it, chooses one of the per-unit conversion methods from
 * position_new1, and fills the shared measureList1 with one Measure per target unit before telling
 * the adapter to redraw. The view fields are assigned in onCreateView, and the other methods rely
 * on them being set.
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

import in.demoapplication.Activity.adapter.LengthAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class LengthFragment extends Fragment {

    /**
     * Adapter built over measureList1. calculate edits that list in place and then calls
     * notifyDataSetChanged, so the list object must stay the same one the adapter was given.
     */
    LengthAdapter adapter1;
    /**
     * Holds exactly eleven rows after a successful calculate, or none after a parse failure. Row i
     * is the value in the unit at index i of the dialog's unit order.
     */
    ArrayList<Measure> measureList1;
    ListView listView1;
    EditText editText1;
    Button button_dialog1;

    /**
     * Index of the source unit in the dialog order: 0 is µm and 10 is NM. It starts at 0, so the
     * fragment converts from µm until the user picks another unit.
     */
    int position_new1 = 0;

    /**
     * Called when the tab's visibility changes. It clears the input and redraws the list for zero.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before onCreateView has run, getView() is null and editText1 and adapter1 are not yet
        // assigned, so the reset is skipped.
        if (getView() != null) {
            // setText notifies filterTextWatcher, whose empty-text branch already calls
            // calculate("0"). The explicit call below recomputes the same rows.
            editText1.setText ("");
            calculate ("0");
        }
    }

    @RequiresApi (api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_length, container, false);

        button_dialog1 =  view.findViewById(R.id.button_dialog);
        editText1 =  view.findViewById(R.id.editText1);

        // Each edit recomputes the list from the current text through the watcher's
        // afterTextChanged.
        editText1.addTextChangedListener(filterTextWatcher);


        listView1 = view.findViewById(R.id.converter_list1);
        button_dialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectitem();
            }
        });

        measureList1 = new ArrayList<>();
        // The list and adapter must exist before the first calculate, because calculate clears and
        // fills measureList1 and notifies adapter1.
        adapter1 = new LengthAdapter(getActivity(), measureList1);
        listView1.setAdapter(adapter1);

        // Fills the list with zeros in every unit, using the unit at position_new1 as the source.
        calculate("0");

        editText1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard when a hardware Enter key event arrives or the IME reports
                // its Go action.
                if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)){
                    hideSoftKeyboard();
                }
                // Returning false lets the EditText's default handling of the action continue.
                return false;
            }
        });

        return view;
    }

    /**
     * Shows a single-choice dialog of source units. The chosen index becomes position_new1, and
     * the list is recomputed at once.
     */
    @RequiresApi (api = Build.VERSION_CODES.KITKAT)
    public void selectitem(){
        AlertDialog.Builder builderSingle = new AlertDialog.Builder((Context) getActivity());

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        // This add order fixes the meaning of each index in position_new1. It also matches the row
        // order used by every *_calculation method, so both must change together.
        arrayAdapter.add("µm");
        arrayAdapter.add("mm");
        arrayAdapter.add("cm");
        arrayAdapter.add("dm");
        arrayAdapter.add("m");
        arrayAdapter.add("inch");
        arrayAdapter.add("ft");
        arrayAdapter.add("yd");
        arrayAdapter.add("mile");
        arrayAdapter.add("km");
        arrayAdapter.add("NM");

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index. For example, tapping "ft" gives 6.
                String strName = arrayAdapter.getItem(which);
                position_new1 = which;
                hideSoftKeyboard ();
                // An empty field becomes "0" here. Otherwise calculate("") would fail to parse and
                // leave the list empty.
                if(!editText1.getText().toString().equalsIgnoreCase("") && editText1.getText().length() != 0 ) {
                    calculate(editText1.getText().toString ());
                } else
                    calculate ("0");
                // The button caption shows the chosen unit's label.
                button_dialog1.setText(strName);
            }
        });
        builderSingle.show();
    }

    // Rebuilds the list with the input converted from the selected unit into each of the 11 units
    public void calculate(String out) {
        // The list is cleared before parsing, so bad input leaves zero rows instead of the
        // previous result.
        measureList1.clear();
        try {
            // This parse is a validity check only; its result is discarded.
            Integer.parseInt(out);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter1.notifyDataSetChanged();
            return;
        }

        int temp;

        // One pass per target unit; i is the target index in the dialog order.
        for(int i = 0; i<11; i++){

            // Only whole numbers in int range parse. Input such as "1.5", a lone "-", or a value
            // above 2147483647 makes Integer.parseInt throw NumberFormatException, which is caught
            // above, before the loop. Negative whole numbers parse.
            temp = Integer.parseInt(out);
            Measure measure = new Measure();

            // Selects the conversion method for the source unit. Each method then uses i to pick
            // the target factor.
            if(position_new1 == 0) {
                µm_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 1) {
                mm_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 2) {
                cm_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 3) {
                dm_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 4) {
                m_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 5) {
                inch_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 6) {
                ft_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 7) {
                yd_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 8) {
                mile_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 9) {
                km_calculation (i,measure,temp,out);
            }else
            if(position_new1 == 10) {
                NM_calculation (i,measure,temp,out);
            }else{
                µm_calculation (i,measure,temp,out);
            }
            // A new Measure is added on each pass, so row order equals target index order.
            measureList1.add(measure);
        }
        // Redraws the list once, after all eleven rows are in place.
        adapter1.notifyDataSetChanged();

    }

    /**
     * Converts a µm value into the target unit at position, where out is the parsed value and out1
     * the raw text. The same-unit row, position 0, shows out1 exactly as typed, so "+5" stays
     * "+5". The other rows use Double.toString of a double.
     */
    public void µm_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure(out1);
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*0.001)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*0.0001)));
        } else if(position == 3){
            // For example, out = 200000 gives 200000/100000.0 = 2.0.
            m.setMeasure((String.valueOf(out/100000.0)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out*0.000001)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*0.0000393701)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*0.0000032808)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*0.0000010936132983377)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/1.609344E+09)));
        } else if (position == 9){
            // Double.toString switches to E notation for results below 0.001. For example, out = 1
            // gives 1.0E-9.
            m.setMeasure((String.valueOf(out/1000000000.0)));
        }else {
            m.setMeasure((String.valueOf(out/1852000000.0)));
        }
    }

    /**
     * Converts a millimetre value to each unit; row 1 echoes the raw text.
     */
    public void mm_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            // The cast to double happens before the multiply, so large inputs cannot overflow int.
            // For example, out = 3000000 gives 3.0E9.
            m.setMeasure((String.valueOf((double) out*1000)));
        }else  if(position == 1){
            m.setMeasure(out1);
        } else if(position == 2){
            m.setMeasure((String.valueOf(out/10.0)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out/100.0)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/1000.0)));
        }  else if(position == 5){
            // For example, out = 254 gives 254/25.4 = 10.0 inches.
            m.setMeasure((String.valueOf(out/25.4)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out/304.8)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out/914.4)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out*0.00000062137)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/1000000.0)));
        }else {
            m.setMeasure((String.valueOf(out/1852000.0)));
        }
    }

    /**
     * Converts a centimetre value to each unit; row 2 echoes the raw text. Because out is an int,
     * the double literals force floating-point math. For example, out = 5 on row 3 gives 0.5, not
     * 0.
     */
    public void cm_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure((String.valueOf(out*10000.0)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*10.0)));
        } else if(position == 2){
            m.setMeasure((out1));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out/10.0)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/100.0)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out * 0.39370078740158)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out/30.48)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*0.010936)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out*0.0000062137)));
        }else if (position == 9){
            m.setMeasure((String.valueOf(out/100000.0)));
        }else {
            m.setMeasure((String.valueOf(out/185318.4)));
        }
    }

    /**
     * Converts a decimetre value to each unit; row 3 echoes the raw text. Some targets multiply by
     * a rounded factor and others divide by the reciprocal, so results may differ in the last
     * digits.
     */
    public void dm_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure((String.valueOf(out*100000.0)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*100.0)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*10.0)));
        } else if(position == 3){
            m.setMeasure(out1);
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/10.0)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*3.937008)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out/3.048)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out/9.144)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out*0.00006214)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/10000.0)));
        }else {
            m.setMeasure((String.valueOf(out*0.000054)));
        }
    }

    /**
     * Converts a metre value to each unit; row 4 echoes the raw text.
     */
    public void m_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            // The double cast keeps out * 1000000 from overflowing int. For example, 5000 m gives
            // 5.0E9 µm.
            m.setMeasure((String.valueOf((double) out*1000000)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*1000.0)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*100.0)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*10.0)));
        }  else if(position == 4){
            m.setMeasure(out1);
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*39.37008)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*3.28084)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*1.093613)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/1609.344)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/1000.0)));
        }else {
            m.setMeasure((String.valueOf(out*0.000539957)));
        }
    }

    /**
     * Converts an inch value to each unit; row 5 echoes the raw text. Metric rows use 1 inch =
     * 25.4 mm, and imperial rows divide by 12, 36 and 63360.
     */
    public void inch_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure((String.valueOf(out*25400.0)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*25.4)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*2.54)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out/3.937008)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/39.37008)));
        }  else if(position == 5){
            m.setMeasure((out1));
        }  else if (position == 6){
            // For example, out = 18 gives 18/12.0 = 1.5 ft.
            m.setMeasure((String.valueOf(out/12.0)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out/36.0)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/63360.0)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/39370.08)));
        }else {
            m.setMeasure((String.valueOf(out*0.000013714902807775)));
        }
    }

    /**
     * Converts a foot value to each unit; row 6 echoes the raw text.
     */
    public void ft_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure((String.valueOf(out*304800.0)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*304.8)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*30.48)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*3.048)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/3.28084)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*12.0)));
        }  else if (position == 6){
            m.setMeasure((out1));
        } else if (position == 7){
            // For example, out = 2 gives 0.6666666666666666 yd.
            m.setMeasure((String.valueOf(out/3.0)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/5280.0)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/3280.84)));
        }else {
            m.setMeasure((String.valueOf(out*0.0001645788)));
        }
    }

    /**
     * Converts a yard value to each unit; row 7 echoes the raw text. Row 0 casts to double before
     * multiplying by 914400, so inputs of 2349 yd or more do not overflow int.
     */
    public void yd_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            m.setMeasure((String.valueOf((double) out*914400)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf(out*914.4)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*91.44)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*9.144)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out/1.093613)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*36.0)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*3.0)));
        } else if (position == 7){
            m.setMeasure((out1));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/1760.0)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out/1093.613)));
        }else {
            m.setMeasure((String.valueOf(out*0.000493737)));
        }
    }

    /**
     * Converts a mile value to each unit; row 8 echoes the raw text.
     */
    public void mile_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            // Here the µm value comes from dividing by a per-µm factor instead of multiplying by a
            // per-mile one. For example, out = 1 prints roughly 1.6093E9 in E notation.
            m.setMeasure((String.valueOf(out/6.2137e-10)));
        }else  if(position == 1){
            // The double cast matters here, because out * 1609344 as int would overflow from 1335
            // miles upward.
            m.setMeasure((String.valueOf((double) out*1609344)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*160934.4)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*16093.44)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out*1609.344)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*63360.0)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*5280.0)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*1760.0)));
        } else if (position == 8){
            m.setMeasure((out1));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out*1.609344)));
        }else {
            m.setMeasure((String.valueOf(out*0.86898)));
        }
    }

    /**
     * Converts a kilometre value to each unit; row 9 echoes the raw text.
     */
    public void km_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            // Without the double cast, 3 km * 1000000000 would overflow int. With it the result is
            // 3.0E9.
            m.setMeasure((String.valueOf((double) out*1000000000)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf((double) out*1000000)));
        } else if(position == 2){
            m.setMeasure((String.valueOf(out*100000.0)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*10000.0)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out*1000.0)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*39370.08)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*3280.84)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*1093.613)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out/1.609344)));
        } else if (position == 9){
            m.setMeasure((out1));
        }else {
            m.setMeasure((String.valueOf(out/1.852)));
        }
    }

    /**
     * Converts a nautical-mile value to each unit; the final row echoes the raw text. Rows 0 to 2
     * cast before multiplying, because those factors would overflow int for modest inputs. For
     * example, 2 NM to µm gives 3.704E9.
     */
    public void NM_calculation(int position,Measure m,int out,String out1){
        if(position == 0){
            // For example, out = 1 gives 1.852E9.
            m.setMeasure((String.valueOf((double) out*1852000000)));
        }else  if(position == 1){
            m.setMeasure((String.valueOf((double) out*1852000)));
        } else if(position == 2){
            m.setMeasure((String.valueOf((double) out*185200)));
        } else if(position == 3){
            m.setMeasure((String.valueOf(out*18520.0)));
        }  else if(position == 4){
            m.setMeasure((String.valueOf(out*1852.0)));
        }  else if(position == 5){
            m.setMeasure((String.valueOf(out*72913.39)));
        }  else if (position == 6){
            m.setMeasure((String.valueOf(out*6076.116)));
        } else if (position == 7){
            m.setMeasure((String.valueOf(out*2025.372)));
        } else if (position == 8){
            m.setMeasure((String.valueOf(out*1.15078)));
        } else if (position == 9){
            m.setMeasure((String.valueOf(out*1.852)));
        }else {
            m.setMeasure((out1));
        }
    }

    /**
     * Hides the soft keyboard using the window token of the activity's currently focused view.
     */
    @RequiresApi (api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard(){
        // With no focused view there is no window token to pass, so nothing is done.
        if(getActivity().getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Recomputes the list after every edit of editText1.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            // Empty text is mapped to "0" and shown as the hint, so clearing the field shows zeros
            // rather than an empty list. Any other text goes to calculate as is, and text that
            // does not parse there leaves the list empty.
            if (editText1.getText ().toString ().length () <= 0) {
                editText1.setHint ("0");
                calculate("0");
            } else
                calculate(s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

}
