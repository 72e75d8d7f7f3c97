/*
 * A currency converter screen: the user types an amount, picks a base currency from a dialog, and
 * sees the amount converted into eight fixed currencies. Each trigger starts a getData task: the
 * fragment becoming visible, view creation, each text change and each base choice. That task
 * downloads the latest rates for the current base off the main thread, then clears and rebuilds
 * measureList5 on the main thread. The base field and the EditText are shared state that the task
 * reads when it runs, not when it is started. Tasks are never cancelled, so the rows shown come
 * from whichever task finished last.
 */
package in.demoapplication.Activity.TabFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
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

import in.demoapplication.Activity.adapter.CurrencyAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.Activity.utiles.JsonParsing;
import in.demoapplication.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment Currency Module
 */

public class CurrencyFragment extends Fragment {

    ListView listView5;
    EditText editText5;
    Button button_dialog5;
    /**
     * Written by the dialog in selectitem and read by getData.doInBackground to build the request.
     * That read happens on a background thread. It starts as INR so the first fetch has a base
     * before any choice is made.
     */
    String base = "INR";//Set default base of currency
    /**
     * The same instance is handed to adapter5, and onPostExecute clears and refills it in place.
     * Replacing it after the adapter is built would leave the adapter showing the old list.
     */
    ArrayList<Measure> measureList5;//Array list for currency converter list
    CurrencyAdapter adapter5;


    /**
     * Starts a rate fetch each time the fragment becomes visible to the user; a false hint does
     * nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            //Call AsyncTask Function for Json Parsing
            new getData().execute();//For server call dynamically
        }
    }

    /**
     * measureList5 and adapter5 are created here before calculate runs, because the task it starts
     * writes to that list and notifies that adapter.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflator Used For XML Data Access
        View rootView = inflater.inflate(R.layout.fragment_currency, container, false);
        //Element Access as per ID
        button_dialog5 = rootView.findViewById(R.id.button_dialog);
        editText5 = rootView.findViewById(R.id.editText5);

        // on change of text event
        editText5.addTextChangedListener(filterTextWatcher);
        listView5 = rootView.findViewById(R.id.converter_list5);

        //on button click event
        button_dialog5.setOnClickListener(new View.OnClickListener() {
            // A tap opens the base-currency dialog; the rows are refreshed only after a choice is
            // made.
            @Override
            public void onClick(View v) {
                //call this function for listing data
                selectitem();
            }
        });


        //Array list holding the converted values
        measureList5 = new ArrayList<>();

        //creating instance of adapter and passing measureList by that it can get value from child adapter
        adapter5 = new CurrencyAdapter(getActivity(), measureList5);

        //set adapter on list views
        listView5.setAdapter(adapter5);

        //Call calculate function
        calculate();

        //On Keyboard Enter / Go Button Event
        editText5.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // A hardware Enter key arrives as a non-null key event, while a soft keyboard's Go
                // action arrives through actionId, possibly with a null event. That is why the
                // event is null-checked before its key code is read.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_GO)) {
                    //Call hide function for hide keyboard
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the editor still applies its
                // default handling after the keyboard is hidden.
                return false;
            }
        });


        // Return the inflated layout for this fragment
        return rootView;
    }

    /**
     * Offers the eight codes in the same order in which onPostExecute fills measureList5. Adding a
     * code here alone only widens the base choices; it adds no converted row.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem() {
        //AlertDialog.builder will create instance of AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //in alert dialog will used ArrayAdapter to bind data with layout
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);

        //Array Use for List Currency Type
        arrayAdapter.add("INR");
        arrayAdapter.add("USD");
        arrayAdapter.add("EUR");
        arrayAdapter.add("JPY");
        arrayAdapter.add("GBP");
        arrayAdapter.add("AUD");
        arrayAdapter.add("CHF");
        arrayAdapter.add("CAD");

        //setAdapter will configure a simple Dialog with choice list.
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped position in arrayAdapter, so position 1 gives USD.
                String selectedString = arrayAdapter.getItem(which);
                // Set before the fetches below start, since each task reads base only when its
                // background work runs.
                base = arrayAdapter.getItem(which);
                hideSoftKeyboard();
                // Both branches run the same steps: one fetch started directly and a second
                // through calculate. Each rebuilds the whole list for the new base.
                if (editText5.getText().toString().equalsIgnoreCase("") || editText5.getText().length() == 0) {
                    new getData().execute();
                    calculate();
                } else {
                    new getData().execute();
                    calculate();
                }
                // The button label shows the current base, so the user can tell which currency the
                // typed amount is in.
                button_dialog5.setText(selectedString);

            }
        });
        builder.show();
    }

    //Reloads the rates and recalculates the list for the EditText input.
    public void calculate() {
        // Each call starts a new task rather than reusing one; the amount and base are read later,
        // when that task runs.
        new getData().execute();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Flags 0 hides the keyboard whether it was opened implicitly or explicitly.
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    //Fetches the rates for the current base and fills the converter list
    @SuppressLint("StaticFieldLeak")
    private class getData extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {

        }

        @Override
        public String doInBackground(String... arg0) {
            // The host comes from the system property rates.url, falling back to the built-in
            // default, followed by /latest?base= and the current base. For example, base USD gives
            // a path ending in /latest?base=USD.
            String url = System.getProperty("rates.url", "http://api.fixer.io") + "/latest?base=" + base;
            JsonParsing jsonParser = new JsonParsing();
            // The download runs here on the worker thread, and the returned string is handed to
            // onPostExecute on the main thread.
            String json = jsonParser.connection(url);
            return json;
        }

        /**
         * Runs on the main thread, which is why it can read editText5 and change the list and
         * adapter directly.
         */
        @Override
        public void onPostExecute(String json) {
            super.onPostExecute(json);
            try {
                JSONObject objectJson = new JSONObject(json);
                // rates is expected to be an object keyed by currency code. A response without it
                // throws JSONException here, before the list is cleared, so the previous rows
                // remain.
                JSONObject currentConditions = objectJson.getJSONObject("rates"); //json data tags
                //It will clear the ArrayList to populate the new api call data
                measureList5.clear();
                // Each of the eight blocks below appends one row in the fixed order INR, USD, EUR,
                // JPY, GBP, AUD, CHF, CAD. A completed run therefore holds exactly eight rows,
                // lined up with the dialog's order.
                String currencyType = "INR";
                if (currentConditions.has(currencyType)) {
                    String rateUsd = currentConditions.getString(currencyType);
                    // The converted value is the typed amount times the rate, with empty text
                    // counted as 0. For example, amount 2 with rate 0.5 gives 1.0, stored as the
                    // string "1.0". With empty input, every row that has a rate shows "0.0".
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);
                } else {
                    // When the code is missing from rates, the typed text is copied unchanged,
                    // which is what a rate of 1 would give but without number formatting. With
                    // empty input this row is empty rather than "0.0".
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);
                }
                String currencyType1 = "USD";
                // Same steps as the INR block, for the second row.
                if (currentConditions.has(currencyType1)) {
                    String rateUsd = currentConditions.getString(currencyType1);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }

