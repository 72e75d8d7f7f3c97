package in.demoapplication.Activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.demoapplication.Activity.model.Measure;
import in.demoapplication.R;

import java.util.ArrayList;

/**
 * Row i of a converter list shows the name of unit i, in the order of the fragment's unit dialog,
 * and the value of measure i.
 */
public class MeasureAdapter extends ArrayAdapter<Measure> {
    private final String[] units;

    MeasureAdapter(Activity activity, ArrayList<Measure> measureList, String... units) {
        super(activity, R.layout.list_item, measureList);
        this.units = units;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        ((TextView) row.findViewById(R.id.unit)).setText(units[position]);
        ((TextView) row.findViewById(R.id.measure)).setText(getItem(position).getMeasure());
        return row;
    }
}
