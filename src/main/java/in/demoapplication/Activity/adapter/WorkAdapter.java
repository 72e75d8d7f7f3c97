/*
 * Labels the work list's nine rows, J through BTU, by position in the order the work unit dialog
 * lists them.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class WorkAdapter extends MeasureAdapter {
    public WorkAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "J", "kJ", "cal", "kcal(Cal)", "kW·h", "kgf·m", "in·lbf", "ft·lbf", "BTU");
    }
}
