/*
 * Handles a click on a payee row of a MixedListAdapter whose callback is a PayeeListActivity.
 * Action 0 deletes the payee through the PayeeDao inside a database transaction, reloads all
 * payees from the activity's ExpenseRepository and points the payee adapter at the fresh list. Any
 * other action stores the payee as Gson JSON under "previous_selected_payee" in the activity's
 * preferences and finishes the activity. Each path throws UninitializedPropertyAccessException if
 * a dbHelper, payeeItemAdapter or myPreferences property it reads was never set.
 */
package app.adapters;

import android.view.View;


import app.core.Preferences;
import app.data.ExpenseRepository;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;
import dao.PayeeDao;
import entity.Payee;

import java.util.ArrayList;

public final class PayeeClickListener implements View.OnClickListener{

    public final MixedListAdapter adapter;
    public final Payee payee;
    public final int action;

    /**
     * action picks the branch: 0 deletes, and every other value selects the payee and closes the
     * list.
     */
    public PayeeClickListener (MixedListAdapter adapter, Payee payee, int action)
    {
        this.action=action;
        this.adapter = adapter;
        this.payee = payee;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            case 0: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(payee, "$payeeItem");

                // The callback is typed as CategoryItemCallback but is cast to PayeeListActivity
                // below, so any other callback type throws ClassCastException.
                CategoryItemCallback callback = (CategoryItemCallback) this.adapter.callback;

                ExpenseRepository dbHelper = ((PayeeListActivity) callback).dbHelper;
                if (dbHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                    throw null;
                }
                AppDatabase database = dbHelper.database;
                Intrinsics.checkNotNull(database);

                PayeeDao payeeDao = database.getPayeeDao();

                // assertNotMainThread is checked before beginTransaction, so a failing check
                // leaves no transaction open.
                payeeDao.database.assertNotMainThread();
                payeeDao.database.beginTransaction();
                // endTransaction sits in finally so the transaction is always closed;
                // setTransactionSuccessful is reached only when handle returns normally.
                try {
                    payeeDao.deleteAdapter.handle(payee);
                    payeeDao.database.setTransactionSuccessful();
                } finally {
                    payeeDao.database.endTransaction();
                }

                ExpenseRepository dbHelper2 = ((PayeeListActivity) callback).dbHelper;
                if (dbHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                    throw null;
                }

                // The list is re-read only after the transaction has ended, so it reflects the
                // deletion.
                ArrayList payeeList = dbHelper2.getPayees();
                ((PayeeListActivity) callback).getClass();
                MixedListAdapter payeeItemAdapter = ((PayeeListActivity) callback).payeeItemAdapter;
                if (payeeItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("payeeItemAdapter");
                    throw null;
                }

                // items and originalItems both receive the same fresh list, so neither still holds
                // the deleted payee when notifyDataSetChanged redraws.
                payeeItemAdapter.items = payeeList;
                payeeItemAdapter.originalItems = payeeList;
                payeeItemAdapter.notifyDataSetChanged();
            }
            // The break keeps the delete branch from falling into default, which would also save
            // the payee and finish the activity.
            break;

            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(payee, "$payeeItem");

                CategoryItemCallback callback = (CategoryItemCallback) this.adapter.callback;
                ((PayeeListActivity) callback).getClass();

                Preferences preferences = ((PayeeListActivity) callback).myPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                preferences.putString("previous_selected_payee", new Gson().toJson(payee));
                ((PayeeListActivity) callback).finish();
            }
        }
    }
}
