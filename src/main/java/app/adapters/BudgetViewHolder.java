/*
 * Caches one RecyclerView row's views: icon, title, percent and amount text views and a rounded
 * progress bar. The constructor only hands the item view to ViewHolder, so every field stays null
 * until code outside assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public final class BudgetViewHolder extends ViewHolder {

    public MyTextView iconText;
    public MyTextView titleText;
    public MyTextView percentText;
    public MyTextView amountText;
    public RoundedHorizontalProgressBar progressBar;

    public BudgetViewHolder(View itemView) {
        super(itemView);
    }
}
