package launch;

import android.content.Intent;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SplashScreenActivity;

/**
 * Runs once the splash logo has turned (kind 6): opens the home screen and closes the splash.
 */
public final class DelayedLaunch implements Runnable {
    public final int kind;
    public final SplashScreenActivity activity;

    public DelayedLaunch(int kind, SplashScreenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
        this.activity.finish();
    }
}
