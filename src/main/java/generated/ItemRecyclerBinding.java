package generated;

import android.view.View;

import storage.CategoryDao;

/** The layout_recyclerview binding under the name CategorySummaryFragment casts to. */
public final class ItemRecyclerBinding extends CategoryDao {
    private ItemRecyclerBinding(CategoryDao binding) {
        super(binding.root, binding.recyclerView, binding.statefulLayout);
    }

    public static ItemRecyclerBinding bind(View rootView) {
        return new ItemRecyclerBinding(CategoryDao.bind(rootView));
    }
}
