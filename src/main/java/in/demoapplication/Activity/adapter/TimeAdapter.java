/*
 * Labels the time list's eight rows, ms through year, by position, in the same order as the time
 * unit dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class TimeAdapter extends MeasureAdapter {
    public TimeAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "ms", "sec", "min", "hour", "day", "week", "month", "year");
    }
}
