/*
 * Converts a whole number the user types into thirteen data-size and data-rate units, and shows
 * one result row per unit in a list. A dialog picks the source unit and stores its index in
 * position_new14. The text watcher and the dialog both pass the typed text to calculate, which
 * rebuilds measureList14 and tells adapter14 to redraw. calculate picks one of thirteen per-unit
 * methods by that index and calls it once per row, passing the row index, a new Measure, the
 * parsed int and the raw text. Dialog entries, row indexes and the dispatch chain share one order,
 * so changing a unit means changing all three.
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

import in.demoapplication.Activity.adapter.DataAdapter;
import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The fields below are null until onCreateView runs, which is why setUserVisibleHint checks
 * getView before touching them.
 */
public class DataFragment extends Fragment{
    Button button_dialog14;
    EditText editText14;
    /**
     * Backing data for adapter14. calculate clears and refills this same list in place, then
     * notifies the adapter that was built over it.
     */
    ArrayList<Measure> measureList14;
    ListView listView14;
    DataAdapter adapter14;
    /**
     * Index of the source unit in the dialog's entry order. It is 0 (bit) until the user picks
     * another, and it is not reset when the input is cleared. calculate routes 12, and any index
     * it does not match, to block.
     */
    int position_new14=0;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change, whether true or false, so the input is reset both when
        // the tab is shown and when it is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getView() != null) {
            // Clearing the text fires filterTextWatcher, which sets the hint and runs
            // calculate("0") itself. The next line then builds the same rows a second time.
            editText14.setText("");
            calculate("0");
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view_fragment=inflater.inflate(R.layout.fragment_data,container,false);
        button_dialog14=view_fragment.findViewById(R.id.button_dialog);
        editText14=view_fragment.findViewById(R.id.editText14);
        // calculate needs measureList14 and adapter14, which are created a few lines below, so no
        // text may be set on the field before they exist.
        editText14.addTextChangedListener(filterTextWatcher);
        listView14=view_fragment.findViewById(R.id.converter_list14);

