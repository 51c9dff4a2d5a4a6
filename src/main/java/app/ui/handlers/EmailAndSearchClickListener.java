/*
 * One click listener serves several screens: kind chooses the branch, and host is cast to the
 * screen that branch needs. The mail branch builds a mailto URI from the clicked text and starts a
 * send activity. The search branches reach the host's search EditText through its binding and
 * empty it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.AboutActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryExpensesActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.IconsListActivity;

import app.analysis.CategorySummaryFragment;
import app.customtabs.MainActivityHelper;
import app.expenses.ui.GroupListFragment;
import app.expenses.ui.GroupSummaryFragment;

/**
 * Kind 4 writes an e-mail to the address shown on the About screen; kinds 5, 7, 8, 9 and 11 are
 * the icons of the search bars and clear the host's search field.
 */
public final class EmailAndSearchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Each kind expects its own host type; a mismatched pair fails with a ClassCastException on
     * click.
     */
    public final Object host;

    public EmailAndSearchClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // The clicked view must be a TextView, and its text becomes the address: text x
                // gives the URI mailto:x.
                AboutActivity activity = (AboutActivity) this.host;
                // The clicked view shows the address from the remote config "email".
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ((TextView) view).getText()));
                activity.startActivity(intent);
                return;
            }
            case 5: {
                // The search field sits inside a wrapper stored in the binding's primary slot and
                // is reached through two casts.
                CategoryExpensesActivity activity = (CategoryExpensesActivity) this.host;
                ((search.ContentBindingWrapper) ((MainActivityHelper) activity.getBinding().primary).payload).editSearch.setText("");
                return;
            }
            case 7: {
                IconsListActivity activity = (IconsListActivity) this.host;
                ((search.ContentBindingWrapper) activity.getBinding().content.secondary).editSearch.setText("");
                return;
            }
            case 8: {
                CategorySummaryFragment fragment = (CategorySummaryFragment) this.host;
                fragment.getBinding().content.searchLayout.editSearch.setText("");
                return;
            }
            case 9: {
                GroupListFragment fragment = (GroupListFragment) this.host;
                fragment.getBinding().content.searchLayout.editSearch.setText("");
                return;
            }
            // Every kind not listed above, including 11, lands here, so each such kind needs a
            // GroupSummaryFragment host.
            default: {
                GroupSummaryFragment fragment = (GroupSummaryFragment) this.host;
                fragment.getBinding().content.searchLayout.editSearch.setText("");
            }
        }
    }
}
