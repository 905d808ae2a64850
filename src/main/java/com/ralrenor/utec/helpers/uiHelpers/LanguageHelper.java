/*
 * Keeps the app's list of display languages and switches the locale used for resources to one of
 * them. The singleton built by getOrCreateInstance fills ten Language entries and marks the one
 * whose code matches the code saved in SharedPreferencesHelper. The static selectedLanguageCode is
 * shared by the instance and the static locale methods. selectLanguage sets and applies it, and
 * applySavedLocale goes to the preferences only while it is empty. setDefaultLocale works from the
 * preferences alone.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {
    /**
     * Static and overwritten by every constructor call; selectLanguage applies the locale to this
     * context.
     */
    public static Context appContext;
    public static LanguageHelper instance;
    /**
     * Static so applySavedLocale can read it before any instance exists; null or empty means
     * nothing chosen yet.
     */
    public static String selectedLanguageCode;
    /**
     * Its order is the display order and the index that selectLanguage takes; only the entries'
     * selected flags change after construction.
     */
    public final List<Language> languages = new ArrayList<>();

    public LanguageHelper(Context context) {
        appContext = context;

        languages.clear();
        languages.add(new Language("en", "a", "English", false));
        languages.add(new Language("hi", "अ", "हिंदी", false));
        languages.add(new Language("gu", "એ", "ગુજરાતી", false));
        languages.add(new Language("mr", "अ", "मराठी", false));
        languages.add(new Language("kn", "ಅ", "ಕನ್ನಡ", false));
        languages.add(new Language("or", "ଅ", "\u0b13\u0b21\u0b3c\u0b3f\u0b06", false));
        languages.add(new Language("te", "అ", "తెలుగు", false));
        languages.add(new Language("ta", "அ", "தமிழ்", false));
        languages.add(new Language("bn", "অ", "বাংলা", false));
        languages.add(new Language("ml", "അ", "മലയാളം", false));

        // Each code in the list is distinct, so the saved code marks at most one entry; an empty
        // or unknown code leaves every entry unselected.
        selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(appContext).getSelectedLanguageCode();
        if (!TextUtils.isEmpty(selectedLanguageCode) && languages != null && !languages.isEmpty()) {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedLanguageCode.equals(languages.get(i).getCode())) {
                    languages.get(i).setIsSelected(true);
                }
            }
        }
    }

    /**
     * Only the first context is used; later calls return the existing instance even with a
     * different context, until resetInstance clears it.
     */
    public static synchronized LanguageHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new LanguageHelper(context);
        }

        return instance;
    }

    /**
     * Once set, the static code takes priority over the preferences, so a choice made through
     * selectLanguage is used here without reading it back.
     */
    public static Context applySavedLocale(Context context) {
        if ( TextUtils.isEmpty(selectedLanguageCode) ) {
            selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
        }

        return applyLocale(context, selectedLanguageCode);
    }

    /**
     * Callers should use the returned context: from API 24 it is a new configuration context
     * carrying the locale, while on older levels the given context's resources are updated in
     * place and that same context is returned.
     */
    public static Context applyLocale(Context context, String localeCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale newLocale = new Locale(localeCode);
            // This configuration object is changed in place before createConfigurationContext
            // copies it into the new context.
            Configuration configuration = context.getResources().getConfiguration();
            LocaleList newLocales = new LocaleList(newLocale);
            LocaleList.setDefault(newLocales);
            configuration.setLocales(newLocales);
            context = context.createConfigurationContext(configuration);
        } else {
            Locale newLocale = new Locale(localeCode);
            // Below API 24 the JVM default locale changes too, which String.format and Geocoder
            // calls without an explicit locale pick up.
            Locale.setDefault(newLocale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = newLocale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return context;
    }

    /**
     * Example: position 2 clears every flag, marks the Gujarati entry and applies "gu"; a position
     * equal to or past the list size does nothing.
     */
    public void selectLanguage(int position) {
        if ( null != languages && position < languages.size() ) {
            for (int i = 0; i < languages.size(); i++) {
                languages.get(i).setIsSelected(false);
            }

            languages.get(position).setIsSelected(true);

            selectedLanguageCode = languages.get(position).getCode();

            // The context this returns is dropped here.
            applyLocale(appContext, selectedLanguageCode);
        }
    }

    public List<Language> getLanguages() {
        // Returns the live list, so callers holding it see the flag changes made by
        // selectLanguage.
        return languages;
    }

    /**
     * Drops the shared helper after a new language is chosen, so the next getOrCreateInstance
     * builds the list again with the new selection marked.
     */
    public void resetInstance() {
        synchronized (LanguageHelper.class) {
            instance = null;
        }
    }

    /**
     * Unlike getOrCreateInstance, this never builds the helper and throws until one exists.
     */
    public static synchronized LanguageHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(LanguageHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        } else {
            return instance;
        }
    }

    /**
     * Reads the preferences on every call and ignores the static code; an empty saved code leaves
     * the locale unchanged.
     */
    public static void setDefaultLocale(Context context) {
        String languageCode = SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode();
        if (!TextUtils.isEmpty(languageCode)) {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            // A fresh Configuration, so the locale is its only setting, and updateConfiguration
            // below gets no display metrics.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            // Only API level 24 exactly also sets the display default.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                Locale.setDefault(Locale.Category.DISPLAY, locale);
            }

            Resources resources = context.getResources();
            // Pushes the locale-only configuration into the resources of the given context.
            resources.updateConfiguration(configuration, null);
        }
    }
}
