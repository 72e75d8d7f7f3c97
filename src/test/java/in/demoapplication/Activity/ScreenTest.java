package in.demoapplication.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import in.demoapplication.Activity.TabFragment.BasicFragment;
import in.demoapplication.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as a launcher does and works its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows main tab `tab` (0 Basic, 1 Currency ... 12 Cooking); returns the shown page of `type`. */
    View open(int tab, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        idle();
        View page = find(activity.getSupportFragmentManager(), type).getView();
        assertTrue(type.getSimpleName() + " is on screen", page.isShown());
        return page;
    }

    /** Shows page `page` (0 Length ... 3 Volume) of the Basic tab. */
    View openBasic(int page, Class<? extends Fragment> type) {
        View basic = open(0, BasicFragment.class);
        ((ViewPager) basic.findViewById(R.id.frag1_viewpager)).setCurrentItem(page, false);
        idle();
        return open(0, type);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Picks unit `unit` in the screen's dialog; the button then shows it. */
    static void pick(View page, int buttonId, int unit) {
        Button button = page.findViewById(buttonId);
        button.performClick();
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Object name = list.getAdapter().getItem(unit);
        list.performItemClick(list.getAdapter().getView(unit, null, list), unit, unit);
        idle();
        assertEquals(name, button.getText().toString());
    }

    static void type(View page, int editTextId, String text) {
        ((EditText) page.findViewById(editTextId)).setText(text);
        idle();
    }

    /** Each row as the list shows it: the unit's name, then its value. */
    static String[][] rows(View page, int listId) {
        ListView list = page.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        String[][] rows = new String[adapter.getCount()][];
        for (int i = 0; i < rows.length; i++) {
            View row = adapter.getView(i, null, list);
            rows[i] = new String[] {text(row, R.id.unit), text(row, R.id.measure)};
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows carry these names and, within 0.1 %, these values. */
    static void assertRows(View page, int listId, String[] names, double... values) {
        assertRows(page, listId, names, values, 1e-3, "");
    }

    private static void assertRows(View page, int listId, String[] names, double[] values, double relative, String from) {
        String[][] rows = rows(page, listId);
        assertEquals(names.length, rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(names[i], rows[i][0]);
            assertClose(from + names[i], values[i], Double.parseDouble(rows[i][1]), relative);
        }
    }

    static void assertClose(String what, double expected, double actual, double relative) {
        assertEquals(what, expected, actual, Math.abs(expected) * relative + 1e-12);
    }

    /** An amount of unit `from` expressed in unit `to`, by the units' definitions. */
    interface Conversion {
        double convert(double amount, int from, int to);
    }

    /** Units that are multiples of one base unit: sizes[i] is unit i in that base. */
    static Conversion linear(double... sizes) {
        return (amount, from, to) -> amount * sizes[from] / sizes[to];
    }

    /**
     * Units from index `firstReciprocal` on are reciprocal to the others (a pace, fuel per distance):
     * an amount x of such a unit is sizes[i] / x in the base unit, as an amount x of any other is
     * x * sizes[i].
     */
    static Conversion reciprocal(int firstReciprocal, double... sizes) {
        return (amount, from, to) -> {
            double base = from >= firstReciprocal ? sizes[from] / amount : amount * sizes[from];
            return to >= firstReciprocal ? sizes[to] / base : base / sizes[to];
        };
    }

    /** A converter screen: its ids, its units in dialog order, and their definitions. */
    static class Converter {
        final int buttonId, editTextId, listId;
        final String[] names;
        final Conversion conversion;

        Converter(int buttonId, int editTextId, int listId, String[] names, Conversion conversion) {
            this.buttonId = buttonId;
            this.editTextId = editTextId;
            this.listId = listId;
            this.names = names;
            this.conversion = conversion;
        }

        /** Picks unit `from`, types `amount`, and checks every row within `relative`. */
        void assertConverts(View page, int from, int amount, double relative) {
            pick(page, buttonId, from);
            type(page, editTextId, String.valueOf(amount));
            double[] expected = new double[names.length];
            for (int to = 0; to < names.length; to++) {
                expected[to] = conversion.convert(amount, from, to);
            }
            assertRows(page, listId, names, expected, relative, names[from] + " to ");
        }

        /** Every source unit agrees with the definitions within 1 % (the author's rounding). */
        void assertEveryUnit(View page, int amount) {
            assertEveryUnit(page, amount, 0.01);
        }

        void assertEveryUnit(View page, int amount, double relative) {
            for (int from = 0; from < names.length; from++) {
                assertConverts(page, from, amount, relative);
            }
        }
    }
}
