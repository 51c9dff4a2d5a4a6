/*
 * Handles a click on the row at a fixed position in a MixedListAdapter and acts on the activity
 * held as the adapter's callback. Mode 1 deletes that entry from a ManageCategoryListActivity's
 * category items, refreshes its adapter and saves the category with the remaining entries joined
 * into its description. Every other mode reads the row as a Group, stores it as JSON under
 * "previous_selected_group" in the EventGroupListActivity's preferences and finishes that
 * activity.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Preferences;
import app.expenses.ui2.ActivityBase;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity;
import entity.Group;

public final class ListItemClickListener implements View.OnClickListener{

    public final RecyclerView.Adapter<?> adapter;
    public final int position;
    public final int mode;


    /**
     * position is fixed when the listener is built. It indexes the adapter's items, or the
     * category items in mode 1.
     */
    public ListItemClickListener (RecyclerView.Adapter<?> adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                ActivityBase activity = (ActivityBase) ((MixedListAdapter) this.adapter).callback;
                Group eventGroup = (Group) ((MixedListAdapter) this.adapter).items.get(this.position);
                EventGroupListActivity groupList = (EventGroupListActivity) activity;
                Intrinsics.checkNotNullParameter(eventGroup, "eventGroup");

                Preferences preferences = groupList.myPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }

                preferences.putString("previous_selected_group", new Gson().toJson(eventGroup));
                groupList.finish();
            }
            // Without this break, the default branch, which is written first, would fall through
            // into the mode 1 deletion.
            break;

            case 1: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                CategoryDeleteCallback  callback = (CategoryDeleteCallback ) ((MixedListAdapter) this.adapter).callback;
                ManageCategoryListActivity categoryList = (ManageCategoryListActivity) callback;
                // Removal comes before the join, so the description leaves out the entry: items a,
                // b, c with position 1 give the description "a,c".
                categoryList.getCategoryItemsData().remove(this.position);
                categoryList.getCategoryAdapter().notifyDataSetChanged();
                categoryList.getCategoryItem().setDescription(TextUtils.join(",", categoryList.getCategoryItemsData()));
                categoryList.getCategoryDao().update(categoryList.getCategoryItem());
            }
        }
    }
}
