/*
 * Caches a row's icon and title text views and a rounded progress bar; the constructor only passes
 * the item view up, so all three start null.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public final class ProgressViewHolder extends ViewHolder {

    public MyTextView iconText;
    public MyTextView titleText;
    public RoundedHorizontalProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
