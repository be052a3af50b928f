/*
 * Builds tray notifications for push messages and plays the default notification sound after each
 * one. showNotificationMessage wraps the tap intent in a PendingIntent and creates the channel on
 * API 26 and later. It then picks a big-picture style posted under NOTIFICATION_ID_BIG_IMAGE or a
 * big-text style under NOTIFICATION_ID, so each kind replaces the previous one of the same kind.
 * The picture download and the timestamp parse both happen inside that call, and the download
 * blocks the calling thread. isAppIsInBackground is a separate static check of running processes.
 */
package application.notifications;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import application.constants.Config;
import application.log.MyLogger;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import valrorio.wyz.fun.R;

/** Puts the push service's messages into the notification tray; a tap opens the given intent. */
public class NotificationUtils {

    /**
     * Every notification uses this one channel. Creating it again with an existing id does not
     * make a second channel.
     */
    private static final String CHANNEL_ID = "pokabunga_push";

    /**
     * Used for resources, system services and the PendingIntent, and held for the object's whole
     * life.
     */
    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /** With an image URL whose picture loads, the big-picture variant; else text only. */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // Uses request code 0 with FLAG_UPDATE_CURRENT. For intents that differ only in extras,
        // the newest extras replace those of the existing PendingIntent, which older notifications
        // share. FLAG_IMMUTABLE stops the receiver from filling in the intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A timestamp that is null or malformed falls back to the current time in getTimeMilliSec.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setWhen(getTimeMilliSec(timeStamp))
                .setContentIntent(resultPendingIntent);
        // With no URL, no download is tried. A URL that fails to load or decode also gives null
        // and so the text style.
        Bitmap bitmap = imageUrl == null ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(message).bigPicture(bitmap));
            notificationManager.notify(Config.NOTIFICATION_ID_BIG_IMAGE, builder.build());
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            notificationManager.notify(Config.NOTIFICATION_ID, builder.build());
        }
        // The sound plays after both branches, once per posted notification.
        playNotificationSound();
    }

    public void playNotificationSound() {
        // Any failure, including getRingtone returning null, is logged and swallowed after the
        // notification has already been posted.
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            ringtone.play();
        } catch (Exception e) {
            MyLogger.e("NotificationUtils", e.toString());
        }
    }

    /** True unless one of this app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null; that case falls through and counts as
        // background.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only IMPORTANCE_FOREGROUND counts. Visible or service importance still reports
                // the app as in the background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // pkgList is searched because one process can host several packages.
                    for (String pkg : process.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private Bitmap getBitmapFromURL(String imageUrl) {
        try {
            // Reads on the calling thread. decodeStream returns null for data that is not an
            // image, and that null is returned as is.
            InputStream in = new URL(imageUrl).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            MyLogger.e("NotificationUtils", e.toString());
            return null;
        }
    }

    private static long getTimeMilliSec(String timeStamp) {
        try {
            // Expects year-month-day, a space, then 24-hour time with seconds, read in the
            // device's default time zone. A null or malformed value returns the current time
            // instead.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStamp).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
