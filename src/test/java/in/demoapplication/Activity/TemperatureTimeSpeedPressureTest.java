/*
 * Defines four unit converters and checks them on screens opened through ScreenTest's open. Each
 * converter ties a button id, an input field id and a list id to its unit labels and a conversion
 * rule. Each named test converts one amount from one source unit, and the last test runs every
 * unit of each converter. Each converter is opened with the same index and fragment class in both
 * of its tests, so a change to one pairing must be made in both.
 */
package in.demoapplication.Activity;

import in.demoapplication.Activity.TabFragment.PressureFragment;
import in.demoapplication.Activity.TabFragment.SpeedFragment;
import in.demoapplication.Activity.TabFragment.TemperatureFragment;
import in.demoapplication.Activity.TabFragment.TimeFragment;
import in.demoapplication.R;

import org.junit.Test;

/** Temperature, Time, Speed and Pressure. */
public class TemperatureTimeSpeedPressureTest extends ScreenTest {
    /**
     * Offsets and scales are indexed like the labels: 0 °C is kelvin 273.15, which gives 273.15 ×
     * 1.8 − 459.67 = 32 °F, 491.67 °R and 273.15 × 0.8 − 218.52 = 0 °Ré.
     */
    private static final double[] OFFSET = {273.15, 459.67, 0, 0, 218.52};
    private static final double[] SCALE = {1, 1.8, 1, 1.8, 0.8};
    /** A temperature x on scale i is kelvin * SCALE[i] - OFFSET[i]. */
    static final Converter TEMPERATURE = new Converter(R.id.button_dialog, R.id.editText6, R.id.converter_list6,
            new String[] {"°C", "°F", "°K", "°R", "°Ré"},
            (amount, from, to) -> (amount + OFFSET[from]) / SCALE[from] * SCALE[to] - OFFSET[to]);
    /**
     * Unlike the other three converters, TIME uses button_dialog12. Its factors are each unit's
     * length in milliseconds, with a month of 2.628e9 ms (about 30.42 days) and a year of 365
     * days.
     */
    static final Converter TIME = new Converter(R.id.button_dialog12, R.id.editText7, R.id.converter_list7,
            new String[] {"ms", "sec", "min", "hour", "day", "week", "month", "year"},
            linear(1, 1e3, 6e4, 3.6e6, 8.64e7, 6.048e8, 2.628e9, 3.1536e10));
    /**
     * The 9 passed first is the index of min/km; it and min/mile are paces, and their factors
     * 1000/60 and 1609.344/60 are the speeds, in m/s, of one km or one mile per minute.
     */
    static final Converter SPEED = new Converter(R.id.button_dialog, R.id.editText8, R.id.converter_list8,
            new String[] {"m/s", "ft/s", "m/min", "ft/min", "km/min", "km/h", "mi/h(mph)", "knot", "mach",
                    "min/km", "min/mile"},
            reciprocal(9, 1, 0.3048, 1 / 60.0, 0.00508, 1000 / 60.0, 1 / 3.6, 0.44704, 1852 / 3600.0, 340.3,
                    1000 / 60.0, 1609.344 / 60));
    static final Converter PRESSURE = new Converter(R.id.button_dialog, R.id.editText9, R.id.converter_list9,
            new String[] {"atm", "Pa", "hPa(mbar)", "kPa", "MPa", "bar", "kgf/cm²", "kgf/m²", "psi(lbf/in²)", "ksi",
                    "mmHg(torr)", "inchHg", "mmH₂O", "cmH₂O", "inchH₂O"},
            linear(101325, 1, 100, 1000, 1e6, 1e5, 98066.5, 9.80665, 6894.757, 6894757, 133.322387, 3386.389,
                    9.80665, 98.0665, 249.08891));

    @Test
    public void temperatureConvertsFromFahrenheit() {
        // Label index 1 is °F: (212 + 459.67) / 1.8 − 273.15 = 100 °C.
        TEMPERATURE.assertConverts(open(2, TemperatureFragment.class), 1, 212, 1e-3);
    }

    @Test
    public void timeConvertsFromMinutes() {
        TIME.assertConverts(open(3, TimeFragment.class), 2, 90, 1e-3);
    }

    @Test
    public void speedConvertsFromKilometresPerHour() {
        SPEED.assertConverts(open(4, SpeedFragment.class), 5, 36, 1e-3);
    }

    @Test
    public void pressureConvertsFromHectopascals() {
        PRESSURE.assertConverts(open(5, PressureFragment.class), 2, 5, 1e-2);
    }

    @Test
    public void everySourceUnitAgreesWithTheDefinitions() {
        TEMPERATURE.assertEveryUnit(open(2, TemperatureFragment.class), 600, 1e-3);
        TIME.assertEveryUnit(open(3, TimeFragment.class), Integer.MAX_VALUE);
        SPEED.assertEveryUnit(open(4, SpeedFragment.class), Integer.MAX_VALUE);
        PRESSURE.assertEveryUnit(open(5, PressureFragment.class), Integer.MAX_VALUE);
    }
}
