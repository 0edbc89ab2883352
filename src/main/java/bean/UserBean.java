package bean;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * A saved account, with a drawable icon or a picture of the user's own. Equal by content, the
 * picture's pixels included, since lists read from storage at different times are compared.
 */
public class UserBean {

    public Bitmap bitmap;
    public int iconRes;
    public String user;
    public String password;
    public String url;
    public String memo;

    public UserBean(Bitmap bitmap, String user, String password, String url, String memo) {
        this(bitmap, 0, user, password, url, memo);
    }

    public UserBean(int iconRes, String user, String password, String url, String memo) {
        this(null, iconRes, user, password, url, memo);
    }

    private UserBean(Bitmap bitmap, int iconRes, String user, String password, String url, String memo) {
        this.bitmap = bitmap;
        this.iconRes = iconRes;
        this.user = user;
        this.password = password;
        this.url = url;
        this.memo = memo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserBean)) return false;
        UserBean that = (UserBean) o;
        boolean sameBitmap = bitmap == null ? that.bitmap == null : that.bitmap != null && bitmap.sameAs(that.bitmap);
        return sameBitmap && iconRes == that.iconRes && Objects.equals(user, that.user)
                && Objects.equals(password, that.password) && Objects.equals(url, that.url)
                && Objects.equals(memo, that.memo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, user, password, url, memo);
    }
}
