/*
 * Builds one equal-width TextView tab per adapter page inside a horizontal LinearLayout, and keeps
 * the highlight in step with the pager through a page-change listener. setViewPager must be called
 * after the pager has its adapter, and it rebuilds the tabs on each call. Later changes to the
 * adapter's page count show up only when it is called again.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs over a ViewPager, one per page title: a tap turns the pager to that page, and
 * the tab of the shown page is marked.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    /**
     * A single listener instance, so it can be removed from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        this.tabStrip = new LinearLayout(context);
        addView(this.tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, so a second call does not append a second row.
        this.tabStrip.removeAllViews();
        if (this.viewPager != null) {
            // Detached from the old pager so its page changes stop moving this strip.
            this.viewPager.removeOnPageChangeListener(this.pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(this.pageListener);
        // The pager must already have an adapter, because getAdapter's result is used without a
        // null check.
        PagerAdapter adapter = viewPager.getAdapter();
        // 16dp in pixels; at density 2.0 this gives 32px left and right and 16px top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // A width of 0 with weight 1 gives each tab an equal share of the strip.
            this.tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Marks the current page at once, because the listener only reacts to later page changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < this.tabStrip.getChildCount(); i++) {
            // An out-of-range position leaves every tab unselected at alpha 0.6.
            this.tabStrip.getChildAt(i).setSelected(i == position);
            this.tabStrip.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
