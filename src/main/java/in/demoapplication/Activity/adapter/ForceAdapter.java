/*
 * Labels the force list's eight rows, dyn through kip, by position in the order of the force unit
 * dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class ForceAdapter extends MeasureAdapter {
    public ForceAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "dyn", "N", "daN", "kN", "gf", "kgf", "lbf", "kip");
    }
}
