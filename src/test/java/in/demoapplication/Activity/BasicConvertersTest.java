/*
 * Checks the four pages of the Basic tab against unit definitions written out here. Each Converter
 * pairs a page's view ids and unit names with linear sizes. assertConverts picks a source unit,
 * types an amount and compares every row with amount * sizes[from] / sizes[to].
 */
package in.demoapplication.Activity;

import android.view.View;

import in.demoapplication.Activity.TabFragment.AreaFragment;
import in.demoapplication.Activity.TabFragment.LengthFragment;
import in.demoapplication.Activity.TabFragment.VolumeFragment;
import in.demoapplication.Activity.TabFragment.WeightFragment;
import in.demoapplication.R;

import org.junit.Test;

/** The Basic tab's pages: Length, Area, Weight and Volume. */
public class BasicConvertersTest extends ScreenTest {
    /**
     * Sizes are in metres, one per name; picking cm and typing 5 expects the inch row to show 5 *
     * 0.01 / 0.0254 ≈ 1.9685.
     */
    static final Converter LENGTH = new Converter(R.id.button_dialog, R.id.editText1, R.id.converter_list1,
            new String[] {"µm", "mm", "cm", "dm", "m", "inch", "ft", "yd", "mile", "km", "NM"},
            linear(1e-6, 1e-3, 1e-2, 0.1, 1, 0.0254, 0.3048, 0.9144, 1609.344, 1000, 1852));
    /**
     * Sizes are in square metres; 5 in² expects 5 * 6.4516e-4 / 1e-4 = 32.258 in the cm² row.
     */
    static final Converter AREA = new Converter(R.id.button_dialog1, R.id.editText2, R.id.converter_list2,
            new String[] {"mm²", "cm²", "m²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²", "Gunta", "Cent(dismil)"},
            linear(1e-6, 1e-4, 1, 6.4516e-4, 0.09290304, 0.83612736, 4046.8564224, 100, 1e4, 1e6,
                    101.17141056, 40.468564224));
    /**
     * Sizes are in grams; 5 g expects 5 / 28.349523125 ≈ 0.17637 in the oz row.
     */
    static final Converter WEIGHT = new Converter(R.id.button_dialog, R.id.editText3, R.id.converter_list3,
            new String[] {"µg", "mg", "g", "kg", "lb(pound)", "oz", "grain", "tonne", "ton(UK)", "stone(UK)",
                    "carat", "tola", "ratti"},
            linear(1e-6, 1e-3, 1, 1000, 453.59237, 28.349523125, 0.06479891, 1e6, 1016046.9088, 6350.29318,
                    0.2, 11.6638038, 0.182));
    /**
     * Sizes are in millilitres; 5 brass expects 5 * 2831684.6592 / 1e6 ≈ 14.158 in the m³ row.
     */
    static final Converter VOLUME = new Converter(R.id.button_dialog, R.id.editText4, R.id.converter_list4,
            new String[] {"ml(cc)", "dl", "l", "cm³", "dm³", "m³", "in³", "ft³", "yd³", "gal(UK)", "gal(US)", "bbl",
                    "pt(UK)", "pt(Us)", "fl oz(US)", "brass"},
            linear(1, 100, 1000, 1, 1000, 1e6, 16.387064, 28316.846592, 764554.857984, 4546.09, 3785.411784,
                    158987.294928, 568.26125, 473.176473, 29.5735295625, 2831684.6592));

    @Test
    public void lengthConvertsFromCentimetres() {
        LENGTH.assertConverts(openBasic(0, LengthFragment.class), 2, 5, 1e-3);
    }

    @Test
    public void areaConvertsFromSquareInches() {
        AREA.assertConverts(openBasic(1, AreaFragment.class), 3, 5, 1e-3);
    }

    @Test
    public void weightConvertsFromGrams() {
        WEIGHT.assertConverts(openBasic(2, WeightFragment.class), 2, 5, 1e-3);
    }

    @Test
    public void volumeConvertsFromBrass() {
        VOLUME.assertConverts(openBasic(3, VolumeFragment.class), 15, 5, 1e-3);
    }

    @Test
    public void everySourceUnitAgreesWithTheDefinitions() {
        // Integer.MAX_VALUE, 2147483647, is the largest amount an int holds, and MainActivityTest
        // expects a longer number to empty the list. Every source unit is tried here at the
        // default 1 % tolerance.
        LENGTH.assertEveryUnit(openBasic(0, LengthFragment.class), Integer.MAX_VALUE);
        AREA.assertEveryUnit(openBasic(1, AreaFragment.class), Integer.MAX_VALUE);
        WEIGHT.assertEveryUnit(openBasic(2, WeightFragment.class), Integer.MAX_VALUE);
        VOLUME.assertEveryUnit(openBasic(3, VolumeFragment.class), Integer.MAX_VALUE);
    }
}
