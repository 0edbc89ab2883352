/*
 * Adds two memos with reminders through the add-event screen, checks that each memo gets its own
 * exact RTC_WAKEUP alarm, then fires the alarms in turn. Firing one sends its PendingIntent, which
 * starts ClockService with the memo's intent. fire then builds that service, runs onStartCommand
 * and checks that the service stops itself. The test checks the first notification's title, text,
 * sound, icon and tap target, and the second one only by its title.
 */
package flc.ast;

import static flc.ast.AppRunner.*;
import static flc.ast.MemoRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import flc.ast.activity.AddEventActivity;
import flc.ast.fragment.memo.AllFragment;
import flc.ast.service.ClockService;
import weifi.wanneng.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {

    @Test
    public void eachMemosAlarmPostsItsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY");
        deviceSounds();
        HomeActivity home = startHome();
        tap(home.mDataBinding.tvRemind);
        tap(fragment(home, AllFragment.class).requireView().findViewById(R.id.ivAddEvent));
        AddEventActivity event = next(home, AddEventActivity.class);
        tap(event.mDataBinding.ivAudio);
        Calendar when = daysFromNow(1, 7, 45);
        // The title and remark given here come back in the notification title and text checked
        // below.
        fill(event, "吃药", when, 4, false, "饭后");

        tap(fragment(home, AllFragment.class).requireView().findViewById(R.id.ivAddEvent));
        Calendar later = daysFromNow(2, 9, 30);
        // A later second memo with an empty remark, so two reminders must coexist.
        fill(next(home, AddEventActivity.class), "开会", later, 0, false, "");

        // Each memo keeps its own alarm at its own time, and firing it posts that memo.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // One alarm per memo: saving the second memo did not replace the first memo's alarm.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // getNextScheduledAlarm consumes the alarm it returns, so the later call yields the other
        // memo's alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger time equals the chosen date and time in milliseconds exactly.
        assertEquals(when.getTimeInMillis(), alarm.getTriggerAtMs());
        fire(app, alarm);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The text ends with the date string the memo was stored with, read back from storage
        // under the remind key.
        String time = stored("remind").get(0).date;
        assertEquals("事件：吃药", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("备注：饭后\n" + time, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, notification.sound);
        assertEquals(app.getApplicationInfo().icon, notification.getSmallIcon().getResId());
        // Tapping the notification opens HomeActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());

        alarm = alarms.getNextScheduledAlarm();
        assertEquals(later.getTimeInMillis(), alarm.getTriggerAtMs());
        // Firing the second alarm posts the second memo's notification, whose title is read at
        // index 0.
        fire(app, alarm);
        notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("事件：开会", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * The alarm goes off: the service it names is started with the memo's intent, posts it and
     * stops, asking not to be restarted without that intent.
     */
    private static void fire(Application app, ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        // Under Robolectric, sending the PendingIntent only records the service start; it does not
        // run the service.
        alarm.operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClockService.class.getName(), started.getComponent().getClassName());
        // A new service is built with that same intent, and onStartCommand is called directly, as
        // the system would call it.
        ClockService service = Robolectric.buildService(ClockService.class, started).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(started, 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
