package bean;

/**
 * An icon to choose for an account.
 */
public class IconBean {

    public int iconRes;
    public String name;
    public boolean checked;

    public IconBean(int iconRes, String name, boolean checked) {
        this.iconRes = iconRes;
        this.name = name;
        this.checked = checked;
    }
}
