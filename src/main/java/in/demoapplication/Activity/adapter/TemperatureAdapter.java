/*
 * Labels the temperature list's five rows, °C through °Ré, by index in the order of the unit
 * dialog.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class TemperatureAdapter extends MeasureAdapter {
    public TemperatureAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "°C", "°F", "°K", "°R", "°Ré");
    }
}
