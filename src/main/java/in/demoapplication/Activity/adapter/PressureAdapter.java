/*
 * Labels the pressure list's fifteen rows, atm first and inchH₂O last; row i reads name i, so the
 * list may hold at most fifteen measures.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class PressureAdapter extends MeasureAdapter {
    public PressureAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "atm", "Pa", "hPa(mbar)", "kPa", "MPa", "bar", "kgf/cm²", "kgf/m²", "psi(lbf/in²)", "ksi", "mmHg(torr)", "inchHg", "mmH₂O", "cmH₂O", "inchH₂O");
    }
}
