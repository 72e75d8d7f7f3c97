package in.demoapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.TabLayout;
import android.view.View;

import in.demoapplication.Activity.TabFragment.BasicFragment;
import in.demoapplication.Activity.TabFragment.CookingFragment;
import in.demoapplication.Activity.TabFragment.LengthFragment;
import in.demoapplication.R;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {
    @Test
    public void startsWithThirteenTabsAndTheFourBasicConverters() {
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
            assertTint(basic.getTabAt(i), i == 0 ? accent : Color.WHITE);
        }
        basic.getTabAt(2).select();
        assertTint(basic.getTabAt(2), accent);
        assertTint(basic.getTabAt(0), Color.WHITE);
    }

    private static void assertTint(TabLayout.Tab tab, int color) {
        assertNotNull(tab.getIcon());
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), tab.getIcon().getColorFilter());
    }

    @Test
    public void basicTabStillConvertsAfterSwipingAwayAndBack() {
        open(12, CookingFragment.class);
        View length = openBasic(0, LengthFragment.class);
        pick(length, R.id.button_dialog, 4);
        type(length, R.id.editText1, "3");
        String[] km = rows(length, R.id.converter_list1)[9];
        assertEquals("km", km[0]);
        assertClose("m to km", 0.003, Double.parseDouble(km[1]), 1e-9);
    }
}
