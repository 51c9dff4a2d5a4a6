package callbacks;

import app.category.CategoryClickCallback;

/**
 * Another name of categories.CategoryCallback, the one CategoryListActivity implements.
 */
public interface CategoryCallback extends CategoryClickCallback {
}
