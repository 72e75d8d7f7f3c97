/*
 * Labels the fuel list's six rows by position; the order, ending with l/100km, follows the fuel
 * unit dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class FuelAdapter extends MeasureAdapter {
    public FuelAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "km/l", "mi/l", "km/gal(US)", "mi/gal(US)", "mi/gal(UK)", "l/100km");
    }
}
