/*
 * Builds the styled text for a live countdown from a remaining time in milliseconds. It splits the
 * time into hours, minutes and seconds, then picks one of three string resources by the largest
 * nonzero unit. Each number is found in the formatted text by searching for the literal word
 * before it. Those numbers are enlarged, and everything after the first marker is colored.
 */
package com.elbelia.tv.feature.player;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.notification.DateUtils;

import com.elbelia.tv.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class LiveCountdownFormatter {
    public static final Companion Companion = new Companion();

    /** The live countdown text, see {@link Companion#format}. */
    public static SpannableStringBuilder format(@NonNull Context context, long remaining) {
        return Companion.format(context, remaining);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * @param context android context
         * @param remaining remaining live countdown duration in milliseconds
         * @return SpannableStringBuilder of live countdown
         */
        public final SpannableStringBuilder format(@NonNull Context context, long remaining) {
            // Integer division drops the partial second; e.g. 3,725,400 ms gives 3725 s, hence
            // hour 1, minute 2 (125 / 60) and second 5; anything under 1000 ms reads as 0 seconds.
            long totalSeconds = remaining / 1000;
            long secondsPerHour = 3600;
            long hour = totalSeconds / secondsPerHour;
            // Hours use the app locale's number format, so the formatted string's length, not the
            // raw digit count, bounds the hour span below.
            String formattedHour = NumberFormat.getNumberInstance(DateUtils.getLocaleId()).format(hour);

            long secondsPerMinute = 60;
            long minute = totalSeconds % secondsPerHour / secondsPerMinute;
            // Minutes and seconds are plain, unpadded digits, such as 5 rather than 05.
            String minutes = String.valueOf(minute);

            String seconds = String.valueOf(totalSeconds % secondsPerMinute);

            String countdown;
            if (hour > 0) {
                countdown = context.getString(R.string.live_countdown, formattedHour, minutes, seconds);
            } else if (minute > 0) {
                countdown = context.getString(R.string.live_countdown_minutes, minutes, seconds);
            } else {
                countdown = context.getString(R.string.live_countdown_seconds, seconds);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(countdown);
            List<String> formatTime = new ArrayList<>();
            int timeVisibility;
            // timeVisibility counts the units dropped from the front (0 with hours shown, 1
            // starting at minutes, 2 seconds only), and formatTime lists the marker before each
            // shown number in order, so index n - timeVisibility picks the marker for unit n.
            if (hour > 0) {
                timeVisibility = 0;
                formatTime.add("dalam ");
                formatTime.add("jam ");
                formatTime.add("menit ");
            } else if (minute > 0) {
                timeVisibility = 1;
                formatTime.add("dalam ");
                formatTime.add("menit ");
            } else {
                timeVisibility = 2;
                formatTime.add("dalam ");
            }

            if (timeVisibility < 1) {
                // Each number is taken to start right after its marker, so the chosen resource
                // must contain the marker text exactly, trailing space included.
                int indexHour = countdown.indexOf(formatTime.get(0)) + formatTime.get(0).length();
                builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.countdown_bigger_font_size)), indexHour, formattedHour.length() + indexHour, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (timeVisibility < 2) {
                int indexMinute = countdown.indexOf(formatTime.get(1 - timeVisibility)) + formatTime.get(1 - timeVisibility).length();
                builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.countdown_bigger_font_size)), indexMinute, minutes.length() + indexMinute, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            int indexSecond = countdown.indexOf(formatTime.get(2 - timeVisibility)) + formatTime.get(2 - timeVisibility).length();
            builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.countdown_bigger_font_size)), indexSecond, seconds.length() + indexSecond, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The color runs from just after the first marker to the end of the text, covering all
            // numbers and the words between them.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_secondary)), countdown.indexOf(formatTime.get(0)) + formatTime.get(0).length(), countdown.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            return builder;
        }
    }
}
