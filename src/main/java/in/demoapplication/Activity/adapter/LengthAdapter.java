/*
 * Holds the eleven length names, µm through NM, that MeasureAdapter puts on rows by index in the
 * unit dialog's order.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class LengthAdapter extends MeasureAdapter {
    public LengthAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "µm", "mm", "cm", "dm", "m", "inch", "ft", "yd", "mile", "km", "NM");
    }
}
