/*
 * Names the twelve area rows in the unit dialog's order; row i reads name i, so the measure list
 * may hold at most twelve entries.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class AreaAdapter extends MeasureAdapter {
    public AreaAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "mm\u00B2", "cm\u00B2", "m\u00B2", "in\u00B2", "ft\u00B2", "yd\u00B2", "acre", "a", "ha", "km\u00B2", "Gunta", "Cent(dismil)");
    }
}
