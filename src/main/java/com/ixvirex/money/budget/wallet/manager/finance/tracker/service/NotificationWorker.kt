/*
 * Defines a WorkManager worker that reminds the user to record the day's expenses. doWork reads
 * the time of the last reminder from preferences. Only when DateUtils reports a difference above 1
 * from now does it compare the current hour with the comma-separated hours in the remote config
 * key. On a match, and only while no foreground process lists this package, it calls
 * showReminderNotification. That method saves the current time as the new last-reminder time and
 * then posts a high-priority notification that opens MainActivity. Any exception in doWork writes
 * a fixed fallback time under the same key, and the worker reports success in every case.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase
import app.core.Preferences
import util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) : Worker(appContext, workerParameters) {

    private lateinit var myPreferences: Preferences
    private lateinit var mRemoteConfig: FirebaseRemoteConfig

    /**
     * Both doWork and showReminderNotification use this one layout, so the stored time string
     * parses back into a Date.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)


    override fun doWork(): Result {
        try {
            // The non-null assertion throws if no instance is returned, and the catch below
            // handles it.
            val appDatabase = AppDatabase.getInstance(appContext)!!

            if (!appDatabase.isOpen) {
                appDatabase.openHelper.writableDatabase
            }
            appDatabase.openHelper.writableDatabase

            myPreferences = Preferences(appContext)
            mRemoteConfig = FirebaseRemoteConfig.getInstance()

            // The fixed time is the default when no reminder time has been stored yet.
            var last_notified_time = myPreferences.getSharedPreferences()
                .getString("expenses_last_notification_time", "2020-07-03 01:01:00")!!
            var last_notification_date: Date = dateFormat.parse(last_notified_time)
            var current_time = Date()

            var difference: Long = DateUtils.getDateDifference(last_notification_date, current_time)

            // The comparison is strictly greater than 1, in whatever unit DateUtils returns.
            if (difference > 1) {
                // Entries are compared exactly as written. The current hour is two-digit 00–23, so
                // "9" or " 14" never match, while "09" and "14" do.
                var times: List<String> = mRemoteConfig.getString("expenses_notification_time").split(",")

                // An hour listed twice can post twice in one run, but the fixed notification id
                // makes the second replace the first.
                for (hour in times) {
                    var currentHour = SimpleDateFormat("HH", Locale.US).format(Date())
                    if (currentHour == hour.toString()) {
                        if (isAppInBackground(appContext)) {
                            showReminderNotification(appContext)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // The fallback time goes under the same key but into a preferences file named here,
            // which is then committed synchronously.
            var pref = appContext.getSharedPreferences("IxviRex", Context.MODE_PRIVATE)
            var editor = pref.edit()
            editor.putString("expenses_last_notification_time", "2020-07-03 01:01:00")
            editor.commit()
            e.printStackTrace()
        }

        // Success is returned even after an exception, so WorkManager does not retry this run.
        return Result.success()
    }

    /**
     * The timestamp is saved before the notification is built. If building fails afterwards, the
     * exception is only logged and the next doWork still measures from the new time.
     */
    fun showReminderNotification(context: Context) {
        try {

            myPreferences.putString("expenses_last_notification_time", dateFormat.format(Date()))

            val notificationIntent = Intent(context, MainActivity::class.java)
            // The extra come_from = 102 marks launches that come from this reminder.
            notificationIntent.putExtra("come_from", 102)
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent gets
            // this intent's extras. FLAG_IMMUTABLE satisfies the mutability flag Android 12+
            // requires.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round)

            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mNotificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


            // Notification channels exist only from Android O. Creating the same channel id on
            // every call does not make duplicates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel("channel_id", "channel_id", NotificationManager.IMPORTANCE_HIGH)
                mNotificationManager.createNotificationChannel(notificationChannel)
            }

            // The builder's channel id must match the channel created above, or on O+ the
            // notification is not shown.
            var mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "channel_id")
            mBuilder.setSmallIcon(R.drawable.ic_notification)
            mBuilder.setContentTitle("Reminder")
            // Priority applies below Android O; from O the channel importance decides instead.
            mBuilder.setPriority(Notification.PRIORITY_HIGH)
            mBuilder.setContentText("Hey there! it's time for add your today expenses.")
            mBuilder.setAutoCancel(true)

            mBuilder.setSound(notificationSound)
            mBuilder.setContentIntent(pendingIntent)
            mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

            mBuilder.setPriority(Notification.PRIORITY_HIGH)
            val bigTextStyle =
                NotificationCompat.BigTextStyle()
            bigTextStyle.bigText("Hey there! it's time for add your today expenses.")
            bigTextStyle.setBigContentTitle("Reminder")
            mBuilder.setStyle(bigTextStyle)


            val warningSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            mBuilder.setSound(warningSound)

            // The fixed id means a new reminder replaces one still on screen instead of stacking.
            mNotificationManager.notify(123456789, mBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    companion object {
        @JvmStatic
        fun isAppInBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = activityManager.runningAppProcesses
            var isInBackground = true
            for (processInfo in runningProcesses) {
                val foregroundImportance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                if (processInfo.importance == foregroundImportance) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
            return isInBackground
        }
    }

}
