package common;

import android.view.View;

import storage.CategoryDao;

/** The layout_recyclerview binding under the name GroupListFragment and GroupSummaryFragment cast to. */
public final class ListContentBinding extends CategoryDao {
    private ListContentBinding(CategoryDao binding) {
        super(binding.root, binding.recyclerView, binding.statefulLayout);
    }

    public static ListContentBinding bind(View rootView) {
        return new ListContentBinding(CategoryDao.bind(rootView));
    }
}
