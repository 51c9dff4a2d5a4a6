/*
 * Lets the user browse and search a three-column grid of icons, optionally titled with a category.
 * onCreate checks the required views and builds the bindings. It also sets up the toolbar, makes
 * sure the Room database is open, and attaches a MixedListAdapter that receives this activity
 * twice. onStart reads an optional "category" extra for the title. It then loads the icon list
 * from JSON, hands it to the adapter and wires the search field and clear button. The options menu
 * comes from manage_category with three items hidden.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import storage.CategoryDao;
import databinding.PayeeDao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.model.IconItem;

import app.adapters.IconCallback;
import app.adapters.MixedListAdapter;
import app.ui.handlers.EmailAndSearchClickListener;

import entity.Category;

import icons.IconUtils;

import views.SearchWatcher;

import search.ContentBindingWrapper;

import layout.ContentSummaryBinding;

import messaging.ServiceComponent;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class IconsListActivity extends AppCompatActivity implements IconCallback {

   public static final int $stable;
   /**
    * Created in onCreate; onStart throws if it is still null, so onCreate must have completed
    * first.
    */
   public MixedListAdapter adapter;
   // One search watcher, taken off before it is added on each start, so they do not pile up.
   public final SearchWatcher searchWatcher = new SearchWatcher(6, this);
   /**
    * Set only when the "category" extra is present; otherwise it stays null and the title remains
    * "Category".
    */
   public Category category;
   /**
    * Stays null until onCreate builds it, and is read through getBinding.
    */
   public PayeeDao binding;

   static {
      $stable = 0;
   }

   /**
    * Returns binding or throws UninitializedPropertyAccessException naming "binding"; the throw
    * null is never reached.
    */
   public final PayeeDao getBinding() {
      PayeeDao current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_icons_list, null, false);
      // missingId covers only the outer lookups, adBanner, contentIconsList and layoutToolbar; the
      // two lookups inside the content view are reported separately further down.
      int missingId = R.id.adBanner;
      RelativeLayout adBanner = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.adBanner);
      if (adBanner != null) {
         missingId = R.id.contentIconsList;
         View contentView = ViewBindings.findChildViewById(rootView, R.id.contentIconsList);
         if (contentView != null) {
            int recyclerId = R.id.layoutRecyclerView;
            RelativeLayout contentLayout = (RelativeLayout)contentView;
            View recyclerLayout = ViewBindings.findChildViewById(contentView, R.id.layoutRecyclerView);
            if (recyclerLayout != null) {
               CategoryDao recyclerBinding = CategoryDao.bind(recyclerLayout);
               View searchView = ViewBindings.findChildViewById(contentLayout, R.id.layoutSearch);
               if (searchView != null) {
                  ContentBindingWrapper searchBinding = ContentBindingWrapper.bind(searchView);
                  // Later code casts content.primary to CategoryDao, for the recycler, and
                  // content.secondary to the search binding, so the recycler binding and the
                  // search binding must be passed in these positions.
                  ServiceComponent content = new ServiceComponent(contentLayout, contentLayout, recyclerBinding, searchBinding);
                  missingId = R.id.layoutToolbar;
                  View toolbarView = ViewBindings.findChildViewById(rootView, R.id.layoutToolbar);
                  if (toolbarView != null) {
                     ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
                     this.binding = new PayeeDao((CoordinatorLayout) rootView, adBanner, content, toolbarBinding);
                     this.setContentView((CoordinatorLayout)this.getBinding().root);
                     this.setSupportActionBar(this.getBinding().toolbarLayout.toolbar);
                     ActionBar actionBar = this.getSupportActionBar();
                     Intrinsics.checkNotNull(actionBar);
                     actionBar.setDisplayHomeAsUpEnabled(true);
                     actionBar = this.getSupportActionBar();
                     Intrinsics.checkNotNull(actionBar);
                     actionBar.setTitle("Category");
                     // getWritableDatabase opens the underlying database if it is not open yet.
                     // Because it also runs once more unconditionally below, the database is open
                     // after these lines either way.
                     RoomDatabase database = AppDatabase.getInstance(this);
                     Intrinsics.checkNotNull(database);
                     if (!database.isOpen()) {
                        Intrinsics.checkNotNull(database);
                        database.getOpenHelper().getWritableDatabase();
                     }

                     Intrinsics.checkNotNull(database);
                     database.getOpenHelper().getWritableDatabase();
                     Intrinsics.checkNotNullExpressionValue(this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE), "this.context!!.getShared\u2026ferences(\"IxviRex\", 0)");
                     // Three icons per row.
                     GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                     ((CategoryDao)this.getBinding().content.primary).recyclerView.setLayoutManager(layoutManager);
                     ((CategoryDao)this.getBinding().content.primary).recyclerView.getClass();
                     this.adapter = new MixedListAdapter(this, this);
                     RecyclerView iconsRecycler = ((CategoryDao)this.getBinding().content.primary).recyclerView;
                     MixedListAdapter currentAdapter = this.adapter;
                     if (currentAdapter != null) {
                        iconsRecycler.setAdapter(currentAdapter);
                        // textClear of the search binding takes the Material Icons font so its
                        // text shows as an icon glyph.
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "MaterialIcons-Regular.ttf");
                        ((ContentBindingWrapper)this.getBinding().content.secondary).textClear.setTypeface(typeface);
                        return;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("iconsSelectiontemAdapter");
                        throw null;
                     }
                  }

                  // Reached only when the toolbar lookup fails, so missingId is
                  // R.id.layoutToolbar.
                  String resourceName = rootView.getResources().getResourceName(missingId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
            }

            String resourceName;
            // A null recyclerLayout means the first inner lookup failed. Otherwise layoutSearch was
            // the view that was missing.
            if (recyclerLayout == null) {
               resourceName = contentView.getResources().getResourceName(recyclerId);
            } else {
               resourceName = contentView.getResources().getResourceName(R.id.layoutSearch);
            }

            throw new NullPointerException("Missing required view with ID: " + resourceName);
         }
      }

      // Reached when adBanner or contentIconsList is missing, naming whichever one missingId
      // holds.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      ((ContentBindingWrapper)this.getBinding().content.secondary).editSearch.setHint("Search Icon");
      // The "category" extra is optional. When it is present, its JSON becomes a Category, and
      // that category's name replaces the title set in onCreate.
      String categoryJson = this.getIntent().getStringExtra("category");
      if (categoryJson != null) {
         this.category = (new Gson()).fromJson(categoryJson, Category.class);
         ActionBar actionBar = this.getSupportActionBar();
         Intrinsics.checkNotNull(actionBar);
         Category current = this.category;
         if (current != null) {
            actionBar.setTitle(current.getCategoryName());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("categoryItem");
            throw null;
         }
      }

      ArrayList icons = new ArrayList();
      // TypeToken keeps the generic element type, so Gson builds IconItem objects rather than
      // untyped maps. If the JSON is null, fromJson returns null and the next check throws.
      String json = IconUtils.readAsset(this, "icoFont");
      Type listType = new TypeToken<ArrayList<IconItem>>() {}.getType();
      icons = (ArrayList)(new Gson()).fromJson(json, TypeToken.get(listType));
      Intrinsics.checkNotNullExpressionValue(icons, "Gson().fromJson(category\u2026ist<IconItem>>() {}.type)");
      MixedListAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
         // Both fields point at the same list object, so the full list and the shown list start
         // out identical, and notifyDataSetChanged redraws the grid with it.
         currentAdapter.originalItems = icons;
         currentAdapter.items = icons;
         currentAdapter.notifyDataSetChanged();
         ((ContentBindingWrapper)this.getBinding().content.secondary).editSearch.removeTextChangedListener(searchWatcher);
         ((ContentBindingWrapper)this.getBinding().content.secondary).editSearch.addTextChangedListener(searchWatcher);
         ((ContentBindingWrapper)this.getBinding().content.secondary).textClear.setOnClickListener(new EmailAndSearchClickListener(7, this));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("iconsSelectiontemAdapter");
         throw null;
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      MenuInflater menuInflater = this.getMenuInflater();
      Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
      // Returning true shows the menu; only items other than delete, color picker and icon picker
      // stay visible.
      menuInflater.inflate(R.menu.manage_category, menu);
      menu.findItem(R.id.action_delete).setVisible(false);
      menu.findItem(R.id.action_color_picker).setVisible(false);
      menu.findItem(R.id.action_icon_picker).setVisible(false);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The up arrow ends the activity, but the call still goes on to the superclass and its
      // result is returned, rather than returning true here.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }
}
