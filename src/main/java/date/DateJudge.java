package date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of memos: "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" texts, and which list a date falls in.
 */
public class DateJudge {

    /** The date of "yyyy-MM-dd HH:mm", seconds optional; null where the text is not one. */
    public static Date parseDate(String time) {
        String pattern = time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** DatePicker's month, counted from 0, as the two digits of the month counted from 1. */
    public static String formatMonth(int month) {
        return formatTwoDigits(month + 1);
    }

    public static String formatTwoDigits(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }

    /** Whether the time "yyyy-MM-dd HH:mm[:ss]" has passed. */
    public static boolean isPast(String time) {
        return parseDate(time).getTime() < System.currentTimeMillis();
    }

    public static boolean isToday(Date date) {
        Calendar day = Calendar.getInstance();
        long start = startOfDay(day).getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return date.getTime() >= start && date.getTime() < day.getTimeInMillis();
    }

    /** Whether the date lies in this week, Monday to Sunday. */
    public static boolean isInWeek(Date date) {
        Calendar monday = startOfDay(Calendar.getInstance());
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        long start = monday.getTimeInMillis();
        monday.add(Calendar.DAY_OF_MONTH, 7);
        return date.getTime() >= start && date.getTime() < monday.getTimeInMillis();
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