                String currencyType3 = "EUR";
                if (currentConditions.has(currencyType3)) {
                    String rateUsd = currentConditions.getString(currencyType3);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }
                String currencyType4 = "JPY";
                if (currentConditions.has(currencyType4)) {
                    String rateUsd = currentConditions.getString(currencyType4);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }
                String currencyType5 = "GBP";
                if (currentConditions.has(currencyType5)) {
                    String rateUsd = currentConditions.getString(currencyType5);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }
                String currencyType6 = "AUD";
                if (currentConditions.has(currencyType6)) {
                    String rateUsd = currentConditions.getString(currencyType6);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }
                String currencyType7 = "CHF";
                if (currentConditions.has(currencyType7)) {
                    String rateUsd = currentConditions.getString(currencyType7);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);


                }
                // Last of the eight rows. The adapter is notified once after it, so the list
                // redraws all rows together instead of after each append.
                String currencyType8 = "CAD";
                if (currentConditions.has(currencyType8)) {
                    String rateUsd = currentConditions.getString(currencyType8);
                    double currencyRate = (editText5.getText().toString().equalsIgnoreCase("") ? 0 : Double.parseDouble(editText5.getText().toString())) * Double.parseDouble(rateUsd);
                    //Add the converted value to the list
                    Measure measure = new Measure();
                    measure.setMeasure(String.valueOf(currencyRate));
                    measureList5.add(measure);

                } else {
                    String rateUsd = editText5.getText().toString();
                    Measure measure = new Measure();
                    measure.setMeasure(rateUsd);
                    measureList5.add(measure);

                }
                //Updated Data Sent to Adapters
                adapter5.notifyDataSetChanged();

            } catch (JSONException e) {
                // invalid response: the list stays as it is
            }
        }
    }

    //Recalculates the converted values whenever the EditText content changes
    public TextWatcher filterTextWatcher = new TextWatcher() {
        // This and onTextChanged are left empty; all work waits for afterTextChanged, when the
        // edit has been applied to the text.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after every edit, so each keystroke starts its own fetch. Typing 125 starts three,
        // and the last to finish decides the rows.
        @Override
        public void afterTextChanged(Editable s) {
            // Both branches recalculate. Clearing the box only adds the hint 0, which matches the
            // amount of 0 that onPostExecute uses for empty text.
            if (editText5.getText().toString().length() > 0) {
                calculate();
            } else {
                editText5.setHint("0");
                calculate();

            }

        }
    };
}
