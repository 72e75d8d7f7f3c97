/*
 * Checks the Force and Power tabs against sizes in newtons and watts: two hand-computed cases, an
 * empty field, and every source unit through the shared Converter checks.
 */
package in.demoapplication.Activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import in.demoapplication.Activity.TabFragment.ForceFragment;
import in.demoapplication.Activity.TabFragment.PowerFragment;
import in.demoapplication.R;

import org.junit.Test;

public class ForcePowerTest extends ScreenTest {
    /**
     * Sizes are in newtons, one per name in the order of the unit dialog.
     */
    static final Converter FORCE = new Converter(R.id.button_dialog, R.id.editText10, R.id.converter_list10,
            new String[] {"dyn", "N", "daN", "kN", "gf", "kgf", "lbf", "kip"},
            linear(1e-5, 1, 10, 1000, 0.00980665, 9.80665, 4.4482216152605, 4448.2216152605));
    /** In watts; the calorie is the international one. */
    static final Converter POWER = new Converter(R.id.button_dialog, R.id.editText12, R.id.converter_list12,
            new String[] {"W", "kW", "MW", "kcal/s", "kcal/h", "HP", "PS", "BTU/h", "TR"},
            linear(1, 1000, 1e6, 4186.8, 1.163, 745.699872, 735.49875, 0.29307107, 3516.8528));

    @Test
    public void forceConvertsFromThePickedUnit() {
        View force = open(6, ForceFragment.class);
        // Index 5 is kgf, so 2 kgf = 19.6133 N, which is 1961330 dyn at 1e-5 N each and 4.40925
        // lbf.
        pick(force, R.id.button_dialog, 5);
        type(force, R.id.editText10, "2");
        assertRows(force, R.id.converter_list10, FORCE.names,
                1961330, 19.6133, 1.96133, 0.0196133, 2000, 2, 4.40925, 0.00440925);
    }

    @Test
    public void anEmptyFieldShowsTheHintAndConvertsZero() {
        View force = open(6, ForceFragment.class);
        pick(force, R.id.button_dialog, 1);
        // Typing 7 first makes the rows non-zero, so clearing the field must itself reset them to
        // zero.
        type(force, R.id.editText10, "7");
        type(force, R.id.editText10, "");
        assertEquals("0", ((EditText) force.findViewById(R.id.editText10)).getHint().toString());
        assertRows(force, R.id.converter_list10, FORCE.names, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test
    public void powerConvertsFromThePickedUnit() {
        View power = open(8, PowerFragment.class);
        // Index 5 is HP: 3 * 745.699872 = 2237.1 W, or 2237.1 / 1.163 ≈ 1923.57 kcal/h.
        pick(power, R.id.button_dialog, 5);
        type(power, R.id.editText12, "3");
        assertRows(power, R.id.converter_list12, POWER.names,
                2237.1, 2.2371, 0.0022371, 0.534321, 1923.57, 3, 3.04161, 7633.29, 0.636108);
    }

    @Test
    public void everySourceUnitAgreesWithTheDefinitions() {
        // Integer.MAX_VALUE is converted from every source unit, within the default 1 %.
        FORCE.assertEveryUnit(open(6, ForceFragment.class), Integer.MAX_VALUE);
        POWER.assertEveryUnit(open(8, PowerFragment.class), Integer.MAX_VALUE);
    }
}
