/*
 * Binds fragment_expenses in two levels: first the content child, then the list and search
 * children inside it. All three factories inflate the same layout without attaching it, and they
 * differ only in how the list child is bound. Both group variants go through ListContentBinding,
 * while the plain one calls CategoryDao.bind directly. A missing view ends the bind with a
 * NullPointerException that names the id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.ListContentBinding;
import search.ContentBindingWrapper;
import storage.CategoryDao;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

/**
 * View binding of fragment_expenses for the search-and-list fragments: content holds the search
 * bar (searchLayout) and the list (listLayout). The group fragments' factories give the list as a
 * ListContentBinding, inflate gives it as a CategoryDao.
 */
public final class ExpensesBinding implements ViewBinding {
    public final View root;
    public final Content content;

    /** View binding of content_expenses as these fragments read it. */
    public static final class Content {
        public final LinearLayout root;
        public final ContentBindingWrapper searchLayout;
        public final CategoryDao listLayout;

        Content(LinearLayout root, ContentBindingWrapper searchLayout, CategoryDao listLayout) {
            this.root = root;
            this.searchLayout = searchLayout;
            this.listLayout = listLayout;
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

    /**
     * Takes the same path as inflateGroupSummary, with the list bound as a ListContentBinding.
     */
    public static ExpensesBinding inflateGroupList(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_expenses, parent, false), true);
    }

    public static ExpensesBinding inflateGroupSummary(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_expenses, parent, false), true);
    }

    /**
     * The list is bound through CategoryDao.bind, so a cast of listLayout to ListContentBinding
     * would fail for this result.
     */
    public static ExpensesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_expenses, parent, false), false);
    }

    private static ExpensesBinding bind(View rootView, boolean groupList) {
        // content is looked up first because the other two ids are searched only inside it.
        View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
        }
        // id always holds the last id looked up, so the throw below names the first missing view.
        // For example, if listLayout is present and searchLayout is absent, id is
        // R.id.searchLayout when the throw is reached.
        int id = R.id.listLayout;
        View listLayout = ViewBindings.findChildViewById(contentView, id);
        if (listLayout != null) {
            CategoryDao listBinding = groupList ? ListContentBinding.bind(listLayout) : CategoryDao.bind(listLayout);
            id = R.id.searchLayout;
            View searchLayout = ViewBindings.findChildViewById(contentView, id);
            if (searchLayout != null) {
                // The cast requires the content view to be a LinearLayout; any other view type
                // throws ClassCastException here.
                Content content = new Content((LinearLayout) contentView, ContentBindingWrapper.bind(searchLayout), listBinding);
                return new ExpensesBinding(rootView, content);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
    }
}
