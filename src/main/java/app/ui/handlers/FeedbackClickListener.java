/*
 * Handles the two buttons of the feedback screen, both reading string values from the activity's
 * remote config. The store path takes the "play_store" value and opens it with a view intent. The
 * email path checks the comment box first, then builds a send intent addressed to the "email"
 * value and lets the user pick a mail app from a chooser.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.FeedbackActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the store link from remote config; any other kind sends the typed feedback by
 * email. Both throw if the remote config was never set.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * 0 opens the store link; any other value sends feedback.
     */
    public final int kind;
    public final FeedbackActivity target;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FeedbackActivity target = this.target;
                switch (kind) {
                    case 0:
                        int i2 = FeedbackActivity.defaultValue;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        FirebaseRemoteConfig remoteConfig = target.mRemoteConfig;
                        if (remoteConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
                            throw null;
                        }
                        String value = remoteConfig.getString("play_store");
                        // getString yields an empty string when no value exists for the key, and
                        // this check routes that case to the error toast instead of an intent.
                        if (!Intrinsics.areEqual(value, "")) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // NEW_TASK opens the link's handler in its own task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(value));
                            target.startActivity(intent);
                            return;
                        }
                        Toast.makeText(target, "Somthing went wrong!", Toast.LENGTH_LONG).show();
                        return;
                    default:
                        int i3 = FeedbackActivity.defaultValue;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        CharSequence comments = target.getBinding().content.edtContent.getText();
                        Intrinsics.checkNotNull(comments);
                        // Empty comments stop here with a toast, before the remote config is read,
                        // so that throw only happens once something is typed.
                        if (comments.length() <= 0) {
                            Toast.makeText(target, "Please enter your comments", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Intent emailIntent = new Intent("android.intent.action.SEND");
                        emailIntent.setType("message/rfc822");
                        FirebaseRemoteConfig remoteConfig2 = target.mRemoteConfig;
                        if (remoteConfig2 != null) {
                            // EXTRA_EMAIL takes an array of addresses, here holding just one.
                            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{remoteConfig2.getString("email")});
                            CharSequence subject = target.getBinding().content.edtTitle.getText();
                            Intrinsics.checkNotNull(subject);
                            // An empty title falls back to the subject "Feedback"; a typed title
                            // such as "Bug" is used as the subject unchanged.
                            emailIntent.putExtra("android.intent.extra.SUBJECT", subject.length() > 0 ? String.valueOf(target.getBinding().content.edtTitle.getText()) : "Feedback");
                            emailIntent.putExtra("android.intent.extra.TEXT", target.getBinding().content.edtContent.getText());
                            emailIntent.setType("message/rfc822");
                            try {
                                // A failure to start the chooser is printed and the click ends.
                                target.startActivity(Intent.createChooser(emailIntent, "Select Email Client"));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        // Reached only when the remote config is null.
                        Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
                        throw null;
                }
    }
}
