/*
 * Binds fragment_expenses in nested steps. It finds the content child, then looks inside it for
 * the amount strip, the list and the search bar, and the amount strip binds its own children
 * through AmountLayout.bind. Each failed lookup throws a NullPointerException naming the missing
 * id, so a returned binding has every view set. inflate never lets the inflater attach the view;
 * when asked, it adds the view to the parent itself.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import search.ContentBindingWrapper;
import storage.CategoryDao;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

/**
 * View binding of fragment_expenses as ExpensesFragment reads it: content holds the amount strip
 * (amountLayout), the search bar (searchLayout) and the list (listLayout).
 */
public final class ExpensesBinding implements ViewBinding {
    public final View root;
    public final Content content;

    /** View binding of content_expenses. */
    public static final class Content {
        public final LinearLayout root;
        public final AmountLayout amountLayout;
        public final ContentBindingWrapper searchLayout;
        public final CategoryDao listLayout;

        Content(LinearLayout root, AmountLayout amountLayout, ContentBindingWrapper searchLayout, CategoryDao listLayout) {
            this.root = root;
            this.amountLayout = amountLayout;
            this.searchLayout = searchLayout;
            this.listLayout = listLayout;
        }
    }

    /** View binding of layout_amount: the income and expense totals, hidden until shown. */
    public static final class AmountLayout {
        public final LinearLayout root;
        public final RelativeLayout layoutSummary;
        public final TextView textExpense;
        public final TextView textIncome;

        AmountLayout(LinearLayout root, RelativeLayout layoutSummary, TextView textExpense, TextView textIncome) {
            this.root = root;
            this.layoutSummary = layoutSummary;
            this.textExpense = textExpense;
            this.textIncome = textIncome;
        }

        /**
         * Looks up layoutSummary, then textExpense, then textIncome under the given view. The cast
         * requires that view to be a LinearLayout.
         */
        static AmountLayout bind(View rootView) {
            // id tracks the last lookup, so the message names the first missing view; if only
            // textIncome is missing, the message names R.id.textIncome.
            int id = R.id.layoutSummary;
            RelativeLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
            if (layoutSummary != null) {
                id = R.id.textExpense;
                TextView textExpense = ViewBindings.findChildViewById(rootView, id);
                if (textExpense != null) {
                    id = R.id.textIncome;
                    TextView textIncome = ViewBindings.findChildViewById(rootView, id);
                    if (textIncome != null) {
                        return new AmountLayout((LinearLayout) rootView, layoutSummary, textExpense, textIncome);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    private ExpensesBinding(View root, Content content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExpensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater use the parent's layout params.
        // parent may be null only when attachToParent is false, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so a view inflated elsewhere can be bound without inflating again.
     */
    public static ExpensesBinding bind(View rootView) {
        View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
        }
        // The amount strip is found and bound before the list and the search bar. If
        // AmountLayout.bind throws, its own message names the missing inner id.
        int id = R.id.amountLayout;
        View amountLayout = ViewBindings.findChildViewById(contentView, id);
        if (amountLayout != null) {
            AmountLayout amountBinding = AmountLayout.bind(amountLayout);
            id = R.id.listLayout;
            View listLayout = ViewBindings.findChildViewById(contentView, id);
            if (listLayout != null) {
                CategoryDao listBinding = CategoryDao.bind(listLayout);
                id = R.id.searchLayout;
                View searchLayout = ViewBindings.findChildViewById(contentView, id);
                if (searchLayout != null) {
                    Content content = new Content((LinearLayout) contentView, amountBinding, ContentBindingWrapper.bind(searchLayout), listBinding);
                    return new ExpensesBinding(rootView, content);
                }
            }
        }
        // Reached when amountLayout, listLayout or searchLayout is absent; the resource name is
        // read through contentView.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
    }
}
