package app.ui.handlers;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import app.adapters.DashboardAdapter;
import app.data.ExpenseRepository;
import kotlin.text.StringsKt;
import dao.CategoryDao;
import app.databinding.ExpensesDetailedViewBinding;
import kotlin.jvm.internal.Intrinsics;
import entity.Category;
import icons.IconUtils;
import model.Prediction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One watcher class serves two fields of the expense detail screen. Kind 0 searches category
 * descriptions and fills the prediction list; kind 1 only toggles the clear button and resets the
 * chosen category. Any other kind just refreshes the floating action button icon on each change.
 */
public final class ExpenseSearchWatcher implements TextWatcher {
    // Selects which of the activity's input fields this watcher serves.
    public final int kind;
    public final ExpensesDetailedViewActivity target;

    public ExpenseSearchWatcher(ExpensesDetailedViewActivity expensesDetailedViewActivity, int i) {
        this.kind = i;
        this.target = expensesDetailedViewActivity;
    }

    /**
     * Runs after the edit is applied, so the text here is the final field content.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        ExpensesDetailedViewActivity target = this.target;
                switch (i) {
                    case 0:
                        // A category id of 0 means none is chosen; once one is chosen the
                        // prediction list stays hidden whatever is typed.
                        if (target.getSelectedCategory().getId() != 0) {
                            ((ExpensesDetailedViewBinding) target.getBinding().content).predictionList.setVisibility(8);
                            break;
                        }
                        break;
                    case 1:
                        if (String.valueOf(editable).length() <= 0) {
                            ((ExpensesDetailedViewBinding) target.getBinding().content).clearButton.setVisibility(8);
                            ((ExpensesDetailedViewBinding) target.getBinding().content).groupList.setVisibility(8);
                            // Emptying the field also drops the group of the new expense, with
                            // 0 standing for none.
                            target.getNewExpense().setGroupId(0L);
                            break;
                        } else {
                            ((ExpensesDetailedViewBinding) target.getBinding().content).clearButton.setVisibility(0);
                            break;
                        }
                    default:
                        break;
                }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * All lookup work for kind 0 happens here, on every change, before the method returns.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object obj;
        List<Category> arrayList;
        ArrayList arrayList2;
        String str;
        int i = this.kind;
        ExpensesDetailedViewActivity target = this.target;
                switch (i) {
                    case 0:
                        // Empty text hides the search indicator, resets the chosen category to 0
                        // and restores the default search icon.
                        if (String.valueOf(s).length() <= 0) {
                            ((ExpensesDetailedViewBinding) target.getBinding().content).searchIndicator.setVisibility(8);
                            target.getSelectedCategory().setId(0L);
                            ((ExpensesDetailedViewBinding) target.getBinding().content).searchIcon.setImageDrawable(IconUtils.createIcon(30, target.getApplicationContext(), "find_replace", "MaterialIcons-Regular.ttf"));
                        } else {
                            ((ExpensesDetailedViewBinding) target.getBinding().content).searchIndicator.setVisibility(0);
                            ArrayList arrayList3 = new ArrayList();
                            ExpenseRepository dbHelper = target.getDbHelper();
                            String valueOf = String.valueOf(s);
                            AppDatabase appDatabase = (AppDatabase) dbHelper.database;
                            Intrinsics.checkNotNull(appDatabase);
                            CategoryDao expenseDao = appDatabase.getCategoryDao();
                            // The typed text is wrapped in % so LIKE matches it anywhere in a
                            // description: typing "br" binds "%br%". Any % or _ the user types
                            // keeps its LIKE meaning.
                            StringBuilder stringBuilder = new StringBuilder("%");
                            stringBuilder.append(valueOf);
                            stringBuilder.append("%");
                            String sb = stringBuilder.toString();
                            expenseDao.getClass();
                            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE description LIKE ? ", 1);
                            if (sb == null) {
                                acquire.bindNull(1);
                            } else {
                                acquire.bindString(1, sb);
                            }
                            ((RoomDatabase) expenseDao.database).assertNotMainThread();
                            Cursor query = DBUtil.query(expenseDao.database, acquire, false, null);
                            // The finally block closes the cursor and releases the statement even
                            // when a column lookup throws.
                            try {
                                // Each index lookup throws if the column is absent, so a renamed
                                // column fails here rather than reading wrong data.
                                int f = CursorUtil.getColumnIndexOrThrow(query, "id");
                                int f2 = CursorUtil.getColumnIndexOrThrow(query, "category_name");
                                int f3 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                                int f4 = CursorUtil.getColumnIndexOrThrow(query, "color");
                                int f5 = CursorUtil.getColumnIndexOrThrow(query, "description");
                                int f6 = CursorUtil.getColumnIndexOrThrow(query, "added_on");
                                int f7 = CursorUtil.getColumnIndexOrThrow(query, "updated_on");
                                arrayList = new ArrayList(query.getCount());
                                while (query.moveToNext()) {
                                    Category category = new Category();
                                    category.setId(query.getLong(f));
                                    // Text columns map SQL NULL to null; id is read as a plain
                                    // long.
                                    category.setCategoryName(query.isNull(f2) ? null : query.getString(f2));
                                    category.setIcon(query.isNull(f3) ? null : query.getString(f3));
                                    category.setColor(query.isNull(f4) ? null : query.getString(f4));
                                    category.setDescription(query.isNull(f5) ? null : query.getString(f5));
                                    category.setAddedOn(query.isNull(f6) ? null : query.getString(f6));
                                    category.setUpdatedOn(query.isNull(f7) ? null : query.getString(f7));
                                    arrayList.add(category);
                                }
                            } finally {
                                query.close();
                                acquire.release();
                            }
                            // The query matched whole descriptions; this loop tests each
                            // comma-separated keyword on its own, both sides lowercased, and turns
                            // every hit into a prediction. A description "Milk,Bread" and input
                            // "br" yield one prediction, "Bread", tied to that category's id. Null
                            // descriptions are skipped.
                            int size = arrayList.size();
                            for (int i2 = 0; i2 < size; i2++) {
                                if (arrayList.get(i2).getDescription() != null) {
                                    String description = arrayList.get(i2).getDescription();
                                    Intrinsics.checkNotNull(description);
                                    List<String> split = StringsKt.split(description, new String[]{","}, false, 0);
                                    int size2 = split.size();
                                    for (int i3 = 0; i3 < size2; i3++) {
                                        str = split.get(i3).toLowerCase();
                                        Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase()");
                                        String lowerQuery = String.valueOf(s).toLowerCase();
                                        Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase()");
                                        if (StringsKt.contains(str, lowerQuery, false)) {
                                            Prediction prediction = new Prediction();
                                            // The keyword keeps its stored case, not the
                                            // lowercased form used for matching.
                                            prediction.setKeyword(split.get(i3));
                                            prediction.setCategoryId(arrayList.get(i2).getId());
                                            arrayList3.add(prediction);
                                        }
                                    }
                                }
                            }
                            // An empty prediction list takes the error branch below.
                            if (arrayList3.size() > 0) {
                                // With a name already set, predictions are shown only while no
                                // category is chosen and the typed length differs from the name's
                                // length; otherwise the list is left as it was.
                                if (target.getNewExpense().getExpensesTitle() != null) {
                                    String.valueOf(s);
                                    if (target.getSelectedCategory().getId() == 0) {
                                        String name = target.getNewExpense().getExpensesTitle();
                                        Intrinsics.checkNotNull(name);
                                        if (name.length() != String.valueOf(s).length()) {
                                            ((ExpensesDetailedViewBinding) target.getBinding().content).predictionLabel.setVisibility(8);
                                            ((ExpensesDetailedViewBinding) target.getBinding().content).predictionList.setVisibility(0);
                                            ((ExpensesDetailedViewBinding) target.getBinding().content).suggestionsView.setVisibility(8);
                                            ((ExpensesDetailedViewBinding) target.getBinding().content).errorLayout.setVisibility(8);
                                            ((ExpensesDetailedViewBinding) target.getBinding().content).categoryInput.setError(null);
                                            // Keeps only the first occurrence of each prediction.
                                            HashSet hashSet = new HashSet();
                                            // Which predictions count as duplicates is decided by
                                            // Prediction's equals and hashCode.
                                            arrayList2 = new ArrayList();
                                            for (Object obj2 : arrayList3) {
                                                obj = hashSet.add((Prediction) obj2) ? obj2 : null;
                                                if (obj != null) {
                                                    arrayList2.add(obj);
                                                }
                                            }
                                            // An unset adapter throws with the property name
                                            // "adapterPrediction".
                                            DashboardAdapter dashboardAdapter = target.adapterPrediction;
                                            if (dashboardAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapterPrediction");
                                                throw null;
                                            }
                                            dashboardAdapter.items = arrayList2;
                                            dashboardAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    ((ExpensesDetailedViewBinding) target.getBinding().content).predictionLabel.setVisibility(8);
                                    ((ExpensesDetailedViewBinding) target.getBinding().content).predictionList.setVisibility(0);
                                    ((ExpensesDetailedViewBinding) target.getBinding().content).suggestionsView.setVisibility(8);
                                    ((ExpensesDetailedViewBinding) target.getBinding().content).errorLayout.setVisibility(8);
                                    ((ExpensesDetailedViewBinding) target.getBinding().content).categoryInput.setError(null);
                                    // Without a name, every prediction is shown, duplicates
                                    // included, with no category or length check.
                                    DashboardAdapter dashboardAdapter2 = target.adapterPrediction;
                                    if (dashboardAdapter2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapterPrediction");
                                        throw null;
                                    }
                                    dashboardAdapter2.items = arrayList3;
                                    dashboardAdapter2.notifyDataSetChanged();
                                }
                            } else {
                                ((ExpensesDetailedViewBinding) target.getBinding().content).predictionList.setVisibility(8);
                                ((ExpensesDetailedViewBinding) target.getBinding().content).errorLayout.setVisibility(0);
                                ((ExpensesDetailedViewBinding) target.getBinding().content).categoryInput.setError("Entered item not in any category.");
                                // Besides showing the error, a failed match resets the chosen
                                // category to 0.
                                target.getSelectedCategory().setId(0L);
                            }
                        }
                        // Reached after both the empty and the non-empty path.
                        target.updateFabIcon();
                        return;
                    // Kind 1 reacts only in afterTextChanged.
                    case 1:
                        return;
                    default:
                        target.updateFabIcon();
                        return;
                }
    }
}
