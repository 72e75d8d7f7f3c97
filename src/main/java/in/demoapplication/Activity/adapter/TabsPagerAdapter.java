/*
 * Supplies the main ViewPager with thirteen pages: getCount and getPageTitle read TITLES, and
 * getItem builds the fragment for a position. Position i's title and fragment must describe the
 * same converter, because the tab text comes from TITLES while the page comes from the switch. The
 * tests open tabs by these indices, for example 1 for Currency and 12 for Cooking.
 */
package in.demoapplication.Activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import in.demoapplication.Activity.TabFragment.AngleFragment;
import in.demoapplication.Activity.TabFragment.BasicFragment;
import in.demoapplication.Activity.TabFragment.CookingFragment;
import in.demoapplication.Activity.TabFragment.CurrencyFragment;
import in.demoapplication.Activity.TabFragment.DataFragment;
import in.demoapplication.Activity.TabFragment.ForceFragment;
import in.demoapplication.Activity.TabFragment.FuelFragment;
import in.demoapplication.Activity.TabFragment.PowerFragment;
import in.demoapplication.Activity.TabFragment.PressureFragment;
import in.demoapplication.Activity.TabFragment.SpeedFragment;
import in.demoapplication.Activity.TabFragment.TemperatureFragment;
import in.demoapplication.Activity.TabFragment.TimeFragment;
import in.demoapplication.Activity.TabFragment.WorkFragment;

/**
 * The main screen's tabs: Basic, then the other converters in the fragments' own numbering.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets the page count, so adding a tab needs both a title here and a case
     * in getItem.
     */
    private static final String[] TITLES = {"Basic", "Currency", "Temperature", "Time", "Speed",
            "Pressure", "Force", "Work", "Power", "Angle", "Data", "Fuel", "Cooking"};

    public TabsPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment on each call; FragmentPagerAdapter asks for one only when the
        // fragment manager holds none for that position.
        switch (position) {
            case 0: return new BasicFragment();
            case 1: return new CurrencyFragment();
            case 2: return new TemperatureFragment();
            case 3: return new TimeFragment();
            case 4: return new SpeedFragment();
            case 5: return new PressureFragment();
            case 6: return new ForceFragment();
            case 7: return new WorkFragment();
            case 8: return new PowerFragment();
            case 9: return new AngleFragment();
            case 10: return new DataFragment();
            case 11: return new FuelFragment();
            // Covers position 12 and any other value not matched above.
            default: return new CookingFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
