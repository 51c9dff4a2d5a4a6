/*
 * Switches a FrameLayout between its own children and a built-in empty view. The empty view is
 * built on first use by showEmpty, setEmptyText or setEmptyImageResource. It is added as the last
 * child and starts hidden, so the content stays visible until a state change. setState then shows
 * one side by comparing each child with the stored empty view.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows either its content (the children from the layout) or an empty state: a picture and a
 * line of text in the middle, made when first needed.
 */
public class SimpleStatefulLayout extends FrameLayout {
    public static final String STATE_CONTENT = "content";
    public static final String STATE_EMPTY = "empty";

    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    public SimpleStatefulLayout(Context context) {
        this(context, null);
    }

    public SimpleStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * "empty" shows the empty state, any other state the content.
     */
    public void setState(String state) {
        // Calling equals on the constant keeps a null state from throwing; null counts as content.
        boolean empty = STATE_EMPTY.equals(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // If the empty view has not been built yet, "empty" hides every child and nothing is
            // shown.
            boolean shown = child == this.emptyView ? empty : !empty;
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showEmpty() {
        emptyView();
        setState(STATE_EMPTY);
    }

    public void setEmptyText(String text) {
        emptyView();
        this.emptyText.setText(text);
    }

    public void setEmptyImageResource(int resId) {
        emptyView();
        this.emptyImage.setImageResource(resId);
    }

    /**
     * Once the view exists this returns at once, so repeated calls add it only once.
     */
    private void emptyView() {
        if (this.emptyView != null) {
            return;
        }
        this.emptyView = new LinearLayout(getContext());
        this.emptyView.setOrientation(LinearLayout.VERTICAL);
        this.emptyView.setGravity(Gravity.CENTER);
        this.emptyImage = new ImageView(getContext());
        this.emptyText = new TextView(getContext());
        this.emptyText.setGravity(Gravity.CENTER);
        this.emptyView.addView(this.emptyImage);
        this.emptyView.addView(this.emptyText);
        // Added hidden so that setting only the text or image does not cover the content.
        this.emptyView.setVisibility(View.GONE);
        addView(this.emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
