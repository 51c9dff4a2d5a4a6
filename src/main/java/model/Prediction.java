package model;

import java.util.Objects;

/**
 * An item title found in a category's item list while typing, with that category's id. Kept in
 * a HashSet, so equal keyword and category make equal predictions.
 */
public class Prediction {
    private String keyword;
    private long categoryId;

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Prediction)) {
            return false;
        }
        Prediction prediction = (Prediction) other;
        return categoryId == prediction.categoryId && Objects.equals(keyword, prediction.keyword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyword, categoryId);
    }
}
