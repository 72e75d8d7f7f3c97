/*
 * Names the sixteen volume rows, ml(cc) to brass, in the unit dialog's order; row i reads name i,
 * so at most sixteen measures fit.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class VolumeAdapter extends MeasureAdapter {
    public VolumeAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "ml(cc)", "dl", "l", "cm\u00b3", "dm\u00b3", "m\u00b3", "in\u00b3", "ft\u00b3", "yd\u00b3", "gal(UK)", "gal(US)", "bbl", "pt(UK)", "pt(Us)", "fl oz(US)", "brass");
    }
}
