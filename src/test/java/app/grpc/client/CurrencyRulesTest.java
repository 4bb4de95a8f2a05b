package app.grpc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The exchange rules, with the units per GEM the Exchange screen derives from the rates: GEM 1, COIN 100, TOKEN 10000. */
public class CurrencyRulesTest {

    private static final int GEM = 1, COIN = 100, TOKEN = 10000;

    @Test
    public void roundedAmountIsAWholeMultipleOfTheTargetsPrice() {
        // One COIN costs 100 TOKEN, so 1099 rounds down to 1000, the largest multiple of 100.
        assertEquals(1000, AppUtils.computeRoundedAmount(GEM, COIN, TOKEN, "Token", 1099, "Coin"));
        // Names match in any case. One GEM costs 100 COIN, so 250 becomes 200.
        assertEquals(200, AppUtils.computeRoundedAmount(GEM, COIN, TOKEN, "COIN", 250, "gem"));
        // cheaper source units than target units: nothing to round
        assertEquals(7, AppUtils.computeRoundedAmount(GEM, COIN, TOKEN, "Gem", 7, "Token"));
        // an unknown currency or a zero rate leaves the amount as typed
        assertEquals(1099, AppUtils.computeRoundedAmount(GEM, COIN, TOKEN, "Star", 1099, "Coin"));
        // A zero COIN rate gives no price, so the amount stays 1099.
        assertEquals(1099, AppUtils.computeRoundedAmount(GEM, 0, TOKEN, "Token", 1099, "Coin"));
    }

    @Test
    public void convertedAmountScalesByTheUnitsAndTruncates() {
        // 1099 × 100 / 10000 = 10.99, which truncates to 10.
        assertEquals(10, AppUtils.computeConvertedAmount(GEM, COIN, TOKEN, "Token", 1099, "Coin"));
        // 250 × 1 / 100 = 2.5, which truncates to 2.
        assertEquals(2, AppUtils.computeConvertedAmount(GEM, COIN, TOKEN, "coin", 250, "GEM"));
        // 7 × 10000 / 1 = 70000.
        assertEquals(70000, AppUtils.computeConvertedAmount(GEM, COIN, TOKEN, "Gem", 7, "Token"));
        // Unlike rounding, conversion with an unknown target name throws instead of passing the
        // amount through.
        assertThrows(NullPointerException.class,
                () -> AppUtils.computeConvertedAmount(GEM, COIN, TOKEN, "Token", 1099, "Star"));
        // rates not loaded yet (the screen previews every keystroke): nothing to get, no crash
        assertEquals(0, AppUtils.computeConvertedAmount(GEM, 0, TOKEN, "Token", 1099, "Coin"));
        // All rates at zero also give 0 rather than an exception.
        assertEquals(0, AppUtils.computeConvertedAmount(0, 0, 0, "Token", 1099, "Coin"));
    }

    @Test
    public void formatCurrencyKeepsTheCanadianFrenchWholePart() {
        assertEquals("0", AppUtils.formatCurrency(0));
        // Thousands are grouped with a no-break space, and no decimals are shown.
        assertEquals("1\u00a0234\u00a0567", AppUtils.formatCurrency(1234567));
        assertEquals("-5", AppUtils.formatCurrency(-5));
    }
}
