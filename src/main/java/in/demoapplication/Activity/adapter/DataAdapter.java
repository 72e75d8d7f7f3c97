/*
 * Gives the data list its thirteen unit names, with row i showing name i, so the list may hold at
 * most thirteen measures.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class DataAdapter extends MeasureAdapter {
    public DataAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "bit", "Byte", "kB", "KiB", "MiB", "GiB", "TiB", "PiB", "kbit/s", "Mbit/s", "Gbit/s", "packet", "block");
    }
}
