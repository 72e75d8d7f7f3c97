/*
 * Converts a whole-number power value typed into a text field into nine units and lists one row
 * per unit. A unit chosen from a dialog is stored in position_new12, and calculate uses it to pick
 * one of nine per-unit methods. That method is called once for each row index 0 to 8 and writes
 * into a new Measure. Typing, choosing a unit and becoming visible all end in calculate, which
 * rebuilds measureList12 and notifies adapter12. onCreateView must run first, because it creates
 * the views, list and adapter that calculate and the listeners use.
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

import in.demoapplication.Activity.adapter.PowerAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

public class PowerFragment extends Fragment {
    EditText editText12;
    Button button_dialog12;
    ListView listView12;
    PowerAdapter adapter12;
    /**
     * Rows shown by adapter12; calculate clears and refills this same list on every run, so it
     * must never be replaced by another list after the adapter is built.
     */
    ArrayList<Measure> measureList12;
    /**
     * Index of the selected unit in the dialog list, 0 to 8; it starts at 0, so rows are read as
     * from the first entry until the user picks another.
     */
    int position_new12 = 0;

    /**
     * Runs on both show and hide; it resets the input but keeps the selected unit and the button
     * text.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView, when editText12 and the adapter do not exist yet;
        // without this guard the reset would throw.
        if (getView() != null) {
            // setText("") fires filterTextWatcher, which already sets the hint and runs
            // calculate("0"), so the rows are rebuilt twice here.
            editText12.setText("");
            calculate("0");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power, container, false);
        button_dialog12=view.findViewById(R.id.button_dialog);
        editText12=view.findViewById(R.id.editText12);
        // The watcher is attached before the list and adapter exist; this is safe only because no
        // text is set between here and their creation.
        editText12.addTextChangedListener(filterTextWatcher);
        listView12=view.findViewById(R.id.converter_list12);
        button_dialog12.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                selectitem();
            }
        });
        // The list and adapter must be created before calculate("0") below, which clears the list
        // and notifies the adapter.
        measureList12=new ArrayList<>();
        adapter12=new PowerAdapter(getActivity(),measureList12);
        listView12.setAdapter(adapter12);
        calculate("0");
        editText12.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter from a hardware key arrives with a non-null event, while the soft
                // keyboard's Go action may arrive with a null event and only an actionId.
                if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_GO)){
                    hideSoftKeyboard();
                }
                // Returning false leaves the action unconsumed, so the editor still performs its
                // default handling after the keyboard is hidden.
                return false;
            }
        });
        return view;
    }
    /**
     * Opens a unit picker; the order of the nine entries must match the branch order in calculate
     * and the row order inside every per-unit method.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem(){
        AlertDialog.Builder b = new AlertDialog.Builder((Context) getActivity());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("W");
        arrayAdapter.add("kW");
        arrayAdapter.add("MW");
        arrayAdapter.add("kcal/s");
        arrayAdapter.add("kcal/h");
        arrayAdapter.add("HP");
        arrayAdapter.add("PS");
        arrayAdapter.add("BTU/h");
        arrayAdapter.add("TR");
        b.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                // The clicked index becomes the selected unit, so the next calculate converts from
                // it; picking "HP" gives 5 and routes to HP_calculation.
                position_new12 = which;
                hideSoftKeyboard();
                // Both tests check for empty text; empty input is converted as "0" so the list
                // still shows nine zero rows.
                if(editText12.getText().toString().equalsIgnoreCase("")|| editText12.getText().length()==0)
                {
                    calculate("0");
                }
                else {
                    calculate(editText12.getText().toString());
                }
                // The button caption is changed only after the rows are rebuilt.
                button_dialog12.setText(strName);
            }});
        b.show();
    }
    // Fills one row per unit, in the same order as the unit dialog
    public void calculate(String input){
        measureList12.clear();
        try {
            Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter12.notifyDataSetChanged();
            return;
        }
        for(int i=0;i<9;i++)
        {
            // Each row receives both the parsed int, for multiplying, and the raw string, which
            // the row of the selected unit shows unchanged.
            int input2=Integer.parseInt(input);
            Measure measure=new Measure();
            if(position_new12==0)
            {
                W_calculation(i,measure,input2,input);
            }
            else if(position_new12==1)
            {
                kW_calculation(i,measure,input2,input);
            }
            else if(position_new12==2)
            {
                MW_calculation(i,measure,input2,input);
            }
            else if(position_new12==3)
            {
                kcal_s_calculation(i,measure,input2,input);
            }
            else if(position_new12==4)
            {
                kcal_h_calculation(i,measure,input2,input);
            }
            else if(position_new12==5)
            {
                HP_calculation(i,measure,input2,input);
            }
            else if(position_new12==6)
            {
                PS_calculation(i,measure,input2,input);
            }
            else if(position_new12==7)
            {
                BTU_h_calculation(i,measure,input2,input);
            }
            else {
                TR_calculation(i,measure,input2,input);
            }
            measureList12.add(measure);
        }
        adapter12.notifyDataSetChanged();
    }
    /**
     * Converts on every edit, so typing "12" runs calculate("1") and then calculate("12").
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if(editText12.getText().toString().length()>0){
                calculate(String.valueOf(s));
            }
            else {
                // When the field is cleared, the hint shows "0" and the rows are rebuilt for zero
                // instead of being emptied by a failed parse.
                editText12.setHint("0");
                calculate("0");
            }

        }
    };
    /**
     * Fills row i when the input is in the first unit; int times double gives a double, so input
     * 1000 yields row 1 as 1000*0.001 = "1.0", while row 0 keeps the typed "1000".
     */
    public void W_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(input);
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*0.001));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.000001));
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2* 0.00023884589662749592));
        }
        else if(i==4){
            measure.setMeasure(String.valueOf(input2*0.86));
        }
        else if(i==5){
            measure.setMeasure(String.valueOf(input2*0.00134102));
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*0.00135962));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*3.412142));
        }
        else {
            measure.setMeasure(String.valueOf(input2*0.000284345));
        }
    }
    /**
     * Row 1 echoes the typed text; row 0 casts to double before multiplying, so input 3 shows
     * "3000.0" and large inputs cannot overflow int.
     */
    public void kW_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){measure.setMeasure(String.valueOf((double) input2*1000));
        }
        else if(i==1){
            measure.setMeasure(input);
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.001));
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2* 0.238846));
        }
        else if(i==4){
            measure.setMeasure(String.valueOf(input2* 859.85));
        }
        else if(i==5){
            measure.setMeasure(String.valueOf(input2*1.34102));
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*1.35962));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*3412.142));
        }
        else {
            measure.setMeasure(String.valueOf(input2*0.284345));
        }
    }
    /**
     * Row 2 echoes the input. Rows 0 and 1 cast to double first: without the cast, 5000*1000000
     * would overflow int. With it, input 5000 gives 5.0E9, which String.valueOf prints as "5.0E9".
     */
    public void MW_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf((double) input2*1000000));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf((double) input2*1000));
        }
        else if(i==2){
            measure.setMeasure(input);
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2*238.845896627));
        }
        else if(i==4){
            measure.setMeasure(String.valueOf(input2*859845.23));
        }
        else if(i==5){
            measure.setMeasure(String.valueOf(input2*1341.02));
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*1359.62));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*3412141.63));
        }
        else {
            measure.setMeasure(String.valueOf(input2*284.345));
        }
    }
    /**
     * Row 3 echoes the input; rows 0 and 4 multiply by whole numbers and cast to double first,
     * avoiding int overflow and giving the same decimal form as the other rows.
     */
    public void kcal_s_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf((double) input2*4184));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*4.184));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.004184));
        }
        else if(i==3){
            measure.setMeasure(input);
        }
        else if(i==4){
            measure.setMeasure(String.valueOf((double) input2*3600));
        }
        else if(i==5){
            measure.setMeasure(String.valueOf(input2*5.61083642));
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*5.692463787328));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*14276.4));
        }
        else {
            measure.setMeasure(String.valueOf(input2*1.190496215798));
        }
    }
    /**
     * Row 4 echoes the input and every other row multiplies by a fractional factor, so no cast is
     * needed; input 1000 gives row 0 as 1000*1.163.
     */
    public void kcal_h_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf(input2*1.163));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*0.001163));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.000001163));
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2*0.000277778));
        }
        else if(i==4){
            measure.setMeasure(input);
        }
        else if(i==5){
            measure.setMeasure(String.valueOf(input2*0.00155898123324));
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*0.00158123994092444));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*3.96567));
        }
        else {
            measure.setMeasure(String.valueOf(input2*0.0003306934));
        }
    }
    /**
     * Row 5 echoes the input; input 2 gives row 0 as 2*745.7, printed as a double.
     */
    public void HP_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf(input2*745.7));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*0.7457));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.0007457));
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2*0.178107));
        }
        else if(i==4){
            measure.setMeasure(String.valueOf(input2*641.19));
        }
        else if(i==5){
            measure.setMeasure(input);
        }
        else if(i==6){
            measure.setMeasure(String.valueOf(input2*1.01387));
        }
        else if(i==7){
            measure.setMeasure(String.valueOf(input2*2544.43));
        }
        else {
            measure.setMeasure(String.valueOf(input2*0.212036));
        }
    }
    /**
     * Row 6 echoes the input; the others scale the int by a fixed factor, so a negative input
     * simply yields negative rows.
     */
    public void PS_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf(input2*735.499));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*0.735499));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.000735499));
        }
        else if(i==3){
            measure.setMeasure(String.valueOf(input2*0.175789));
        }
        else if(i==4){
            measure.setMeasure(String.valueOf(input2*632.41509028));
        }
        else  if(i==5){
            measure.setMeasure(String.valueOf(input2*0.9863200706));
        }
        else  if(i==6){
            measure.setMeasure(input);
        }
        else  if(i==7){
            measure.setMeasure(String.valueOf(input2*2509.62590746));
        }
        else {
            measure.setMeasure(String.valueOf(input2*0.2091354922));
        }
    }
    /**
     * Row 7 echoes the input. Row 8 uses a factor written in exponent form: input 12000 gives
     * 0.999999999996 mathematically, so that row shows a long fraction rather than exactly 1.
     */
    public void BTU_h_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf(input2*0.29307107));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*0.00029307103866));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.00000029307107));
        }
        else  if(i==3){
            measure.setMeasure(String.valueOf(input2*0.0000700457));
        }
        else  if(i==4){
            measure.setMeasure(String.valueOf(input2*0.252164));
        }
        else  if(i==5){
            measure.setMeasure(String.valueOf(input2*0.0003930148));
        }
        else  if(i==6){
            measure.setMeasure(String.valueOf(input2*0.0003984658));
        }
        else  if(i==7){
            measure.setMeasure(input);
        }
        else {
            measure.setMeasure(String.valueOf(input2*8.3333333333e-05));
        }
    }
    /**
     * Row 8 echoes the input; row 7 casts to double before multiplying by 12000, so input 2 shows
     * "24000.0".
     */
    public void TR_calculation(int i,Measure measure,int input2,String input)
    {
        if(i==0){
            measure.setMeasure(String.valueOf(input2*3516.85));
        }
        else if(i==1){
            measure.setMeasure(String.valueOf(input2*3.51685));
        }
        else if(i==2){
            measure.setMeasure(String.valueOf(input2*0.003517));
        }
        else  if(i==3){
            measure.setMeasure(String.valueOf(input2*0.839986));
        }
        else  if(i==4){
            measure.setMeasure(String.valueOf(input2*3023.9491333));
        }
        else  if(i==5){
            measure.setMeasure(String.valueOf(input2*4.71618));
        }
        else  if(i==6){
            measure.setMeasure(String.valueOf(input2*4.778382));
        }
        else  if(i==7){
            measure.setMeasure(String.valueOf((double) input2*12000));
        }
        else {
            measure.setMeasure(input);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        if(getActivity().getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
