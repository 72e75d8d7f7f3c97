/*
 * Names the thirteen weight rows, µg through ratti, by index in the unit dialog's order;
 * BasicConvertersTest checks these same names.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class WeightAdapter extends MeasureAdapter {
    public WeightAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "\u00b5g", "mg", "g", "kg", "lb(pound)", "oz", "grain", "tonne", "ton(UK)", "stone(UK)", "carat", "tola", "ratti");
    }
}
