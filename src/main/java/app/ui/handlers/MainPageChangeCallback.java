package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;

/**
 * When the main screen's pager shows another page, the bottom navigation marks the entry of that
 * page.
 */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.getBinding().navigation.getMenu().getItem(position).setChecked(true);
    }
}
