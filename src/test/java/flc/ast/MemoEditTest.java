/*
 * Takes memos through adding, editing and deleting on the memo screen. After each step it checks
 * the JSON lists stored under "remind" and "top", the scheduled alarms and the list rows.
 * AddEventActivity serves all three modes: it is opened from home with next, and its result is
 * handed back with back before storage and rows are read. alarmTimes reads the alarms AlarmManager
 * has scheduled.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static flc.ast.MemoRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import bean.MemoBean;
import flc.ast.activity.AddEventActivity;
import flc.ast.databinding.FragmentRemindBinding;
import flc.ast.fragment.memo.AllFragment;
import flc.ast.fragment.memo.RemindFragment;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class MemoEditTest {

    /** When the memos' alarms go off, earliest first. */
    private static List<Long> alarmTimes() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Sorting makes the comparison independent of the order in which the alarms were set.
        return shadowOf(alarms).getScheduledAlarms().stream().map(alarm -> alarm.getTriggerAtMs()).sorted().collect(Collectors.toList());
    }

    @Test
    public void addsEditsAndDeletesMemos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY");
        // This has to run before any player is created, since only players made afterwards are
        // collected. The last one is checked after the audio tap.
        List<MediaPlayer> sounds = deviceSounds();
        HomeActivity home = startHome();
        tap(home.mDataBinding.tvRemind);
        FragmentRemindBinding remind = ViewDataBinding.getBinding(fragment(home, RemindFragment.class).requireView());
        View allPage = fragment(home, AllFragment.class).requireView();
        RecyclerView list = allPage.findViewById(R.id.rvMemo);
        View emptyAdd = allPage.findViewById(R.id.ivAddEvent);
        // With no memos stored, the All page shows its own add button in place of the list.
        assertTrue(emptyAdd.isShown());

        tap(emptyAdd);
        AddEventActivity event = next(home, AddEventActivity.class);
        assertEquals(event.getString(R.string.event_title_add), text(event.mDataBinding.tvTitle));
        // Saving an empty form is refused with the not_memo_data_hint toast.
        tap(event.mDataBinding.ivSave);
        assertEquals(event.getString(R.string.not_memo_data_hint), toast());

        tap(event.mDataBinding.tvTime);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker allows no day before today: its minimum is at or after today's midnight.
        assertTrue(picker.getDatePicker().getMinDate() >= daysFromNow(0, 0, 0).getTimeInMillis());
        picker.dismiss();
        tap(event.mDataBinding.rlClassify);
        // Confirming the category dialog before choosing a category is refused.
        tap(event.mMemoClassifyDialog.findViewById(R.id.ivClassifyConfirm));
        assertEquals(event.getString(R.string.please_first_choose), toast());
        event.mMemoClassifyDialog.dismiss();

        // Zeroing the seconds gives the start of the current minute, which is already not ahead of
        // now, so saving with it is refused.
        Calendar thisMinute = Calendar.getInstance();
        thisMinute.set(Calendar.SECOND, 0);
        fill(event, "早会", thisMinute, 0, true, "带电脑");
        assertEquals("工作", text(event.mDataBinding.tvClassify));
        assertEquals(event.getString(R.string.remind_time_deprecated), toast());
        assertTrue(stored("remind").isEmpty());
        // Retries on the same form with tomorrow at 09:30. The time shown uses the yyyy年MM月dd日
        // HH:mm pattern.
        Calendar tomorrow = daysFromNow(1, 9, 30);
        pickTime(event, tomorrow);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 09:30", Locale.getDefault()).format(tomorrow.getTime()),
                text(event.mDataBinding.tvTime));
        tap(event.mDataBinding.ivSave);
        assertEquals(event.getString(R.string.add_memo_success), toast());
        back(home, event);
        MemoBean first = stored("remind").get(0);
        assertEquals("早会", first.title);
        // The stored date uses yyyy-MM-dd HH:mm:ss, with the seconds at zero.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 09:30:00", Locale.getDefault()).format(tomorrow.getTime()), first.date);
        assertEquals("工作", first.classify);
        assertTrue(first.top);
        assertEquals("带电脑", first.memo);
        // A pinned memo is stored twice: in the remind list and in the top list.
        assertEquals(java.util.List.of(first), stored("top"));
        assertEquals(1, rows(list).size());

        assertTrue(remind.addEventIcon.isShown());
        tap(remind.addEventIcon);
        event = next(home, AddEventActivity.class);
        // The audio toggle becomes selected and plays a sound, played by the newest player made
        // since deviceSounds.
        tap(event.mDataBinding.ivAudio);
        assertTrue(event.mDataBinding.ivAudio.isSelected());
        assertTrue(sounds.get(sounds.size() - 1).isPlaying());
        // Category 2, not pinned, with an empty note, two days ahead at 20:00.
        fill(event, "复习", daysFromNow(2, 20, 0), 2, false, "");
        back(home, event);
        assertEquals(2, stored("remind").size());
        assertEquals(1, stored("top").size());
        MemoBean second = stored("remind").get(1);
        assertTrue(second.hasAudio);
        assertFalse(second.top);
        // Rows follow storage order here: the first memo before the second.
        assertEquals("早会", text(rows(list).get(0).findViewById(R.id.tvTitle)));
        assertEquals("复习", text(rows(list).get(1).findViewById(R.id.tvTitle)));

        // Tapping a row opens the same activity in edit mode, filled from the memo, with the save
        // button replaced by the modify bar.
        tap(rows(list).get(0));
        AddEventActivity edit = next(home, AddEventActivity.class);
        assertEquals(edit.getString(R.string.event_title_edit), text(edit.mDataBinding.tvTitle));
        assertEquals("早会", text(edit.mDataBinding.etTitle));
        assertEquals("工作", text(edit.mDataBinding.tvClassify));
        assertEquals(first.dateTime, text(edit.mDataBinding.tvTime));
        assertEquals(View.GONE, edit.mDataBinding.ivSave.getVisibility());
        assertEquals(View.VISIBLE, edit.mDataBinding.llModify.getVisibility());
        assertTrue(edit.mDataBinding.ivTop.isSelected());
        tap(edit.mDataBinding.ivTop);
        assertFalse(edit.mDataBinding.ivTop.isSelected());
        tap(edit.mDataBinding.ivTop);
        assertTrue(edit.mDataBinding.ivTop.isSelected());
        ((EditText) edit.mDataBinding.etTitle).setText("早会改");
        // A changed time must lie ahead, and the memo's alarm moves to it.
        pickTime(edit, thisMinute);
        // Saving the edit with the current minute is refused and leaves both stored memos
        // unchanged.
        tap(edit.mDataBinding.ivModifySave);
        assertEquals(edit.getString(R.string.remind_time_deprecated), toast());
        assertEquals(java.util.List.of(first, second), stored("remind"));
        Calendar moved = daysFromNow(3, 8, 0);
        pickTime(edit, moved);
        tap(edit.mDataBinding.ivModifySave);
        back(home, edit);
        assertEquals(2, stored("remind").size());
        // The edited memo is now stored after the other one: remind becomes second then edited,
        // and top holds only the edited copy.
        MemoBean edited = stored("remind").get(1);
        assertEquals("早会改", edited.title);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.getDefault()).format(moved.getTime()), edited.date);
        long secondAt = daysFromNow(2, 20, 0).getTimeInMillis();
        // Exactly two alarms remain, the second memo's and the moved time, so the alarm for
        // tomorrow at 09:30 is gone.
        assertEquals(java.util.List.of(secondAt, moved.getTimeInMillis()), alarmTimes());
        assertEquals(java.util.List.of(second, edited), stored("remind"));
        assertEquals(java.util.List.of(edited), stored("top"));
        // The list still shows the pinned memo first, even though it is now second in storage.
        assertEquals("早会改", text(rows(list).get(0).findViewById(R.id.tvTitle)));

        tap(rows(list).get(0));
        AddEventActivity delete = next(home, AddEventActivity.class);
        // Delete first asks for confirmation in a dialog.
        tap(delete.mDataBinding.ivModifyDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.findViewById(R.id.ivDeleteConfirm));
        assertEquals(delete.getString(R.string.delete_success), toast());
        back(home, delete);
        // Confirming removes the memo from both lists and drops its alarm, leaving only the second
        // memo's alarm and row.
        assertEquals(java.util.List.of(second), stored("remind"));
        assertTrue(stored("top").isEmpty());
        assertEquals(java.util.List.of(secondAt), alarmTimes());
        assertEquals(1, rows(list).size());
    }
}
