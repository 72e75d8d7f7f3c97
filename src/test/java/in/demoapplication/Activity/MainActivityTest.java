/*
 * Checks the main screen's structure and two edge cases. It covers the tab titles, the Basic tab's
 * pages and their icon tints, and that the Basic tab still converts after its pages are rebuilt.
 * It also checks that an amount beyond int's range empties the list on each converter screen other
 * than Currency instead of crashing. The Converter constants of the other test classes supply each
 * screen's ids and unit count.
 */
package in.demoapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.TabLayout;
import android.view.View;

import in.demoapplication.Activity.TabFragment.AngleFragment;
import in.demoapplication.Activity.TabFragment.AreaFragment;
import in.demoapplication.Activity.TabFragment.BasicFragment;
import in.demoapplication.Activity.TabFragment.CookingFragment;
import in.demoapplication.Activity.TabFragment.DataFragment;
import in.demoapplication.Activity.TabFragment.ForceFragment;
import in.demoapplication.Activity.TabFragment.FuelFragment;
import in.demoapplication.Activity.TabFragment.LengthFragment;
import in.demoapplication.Activity.TabFragment.PowerFragment;
import in.demoapplication.Activity.TabFragment.PressureFragment;
import in.demoapplication.Activity.TabFragment.SpeedFragment;
import in.demoapplication.Activity.TabFragment.TemperatureFragment;
import in.demoapplication.Activity.TabFragment.TimeFragment;
import in.demoapplication.Activity.TabFragment.VolumeFragment;
import in.demoapplication.Activity.TabFragment.WeightFragment;
import in.demoapplication.Activity.TabFragment.WorkFragment;
import in.demoapplication.R;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {
    @Test
    public void startsWithThirteenTabsAndTheFourBasicConverters() {
        // Must follow TabsPagerAdapter.TITLES, which gives both the tab count and each tab's text.
        String[] titles = {"Basic", "Currency", "Temperature", "Time", "Speed", "Pressure", "Force",
                "Work", "Power", "Angle", "Data", "Fuel", "Cooking"};
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        TabLayout basic = open(0, BasicFragment.class).findViewById(R.id.frag1_tabs);
        String[] pages = {"LENGTH", "AREA", "WEIGHT", "VOLUME"};
        assertEquals(pages.length, basic.getTabCount());
        int accent = activity.getResources().getColor(R.color.colorAccent3);
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], basic.getTabAt(i).getText().toString());
            // The test expects only the selected page's icon to carry the accent tint; page 0 is
            // selected at start, so it alone shows colorAccent3.
            assertTint(basic.getTabAt(i), i == 0 ? accent : Color.WHITE);
        }
        // Selecting page 2 must move the accent to it and turn page 0 back to white.
        basic.getTabAt(2).select();
        assertTint(basic.getTabAt(2), accent);
        assertTint(basic.getTabAt(0), Color.WHITE);
    }

    private static void assertTint(TabLayout.Tab tab, int color) {
        assertNotNull(tab.getIcon());
        // Compares filters with PorterDuffColorFilter's equals, which matches on color and mode,
        // so the icon must use SRC_IN.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), tab.getIcon().getColorFilter());
    }

    @Test
    public void basicTabStillConvertsAfterSwipingAwayAndBack() {
        // Tab 12 lies well beyond the ViewPager's default offscreen limit of one page, so the
        // Basic tab's view is torn down and built again when tab 0 returns.
        open(12, CookingFragment.class);
        View length = openBasic(0, LengthFragment.class);
        // Index 4 is m and row 9 is km, so 3 m must show as 0.003 km.
        pick(length, R.id.button_dialog, 4);
        type(length, R.id.editText1, "3");
        String[] km = rows(length, R.id.converter_list1)[9];
        assertEquals("km", km[0]);
        assertClose("m to km", 0.003, Double.parseDouble(km[1]), 1e-9);
    }

    @Test
    public void aNumberTooLongForAnIntEmptiesTheListInsteadOfCrashing() {
        // Tab and page indices follow TabsPagerAdapter and the Basic tab's page order.
        assertNoRowsForTooLong(openBasic(0, LengthFragment.class), BasicConvertersTest.LENGTH);
        assertNoRowsForTooLong(openBasic(1, AreaFragment.class), BasicConvertersTest.AREA);
        assertNoRowsForTooLong(openBasic(2, WeightFragment.class), BasicConvertersTest.WEIGHT);
        assertNoRowsForTooLong(openBasic(3, VolumeFragment.class), BasicConvertersTest.VOLUME);
        assertNoRowsForTooLong(open(2, TemperatureFragment.class), TemperatureTimeSpeedPressureTest.TEMPERATURE);
        assertNoRowsForTooLong(open(3, TimeFragment.class), TemperatureTimeSpeedPressureTest.TIME);
        assertNoRowsForTooLong(open(4, SpeedFragment.class), TemperatureTimeSpeedPressureTest.SPEED);
        assertNoRowsForTooLong(open(5, PressureFragment.class), TemperatureTimeSpeedPressureTest.PRESSURE);
        assertNoRowsForTooLong(open(6, ForceFragment.class), ForcePowerTest.FORCE);
        assertNoRowsForTooLong(open(7, WorkFragment.class), WorkAngleDataFuelCookingTest.WORK);
        assertNoRowsForTooLong(open(8, PowerFragment.class), ForcePowerTest.POWER);
        assertNoRowsForTooLong(open(9, AngleFragment.class), WorkAngleDataFuelCookingTest.ANGLE);
        assertNoRowsForTooLong(open(10, DataFragment.class), WorkAngleDataFuelCookingTest.DATA);
        assertNoRowsForTooLong(open(11, FuelFragment.class), WorkAngleDataFuelCookingTest.FUEL);
        assertNoRowsForTooLong(open(12, CookingFragment.class), WorkAngleDataFuelCookingTest.COOKING);
    }

    /** Eleven digits pass int's range: the list empties; a number then fills it again. */
    private static void assertNoRowsForTooLong(View page, Converter converter) {
        // 30000000000 is above 2147483647, the int maximum, yet it is still a plain digit string;
        // the list must drop to zero rows rather than throw.
        type(page, converter.editTextId, "30000000000");
        assertEquals(0, rows(page, converter.listId).length);
        type(page, converter.editTextId, "5");
        // The row count is compared with the converter's names, since each row holds one unit.
        assertEquals(converter.names.length, rows(page, converter.listId).length);
    }
}
