/*
 * Checks DateJudge against times built from the current clock, so each case holds whatever day the
 * test runs. The cases cover parsing, month and digit formatting, the bounds of today and of a
 * Monday-to-Sunday week, and past times.
 */
package date;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateJudgeTest {

    /**
     * Works on a clone so the caller's Calendar is unchanged. Adding days rolls over months and
     * years, and milliseconds are zeroed so the bounds are exact to the second.
     */
    private static Date at(Calendar base, int days, int hour, int minute, int second) {
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void parsesTimesWithAndWithoutSeconds() {
        Calendar c = Calendar.getInstance();
        c.setTime(DateJudge.parseDate("2026-03-05 07:08:09"));
        assertEquals(2026, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(9, c.get(Calendar.SECOND));
        c.setTime(DateJudge.parseDate("2026-03-05 07:08"));
        assertEquals(8, c.get(Calendar.MINUTE));
        assertEquals(0, c.get(Calendar.SECOND));
        assertNull(DateJudge.parseDate("soon"));
    }

    @Test
    public void formatsDatePickerMonthsFromOneAndPadsToTwoDigits() {
        // The argument is a 0-based month as Calendar counts it, so 0 gives "01" and 11 gives
        // "12".
        assertEquals("01", DateJudge.formatMonth(0));
        assertEquals("12", DateJudge.formatMonth(11));
        assertEquals("07", DateJudge.formatTwoDigits(7));
        assertEquals("23", DateJudge.formatTwoDigits(23));
    }

    @Test
    public void todayRunsFromMidnightToMidnight() {
        Calendar now = Calendar.getInstance();
        // Today includes 00:00:00 and 23:59:59; one second outside on either side is not today.
        assertTrue(DateJudge.isToday(at(now, 0, 0, 0, 0)));
        assertTrue(DateJudge.isToday(at(now, 0, 23, 59, 59)));
        assertFalse(DateJudge.isToday(at(now, -1, 23, 59, 59)));
        assertFalse(DateJudge.isToday(at(now, 1, 0, 0, 0)));
    }

    @Test
    public void theWeekRunsFromMondayToSunday() {
        Calendar now = Calendar.getInstance();
        // Counts the days back to Monday. DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday
        // gives (2+5)%7 = 0, Sunday gives (1+5)%7 = 6 and Saturday gives (7+5)%7 = 5.
        int sinceMonday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertTrue(DateJudge.isInWeek(at(now, -sinceMonday, 0, 0, 0)));
        assertTrue(DateJudge.isInWeek(at(now, 6 - sinceMonday, 23, 59, 59)));
        assertFalse(DateJudge.isInWeek(at(now, -sinceMonday - 1, 23, 59, 59)));
        assertFalse(DateJudge.isInWeek(at(now, 7 - sinceMonday, 0, 0, 0)));
    }

    @Test
    public void aTimeIsPastOnceItHasGone() {
        Calendar now = Calendar.getInstance();
        // "%tF %<tT" prints the date as yyyy-MM-dd and the time as HH:mm:ss, both from one
        // argument. The current minute at second 0 has already been reached, so it counts as past.
        assertTrue(DateJudge.isPast(String.format("%tF %<tT", at(now, 0, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0))));
        assertFalse(DateJudge.isPast(String.format("%tF %<tT", at(now, 1, 0, 0, 0))));
    }
}
