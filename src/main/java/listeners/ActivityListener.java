package listeners;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;

/**
 * Listeners of the home screen: kind 18 turns the home pager to the page of the chosen bottom
 * navigation entry; kind 3 hears that the remote config was fetched and activated.
 */
public final class ActivityListener implements BottomNavigationView.OnNavigationItemSelectedListener, OnSuccessListener {
    public final int kind;
    public final MainActivity activity;

    public ActivityListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = this.activity.getBinding().navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                this.activity.getBinding().viewPager.setCurrentItem(i);
            }
        }
        return true;
    }

    /**
     * Kind 3. The fetched values are read where they are used (the ad interval on the
     * next start), so nothing is left to do here.
     */
    @Override
    public final void onSuccess(Object result) {
    }
}
