/*
 * Turns an error code string, together with a message, description and extras, into a RestError
 * instance. On first use it scans with the Reflections library for subclasses of RestError, loads
 * each one, and maps the value of its static code() to that class. fetch then tries the exact
 * code, then the zero-digit family code, then UnknownInternalError. It builds the chosen class
 * through its single-String constructor.
 */
package com.ralrenor.utec.restObjects.exceptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.reflections.Reflections;
import org.reflections.Store;
import org.reflections.scanners.Scanners;

public class ExceptionInstantiator {
    private static final String PACKAGE_PREFIX = "com.sokrati";
    /**
     * Lazy code-to-class cache that stays null until the first fetch, filled under the
     * synchronized loader.
     */
    private static Map<String, Class<? extends RestError>> m_errorClasses;

    private ExceptionInstantiator() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RestError fetch(String message, String code, String description, String extras) throws ConfigurationInternalError {
        loadErrorClassCache();
        Class<? extends RestError> c = m_errorClasses.get(code);
        if (c == null) {
            // fall back to the generic code of the same family, e.g. "I0000" for "I0042"
            String s = code.replaceAll("\\d", "0");
            c = m_errorClasses.get(s);
        }
        // Neither the exact code nor its family is registered, e.g. "Z0007" and "Z0000", so the
        // unknown-error class is used; init still stamps "Z0007" on it.
        if (c == null) {
            c = UnknownInternalError.class;
        }
        return instantiate(c, message, code, description, extras);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String getCode(Class<? extends RestError> c) throws ConfigurationInternalError {
        try {
            // getDeclaredMethod sees only a code() the class itself declares, not an inherited
            // one, so a subclass without its own code() fails registration.
            Method m = c.getDeclaredMethod("code");
            // Null target because code() is static.
            Object o = m.invoke(null);
            return (String) o;
        } catch (Exception e) {
            throw new ConfigurationInternalError("code method not found", e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RestError instantiate(Class<? extends RestError> c, String message, String code, String desc, String extras) throws ConfigurationInternalError {
        try {
            // Needs a public constructor taking only the message. init then overwrites the
            // constructor's code and description, e.g. if I0000 maps to InternalError, a fetch for
            // "I0042" yields code "I0042", not "I0000".
            Constructor<? extends RestError> constructor = c.getConstructor(String.class);
            RestError e = constructor.newInstance(message);
            e.init(code, desc, extras);
            return e;
        } catch (Exception e) {
            throw new ConfigurationInternalError("Unable to instantiate class " + c.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static synchronized void loadErrorClassCache() throws ConfigurationInternalError {
        // The method is synchronized, so concurrent first calls wait until a single map is fully
        // built.
        if (m_errorClasses == null) {
            m_errorClasses = new HashMap<String, Class<? extends RestError>>();
            Reflections r = new Reflections(PACKAGE_PREFIX);
            Store s = r.getStore();
            // The store holds, per scanner, the subclass names keyed by the supertype name; only
            // classes under PACKAGE_PREFIX are found.
            Set<String> subclasses = s.getOrDefault(Scanners.SubTypes.index(), Collections.<String, Set<String>>emptyMap())
                    .getOrDefault(RestError.class.getName(), Collections.<String>emptySet());
            for (String subclasse : subclasses) {
                try {
                    Class c = Class.forName(subclasse);
                    // When two classes return the same code, the one iterated later replaces the
                    // earlier entry.
                    m_errorClasses.put(getCode(c), c);
                } catch (Exception e) {
                    throw new ConfigurationInternalError("class " + subclasse + " should exist but something went wrong", e);
                }
            }
        }
    }

}
