package x9;

/**
 * Another name of categories.CategoryListener, the one ExpensesDetailedViewActivity implements.
 */
public interface CategoryListener extends app.category.CategoryListener {
}
