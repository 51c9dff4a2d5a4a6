package listeners;

/**
 * Another name of categories.CategorySummaryListener, the one CategorySummaryFragment implements.
 */
public interface CategorySummaryListener extends app.category.CategorySummaryListener {
}
