package launch;

import android.content.Intent;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SplashScreenActivity;

/**
 * Runs once the splash logo has turned (kind 6): opens the home screen and closes the splash.
 */
public final class DelayedLaunch implements Runnable {
    public final int kind;
    public final Object host;

    public DelayedLaunch(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        SplashScreenActivity activity = (SplashScreenActivity) this.host;
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }
}
