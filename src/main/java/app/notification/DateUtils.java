package app.notification;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    private static final String DATE_FORMAT;
    private static final Locale LOCALE_ID;
    private static final TimeZone UTC;
    private static final TimeZone DEFAULT_ZONE;

    public static final String formatDate(
            Date date,
            String format,
            TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, LOCALE_ID);
        dateFormat.setTimeZone(timeZone);
        String formatted = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(format,\u2026meZone\n    }.format(date)");
        return formatted;
    }

    public static final String formatDuration(Integer $this$formatDuration) {
        if ($this$formatDuration == null) {
            return "";
        }

        // Input is milliseconds and the sub-second rest is dropped: 3,725,000 gives 1:02:05.
        int totalSeconds = $this$formatDuration / 1000;
        int hour = totalSeconds / 3600;
        int minute = totalSeconds % 3600 / 60;
        int second = totalSeconds % 60;
        // Hours appear only when nonzero and are never padded.
        StringBuilder result = new StringBuilder(hour > 0 ? hour + ":" : "");
        // Only minutes 1 to 9 get a leading zero: 5,000 ms gives 0:05 and 65,000 gives 01:05.
        StringBuilder minutePart = 1 <= minute && 9 >= minute ? (new StringBuilder()).append('0') : new StringBuilder();
        result.append(minutePart.append(minute).append(':').toString());
        result.append(second < 10 ? "0" + second : String.valueOf(second));
        return result.toString();
    }

    public static final String formatRelative(String $this$formatRelative) {
        try {
            Intrinsics.checkNotNullParameter($this$formatRelative, "dateStr");
            // Input must carry milliseconds and a literal Z, and is read as UTC.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LOCALE_ID);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse($this$formatRelative);
            String relative = new m.c.a.c().d(date);
            Intrinsics.checkNotNullExpressionValue(relative, "PrettyTime().format(date)");
            return relative;
        } catch (Throwable thrown) {
            // Checked exceptions such as ParseException escape unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static final String formatCount(int thousands, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
        numberFormat.setMaximumFractionDigits(1);
        // From one million up, values are shown in millions floored to one decimal: 1,250,000
        // gives 1,2M with LOCALE_ID, which uses a comma decimal separator.
        return thousands >= 1000000 ? formatMillions(numberFormat, thousands) : numberFormat.format((long) thousands);
    }

    public static String formatCount$default(int number, Locale locale, int mask, Object handler) {
        // Bit 2 of mask marks an omitted locale, which then falls back to LOCALE_ID.
        if ((mask & 2) != 0) {
            locale = LOCALE_ID;
        }

        return formatCount(number, locale);
    }

    private static final String formatMillions(NumberFormat numberFormat, int millions) {
        double mill = (double) millions;
        double milliMultiplier = (double) 1000000;
        // FLOOR keeps 1,999,999 at 1.9 rather than rounding up to 2.0.
        double millionsInDecimal = roundDecimal(mill / milliMultiplier, 1, RoundingMode.FLOOR);
        return numberFormat.format(millionsInDecimal) + "M";
    }

    public static final TimeZone getDefaultZone() {
        return DEFAULT_ZONE;
    }

    public static final Locale getLocaleId() {
        return LOCALE_ID;
    }

    public static final TimeZone getUtc() {
        return UTC;
    }

    public static final String getDateFormat() {
        return DATE_FORMAT;
    }

    public static final boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        Intrinsics.checkNotNullParameter(calendar1, "calendar1");
        Intrinsics.checkNotNullParameter(calendar2, "calendar2");
        // Fields 6 and 1 are DAY_OF_YEAR and YEAR, so both must match.
        return calendar1.get(6) == calendar2.get(6) && calendar1.get(1) == calendar2.get(1);
    }

    public static final Date parseDate(String dateTextInput,
                                       String format,
                                       TimeZone timeZone) {
        try {
            Intrinsics.checkNotNullParameter(dateTextInput, "dateTextInput");
            Intrinsics.checkNotNullParameter(format, "format");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            String dateStr = dateTextInput;
            // Before API 24 DATE_FORMAT ends in Z, which accepts +0000 but not a literal Z, so the
            // designator is rewritten first.
            if (android.os.Build.VERSION.SDK_INT < 24) {
                // Replace a trailing Z designator with an explicit zero offset.
                dateStr = (new kotlin.k0.h_2("[zZ]\\z")).f(dateTextInput, "+0000");
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(format, LOCALE_ID);
            dateFormat.setTimeZone(timeZone);
            Date date = dateFormat.parse(dateStr);
            Intrinsics.checkNotNullExpressionValue(date, "dateTextInput.let {\n    \u2026rse(normalizedDate)\n    }");
            return date;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final double roundDecimal(double decimal, int newScale,
                                            RoundingMode round) {
        Intrinsics.checkNotNullParameter(round, "round");
        boolean validScale = newScale >= 0;
        // A negative scale is rejected with IllegalArgumentException.
        if (validScale == false) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            double d = decimal;
            // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.3, stored just
            // below 0.3, floors to 0.3 at scale 1.
            BigDecimal rounded = BigDecimal.valueOf(d).setScale(newScale, round);
            Intrinsics.checkNotNullExpressionValue(rounded, "bd.setScale(places, round)");
            return rounded.doubleValue();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is rethrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }

    static {
        // API 24 added the X pattern, which reads a literal Z; older versions use Z and rely on
        // parseDate rewriting the input.
        DATE_FORMAT = Build.VERSION.SDK_INT >= 24 ? "yyyy-MM-dd'T'HH:mm:ss.SSSXX" : "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        // "in" is the language code java.util.Locale uses for Indonesian; formatting and parsing
        // here use it, not the device locale.
        LOCALE_ID = new Locale("in", "ID");
        TimeZone zone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(zone, "TimeZone.getTimeZone(\"UTC\")");
        UTC = zone;
        zone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(zone, "TimeZone.getDefault()");
        // Captured once at class load, so later changes to the default zone are not seen.
        DEFAULT_ZONE = zone;
    }
}
