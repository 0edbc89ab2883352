/*
 * Carries one memo reminder as public fields that the constructor sets, and builds equals and
 * hashCode from all eight fields, so two memos match only when every field matches.
 */
package bean;

import java.util.Objects;

/**
 * A memo reminder. Equal by content, since lists read from storage at different times are compared.
 */
public class MemoBean {

    public String title;
    /** Shown: "yyyy年MM月dd日 HH:mm". */
    public String dateTime;
    /** Compared: "yyyy-MM-dd HH:mm:ss". */
    public String date;
    /** The weekday, as "周三". */
    public String week;
    public String classify;
    public boolean top;
    public boolean hasAudio;
    public String memo;

    public MemoBean(String title, String dateTime, String date, String week, String classify, boolean top,
                    boolean hasAudio, String memo) {
        this.title = title;
        this.dateTime = dateTime;
        this.date = date;
        this.week = week;
        this.classify = classify;
        this.top = top;
        this.hasAudio = hasAudio;
        this.memo = memo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemoBean)) return false;
        MemoBean that = (MemoBean) o;
        // The two booleans are compared with ==, and the strings go through Objects.equals, so two
        // null titles count as equal instead of throwing.
        return top == that.top && hasAudio == that.hasAudio && Objects.equals(title, that.title)
                && Objects.equals(dateTime, that.dateTime) && Objects.equals(date, that.date)
                && Objects.equals(week, that.week) && Objects.equals(classify, that.classify)
                && Objects.equals(memo, that.memo);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal memos always get equal hash
        // codes.
        return Objects.hash(title, dateTime, date, week, classify, top, hasAudio, memo);
    }
}
