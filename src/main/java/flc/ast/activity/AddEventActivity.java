/*
 * Creates or edits a memo reminder and schedules its alarm. initData reads two JSON lists from
 * shared preferences: all memos under "remind" and pinned memos under "top". When sHasModify is
 * set, it also fills the form from the static sMemoBean. The date and time pickers fill mTime,
 * mSetTime, mChineseWeek and the shown time text. Saving appends a MemoBean to the lists, writes
 * them back and registers an AlarmManager wake-up that starts ClockService through a PendingIntent
 * keyed on the reminder time string. Editing removes the old entry, re-adds the new one at the end
 * and moves its alarm.
 */
package flc.ast.activity;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.app.NotificationManagerCompat;

import util.DateFormatUtil;
import util.JsonUtils;
import util.SpUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.App;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddEventBinding;
import flc.ast.dialog.DeleteMemoDialog;
import flc.ast.dialog.MemoClassifyDialog;
import flc.ast.service.ClockService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bean.MemoBean;

import manager.ClockManager;

import date.DateJudge;

import weifi.wanneng.qiaoyu.R;

import com.google.gson.reflect.TypeToken;

public class AddEventActivity extends BaseAc<ActivityAddEventBinding> {

    /**
     * Read in initData: when true the screen opens in edit mode on sMemoBean, so both fields must
     * be set before this activity starts.
     */
    public static boolean sHasModify;
    public static MemoBean sMemoBean;

    /**
     * Inverted toggle flags: true means the audio or pin icon is not selected. New memos store
     * !mClickAudio and !mClickTop. Edit mode seeds them as the negation of the saved values, so
     * the next tap flips the state the right way.
     */
    private Boolean mClickAudio = true;
    private Boolean mClickTop = true;
    /**
     * In-memory copies of the stored "remind" and "top" lists; every save serializes a whole list
     * and replaces the stored string.
     */
    public List<MemoBean> mMemoBeans;
    public List<MemoBean> mTopBeans;

    private DeleteMemoDialog mDeleteMemoDialog;

    private MemoBean mMemoBean;
    public MemoClassifyDialog mMemoClassifyDialog;
    /**
     * mInputTime is the shown text and becomes the memo's dateTime. mTime is the picked moment
     * with seconds fixed at ":00"; it is stored as the memo's date and is the alarm key. mSetTime
     * is the same text without seconds, and a new memo's alarm time is parsed from it.
     * mChineseWeek holds the weekday name.
     */
    private String mInputTime;
    private String mChineseWeek;
    private String mTime;
    private String mSetTime;

    private ClockManager mClockManager;

    @Override
    public int onCreate() {
        return R.layout.activity_add_event;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlTitle);
        mClockManager = ClockManager.instance;
        mMemoBeans = new ArrayList<>();
        mTopBeans = new ArrayList<>();
        mDeleteMemoDialog = new DeleteMemoDialog(this);
        mDeleteMemoDialog.setListener(new AddEventDeleteMemoListener(this));
        mMemoClassifyDialog = new MemoClassifyDialog(this);
        mMemoClassifyDialog.setListener(new AddEventClassifyListener(this));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rlClassify.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.ivTop.setOnClickListener(this);
        mDataBinding.ivAudio.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivModifyDelete.setOnClickListener(this);
        mDataBinding.ivModifySave.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Edit mode shows only the modify/delete bar and hides the plain save icon, so the
        // new-memo and edit save paths are never offered together.
        if (sHasModify) {
            mDataBinding.ivSave.setVisibility(View.GONE);
            mDataBinding.llModify.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(getString(R.string.event_title_edit));

            mDataBinding.tvTime.setText(sMemoBean.dateTime);
            mDataBinding.etTitle.setText(sMemoBean.title);
            mDataBinding.tvClassify.setText(sMemoBean.classify);
            mDataBinding.ivAudio.setSelected(sMemoBean.hasAudio);
            mDataBinding.ivTop.setSelected(sMemoBean.top);
            mDataBinding.etContent.setText(sMemoBean.memo);

            // Restoring the picker-derived state from the saved memo means saving without picking
            // a new time keeps the old date and weekday.
            mChineseWeek = sMemoBean.week;
            mTime = sMemoBean.date;
            mClickTop = !sMemoBean.top;
            mClickAudio = !sMemoBean.hasAudio;
        } else {
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
            mDataBinding.llModify.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText(R.string.event_title_add);
        }

        // Clearing first keeps a repeated initData from duplicating entries; an absent or empty
        // stored list leaves the list empty.
        mMemoBeans.clear();

