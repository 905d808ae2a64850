/*
 * Shared mutable statics (a boolean, a cached string) plus fixed English-locale and INR-currency
 * defaults.
 */
package branotia;

import java.util.Locale;

public class Config {
    public static boolean enabled = true;

    public static String cachedValue = "";

    public final static Locale defaultLocale = new Locale("en");
    public final static CurrencyCode defaultCurrency = CurrencyCode.INR;
}
