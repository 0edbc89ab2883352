package flc.ast;

import static flc.ast.AppRunner.*;
import static flc.ast.MemoRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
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

import bean.MemoBean;
import flc.ast.activity.AddEventActivity;
import flc.ast.databinding.FragmentRemindBinding;
import flc.ast.fragment.memo.AllFragment;
import flc.ast.fragment.memo.RemindFragment;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class MemoEditTest {

    @Test
    public void addsEditsAndDeletesMemos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY");
        List<MediaPlayer> sounds = deviceSounds();
        HomeActivity home = startHome();
        tap(home.mDataBinding.tvRemind);
        FragmentRemindBinding remind = ViewDataBinding.getBinding(fragment(home, RemindFragment.class).requireView());
        View allPage = fragment(home, AllFragment.class).requireView();
        RecyclerView list = allPage.findViewById(R.id.rvMemo);
        View emptyAdd = allPage.findViewById(R.id.ivAddEvent);
        assertTrue(emptyAdd.isShown());

        tap(emptyAdd);
        AddEventActivity event = next(home, AddEventActivity.class);
        assertEquals(event.getString(R.string.event_title_add), text(event.mDataBinding.tvTitle));
        tap(event.mDataBinding.ivSave);
        assertEquals(event.getString(R.string.not_memo_data_hint), toast());

        tap(event.mDataBinding.tvTime);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMinDate() >= daysFromNow(0, 0, 0).getTimeInMillis());
        picker.dismiss();
        tap(event.mDataBinding.rlClassify);
        tap(event.mMemoClassifyDialog.findViewById(R.id.ivClassifyConfirm));
        assertEquals(event.getString(R.string.please_first_choose), toast());
        event.mMemoClassifyDialog.dismiss();

        Calendar thisMinute = Calendar.getInstance();
        thisMinute.set(Calendar.SECOND, 0);
        fill(event, "早会", thisMinute, 0, true, "带电脑");
        assertEquals("工作", text(event.mDataBinding.tvClassify));
        assertEquals(event.getString(R.string.remind_time_deprecated), toast());
        assertTrue(stored("remind").isEmpty());
        Calendar tomorrow = daysFromNow(1, 9, 30);
        pickTime(event, tomorrow);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 09:30", Locale.getDefault()).format(tomorrow.getTime()),
                text(event.mDataBinding.tvTime));
        tap(event.mDataBinding.ivSave);
        assertEquals(event.getString(R.string.add_memo_success), toast());
        back(home, event);
        MemoBean first = stored("remind").get(0);
        assertEquals("早会", first.title);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 09:30:00", Locale.getDefault()).format(tomorrow.getTime()), first.date);
        assertEquals("工作", first.classify);
        assertTrue(first.top);
        assertEquals("带电脑", first.memo);
        assertEquals(java.util.List.of(first), stored("top"));
        assertEquals(1, rows(list).size());

        assertTrue(remind.addEventIcon.isShown());
        tap(remind.addEventIcon);
        event = next(home, AddEventActivity.class);
        tap(event.mDataBinding.ivAudio);
        assertTrue(event.mDataBinding.ivAudio.isSelected());
        assertTrue(sounds.get(sounds.size() - 1).isPlaying());
        fill(event, "复习", daysFromNow(2, 20, 0), 2, false, "");
        back(home, event);
        assertEquals(2, stored("remind").size());
        assertEquals(1, stored("top").size());
        MemoBean second = stored("remind").get(1);
        assertTrue(second.hasAudio);
        assertFalse(second.top);
        assertEquals("早会", text(rows(list).get(0).findViewById(R.id.tvTitle)));
        assertEquals("复习", text(rows(list).get(1).findViewById(R.id.tvTitle)));

        tap(rows(list).get(1));
        AddEventActivity edit = next(home, AddEventActivity.class);
        assertEquals(edit.getString(R.string.event_title_edit), text(edit.mDataBinding.tvTitle));
        assertEquals("复习", text(edit.mDataBinding.etTitle));
        assertEquals("学习", text(edit.mDataBinding.tvClassify));
        assertEquals(second.dateTime, text(edit.mDataBinding.tvTime));
        assertTrue(edit.mDataBinding.ivAudio.isSelected());
        assertEquals(View.GONE, edit.mDataBinding.ivSave.getVisibility());
        assertEquals(View.VISIBLE, edit.mDataBinding.llModify.getVisibility());
        ((EditText) edit.mDataBinding.etTitle).setText("复习英语");
        tap(edit.mDataBinding.ivModifySave);
        back(home, edit);
        assertEquals(2, stored("remind").size());
        assertEquals("复习英语", stored("remind").get(1).title);
        assertEquals(second.date, stored("remind").get(1).date);
        assertEquals(java.util.List.of(first), stored("top"));
        assertEquals("复习英语", text(rows(list).get(1).findViewById(R.id.tvTitle)));

        tap(rows(list).get(0));
        AddEventActivity delete = next(home, AddEventActivity.class);
        tap(delete.mDataBinding.ivModifyDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.findViewById(R.id.ivDeleteConfirm));
        assertEquals(delete.getString(R.string.delete_success), toast());
        back(home, delete);
        assertEquals(1, stored("remind").size());
        assertEquals("复习英语", stored("remind").get(0).title);
        assertTrue(stored("top").isEmpty());
        assertEquals(1, rows(list).size());
    }
}
