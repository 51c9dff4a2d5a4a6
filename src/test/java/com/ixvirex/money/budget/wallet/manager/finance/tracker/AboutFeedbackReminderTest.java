/*
 * Robolectric tests that check which intents the About, Feedback and Share screens start when
 * their rows or buttons are tapped, and when `NotificationWorker` posts its reminder. `chosen`
 * unwraps a chooser, so each test checks the intent inside it whether or not the screen wraps one.
 * The reminder depends on three inputs the helpers set before each run: the remote hour set by
 * `remindAtThisHour`, the app's process importance set by `inBackground`, and the last-posted time
 * kept in shared preferences. `runWorker` then runs the worker once and returns the notification
 * it posted, or null.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.AboutActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.FeedbackActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ShareActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.service.NotificationWorker;

import org.json.JSONException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;


/** About, Feedback, Share and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, whether it passed or failed, to close the database `TestData` holds,
     * since this class does not extend TestData's base classes.
     */
    @After
    public void closeDatabase() {
        TestData.closeDatabase();
    }

    private static Intent chosen(Intent started) {
        // A chooser carries the real intent in `EXTRA_INTENT`; any other intent is returned as it
        // is.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void aboutShowsVersionAndMailAndStartsMailAndShare() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txtAppVersion)).getText().toString());
        TextView mail = activity.findViewById(R.id.txtLinkMail);
        assertEquals("support@example.com", mail.getText().toString());
        // Tapping the address starts a `SENDTO` mail intent whose `mailto:` data holds the same
        // address the row shows.
        mail.performClick();
        Intent sent = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:support@example.com", sent.getDataString());
        // The website row is expected to start a plain-text share, not a browser view.
        activity.findViewById(R.id.txtLinkWebsite).performClick();
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Keep track of your income and expenses."));
    }

    @Test
    public void feedbackSendsSubjectAndMessageByMail() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtTitle)).setText("Idea");
        ((EditText) activity.findViewById(R.id.edtContent)).setText("Add budgets");
        activity.findViewById(R.id.btnSubmit).performClick();
        Intent mail = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Idea", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Reading the text as a `CharSequence` and going through `String.valueOf` lets the check
        // pass whether the extra was put as a `String` or as styled text.
        assertEquals("Add budgets", String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT)));
    }

    @Test
    public void feedbackRefusesAnEmptyMessage() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With both fields empty, the submit starts nothing and shows a toast instead.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please enter your comments", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackStoreRowOpensTheStoreLink() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.layoutPlaystore).performClick();
        // The store link is checked without `chosen`, so it has to be started directly as a `VIEW`
        // intent, not through a chooser.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/store", view.getDataString());
    }

    @Test
    public void shareStartsAShareIntentWithTheShareText() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        activity.findViewById(R.id.layoutShare).performClick();
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Keep track of your income and expenses."));
    }

    /** Makes the remote reminder hours the current hour (as a fetched config would). */
    private static void remindAtThisHour(boolean now) throws JSONException {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        // The current hour in 24-hour form, e.g. "14" at 14:05; "99" is outside 00 to 23, so
        // passing false gives an hour that never matches.
        String hour = new SimpleDateFormat("HH", Locale.US).format(new Date());
        builder.builderConfigsJson.put("expenses_notification_time", now ? hour : "99");
        FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache.put(builder.build());
    }

    private void inBackground(boolean background) {
        // Reports one running process for the app's own package, with an importance of cached for
        // background or foreground otherwise; the tests show the worker posts only in the
        // background case.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[]{context.getPackageName()});
        info.importance = background ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    private Notification runWorker() {
        // The worker is built with its own executor, but `doWork()` is called directly on the test
        // thread, and it must report success even when it posts nothing.
        NotificationWorker worker = TestWorkerBuilder.from(context, NotificationWorker.class,
                Executors.newSingleThreadExecutor()).build();
        assertTrue(worker.doWork() instanceof ListenableWorker.Result.Success);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the notification posted under the worker's id, or null if none was posted, which
        // the negative test relies on.
        return shadowOf(manager).getNotification(123456789);
    }

    @Test
    public void reminderIsPostedAtAConfiguredHourInTheBackground() throws Exception {
        remindAtThisHour(true);
        inBackground(true);
        Notification n = runWorker();
        // The small icon is compared by its raw resource id.
        assertEquals(2131230922, n.getSmallIcon().getResId());
        assertEquals("Reminder", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // After posting, the worker must have stored a non-empty last-notification time in the
        // private preferences file.
        assertTrue(context.getSharedPreferences("IxviRex", 0).getString("expenses_last_notification_time", "").length() > 0);
    }

    @Test
    public void noReminderInTheForegroundAtAnotherHourOrTooSoon() throws Exception {
        // Three cases run in order, each changing one input: in the foreground at the right hour;
        // in the background at an hour that cannot match; and at the right hour, still in the
        // background from the case before, with a last time of now.
        remindAtThisHour(true);
        inBackground(false);
        assertNull(runWorker());
        remindAtThisHour(false);
        inBackground(true);
        assertNull(runWorker());
        remindAtThisHour(true);
        context.getSharedPreferences("IxviRex", 0).edit().putString("expenses_last_notification_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).commit();
        assertNull(runWorker());
    }
}