        button_dialog14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectitem();
            }
        });
        // The list must exist before the adapter is built over it and before the first calculate
        // call fills it.
        measureList14=new ArrayList<>();
        adapter14=new DataAdapter(Objects.requireNonNull(getActivity()),measureList14);
        listView14.setAdapter(adapter14);
        // Initial fill for input 0 with the default unit bit: row 0 echoes "0" and the other
        // twelve rows read "0.0".
        calculate("0");

        editText14.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId,
                                          KeyEvent event) {
                // A hardware Enter key arrives with a KeyEvent. The soft keyboard's Go action
                // arrives with IME_ACTION_GO and may carry a null event, which is why the event is
                // checked for null first.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_GO)) {
                    hideSoftKeyboard();
                }
                // Returning false does not consume the action, so the view's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });

        return view_fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void selectitem(){
        // requireNonNull throws NullPointerException if the fragment has no activity when the
        // button is tapped.
        AlertDialog.Builder alertdialog_builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        // The order of these entries fixes each unit's index, from 0 for bit through 12 for block.
        // That index becomes position_new14 and is also the row index i in every *_calculation
        // method, so any insert or reorder here must be repeated there.
        final ArrayAdapter<String> strings=new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        strings.add("bit");
        strings.add("Byte");
        strings.add("kB");
        strings.add("KiB");
        strings.add("MiB");
        strings.add("GiB");
        strings.add("TiB");
        strings.add("PiB");
        strings.add("kbit/s");
        strings.add("Mbit/s");
        strings.add("Gbit/s");
        strings.add("packet");
        strings.add("block");

        alertdialog_builder.setAdapter(strings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                String spinner_selected_value=strings.getItem(position);
                // Stored before calculate runs, because calculate reads it to choose the
                // conversion method.
                position_new14 =position;
                hideSoftKeyboard();
                // Both tests catch only the empty string. Empty input falls back to "0", just as
                // the text watcher does.
                if(editText14.getText().toString().equalsIgnoreCase("") || editText14.getText().length()==0){
                    calculate("0");
                }
                else{
                    calculate(editText14.getText().toString());
                }

                // The label is set after the rows are rebuilt, using the entry text at the chosen
                // position.
                button_dialog14.setText(spinner_selected_value);
            }
        });
        alertdialog_builder.show();
    }

    // Fills one row per unit, in the same order as the units in the selection dialog.
    public void calculate(String value){
        // The list is cleared first, so the early return below leaves it empty and the list view
        // shows no rows.
        measureList14.clear();
        try {
            // This parse only checks that the text is a valid int; its result is not kept.
            // parseInt accepts a leading '-' or '+', so "-5" gives negative results and "+5" is
            // shown as "+5" in the source unit's own row.
            Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Too long for an int, or a lone sign: no rows rather than a crash.
            adapter14.notifyDataSetChanged();
            return;
        }
        // Thirteen rows, one per dialog entry. i is the index of the target unit in that same
        // order.
        for(int i=0;i<13;i++){
            // This parse cannot fail, because the same string passed the check above.
            int number=Integer.parseInt(value);
            Measure measure =new Measure();
            // Chooses the method for the source unit. Each method fills the single Measure for row
            // i.
            if(position_new14==0){
                bit_calculation(i, measure, number, value);
            }
            else if(position_new14==1){
                Byte_calculation(i, measure, number, value);
            }
            else if(position_new14==2){
                kB_calculation(i, measure, number, value);
            }
            else if(position_new14==3){
                KiB_calculation(i, measure, number, value);
            }
            else if(position_new14==4){
                MiB_calculation(i, measure, number, value);
            }
            else if(position_new14==5){
                GiB_calculation(i, measure, number, value);
            }
            else if(position_new14==6){
                TiB_calculation(i, measure, number, value);
            }
            else if(position_new14==7){
                PiB_calculation(i, measure, number, value);
            }
            else if(position_new14==8){
                kbit_s_calculation(i, measure, number, value);
            }
            else if(position_new14==9){
                Mbit_s_calculation(i, measure, number, value);
            }
            else if(position_new14==10){
                Gbit_s_calculation(i, measure, number, value);
            }
            else if(position_new14==11){
                packet_calculation(i, measure, number, value);
            }
            else {
                block_calculation(i, measure, number, value);
            }
            // A new Measure is created for every row, so rows never share an object.
            measureList14.add(measure);
        }
        // Called once after all thirteen rows are added, not once per row.
        adapter14.notifyDataSetChanged();
    }

    /**
     * Source unit bit. Every method in this family follows one pattern: the row matching the
     * source unit echoes the raw text unchanged, and every other row multiplies the int by a
     * factor. An int times a double literal is computed in double, so 1000 bits gives row 1 =
     * 125.0 and row 8 = 1.0. Double.toString uses scientific form below 1e-3 and from 1e7 up, so
     * input 1 in row 4 shows "1.19209E-7".
     */
    public void bit_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(value);
        } else if (i == 1) {
            measure.setMeasure(String.valueOf(number * 0.125));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 0.000125));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf(number * 0.00012207));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf(number * 1.19209e-7));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf(number * 1.16415e-10));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf(number * 1.13687e-13));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf(number * 1.11022e-16));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf(number * 1E-3));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf(number * 1E-6));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf(number * 1E-9));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf(number * 0.000977));
        } else {
            measure.setMeasure(String.valueOf(number *0.000244));
        }
    }

    /**
     * Source unit Byte; row 1 echoes the text. Example for row 0: input 300000000 gives 2.4E9,
     * which is larger than Integer.MAX_VALUE and so fits only in double arithmetic. Input 1 in row
     * 11 shows "0.007812".
     */
    public void Byte_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            // number is widened to double before the multiplication, so the product cannot wrap.
            measure.setMeasure(String.valueOf((double) number * 8));
        } else if (i == 1) {
            measure.setMeasure(value);
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number * 0.001));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 0.000976562));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.953674e-6));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.931323e-9));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.909495e-12));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.888178e-15));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 8E-3));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 8E-6));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 8E-9));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 0.007812));
        } else {
            measure.setMeasure(String.valueOf( number* 0.001953));
        }
    }

    /**
     * Source unit kB; row 2 echoes the text. Rows 0, 1 and 8 cast to double before multiplying by
     * int factors: 3000000 kB times 8000 is 2.4E10, far outside int range. Input 1 gives 8000.0 in
     * row 0 and 7.8125 in row 11.
     */
    public void kB_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 8000));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 1000));
        } else if (i == 2) {
            measure.setMeasure(value);
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 0.976562));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.000953674));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.931323e-6));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.909495e-9));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.888178e-12));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 8));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 8E-3));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 8E-6));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 7.8125));
        } else {
            measure.setMeasure(String.valueOf( number* 1.953125));
        }
    }

    /**
     * Source unit KiB; row 3 echoes the text. Input 1 gives 8192.0 bits, 1024.0 Byte, 8.0 packets
     * and 2.0 blocks. The last two agree with the 128 Byte and 512 Byte that packet_calculation
     * and block_calculation use for row 1.
     */
    public void KiB_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 8192));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf( number* 1.024));
        } else if (i == 3) {
            measure.setMeasure(value);
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.000976562));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.953674e-6));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.931323e-9));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.909495e-12));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 8.192));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 0.008192));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 8.192E-6));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( (double) number * 8));
        } else {
            measure.setMeasure(String.valueOf( (double) number * 2));
        }
    }

    /**
     * Source unit MiB; row 4 echoes the text. Rows 0 and 1 multiply by double literals, so input 1
     * shows "8389000.0" and "1049000.0", both still below the 1e7 limit for plain output. Rows 3,
     * 11 and 12 cast to double before their int factors.
     */
    public void MiB_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf( number* 8.389E6));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf( number* 1.049E6));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf( number* 1048.58));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 4) {
            measure.setMeasure(value);
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.000976562));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.953674e-6));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.931323e-9));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 8388.608));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 8.388608));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 0.008389));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf((double) number * 8192));
        } else {
            measure.setMeasure(String.valueOf((double) number * 2048));
        }
    }

    /**
     * Source unit GiB; row 5 echoes the text. In row 0 the cast makes the whole product double.
     * Without it, int times long is long, and 2147483647 × 8589934592 is about 1.8E19, beyond
     * Long.MAX_VALUE. Input 1 shows "8.589934592E9" in that row.
     */
    public void GiB_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 8589934592L));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf( number* 1.07374182400055E9));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf( number* 1.073741824E6));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1048576L));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 5) {
            measure.setMeasure(value);
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.000976562));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.953674e-6));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 8.58993459E6));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 8589.93459));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 8.589935));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf((double) number * 8388608L));
        } else {
            measure.setMeasure(String.valueOf((double) number * 2097152L));
        }
    }

    /**
     * Source unit TiB. Every row multiplies in double.
     */
    public void TiB_calculation(int i,Measure measure,int number,String value){
        // Source unit TiB; row 6 echoes the text. Rows 2 to 5, 8, 11 and 12 cast to double before
        // their long or int factors, and rows 0 and 1 are double through their literals. Input 1
        // shows "8.796E12" in row 0 and "9.765625E-4" in row 7.
        if (i == 0) {
            measure.setMeasure(String.valueOf( number* 8.796E12));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf( number* 1.1E12));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 1099511627L));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1073741824L));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1048576L));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 6) {
            measure.setMeasure(value);
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.9765625e-3));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 8796093022L));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 8.79609302E6));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 8796.09302));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf((double) number * 8589934592L));
        } else {
            measure.setMeasure(String.valueOf((double) number * 2147483648L));
        }
    }

    /**
     * Source unit PiB; row 7 echoes the text. Input 1 shows "9.007199254741E15" in row 0. Input 2
     * in row 3 gives 2 × 1099511627776 = 2.199023255552E12. The long factors stay exact as long
     * values, but the product is a double.
     */
    public void PiB_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf( number* 9.007199254741E+15));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf( number* 1.1258999068426E+15));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 1125899906842L));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf((double) number * 1099511627776L));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf((double) number * 1073741824L));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf((double) number * 1048576L));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 7) {
            measure.setMeasure(value);
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 9.007E12));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 9007199255L));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 9.00719925E6));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 8.796E12));
        } else {
            measure.setMeasure(String.valueOf( number* 2.199E12));
        }
    }

    /**
     * Source unit kbit/s; row 8 echoes the text. Input 8 gives 8000.0 in row 0, 1000.0 in row 1
     * and 1.0 in row 2. Input 1 in row 10 prints "1.0E-6".
     */
    public void kbit_s_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1000));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 125));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf( number* 0.125));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 0.1220703125));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.00011920928955078));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.11641532182693e-6));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.11368683772162e-9));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.11102230246252e-12));
        } else if (i == 8) {
            measure.setMeasure(value);
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 1e-3));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 1e-6));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 0.976562));
        } else {
            measure.setMeasure(String.valueOf( number* 0.244141));
        }
    }

    /**
     * Source unit Mbit/s.
     */
    public void Mbit_s_calculation(int i,Measure measure,int number,String value){
        // Source unit Mbit/s; row 9 echoes the text. Input 2 gives 2000000.0 in row 0, while input
        // 10 gives "1.0E7", because Double.toString switches to scientific form at 1e7.
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1000000L));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 125000L));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 125));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 122.0703125));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.11920928955078));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.00011641532182693));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.11368683772162e-6));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.11102230246252e-9));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 1000));
        } else if (i == 9) {
            measure.setMeasure(value);
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 1e-3));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 976.5625));
        } else {
            measure.setMeasure(String.valueOf( number* 244.140625));
        }
    }

    /**
     * Source unit Gbit/s. Rows 0, 1, 2 and 8 use long factors.
     */
    public void Gbit_s_calculation(int i,Measure measure,int number,String value){
        // Source unit Gbit/s; row 10 echoes the text. Row 9 also casts before its int factor 1000.
        // Input 3 shows "3.0E9" in row 0 and "3000.0" in row 9.
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1000000000L));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 125000000L));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf((double) number * 125000L));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 122070.3125));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 119.20928955078));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 0.11641532182693));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 0.00011368683772162));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 0.11102230246252e-6));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf((double) number * 1000000L));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf((double) number * 1000));
        } else if (i == 10) {
            measure.setMeasure(value);
        } else if (i == 11) {
            measure.setMeasure(String.valueOf( number* 976562.5));
        } else {
            measure.setMeasure(String.valueOf( number* 244140.625));
        }
    }

    /**
     * Source unit packet; row 11 echoes the text. One packet gives 1024.0 bits and 128.0 Byte. Row
     * 12 uses 0.25, so input 4 gives 1.0 block.
     */
    public void packet_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 1024));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 128));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf( number* 0.128));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 0.125));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.000122));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 1.1921e-7));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 1.1642e-10));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 1.1369e-13));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 1.024));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 0.001024));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 1.024e-6));
        } else if (i == 11) {
            measure.setMeasure(value);
        } else {
            measure.setMeasure(String.valueOf( number* 0.25));
        }
    }

    /**
     * Source unit block; row 12 echoes the text. One block gives 4096.0 bits, 512.0 Byte and 4.0
     * packets, the inverse of the 0.25 packet row.
     */
    public void block_calculation(int i,Measure measure,int number,String value){
        if (i == 0) {
            measure.setMeasure(String.valueOf((double) number * 4096));
        } else if (i == 1) {
            measure.setMeasure(String.valueOf((double) number * 512));
        } else if (i == 2) {
            measure.setMeasure(String.valueOf(number*0.512));
        } else if (i == 3) {
            measure.setMeasure(String.valueOf( number* 0.5));
        } else if (i == 4) {
            measure.setMeasure(String.valueOf( number* 0.000488));
        } else if (i == 5) {
            measure.setMeasure(String.valueOf( number* 4.7684e-7));
        } else if (i == 6) {
            measure.setMeasure(String.valueOf( number* 4.6566e-10));
        } else if (i == 7) {
            measure.setMeasure(String.valueOf( number* 4.5475e-13));
        } else if (i == 8) {
            measure.setMeasure(String.valueOf( number* 4.096));
        } else if (i == 9) {
            measure.setMeasure(String.valueOf( number* 0.004096));
        } else if (i == 10) {
            measure.setMeasure(String.valueOf( number* 4.096e-6));
        } else if (i == 11) {
            measure.setMeasure(String.valueOf((double) number * 4));
        } else {
            measure.setMeasure(value);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus. requireNonNull throws if the fragment has no
        // activity. The keyboard is hidden using the focused view's window token, and flag 0
        // requests no special hide behavior.
        if(Objects.requireNonNull(getActivity()).getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getActivity().getCurrentFocus()).getWindowToken(), 0);
        }
    }

    /**
     * Rebuilds the rows after every edit, so the list follows each keystroke.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable ignorable) {
            // Empty text shows the hint "0" and the rows for 0, instead of passing "" to
            // calculate, where the failed parse would leave the list empty.
            if(editText14.getText().toString().length()<=0){
                editText14.setHint("0");
                calculate("0");
            }
            else{
                // ignorable holds the field's current text here, so this is the same string the
                // empty check read.
                calculate(ignorable.toString());
            }
        }

        // Left empty: only the text after the change is needed.
        public void
        beforeTextChanged(CharSequence ignorable,
                          int start, int count, int after) {
        }

        // Left empty for the same reason; the work is done in afterTextChanged.
        public void
        onTextChanged(CharSequence ignorable,
                      int start, int before, int count) {
        }

    };
}
