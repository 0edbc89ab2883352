/*
 * Posts a reminder notification each time the service is started, then stops itself.
 * onStartCommand reads the event title, note, remind time and an audio flag from the start intent.
 * It attaches a vibration pattern, a tap action that opens HomeActivity and a delete action, and
 * picks icons from the app's own icon. On API 26 and above it also registers a high-importance
 * channel and swaps the icons for Icon objects. Every reminder uses the same notification id, so a
 * newer one replaces an older one still on screen.
 */
package flc.ast.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import flc.ast.HomeActivity;
import flc.ast.fragment.memo.RemindFragment;

import weifi.wanneng.qiaoyu.R;

public class ClockService extends Service {

    /**
     * 构造函数
     */
    public ClockService() {
        // The system creates the service; the constructor only logs.
        Log.d("ClockService", "ClockService: Constructor");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * 启动服务，发送提醒通知
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClockService", "onStartCommand: onStartCommand");
        // These string extras may be absent; getStringExtra then returns null, and the text
        // concatenation below shows the literal "null".
        String notifyTitle = intent.getStringExtra("extra.event.title");
        String notifyContent = intent.getStringExtra("extra.event.content");
        String remindTime = intent.getStringExtra("extra.event.remind.time");
        boolean isAudio = intent.getBooleanExtra("extra.event.has.audio", false);
        // The same manager both registers the channel on newer APIs and posts the notification.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Context context = getApplicationContext();

        // 持续震动效果
        long[] vibrationEffect = new long[]{0L, 40L, 20L, 40L, 20L, 40L, 20L, 40L, 20L, 40L, 20L, 40L};

        // 点击后生成的pending, 即点击后会启动的Activity
        Intent startIntent = new Intent(context, HomeActivity.class);
        startIntent.setAction("action_click");
        // Both PendingIntents use request code 104054 but stay distinct, because their target
        // classes and actions differ. FLAG_ONE_SHOT lets each fire once.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 104054, startIntent, PendingIntent.FLAG_ONE_SHOT);

        Intent deleteIntent = new Intent(context, RemindFragment.class);
        deleteIntent.setAction("action_cancel");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 104054, deleteIntent, PendingIntent.FLAG_ONE_SHOT);

        // 新建builder
        Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle("事件：" + notifyTitle)
                .setContentText("备注：" + notifyContent + "\n" + remindTime)
                .setWhen(System.currentTimeMillis());
        // 设置图标
        int smallIcon = R.drawable.ic_launcher_background;
        // Launcher background is the fallback for both icons until the app icon id is read.
        int largeIcon = R.drawable.ic_launcher_background;

        // 获取应用icon
        int iconId = -1;
        try {
            // The application icon is a resource id, and 0 means none is set. A thrown exception
            // leaves iconId at -1, which the retry below handles.
            iconId = context.getApplicationInfo().icon;
            smallIcon = iconId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int appIconId = iconId;
        if (iconId <= 0) {
            try {
                iconId = context.getApplicationInfo().icon;
                appIconId = iconId;
            } catch (Exception e) {
                e.printStackTrace();
                iconId = R.drawable.ic_launcher_background;
            }
        }
        if (iconId < 0) {
            iconId = R.drawable.ic_launcher_background;
        }

        // The builder keeps the later setPriority value, PRIORITY_DEFAULT. The sound is the
        // internal audio content URI only when the audio extra is true; otherwise it is null.
        builder.setSmallIcon(smallIcon)
                // 设置大图标
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                // 设置震动
                .setVibrate(vibrationEffect)
                .setTicker(notifyTitle)
                // 设置优先级
                .setPriority(Notification.PRIORITY_MAX)
                // 设置优先级
                .setPriority(Notification.PRIORITY_DEFAULT)
                // 设置默认效果
                .setDefaults(Notification.DEFAULT_ALL)
                // 设置铃声
                .setSound(isAudio ? MediaStore.Audio.Media.INTERNAL_CONTENT_URI : null)
                // 设置信息点击后的事件
                .setContentIntent(contentIntent)
                // 设置删除掉后的事件
                .setDeleteIntent(pendingIntent)
                // 设置点击后自动取消
                .setAutoCancel(true);

        builder.setShowWhen(true);
        builder.setCategory(Notification.CATEGORY_STATUS);

        // Notifications need a channel from API 26. Creating a channel whose id already exists
        // does not add a second one. The channel's user-visible name is the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "channel_id_push";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    context.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            builder.setChannelId(notificationChannel.getId());
            // A positive id from the first lookup is reused; otherwise the icon is looked up
            // again. If that lookup throws, the launcher background is used.
            if (appIconId <= 0) {
                try {
                    appIconId = context.getApplicationInfo().icon;
                    smallIcon = appIconId;
                } catch (Exception e) {
                    e.printStackTrace();
                    smallIcon = R.drawable.ic_launcher_background;
                }
            } else {
                smallIcon = appIconId;
            }
            // These Icon-based setters replace the resource-id small icon and the Bitmap large
            // icon set earlier.
            builder.setSmallIcon(Icon.createWithResource(context, smallIcon));
            if (appIconId > 0) {
                largeIcon = appIconId;
            } else {
                try {
                    largeIcon = context.getApplicationInfo().icon;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            builder.setLargeIcon(Icon.createWithResource(context, largeIcon));
        }

        // The fixed id 4098 means reminders never stack; each post overwrites the previous
        // notification.
        notificationManager.notify(4098, builder.build());
        Log.e("ClockService", "我进来了");

        // The reminder is posted, so the service stops, and is not restarted without its intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * 销毁服务
     */
    @Override
    public void onDestroy() {
        // The service holds no resources, so teardown only logs before the framework cleanup.
        Log.d("ClockService", "onDestroy: ");
        super.onDestroy();
    }
}
