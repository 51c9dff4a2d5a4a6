package androidx.activity;

import app.analysis.RecentCategoryFragment;

/**
 * App task (not androidx.activity): run shortly after the default categories are seeded (kind
 * 17), it loads the recent expenses of the home panel.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object host;

    public d_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        ((RecentCategoryFragment) this.host).loadRecentExpenses();
    }
}
