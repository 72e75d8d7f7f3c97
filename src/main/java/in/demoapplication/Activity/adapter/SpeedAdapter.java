/*
 * Names the eleven speed rows in the order of the unit dialog, with min/km and min/mile as the
 * last two.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class SpeedAdapter extends MeasureAdapter {
    public SpeedAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "m/s", "ft/s", "m/min", "ft/min", "km/min", "km/h", "mi/h(mph)", "knot", "mach", "min/km", "min/mile");
    }
}
