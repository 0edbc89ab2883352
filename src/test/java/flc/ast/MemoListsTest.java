/*
 * Checks how the memo screen's four tabs split one stored set of memos: all, today, this week and
 * past. It also checks that pinned memos are listed first and how each page looks when it is
 * empty. Memos are written straight into the preferences as JSON under "remind" and "top", and the
 * pages show them after a tab is selected. titles reads a page's row titles, or none when its list
 * is hidden.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import bean.MemoBean;
import flc.ast.databinding.FragmentRemindBinding;
import flc.ast.fragment.memo.AllFragment;
import flc.ast.fragment.memo.PastFragment;
import flc.ast.fragment.memo.RemindFragment;
import flc.ast.fragment.memo.TodayFragment;
import flc.ast.fragment.memo.WeekFragment;
import util.JsonUtils;
import util.SpUtils;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class MemoListsTest {

    /**
     * Builds a memo in the forms the app stores: the shown date-time, the stored yyyy-MM-dd
     * HH:mm:ss date and the weekday name in the Chinese locale, all with the same category.
     */
    private static MemoBean memo(String title, Calendar when, boolean pinned, String memo) {
        return new MemoBean(title, new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(when.getTime()),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(when.getTime()),
                new SimpleDateFormat("E", Locale.CHINA).format(when.getTime()), "学习", pinned, false, memo);
    }

    /**
     * Sets the clock time on a day counted from today. Milliseconds are left as they were.
     */
    private static Calendar day(int fromToday, int hour, int minute, int second) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, minute);
        day.set(Calendar.SECOND, second);
        return day;
    }

    private static List<String> titles(Fragment page) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = page.requireView().findViewById(R.id.rvMemo);
        // A hidden list counts as empty, since the page then shows its no-data view instead.
        if (list.getVisibility() != View.VISIBLE) return titles;
        for (View row : rows(list)) titles.add(text(row.findViewById(R.id.tvTitle)));
        return titles;
    }

    private static void select(FragmentRemindBinding remind, int tab) {
        remind.tabLayout.getTabAt(tab).select();
        idle();
        TextView title = remind.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tvTabTitle);
        // Selecting a tab must also turn its title to the selected colour.
        assertEquals(Color.parseColor("#ffd8ff8b"), title.getCurrentTextColor());
    }

    @Test
    public void eachTabListsItsOwnMemosPinnedFirst() {
        HomeActivity home = startHome();
        tap(home.mDataBinding.tvRemind);
        FragmentRemindBinding remind = ViewDataBinding.getBinding(fragment(home, RemindFragment.class).requireView());
        AllFragment all = fragment(home, AllFragment.class);
        assertEquals(View.VISIBLE, all.requireView().findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, all.requireView().findViewById(R.id.rvMemo).getVisibility());
        assertFalse(remind.addEventIcon.isShown());

        // Pinned: a memo of a past week. Then one of a later week, one of this week (Sunday, or
        // Monday when today is Sunday) and one of today.
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean sunday = weekday == Calendar.SUNDAY;
        // On any day but Sunday this is the days until the coming Sunday. On a Wednesday (4) it is
        // (1 - 4 + 7) % 7 = 3, and on a Saturday (7) it is 1. On Sunday that would give 0, today,
        // so the Monday six days back is used instead.
        int otherDay = sunday ? -6 : (Calendar.SUNDAY - weekday + 7) % 7;
        MemoBean past = memo("past", day(-8, 8, 0, 0), true, "old");
        MemoBean later = memo("later", day(8, 8, 0, 0), false, "");
        MemoBean week = memo("week", day(otherDay, 12, 0, 0), false, "");
        // 23:59:59 keeps today's memo ahead of now for the rest of the day.
        MemoBean today = memo("today", day(0, 23, 59, 59), false, "");
        // Written straight to the preferences, with "top" repeating the pinned memo the way adding
        // a pinned memo does.
        SpUtils.getInstance().sp.edit()
                .putString("remind", JsonUtils.toJson(Arrays.asList(past, later, week, today)))
                .putString("top", JsonUtils.toJson(Arrays.asList(past))).apply();

        select(remind, 1);
        assertEquals(Arrays.asList("today"), titles(fragment(home, TodayFragment.class)));
        // The header's add button shows only while the current page has memos.
        assertTrue(remind.addEventIcon.isShown());
        select(remind, 2);
        assertEquals(Arrays.asList("today", "week"), titles(fragment(home, WeekFragment.class)));
        select(remind, 3);
        // On a Sunday the week memo lies six days back, so it is past as well.
        assertEquals(sunday ? Arrays.asList("past", "week") : Arrays.asList("past"), titles(fragment(home, PastFragment.class)));
        select(remind, 0);
        // All lists the pinned memo first and then the rest by time: today, this week, later,
        // although storage holds them in another order.
        assertEquals(Arrays.asList("past", "today", "week", "later"), titles(all));

        List<View> rows = rows(all.requireView().findViewById(R.id.rvMemo));
        View pinned = rows.get(0);
        // The date line is the first 11 characters of the shown date-time, the yyyy年MM月dd日 part.
        // The time line is the clock time followed by the weekday.
        assertEquals(past.dateTime.substring(0, 11), text(pinned.findViewById(R.id.tvDate)));
        assertEquals("08:00 " + past.week, text(pinned.findViewById(R.id.tvTime)));
        assertEquals("备注：old", text(pinned.findViewById(R.id.tvMemo)));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.llMemo).getVisibility());
        // Only pinned rows show the pin mark, while other rows keep its space as INVISIBLE. The
        // note line shows only for a non-empty note.
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.ivTop).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.llMemo).getVisibility());
        assertEquals(View.INVISIBLE, rows.get(1).findViewById(R.id.ivTop).getVisibility());

        // Empty strings under both keys leave every tab with no memos, since the pages are read
        // again on select.
        SpUtils.getInstance().sp.edit().putString("remind", "").putString("top", "").apply();
        select(remind, 1);
        View todayPage = fragment(home, TodayFragment.class).requireView();
        assertEquals(View.VISIBLE, todayPage.findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, todayPage.findViewById(R.id.rvMemo).getVisibility());
        assertFalse(remind.addEventIcon.isShown());
        select(remind, 3);
        assertEquals(View.VISIBLE, fragment(home, PastFragment.class).requireView().findViewById(R.id.llNoData).getVisibility());
        assertFalse(remind.addEventIcon.isShown());
    }
}
