package flc.ast;

import android.graphics.Bitmap;

import bean.UserBean;

/**
 * What screens hand each other: the password generator's character sets, a cropped picture, and
 * the account to modify.
 */
public class ImageShare {

    public static final String[] NUMBERS = split("0123456789");
    public static final String[] UPPER = split("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    public static final String[] LOWER = split("abcdefghijklmnopqrstuvwxyz");
    public static final String[] SYMBOLS = split("!@#$%^&*()-_=+[]{};:,.<>?/~");

    private static String[] split(String characters) {
        return characters.split("(?!^)");
    }

    /** A cropped picture on its way back to the screen that asked for it. */
    public enum BitmapShare {
        INSTANCE;
        public Bitmap bitmap;
    }

    /** The account that AddPwdActivity is to modify. */
    public enum PendingUserHolder {
        INSTANCE;
        public UserBean userBean;
    }
}
