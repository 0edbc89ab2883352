/*
 * Holds a memo category's icon resource, its name, and a flag for whether it is chosen.
 */
package bean;

/**
 * A memo category to choose.
 */
public class MemoClassifyBean {

    public int iconRes;
    public String name;
    public boolean isChoose;

    public MemoClassifyBean(int iconRes, String name, boolean isChoose) {
        this.iconRes = iconRes;
        this.name = name;
        this.isChoose = isChoose;
    }
}
