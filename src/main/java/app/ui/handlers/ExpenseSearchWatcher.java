/*
 * Watches an input on the expense detail screen and, for the category field (kind 0), turns typed
 * text into category suggestions. onTextChanged queries categories whose description contains the
 * text and splits each description at commas into keywords. It keeps keywords containing the text,
 * ignoring case, then fills the prediction adapter or shows the add-category prompt;
 * afterTextChanged, which runs next, hides suggestions once a category is selected. Kind 1 serves
 * the group field, toggling its clear control and resetting the expense's group when emptied. All
 * state lives in the activity.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import app.adapters.DashboardAdapter;
import app.data.ExpenseRepository;
import kotlin.text.StringsKt;
import dao.CategoryDao;
import kotlin.jvm.internal.Intrinsics;
import entity.Category;
import icons.IconUtils;
import model.Prediction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ExpenseSearchWatcher implements TextWatcher {
    // Selects which of the activity's input fields this watcher serves.
    public final int kind;
    /**
     * The activity whose views, selected category, new expense and prediction adapter every
     * callback reads and changes.
     */
    public final ExpensesDetailedViewActivity target;

    public ExpenseSearchWatcher(ExpensesDetailedViewActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        ExpensesDetailedViewActivity target = this.target;
                switch (kind) {
                    case 0:
                        // A non-zero selected category id means a category is chosen, so the
                        // suggestion list is hidden. Since this runs after onTextChanged, it
                        // overrides a list shown there.
                        if (target.getSelectedCategory().getId() != 0) {
                            target.getBinding().content.recyclerViewPrediction.setVisibility(View.GONE);
                            break;
                        }
                        break;
                    case 1:
                        if (String.valueOf(editable).length() <= 0) {
                            target.getBinding().content.txtClearGroup.setVisibility(View.GONE);
                            target.getBinding().content.recyclerViewGroup.setVisibility(View.GONE);
                            // Emptying the field also drops the group of the new expense, with
                            // 0 standing for none.
                            target.getNewExpense().setGroupId(0L);
                            break;
                        } else {
                            // Any text shows the clear control; the group id is left as it is.
                            target.getBinding().content.txtClearGroup.setVisibility(View.VISIBLE);
                            break;
                        }
                    default:
                        break;
                }
    }

    /**
     * Nothing is needed before a change; the work happens in onTextChanged and afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object firstSeen;
        List<Category> categories;
        ArrayList uniquePredictions;
        String keyword;
        int kind = this.kind;
        ExpensesDetailedViewActivity target = this.target;
                switch (kind) {
                    case 0:
                        // An emptied field drops the selected category, with id 0 meaning none. It
                        // also puts back the search placeholder icon, drawn at size 30 from the
                        // MaterialIcons font.
                        if (String.valueOf(s).length() <= 0) {
                            target.getBinding().content.txtClearCategory.setVisibility(View.GONE);
                            target.getSelectedCategory().setId(0L);
                            target.getBinding().content.imgCategoryIcon.setImageDrawable(IconUtils.createIcon(30, target.getApplicationContext(), "find_replace", "MaterialIcons-Regular.ttf"));
                        } else {
                            target.getBinding().content.txtClearCategory.setVisibility(View.VISIBLE);
                            ArrayList predictions = new ArrayList();
                            ExpenseRepository dbHelper = target.getDbHelper();
                            String typed = String.valueOf(s);
                            AppDatabase appDatabase = (AppDatabase) dbHelper.database;
                            Intrinsics.checkNotNull(appDatabase);
                            CategoryDao categoryDao = appDatabase.getCategoryDao();
                            // Wrapping in % makes LIKE match the text anywhere in the description,
                            // and SQLite's LIKE ignores case for ASCII letters, so "FOO" also
                            // finds "food". The typed text is a bound parameter, but a % or _ the
                            // user types still acts as a wildcard.
                            StringBuilder stringBuilder = new StringBuilder("%");
                            stringBuilder.append(typed);
                            stringBuilder.append("%");
                            String pattern = stringBuilder.toString();
                            categoryDao.getClass();
                            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE description LIKE ? ", 1);
                            if (pattern == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, pattern);
                            }
                            categoryDao.database.assertNotMainThread();
                            Cursor cursor = DBUtil.query(categoryDao.database, statement, false, null);
                            // The finally block closes the cursor and releases the statement even
                            // when a column lookup throws for a missing column.
                            try {
                                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                                int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                                int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                                int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
                                int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
                                // Each row becomes a Category; nullable text columns stay null
                                // rather than empty.
                                categories = new ArrayList(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    Category category = new Category();
                                    category.setId(cursor.getLong(idIndex));
                                    category.setCategoryName(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                                    category.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                                    category.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                                    category.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                                    category.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                                    category.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                                    categories.add(category);
                                }
                            } finally {
                                cursor.close();
                                statement.release();
                            }
                            // The SQL matches the whole description, but a prediction needs a
                            // single comma-separated keyword to contain the text. Example:
                            // description "Food,lunch, Dinner" with typed "DIN" matches in SQL.
                            // Splitting gives "Food", "lunch" and " Dinner", and only " dinner"
                            // contains "din", yielding one prediction with keyword " Dinner"
                            // (leading space kept, as keywords are not trimmed) and that
                            // category's id. Typing "d,l" matches the SQL but no keyword, so no
                            // prediction results.
                            int categoryCount = categories.size();
                            for (int i = 0; i < categoryCount; i++) {
                                if (categories.get(i).getDescription() != null) {
                                    String description = categories.get(i).getDescription();
                                    Intrinsics.checkNotNull(description);
                                    // Limit 0 returns every piece, including empty ones from
                                    // doubled commas; an empty keyword never contains the
                                    // non-empty typed text.
                                    List<String> keywords = StringsKt.split(description, new String[]{","}, false, 0);
                                    int keywordCount = keywords.size();
                                    for (int j = 0; j < keywordCount; j++) {
                                        keyword = keywords.get(j).toLowerCase();
                                        Intrinsics.checkNotNullExpressionValue(keyword, "this as java.lang.String).toLowerCase()");
                                        String lowerQuery = String.valueOf(s).toLowerCase();
                                        Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase()");
                                        if (StringsKt.contains(keyword, lowerQuery, false)) {
                                            Prediction prediction = new Prediction();
                                            // The keyword is stored in its original case, while
                                            // the match used lower case.
                                            prediction.setKeyword(keywords.get(j));
                                            prediction.setCategoryId(categories.get(i).getId());
                                            predictions.add(prediction);
                                        }
                                    }
                                }
                            }
                            // When the new expense has a title, suggestions refresh only while no
                            // category is selected and the title length differs from the typed
                            // length; otherwise the list is left as it was. Without a title, all
                            // predictions are shown with no de-duplication.
                            if (predictions.size() > 0) {
                                if (target.getNewExpense().getExpensesTitle() != null) {
                                    String.valueOf(s);
                                    if (target.getSelectedCategory().getId() == 0) {
                                        String name = target.getNewExpense().getExpensesTitle();
                                        Intrinsics.checkNotNull(name);
                                        if (name.length() != String.valueOf(s).length()) {
                                            // The hide-then-show pair leaves the suggestion list
                                            // visible. The category list and add-category layout
                                            // are hidden, and any earlier error on the category
                                            // field is cleared.
                                            target.getBinding().content.recyclerViewPrediction.setVisibility(View.GONE);
                                            target.getBinding().content.recyclerViewPrediction.setVisibility(View.VISIBLE);
                                            target.getBinding().content.recyclerViewCategory.setVisibility(View.GONE);
                                            target.getBinding().content.layoutAddNewCategory.setVisibility(View.GONE);
                                            target.getBinding().content.edtCategory.setError(null);
                                            // Keeps only the first occurrence of each prediction.
                                            HashSet seen = new HashSet();
                                            uniquePredictions = new ArrayList();
                                            for (Object candidate : predictions) {
                                                // HashSet.add returns false for a repeat, judged by
                                                // Prediction's equals and hashCode, so a repeated
                                                // candidate becomes null and is skipped.
                                                firstSeen = seen.add((Prediction) candidate) ? candidate : null;
                                                if (firstSeen != null) {
                                                    uniquePredictions.add(firstSeen);
                                                }
                                            }
                                            DashboardAdapter predictionAdapter = target.adapterPrediction;
                                            // An unassigned adapter throws
                                            // UninitializedPropertyAccessException, which is not
                                            // caught here.
                                            if (predictionAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapterPrediction");
                                                throw null;
                                            }
                                            // The adapter's list is replaced, not appended to, and
                                            // notifyDataSetChanged redraws all rows.
                                            predictionAdapter.items = uniquePredictions;
                                            predictionAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // Same view changes as the titled path, but here the raw list
                                    // may repeat a keyword and category pair.
                                    target.getBinding().content.recyclerViewPrediction.setVisibility(View.GONE);
                                    target.getBinding().content.recyclerViewPrediction.setVisibility(View.VISIBLE);
                                    target.getBinding().content.recyclerViewCategory.setVisibility(View.GONE);
                                    target.getBinding().content.layoutAddNewCategory.setVisibility(View.GONE);
                                    target.getBinding().content.edtCategory.setError(null);
                                    DashboardAdapter predictionAdapter = target.adapterPrediction;
                                    if (predictionAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapterPrediction");
                                        throw null;
                                    }
                                    predictionAdapter.items = predictions;
                                    predictionAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // No keyword matched, so the suggestions go away, the add-category
                                // layout appears and the field shows the error. The selected
                                // category is reset to none (0), even if one was chosen before.
                                target.getBinding().content.recyclerViewPrediction.setVisibility(View.GONE);
                                target.getBinding().content.layoutAddNewCategory.setVisibility(View.VISIBLE);
                                target.getBinding().content.edtCategory.setError("Entered item not in any category.");
                                target.getSelectedCategory().setId(0L);
                            }
                        }
                        // Runs on every kind-0 change, empty or not, after the selection may have
                        // changed.
                        target.updateFabIcon();
                        return;
                    case 1:
                        // The group field's work happens in afterTextChanged.
                        return;
                    default:
                        // Any other field only refreshes the floating action button icon.
                        target.updateFabIcon();
                        return;
                }
    }
}
