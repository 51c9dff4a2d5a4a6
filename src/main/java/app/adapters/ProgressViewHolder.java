package app.adapters;

import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import recycler.BaseViewHolder;

/**
 * The three view fields stay null until assigned after construction; assign them before binding.
 */
public final class ProgressViewHolder extends BaseViewHolder {

    public MyTextView titleText;
    public MyTextView amountText;
    public RoundedHorizontalProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
