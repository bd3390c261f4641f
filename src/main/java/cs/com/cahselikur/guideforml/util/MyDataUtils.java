/*
 * Turns a past Date into a localized relative-time phrase, such as "now" or "N days ago", for
 * display.
 */
package cs.com.cahselikur.guideforml.util;

import android.content.Context;

import cs.com.cahselikur.guideforml.R;

import java.util.Date;

public class MyDataUtils {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final double DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final double MONTH_MILLIS = 30 * DAY_MILLIS;

    public static String getTimeAgo(Context context, Date pastDate) {
        long time = pastDate.getTime();
        // For example, 1,500,000,000 is below the cutoff and becomes 1,500,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Zero or negative times return null, so callers must handle that. Future times are
        // clamped to now and read as "now".
        if (time <= 0) {
            return null;
        } else if (time > now) {
            time = now;
        }

        final long diff = now - time;
        // The difference picks a bucket: 10 minutes gives "10", and 70 minutes gives the one-hour
        // phrase. 5.5 hours gives "5" because integer division truncates, and 45.9 days gives
        // "45". At 90 days or more, a fixed months phrase with no count is returned.
        if (diff < MINUTE_MILLIS) {
            return context.getString(R.string.time_ago_now);
        } else if (diff < 2 * MINUTE_MILLIS) {
            return context.getString(R.string.time_ago_one_minute_ago);
        } else if (diff < 50 * MINUTE_MILLIS) {
            return context.getString(R.string.time_ago_minutes_ago, diff / MINUTE_MILLIS + "");
        } else if (diff < 90 * MINUTE_MILLIS) {
            return context.getString(R.string.time_ago_hour_ago);
        } else if (diff < 24 * HOUR_MILLIS) {
            return context.getString(R.string.time_ago_hours_ago, diff / HOUR_MILLIS + "");
        } else if (diff < 90 * DAY_MILLIS) {
            int result = (int) (diff / DAY_MILLIS);
            return context.getString(R.string.time_ago_days_ago, result + "");
        } else {
            return context.getString(R.string.time_ago_months_ago);
        }
    }
}
