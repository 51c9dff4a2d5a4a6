/*
 * Shows a bottom sheet with a three-column grid of menu entries read from the drawermenu.json
 * asset, and opens the chosen screen. The lifecycle sets a fixed order: onCreateView inflates the
 * layout and sets binding, onViewCreated uses binding to set up the RecyclerView and create
 * drawerMenuAdapter, and onStart parses the asset and hands the entries to that adapter. The
 * adapter receives this fragment as its DrawerMenuListener, whose onDrawerMenuClicked starts an
 * activity and closes the sheet. Both fields throw an uninitialized-property exception if read
 * before the step that sets them.
 */
package app.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.AboutActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.BackupRestoreActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.GroupExpensesActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.FeedbackActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ShareActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SummaryActivity;

import app.adapters.DashboardAdapter;
import app.adapters.DrawerMenu;
import app.adapters.DrawerMenuListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import storage.CategoryDao;
import views.ExpenseDao;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final public class BottomMenuFragment extends BottomSheetDialogFragment implements DrawerMenuListener {

    public DashboardAdapter drawerMenuAdapter;
    public ExpenseDao binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
    }

    /**
     * Returns the binding set by onCreateView; before that it throws, so a call from onCreate, or
     * after a failed inflate, fails instead of returning null.
     */
    public ExpenseDao getBinding() {
        ExpenseDao expenseDao = this.binding;
        if (expenseDao != null) {
            return expenseDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the preceding call always throws; it only tells Java that the
        // method cannot end without a value.
        throw null;
    }

    @Override
    public void onDrawerMenuClicked(DrawerMenu drawerMenuItem) {
        Intrinsics.checkNotNullParameter(drawerMenuItem, "drawerMenuItem");
        // The entry's id (drawermenu.json) names the screen it opens
        Class<?>[] screens = {SettingsActivity.class, SummaryActivity.class, GroupExpensesActivity.class,
                BackupRestoreActivity.class, ShareActivity.class, FeedbackActivity.class, AboutActivity.class};
        // Ids are 1-based: id 1 opens SettingsActivity and id 7 opens AboutActivity, while an id
        // below 1 or above 7 throws ArrayIndexOutOfBoundsException.
        this.startActivity(new Intent(this.requireContext(), screens[drawerMenuItem.getId() - 1]));
        // The sheet is dismissed only after startActivity, so requireContext above still runs on
        // an attached fragment.
        this.dismiss();
    }

    /**
     * Relies on onViewCreated, which runs before onStart, having created drawerMenuAdapter. The
     * whole drawermenu.json asset is read as UTF-8. On IOException json stays null, so Gson yields
     * null and the list check fails.
     */
    @Override
    public void onStart() {
        super.onStart();
        String json;
        Context context = this.requireContext();
        String jsonFileName = "drawermenu";
        try {
            InputStream stream = context.getAssets().open(jsonFileName.concat(".json"));
            Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"$jsonFileName.json\")");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            json = new String(bytes, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }

        // The nested subclass keeps the generic list type at runtime so Gson can build typed
        // elements.
        Type type = new DrawerMenuListType().getType();
        List list = (List) new Gson().fromJson(json, TypeToken.get(type));
        DashboardAdapter dashboardAdapter = this.drawerMenuAdapter;
        if (dashboardAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "drawerMenuItems");
            // The same parsed list becomes both the adapter's items and its callback, and
            // notifyDataSetChanged redraws the whole grid because the entire list was replaced.
            dashboardAdapter.items = list;
            dashboardAdapter.callback = list;
            dashboardAdapter.notifyDataSetChanged();
            return;
        }
        // Reached only when drawerMenuAdapter is still null, that is when onViewCreated has not
        // run.
        Intrinsics.throwUninitializedPropertyAccessException("drawerMenuAdapter");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater instead of the parameter, with attachToParent false
        // because the fragment attaches the returned view itself.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_bottom_menu, container, false);
        // id always holds the view being looked up next, so the exception names the first one
        // missing; for example, a layout without parentlayout produces a message with that
        // resource name.
        int id = R.id.layoutRecyclerView;
        View rootView = ViewBindings.findChildViewById(root, R.id.layoutRecyclerView);
        if (rootView != null) {
            CategoryDao recyclerBinding = CategoryDao.bind(rootView);
            id = R.id.parentlayout;
            LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.parentlayout);
            if (parentLayout != null) {
                id = R.id.txtShareTitle;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.txtShareTitle);
                if (titleTextView != null) {
                    // The binding is built with kind 7, so the switch below takes its default
                    // branch; both branches cast the same root to CoordinatorLayout.
                    this.binding = new ExpenseDao((CoordinatorLayout) root, recyclerBinding, parentLayout, titleTextView, 7);
                    ExpenseDao binding = this.getBinding();
                    CoordinatorLayout coordinatorLayout;
                    switch (binding.kind) {
                        case 6:
                            coordinatorLayout = (CoordinatorLayout) binding.root;
                            break;
                        default:
                            coordinatorLayout = (CoordinatorLayout) binding.root;
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                    return coordinatorLayout;
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the stored id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.requireContext();
        // The grid lays out three entries per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        this.getBinding().recyclerBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The fragment is passed as the adapter's DrawerMenuListener, and onStart fills the
        // adapter later, so the grid stays empty until then.
        this.drawerMenuAdapter = new DashboardAdapter(this);
        RecyclerView recyclerView = this.getBinding().recyclerBinding.recyclerView;
        DashboardAdapter dashboardAdapter = this.drawerMenuAdapter;
        if (dashboardAdapter != null) {
            recyclerView.setAdapter(dashboardAdapter);
            // A fixed size tells RecyclerView that content changes never resize the view itself,
            // which spares a full layout pass on each update.
            this.getBinding().recyclerBinding.recyclerView.setHasFixedSize(true);
            // setPadding takes pixels, so the 10 on the left and right varies in physical size
            // with screen density.
            this.getBinding().recyclerBinding.recyclerView.setPadding(10, 0, 10, 0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawerMenuAdapter");
        throw null;
    }

    /**
     * Subclassing keeps ArrayList<DrawerMenu> in the class signature, which Gson can read despite
     * erasure (the adapter reads the entries as DrawerMenu).
     */
    private static final class DrawerMenuListType extends TypeToken<ArrayList<DrawerMenu>> {
    }
}