        List<MemoBean> memoBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("remind", ""), new TypeToken<List<MemoBean>>() {
        }.getType());

        if (memoBeans != null && memoBeans.size() != 0) {
            mMemoBeans.addAll(memoBeans);
        }

        mTopBeans.clear();

        List<MemoBean> topBeans = JsonUtils.fromJson(SpUtils.getInstance().sp.getString("top", ""), new TypeToken<List<MemoBean>>() {
        }.getType());

        if (topBeans != null && topBeans.size() != 0) {
            mTopBeans.addAll(topBeans);
        }

    }

    @Override
    public void onClickCallback(View v) {
        // A new memo needs a title, a picked time and a classify value; whitespace-only input
        // counts as empty.
        if (v.getId() == R.id.ivSave) {
            if (!mDataBinding.etTitle.getText().toString().trim().equals("")
                    && !mDataBinding.tvTime.getText().toString().trim().equals("")
                    && !mDataBinding.tvClassify.getText().toString().trim().equals("")) {
                // The date picker only bounds the day and the time picker allows earlier hours on
                // today, so a time already passed is rejected here.
                if (System.currentTimeMillis() > DateJudge.parseDate(mTime).getTime()) {
                    ToastUtils.showShort(R.string.remind_time_deprecated);
                } else {
                    mMemoBean = new MemoBean(mDataBinding.etTitle.getText().toString(), mDataBinding.tvTime.getText().toString(),
                            mTime, mChineseWeek, mDataBinding.tvClassify.getText().toString(), !mClickTop,
                            !mClickAudio, mDataBinding.etContent.getText().toString());
                    // mClickTop false means pinned, so the memo goes into both lists.
                    if (!mClickTop) {
                        mTopBeans.add(mMemoBean);

                        SpUtils.getInstance().sp.edit().putString("top", JsonUtils.toJson(mTopBeans)).apply();
                    }

                    mMemoBeans.add(mMemoBean);

                    SpUtils.getInstance().sp.edit().putString("remind", JsonUtils.toJson(mMemoBeans)).apply();

                    // The alarm fires at the time parsed from mSetTime, while the PendingIntent's
                    // request code comes from mTime. Cancelling first clears any alarm already
                    // registered under the same time key.
                    PendingIntent pendingIntent = buildIntent(mDataBinding.etTitle.getText().toString(), mDataBinding.etContent.getText().toString(),
                            mTime, !mClickAudio);
                    //闹钟
                    Date alarmDate = DateJudge.parseDate(mSetTime);
                    ((AlarmManager) App.context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
                    ((AlarmManager) App.context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                            alarmDate.getTime(), pendingIntent);

                    // Reports success to the activity that started this one, then closes.
                    setResult(RESULT_OK);

                    ToastUtils.showShort(R.string.add_memo_success);

                    onBackPressed();
                }
            } else {
                ToastUtils.showShort(getString(R.string.not_memo_data_hint));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivModifySave) {
            if (!mDataBinding.etTitle.getText().toString().trim().equals("")
                    && !mDataBinding.tvTime.getText().toString().trim().equals("")
                    && !mDataBinding.tvClassify.getText().toString().trim().equals("")) {
                // Parsed once, so the past-time check and the later scheduling use the same value.
                long remindTime = DateJudge.parseDate(mTime).getTime();
                // A changed reminder time must lie ahead, as for a new memo
                if (!mTime.equals(sMemoBean.date) && System.currentTimeMillis() > remindTime) {
                    ToastUtils.showShort(R.string.remind_time_deprecated);
                    return;
                }
                // Removal relies on MemoBean equality between sMemoBean and the deserialized
                // entries. The edited memo is then appended, so it moves to the end of both lists.
                if (mMemoBeans.contains(sMemoBean)) {
                    mMemoBeans.remove(sMemoBean);
                }
                // The top list is rewritten as soon as the old entry is removed, and again below
                // if the edited memo is still pinned.
                if (mTopBeans.contains(sMemoBean)) {
                    mTopBeans.remove(sMemoBean);

                    SpUtils.getInstance().sp.edit().putString("top", JsonUtils.toJson(mTopBeans)).apply();
                }
                // Unlike a new save, the pin and audio values come from the icons' selected state
                // rather than the inverted flags; both follow the same toggles.
                mMemoBean = new MemoBean(mDataBinding.etTitle.getText().toString(), mDataBinding.tvTime.getText().toString(),
                        mTime, mChineseWeek, mDataBinding.tvClassify.getText().toString(), mDataBinding.ivTop.isSelected(),
                        mDataBinding.ivAudio.isSelected(), mDataBinding.etContent.getText().toString());
                if (mMemoBean.top) {
                    mTopBeans.add(mMemoBean);
                    SpUtils.getInstance().sp.edit().putString("top", JsonUtils.toJson(mTopBeans)).apply();
                }
                mMemoBeans.add(mMemoBean);

                SpUtils.getInstance().sp.edit().putString("remind", JsonUtils.toJson(mMemoBeans)).apply();

                // The memo's alarm moves with it, and is set again only if its time lies ahead
                cancelAlarm(sMemoBean);
                // Example: a memo kept at a past time is saved and its old alarm cancelled, but no
                // new alarm is set.
                if (System.currentTimeMillis() < remindTime) {
                    ((AlarmManager) App.context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                            remindTime, buildIntent(mMemoBean.title, mMemoBean.memo, mTime, mMemoBean.hasAudio));
                }

                setResult(RESULT_OK);

                onBackPressed();
            } else {
                ToastUtils.showShort(getString(R.string.not_memo_data_hint));
            }
        } else if (v.getId() == R.id.ivModifyDelete) {
            mDeleteMemoDialog.show();
        }
        else if (v.getId() == R.id.tvTime) {
            // The date picker opens first and its callback opens the time picker, so the time
            // fields change only after both are chosen; cancelling either leaves them as they
            // were.
            Calendar calendar = Calendar.getInstance();

            //获取日期对话框
            DatePickerDialog datePickerDialog = new DatePickerDialog(AddEventActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int month, int day) {
                    //获取时间对话框
                    TimePickerDialog timePickerDialog = new TimePickerDialog(AddEventActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hour, int minute) {

                            // mTime carries seconds as ":00"; mSetTime is the same date and time
                            // text without them.
                            mTime = year + "-" + DateJudge.formatMonth(month) + "-" + DateJudge.formatTwoDigits(day) + " " +
                                    DateJudge.formatTwoDigits(hour) + ":" + DateJudge.formatTwoDigits(minute) + ":00";

                            mSetTime = year + "-" + DateJudge.formatMonth(month) + "-" + DateJudge.formatTwoDigits(day) + " " +
                                    DateJudge.formatTwoDigits(hour) + ":" + DateJudge.formatTwoDigits(minute);

                            Date date = null;
                            try {
                                date = DateFormatUtil.getDateFormat().parse(mTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Pattern "E" with Locale.CHINA gives the short Chinese weekday name
                            // of the picked date.
                            mChineseWeek = new SimpleDateFormat("E", Locale.CHINA).format(date);

                            // The display form uses 年, 月 and 日 as separators; it is what tvTime
                            // shows and what a memo stores as dateTime.
                            mInputTime = year + "年" + DateJudge.formatMonth(month) + "月" + DateJudge.formatTwoDigits(day) + "日 " +
                                    DateJudge.formatTwoDigits(hour) + ":" + DateJudge.formatTwoDigits(minute);

                            mDataBinding.tvTime.setText(mInputTime);
                        }
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                    // The time picker opens at the current hour and minute in 12-hour view and
                    // does not bound the time, so a past hour on today is caught only at save.
                    timePickerDialog.show();
                }
                //设置初始日期
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                    .get(Calendar.DAY_OF_MONTH));

            //将显示日历的日前大小设置为，当前时间的毫秒值
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

            // The minimum date is the current moment, so days before today cannot be chosen.
            datePickerDialog.show();
        }
        else if (v.getId() == R.id.ivAudio) {
            // Turning audio on plays the default notification sound once as a preview; turning it
            // off plays nothing.
            if (mClickAudio) {
                mClickAudio = false;
                mDataBinding.ivAudio.setSelected(true);
                Uri uriNotify = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone rt = RingtoneManager.getRingtone(Utils.getApp(), uriNotify);
                rt.play();
            } else {
                mClickAudio = true;
                mDataBinding.ivAudio.setSelected(false);
            }
        }
        else if (v.getId() == R.id.ivTop) {
            if (mClickTop) {
                mClickTop = false;
                mDataBinding.ivTop.setSelected(true);
            } else {
                mClickTop = true;
                mDataBinding.ivTop.setSelected(false);
            }
        }
        else if (v.getId() == R.id.rlClassify) {
            mMemoClassifyDialog.show();
        } else {
            // ivSave and any other view not matched here go to the base class handler.
            super.onClick(v);
        }
    }

    /** Cancels the alarm of a memo as it was saved. */
    public void cancelAlarm(MemoBean memoBean) {
        ((AlarmManager) App.context.getSystemService(Context.ALARM_SERVICE)).cancel(
                buildIntent(memoBean.title, memoBean.memo, memoBean.date, memoBean.hasAudio));
    }

    /**
     * Builds the PendingIntent that starts ClockService with the memo's title, content, time and
     * audio flag. Its request code is time.hashCode(), and PendingIntent matching ignores extras.
     * So two memos with the same time string share one alarm slot, and cancelAlarm finds an alarm
     * by time alone. FLAG_UPDATE_CURRENT replaces the extras of an existing one.
     */
    private PendingIntent buildIntent(String title, String content, String time, boolean hasAudio) {
        Intent intent = new Intent();

        intent.putExtra("extra.event.title", title);
        intent.putExtra("extra.event.content", content);
        intent.putExtra("extra.event.remind.time", time);
        intent.putExtra("extra.event.has.audio", hasAudio);

        intent.setClass(this, ClockService.class);

        PendingIntent pendingIntent = PendingIntent.getService(this, time.hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * 系统通知
     */
    private void requestNotificationPermission() {
        // Acts only when notifications are off. Android O and later open the app's details page;
        // earlier versions open the notification settings page with the package name and uid as
        // extras.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Intent intent = new Intent();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }

            startActivity(intent);
        }
    }

}
