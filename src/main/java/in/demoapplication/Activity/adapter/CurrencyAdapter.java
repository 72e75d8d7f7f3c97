/*
 * Labels the currency rows with eight codes; CurrencyTest expects rows in this same order, INR
 * first and USD second.
 */
package in.demoapplication.Activity.adapter;

import android.app.Activity;

import in.demoapplication.Activity.model.Measure;

import java.util.ArrayList;

public class CurrencyAdapter extends MeasureAdapter {
    public CurrencyAdapter(Activity activity, ArrayList<Measure> measureList) {
        super(activity, measureList, "INR", "USD", "EUR", "JPY", "GBP", "AUD", "CHF", "CAD");
    }
}
