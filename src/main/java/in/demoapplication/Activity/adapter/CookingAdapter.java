/*
 * Supplies the eleven cooking unit names, ml(cc) to gram[flour], that label the list's rows by
 * position in the unit dialog's order.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class CookingAdapter extends MeasureAdapter {
    public CookingAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "ml(cc)", "teaspoon", "tablespoon", "cup(US)", "cup(UK)", "cup(metric)", "fl oz(US)", "fl oz(UK)", "pt(US)", "pt(UK)", "gram[flour]");
    }
}
