/*
 * Names the power list's nine rows, W to TR, each by its index, matching the order of units in the
 * power unit dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class PowerAdapter extends MeasureAdapter {
    public PowerAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "W", "kW", "MW", "kcal/s", "kcal/h", "HP", "PS", "BTU/h", "TR");
    }
}
