/*
 * Defines five more unit converters, each with its control ids, unit labels and conversion
 * factors. Each named test converts one amount from one source unit on a screen opened through
 * ScreenTest's open, and the last test checks every unit of every converter. Each converter is
 * opened with the same index and fragment class in both of its tests.
 */
package in.demoapplication.Activity;

import in.demoapplication.Activity.TabFragment.AngleFragment;
import in.demoapplication.Activity.TabFragment.CookingFragment;
import in.demoapplication.Activity.TabFragment.DataFragment;
import in.demoapplication.Activity.TabFragment.FuelFragment;
import in.demoapplication.Activity.TabFragment.WorkFragment;
import in.demoapplication.R;

import org.junit.Test;

/** Work, Angle, Data, Fuel and Cooking. */
public class WorkAngleDataFuelCookingTest extends ScreenTest {
    /**
     * The factors are joules per unit: a cal is 4.184 J and a kW·h is 3.6e6 J.
     */
    static final Converter WORK = new Converter(R.id.button_dialog, R.id.editText11, R.id.converter_list11,
            new String[] {"J", "kJ", "cal", "kcal(Cal)", "kW·h", "kgf·m", "in·lbf", "ft·lbf", "BTU"},
            linear(1, 1000, 4.184, 4184, 3.6e6, 9.80665, 0.112984829, 1.3558179483, 1055.05585));
    /**
     * The factors are radians per unit; the two mil units split one circle of 2π into 6400 or 6000
     * parts.
     */
    static final Converter ANGLE = new Converter(R.id.button_dialog, R.id.editText13, R.id.converter_list13,
            new String[] {"rad", "deg(°)", "min(')", "sec(\")", "grad", "circle", "6400 mil", "6000 mil"},
            linear(1, Math.PI / 180, Math.PI / 10800, Math.PI / 648000, Math.PI / 200, 2 * Math.PI,
                    2 * Math.PI / 6400, 2 * Math.PI / 6000));
    /** In bits; the rates count the bits of one second, a packet is 128 bytes and a block 512. */
    static final Converter DATA = new Converter(R.id.button_dialog, R.id.editText14, R.id.converter_list14,
            new String[] {"bit", "Byte", "kB", "KiB", "MiB", "GiB", "TiB", "PiB", "kbit/s", "Mbit/s", "Gbit/s",
                    "packet", "block"},
            linear(1, 8, 8000, 8192, 8388608, 8589934592.0, 8796093022208.0, 9007199254740992.0, 1e3, 1e6, 1e9,
                    1024, 4096));
    /** In km/l; l/100km is reciprocal to the others. */
    static final Converter FUEL = new Converter(R.id.button_dialog, R.id.editText15, R.id.converter_list15,
            new String[] {"km/l", "mi/l", "km/gal(US)", "mi/gal(US)", "mi/gal(UK)", "l/100km"},
            reciprocal(5, 1, 1.609344, 1 / 3.785411784, 1.609344 / 3.785411784, 1.609344 / 4.54609, 100));
    /** In ml; a gram of flour is 1 / 0.6 ml. */
    static final Converter COOKING = new Converter(R.id.button_dialog, R.id.editText16, R.id.converter_list16,
            new String[] {"ml(cc)", "teaspoon", "tablespoon", "cup(US)", "cup(UK)", "cup(metric)", "fl oz(US)",
                    "fl oz(UK)", "pt(US)", "pt(UK)", "gram[flour]"},
            linear(1, 4.92892159, 14.7867648, 236.5882365, 284.130625, 250, 29.5735296, 28.4130625, 473.176473,
                    568.26125, 1 / 0.6));

    @Test
    public void workConvertsFromCalories() {
        // Label index 2 is cal: 5 × 4.184 = 20.92 J.
        WORK.assertConverts(open(7, WorkFragment.class), 2, 5, 1e-2);
    }

    @Test
    public void angleConvertsFromCircles() {
        // Label index 5 is circle: 2000 × 2π ≈ 12566.37 rad, or 720000°.
        ANGLE.assertConverts(open(9, AngleFragment.class), 5, 2000, 1e-2);
    }

    @Test
    public void dataConvertsFromGibibytes() {
        // Label index 5 is GiB: 256 × 8589934592 = 2^41 bits. Here kB counts 8000 bits and KiB
        // 8192, and the PiB factor 2^53 is still exact in a double.
        DATA.assertConverts(open(10, DataFragment.class), 5, 256, 1e-2);
    }

    @Test
    public void fuelConvertsFromLitresPer100Kilometres() {
        // Label index 5 is l/100km, the only reciprocal fuel unit: 8 l/100km is 100 / 8 = 12.5
        // km/l.
        FUEL.assertConverts(open(11, FuelFragment.class), 5, 8, 1e-2);
    }

    @Test
    public void cookingConvertsFromTeaspoons() {
        // Label index 1 is teaspoon: 5 × 4.92892159 ≈ 24.64 ml.
        COOKING.assertConverts(open(12, CookingFragment.class), 1, 5, 1e-2);
    }

    /**
     * The index given with each fragment class here matches the one in that converter's
     * single-unit test.
     */
    @Test
    public void everySourceUnitAgreesWithTheDefinitions() {
        WORK.assertEveryUnit(open(7, WorkFragment.class), Integer.MAX_VALUE);
        ANGLE.assertEveryUnit(open(9, AngleFragment.class), Integer.MAX_VALUE);
        DATA.assertEveryUnit(open(10, DataFragment.class), Integer.MAX_VALUE);
        FUEL.assertEveryUnit(open(11, FuelFragment.class), Integer.MAX_VALUE);
        COOKING.assertEveryUnit(open(12, CookingFragment.class), Integer.MAX_VALUE);
    }
}
