package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;

/**
 * When the main screen's pager shows another page, the bottom navigation marks the entry of that
 * page.
 */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object host;

    public MainPageChangeCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        MainActivity activity = (MainActivity) this.host;
        ((BottomNavigationView) activity.getBinding().navigation).getMenu().getItem(position).setChecked(true);
    }
}
