/*
 * Checks that NaviUtil.formatKilometers returns a number that does not depend on the default
 * locale, by switching to a locale that writes decimal commas.
 */
package app.navi.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Distances turned into kilometres for display. */
@RunWith(RobolectricTestRunner.class)
public class NaviUtilTest {
    /**
     * Captured when the test instance is built, so the After method can restore whatever default
     * the run started with.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void kilometresAreRightWhereTheLocaleWritesADecimalComma() {
        Locale.setDefault(Locale.GERMANY);

        assertEquals(1.5f, NaviUtil.formatKilometers(1500, false), 0f);
    }
}
