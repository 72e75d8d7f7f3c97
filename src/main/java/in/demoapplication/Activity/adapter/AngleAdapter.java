/*
 * Names the angle list's eight rows; row i shows name i, so the order follows the angle unit
 * dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class AngleAdapter extends MeasureAdapter {
    public AngleAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "rad", "deg(°)", "min(')", "sec(\")", "grad", "circle", "6400 mil", "6000 mil");
    }
}
