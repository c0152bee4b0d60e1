/*
 * Returns the locale's medium-length date format, a new DateFormat on each call.
 */
package androidx.appcompat.widget;

import java.text.DateFormat;

import java.util.Locale;

/**
 * App code despite its package: the date format of the video list.
 */
public final class j0_2 {
    public static DateFormat e(Locale locale) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    }
}
