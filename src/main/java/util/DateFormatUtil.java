package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The stored form of a memo's time, "yyyy-MM-dd HH:mm:ss".
 */
public class DateFormatUtil {

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /** The date of a stored time, or null where the text is not one. */
    public static Date parse(String time) {
        try {
            return getDateFormat().parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
