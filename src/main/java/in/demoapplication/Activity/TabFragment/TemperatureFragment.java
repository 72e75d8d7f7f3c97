/*
 * Converts a whole-number temperature typed into a text field into five scales and shows them as
 * list rows. Every edit of the field, every pick in the scale dialog and every visibility change
 * leads to calculate. calculate rebuilds the shared measure list from the source scale held in
 * position_new6 and tells the adapter to redraw. Each per-scale method fills one row for a given
 * row index, so a parsed input yields rows in the order °C, °F, °K, °R, °Ré. onCreateView must run
 * first, because it creates the list and adapter that calculate uses.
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

import in.demoapplication.Activity.adapter.TemperatureAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class TemperatureFragment extends Fragment

{
    /**
     * Index of the source scale picked in the dialog, 0 to 4 in the order °C, °F, °K, °R, °Ré. It
     * starts at 0, so until a pick is made the input is read as Celsius.
     */
    int position_new6=0;

    ListView listView6;
    EditText editText6;
    Button button_dialog6;
    ArrayList<Measure> measureList6;
    TemperatureAdapter adapter6;

    /**
     * Recomputes on every edit. A cleared field gets hint "0" and is converted as zero, so the
     * list still shows five rows instead of an empty list.
     */
    private TextWatcher filterTextWatcher = new TextWatcher()
    {

        public void afterTextChanged(Editable s)
        {
            if (editText6.getText().toString().length() > 0)
            {
                calculate(s.toString());
            }
            else
                {
                    editText6.setHint("0");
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
     * Runs on tab switches whether the fragment is being shown or hidden. getView() is null before
     * onCreateView, when the field and adapter do not exist yet, so the reset is skipped then.
     * Clearing the text already fires the watcher, which runs calculate("0"), so the next call
     * repeats the same result.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if(this.getView() != null)
        {
            editText6.setText("");
            calculate("0");
        }
    }

    @Override
    @RequiresApi(api = 19)
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The list is created before the adapter and before the first calculate, because calculate
        // clears and refills that same list object the adapter was given.
        View view = inflater.inflate(R.layout.fragment_temperature, container, false);

        button_dialog6 = view.findViewById(R.id.button_dialog);
        editText6 = view.findViewById(R.id.editText6);
        editText6.addTextChangedListener(filterTextWatcher);
        listView6 = view.findViewById(R.id.converter_list6);

        button_dialog6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @RequiresApi(api = 19)
            public void onClick(View view)
            {
                selectitem();
            }
        });

        measureList6 = new ArrayList<>();

        adapter6 = new TemperatureAdapter((Activity)getActivity(),measureList6);

        listView6.setAdapter(adapter6);

        calculate("0");

        editText6.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // By Java precedence this reads (event present and key is Enter) or action is GO,
                // so either one hides the keyboard. Returning false lets the editor's default
                // handling still run.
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
     * The order in which labels are added must match the position_new6 branches in calculate and
     * the row order in each conversion method. A pick reconverts the current text, or zero if the
     * field is empty, and then shows the label on the button.
     */
    @RequiresApi(api = 19)
    public void selectitem()
    {


        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getActivity(),
                android.R.layout.simple_list_item_1);
        arrayAdapter.add("°C");

        arrayAdapter.add("°F");
        arrayAdapter.add("°K");
        arrayAdapter.add("°R");
        arrayAdapter.add("°Ré");

        builder.setAdapter(
                arrayAdapter,
                new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int position) {

                        String strName = arrayAdapter.getItem(position);

                        position_new6=position;


                        hideSoftKeyboard();

                        if(!editText6.getText().toString().equalsIgnoreCase("")&& editText6.getText().length() != 0){
                            calculate(editText6.getText().toString());
                        }
                        else
                        {
                            calculate("0");
                        }
                        button_dialog6.setText(strName);
                    }
                });


        builder.show();

    }

    /**
     * Rebuilds all rows from scratch. The first parse only validates: input too long for an int,
     * or a lone sign, leaves an empty list. For valid input, row i is filled by the method for the
     * source scale. The row whose scale equals the source echoes the typed text unchanged. An
     * index outside 0..4 falls back to Celsius.
     */
    public void calculate(String s6)
    {
        measureList6.clear();
        try {
            Integer.parseInt(s6);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter6.notifyDataSetChanged();
            return;
        }

        for(int i=0;i<5;i++)
        {

            int number=Integer.parseInt(s6);

            Measure measure=new Measure();

            if (position_new6 == 0)
            {
                C_calculation(i,measure,number,s6);

            }
            else if (position_new6 == 1)
            {
                F_calculation(i,measure,number,s6);

            }

            else if (position_new6 == 2)
            {
                K_calculation(i,measure,number,s6);

            }
            else if (position_new6 == 3)
            {
                R_calculation(i,measure,number,s6);

            }
            else if (position_new6 == 4)
            {
                Re_calculation(i,measure,number,s6);

            }

            else {
               C_calculation(i,measure,number,s6);

            }


            measureList6.add(measure);
        }

        adapter6.notifyDataSetChanged();

    }




    /**
     * Rows from a Celsius value: 0 °C (echoed), 1 °F, 2 °K, 3 °R, 4 °Ré. For 100 typed, the rows
     * read 100 and then about 212, 373.15, 671.67 and 80. Multiplying by a double literal promotes
     * the int, so nothing is truncated.
     */
    public void C_calculation(int i,Measure measure,int number,String s6)
    {
        if(i == 0)
        {
            measure.setMeasure(s6);
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number * 1.8+32));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf(number * 1.0+273.15));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number * 1.8+491.67));
        }
        else
        {
            measure.setMeasure(String.valueOf(number * 0.8));
        }
    }


    /**
     * Rows from a Fahrenheit value; row 1 echoes the text. For 212, row 0 is (212 - 32) / 1.8,
     * about 100, and row 4 is 180 / 2.25, about 80. The subtraction is int arithmetic; the
     * division by a double gives the fractional result.
     */
    public void F_calculation(int i,Measure measure,int number,String s6)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((number - 32) / 1.8));
        }
        else if(i == 1)
        {
            measure.setMeasure(s6);
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf((number - 32) / 1.8 + 273.15));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number + 459.67));
        }
        else
        {
            measure.setMeasure(String.valueOf((number - 32) / 2.25));
        }
    }

    /**
     * Rows from a Kelvin value; row 2 echoes the text. For 273 typed, row 0 gives about -0.15 and
     * row 3 gives 273 × 1.8, about 491.4.
     */
    public void K_calculation(int i,Measure measure,int number,String s6)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf(number - 273.15));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number * 1.8 - 459.67));
        }
        else if(i == 2)
        {
            measure.setMeasure(s6);
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number * 1.8));
        }
        else
        {
            measure.setMeasure(String.valueOf((number - 273.15) * 0.8));
        }
    }



    /**
     * Rows from a Rankine value; row 3 echoes the text. For 491 typed, row 0 gives (491 - 491.67)
     * / 1.8, about -0.37, and row 2 gives 491 / 1.8, about 272.8.
     */
    public void R_calculation(int i,Measure measure,int number,String s6)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf((number - 491.67) / 1.8));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number - 459.67));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf(number / 1.8));
        }
        else if(i == 3)
        {
            measure.setMeasure(s6);
        }
        else
        {
            measure.setMeasure(String.valueOf((number - 491.67) / 2.25));
        }
    }


    /**
     * Rows from a Réaumur value; row 4 echoes the text. For 80, row 0 gives about 100 and row 1
     * gives 80 × 2.25 + 32, about 212. Row 3 adds 459.67 to that, about 671.67.
     */
    public void Re_calculation(int i,Measure measure,int number,String s6)
    {
        if(i == 0)
        {
            measure.setMeasure(String.valueOf(number * 1.25));
        }
        else if(i == 1)
        {
            measure.setMeasure(String.valueOf(number * 2.25+32));
        }
        else if(i == 2)
        {
            measure.setMeasure(String.valueOf(number * 1.25+273.15));
        }
        else if(i == 3)
        {
            measure.setMeasure(String.valueOf(number * 2.25+32+459.67));
        }
        else
        {
            measure.setMeasure(s6);
        }
    }

    /**
     * Hides the keyboard using the window token of the focused view. With nothing focused there is
     * no token to pass, so it does nothing.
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
