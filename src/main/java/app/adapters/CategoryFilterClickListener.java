/*
 * Handles a click on one filter entry shown by a MixedListAdapter whose callback is a
 * ManageCategoryListActivity. When that activity's comeFrom is 0, it saves the entry and the
 * activity's current category (as Gson JSON) in its preferences. It then returns the entry as the
 * "result" extra with RESULT_OK and finishes the activity. With any other comeFrom value the click
 * does nothing.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.core.Preferences;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity;

public final class CategoryFilterClickListener implements View.OnClickListener{

    public final MixedListAdapter host;
    public final String filterItem;

    public CategoryFilterClickListener (MixedListAdapter host, int index, String filterItem)
    {
        this.host = host;
        this.filterItem = filterItem;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        Intrinsics.checkNotNullParameter(filterItem, "$filterCategoryItem");

        // The callback is cast straight to ManageCategoryListActivity below, so a host whose
        // callback is any other type throws ClassCastException on click.
        CategoryDeleteCallback callback = (CategoryDeleteCallback) this.host.callback;

            if(((ManageCategoryListActivity)callback).comeFrom == 0){
                Preferences preferences = ((ManageCategoryListActivity)callback).myPreferences;
                // A null value here means the late-initialized preferences were never set, so the
                // helper throws UninitializedPropertyAccessException naming the property.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                preferences.putString("previous_selected_title", filterItem);

                Preferences preferences2 = ((ManageCategoryListActivity)callback).myPreferences;
                if (preferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                preferences2.putString("previous_selected_category", new Gson().toJson(((ManageCategoryListActivity)callback).getCategoryItem()));
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", filterItem);
                ((ManageCategoryListActivity)callback).setResult(Activity.RESULT_OK, resultIntent);
                ((ManageCategoryListActivity)callback).finish();
            }
    }
}
