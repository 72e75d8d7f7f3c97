/*
 * Converts a whole-number duration typed into a text field into eight time units and lists them.
 * Edits, unit picks in the dialog and visibility changes all lead to calculate. calculate rebuilds
 * the shared measure list from the source unit held in position_new7 and notifies the adapter.
 * Each per-unit method fills one row by index, in the order ms, sec, min, hour, day, week, month,
 * year, using fixed factors. The row for the source unit echoes the typed text. onCreateView must
 * run before calculate, because it creates the list and adapter.
 */
package in.demoapplication.Activity.TabFragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import in.demoapplication.Activity.adapter.TimeAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class TimeFragment extends Fragment
{
    /**
     * Index of the chosen source unit, 0 to 7, matching the dialog order ms, sec, min, hour, day,
     * week, month, year. The default 0 reads the input as milliseconds.
     */
    int position_new7=0;
    ListView listView7;
    ArrayList<Measure> measureList7;
    EditText editText7;
    Button button_dialog7;
    TimeAdapter adapter7;

    /**
     * Recomputes after every edit. An emptied field shows hint "0" and is converted as zero, so
     * the list keeps its eight rows.
     */
    private TextWatcher filterTextWatcher = new TextWatcher()
    {

        public void afterTextChanged(Editable s)
        {
            if (editText7.getText().toString().length() > 0)
            {
                calculate(s.toString());
            }
            else
            {

                editText7.setHint("0");
                calculate("0");


            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }
    };

    /**
     * Fires whenever the tab's visibility changes, shown or hidden. Before onCreateView, getView()
     * is null and the field, list and adapter are unset, so nothing is touched. Setting empty text
     * triggers the watcher, which already calls calculate("0"); the explicit call then rebuilds
     * the same zero rows again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if(this.getView() != null)
        {
            editText7.setText("");
            calculate("0");
        }
    }

    /**
     * Looks up the views, attaches the watcher and dialog button, then creates the list and
     * adapter and shows the zero conversion. calculate depends on measureList7 and adapter7, so it
     * must only run after they are assigned here.
     */
    @Override
    @RequiresApi(api = 19)
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_time, container, false);

        button_dialog7 = view.findViewById(R.id.button_dialog12);
        editText7 = view.findViewById(R.id.editText7);
        editText7.addTextChangedListener(filterTextWatcher);
        listView7 = view.findViewById(R.id.converter_list7);

        button_dialog7.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                selectitem();
            }
        });

        measureList7 = new ArrayList<>();

        adapter7 = new TimeAdapter((Activity)getActivity(),measureList7);

        listView7.setAdapter(adapter7);
        calculate("0");

        editText7.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Because && binds tighter than ||, this is (event present and Enter pressed) or
                // the IME GO action. Returning false leaves the event to the editor's default
                // behaviour after the keyboard is hidden.
                if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();

                }
                return false;

            }
        });

        return view;
    }

    /**
     * The eight labels are added in the same order as the position_new7 branches in calculate and
     * the row order of every conversion method. Reordering one without the others would mislabel
     * results. A pick reconverts the current text, or zero when empty, and the label is shown on
     * the button.
     */
    @RequiresApi(api = 19)
    public void selectitem()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_list_item_1);
        arrayAdapter.add("ms");

        arrayAdapter.add("sec");
        arrayAdapter.add("min");
        arrayAdapter.add("hour");
        arrayAdapter.add("day");
        arrayAdapter.add("week");
        arrayAdapter.add("month");
        arrayAdapter.add("year");

        builder.setAdapter(
                arrayAdapter,
                new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int position)
                    {

                        String strName = arrayAdapter.getItem(position);
                        position_new7=position;

                        hideSoftKeyboard();

                        if(!editText7.getText().toString().equalsIgnoreCase("")&& editText7.getText().length() != 0){
                            calculate(editText7.getText().toString());
                        }
                        else
                        {
                            calculate("0");
                        }

                        button_dialog7.setText(strName);
                    }
                });    builder.show();
    }
    /**
     * Validates the text once with parseInt. On failure, such as a value beyond int range or a
     * lone "-", the cleared list is shown empty and the method returns. Otherwise eight rows are
     * built, one per target unit, each from the method for the source unit. Any index outside 0..7
     * is treated as milliseconds.
     */
    public void calculate(String s7)
    {
        int number;
        measureList7.clear();
        try {
            Integer.parseInt(s7);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter7.notifyDataSetChanged();
            return;
        }

        for(int i=0;i<8;i++)
        {
            number=Integer.parseInt(s7);
            Measure measure=new Measure();

            if(position_new7 == 0)
            {
                ms_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 1)
            {
                sec_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 2)
            {
                min_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 3)
            {
                hour_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 4)
            {
                day_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 5)
            {
                week_calculation(i,measure,number,s7);
            }
            else if(position_new7 == 6)
            {
                month_calculation(i,measure,number,s7);
            }
            else  if(position_new7 == 7)
            {
                year_calculation(i,measure,number,s7);
            }
            else{
                ms_calculation(i,measure,number,s7);

            }

            measureList7.add(measure);

        }
        adapter7.notifyDataSetChanged();
    }

    /**
     * Rows from milliseconds; row 0 echoes the text. For 3600000 ms, row 3 gives 3600000 /
     * 3600000.0 = 1.0 hour and row 4 about 0.0417 day. The other rows multiply by rounded
     * literals, so their last digits are approximate.
     */
    public void ms_calculation(int i,Measure measure,int number,String s7)
    {
        if(i == 0)
        {
            measure.setMeasure(s7);
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number * (0.001)));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf(number * (1.6666666666667e-05)));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number / 3600000.0));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf(number / 86400000.0));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * (1.65344e-09)));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * (3.80517e-10)));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * (3.1709791983765e-11)));
        }
    }

    /**
     * Row 1 echoes the text. The other rows use rounded factors, so 3600 sec gives 3600 ×
     * 0.0166667 = about 60.00012 min rather than exactly 60.
     */
    public void sec_calculation(int i,Measure measure,int number,String s7)
    {
        if(i == 0)
        {
            // Cast to double so that the product is
            // computed without int overflow.
            measure.setMeasure(String.valueOf((double) number *  1000));
        }
        else if(i == 1)
        {
            measure.setMeasure(s7);
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf(number *   0.0166667));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number *  0.000277778));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf(number * 0.0000115741));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 0.00000165344));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * 0.000000380517));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.0000000317098));
        }
    }
    /**
     * Row 2 echoes the text. Rows 0 and 1 cast to double before multiplying. For example, 40000
     * min × 60000 is 2,400,000,000, past the int limit of 2,147,483,647, so an int product would
     * wrap to a negative number. The remaining rows multiply by double literals, which promotes
     * the int on its own.
     */
    public void min_calculation(int i,Measure measure,int number,String s7)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((double) number * 60000));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf((double) number *  60));
        }
        else if(i == 2)
        {
            measure.setMeasure(s7);
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number *  0.0166667));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf(number * 0.000694444));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 0.000099206349));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * 0.00002283105));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.00000190259));
        }
    }
    /**
     * Row 3 echoes the text. Row 0 overflows int from about 597 hours × 3600000, which the cast
     * avoids. The downward factors are rounded: 24 hours × 0.04166667 gives about 1.00000008 days.
     */
    public void hour_calculation(int i,Measure measure,int number,String s7)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((double) number * 3600000));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf((double) number *  3600));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((double) number *  60));
        }
        else if(i == 3)
        {
            measure.setMeasure(s7);
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf(number * 0.04166667 ));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 0.005952 ));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * 0.00136986));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.000114155 ));
        }
    }
    /**
     * Row 4 echoes the text. Rows 0 to 3 cast to double for the same overflow reason, since 25
     * days × 86400000 already exceeds int range. Rounded factors make 7 days about 0.999999 weeks
     * and 365 days about 1.0001 years.
     */
    public void day_calculation(int i,Measure measure,int number,String s7){
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((double) number * 86400000));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf((double) number *  86400));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((double) number *  1440));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf((double) number *  24));
        }
        else if(i == 4)
        {
            measure.setMeasure(s7);
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 0.142857));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * 0.032877  ));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.00274 ));
        }
    }
    /**
     * Row 5 echoes the text. The cast on row 0 matters almost at once: 4 weeks × 604800000 is
     * 2,419,200,000, beyond int range.
     */
    public void week_calculation(int i,Measure measure,int number,String s7){
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((double) number * 604800000));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf((double) number *  604800));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((double) number *  10080));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf((double) number *  168));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf((double) number * 7 ));
        }
        else if(i == 5)
        {
            measure.setMeasure(s7);
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf(number * 0.230137));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.0191781));
        }
    }
    /**
     * Row 6 echoes the text. Only row 2 needs an explicit cast; the other rows multiply by double
     * literals such as 2.628E09, which promote the int. 12 months × 0.0833334 gives about
     * 1.0000008 years.
     */
    public void month_calculation(int i,Measure measure,int number,String s7){
        if(i == 0)
        {
            measure.setMeasure(String.valueOf(number * 2.628E09));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number *  2.628E06));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((double) number *  43800));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number *  730.001));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf(number * 30.4167 ));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 4.34524 ));
        }
        else if(i == 6)
        {
            measure.setMeasure(s7);
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.0833334));
        }
    }
    /**
     * Row 7 echoes the text. One year gives 365 days, about 52.1429 weeks and 12 months, and row 0
     * uses the double literal 3.154E10 ms. Rows with int-looking factors such as 525600 cast to
     * double first so large inputs do not wrap.
     */
    public void year_calculation(int i,Measure measure,int number,String s7){
        if(i == 0)
        {
            measure.setMeasure(String.valueOf(number * 3.154E10));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number *  3.154E07));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((double) number *  525600));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf((double) number *  8760));
        }
        else if(i == 4)
        {
            measure.setMeasure(String.valueOf((double) number * 365 ));
        }
        else if(i == 5)
        {
            measure.setMeasure(String.valueOf(number * 52.1429 ));
        }
        else if(i == 6)
        {
            measure.setMeasure(String.valueOf((double) number * 12));
        }
        else
        {
            measure.setMeasure(s7);
        }
    }
    /**
     * Hides the keyboard only when some view has focus, using that view's window token.
     */
    @RequiresApi(api = 19)
    public void hideSoftKeyboard() {
        if(getActivity().getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
