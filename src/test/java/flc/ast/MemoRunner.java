package flc.ast;

import static flc.ast.AppRunner.*;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bean.MemoBean;
import flc.ast.activity.AddEventActivity;
import util.JsonUtils;
import util.SpUtils;

/** Fills in AddEventActivity as a user would, and reads the stored memos. */
final class MemoRunner {

    private MemoRunner() {
    }

    /**
     * Gives the device sounds, its ringer volume up: every sound it is asked for plays for
     * half a second. Returns the players made from then on.
     */
    static List<MediaPlayer> deviceSounds() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    static List<MemoBean> stored(String key) {
        List<MemoBean> list = JsonUtils.fromJson(SpUtils.getInstance().sp.getString(key, ""), new TypeToken<List<MemoBean>>() {
        }.getType());
        return list == null ? java.util.Collections.emptyList() : list;
    }

    /** Picks the date and then the time of when in the two picker dialogs. */
    static void pickTime(AddEventActivity activity, Calendar when) {
        tap(activity.mDataBinding.tvTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the category at position in the category dialog. */
    static void pickCategory(AddEventActivity activity, int position) {
        tap(activity.mDataBinding.rlClassify);
        tap(rows(activity.mMemoClassifyDialog.findViewById(weifi.wanneng.qiaoyu.R.id.rvMemoClassify)).get(position));
        tap(activity.mMemoClassifyDialog.findViewById(weifi.wanneng.qiaoyu.R.id.ivClassifyConfirm));
    }

    /** Fills in a new memo and saves it. */
    static void fill(AddEventActivity activity, String title, Calendar when, int category, boolean pinned, String memo) {
        ((EditText) activity.mDataBinding.etTitle).setText(title);
        pickTime(activity, when);
        pickCategory(activity, category);
        if (pinned) tap(activity.mDataBinding.ivTop);
        ((EditText) activity.mDataBinding.etContent).setText(memo);
        tap(activity.mDataBinding.ivSave);
    }

    static Calendar daysFromNow(int days, int hour, int minute) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, days);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, minute);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when;
    }
}
