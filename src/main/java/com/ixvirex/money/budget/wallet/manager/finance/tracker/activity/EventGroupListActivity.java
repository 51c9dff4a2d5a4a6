/*
 * Lists event groups in ascending updated_on order, with a search box and an add button. onCreate
 * reuses the category-list layout binding and sets up the toolbar, repository, preferences and
 * adapter. onStart calls loadEventGroups, which queries the group table through Room's low-level
 * API and turns each row into a Group. The list goes to the adapter, and onStart then attaches the
 * search watcher, clear button handler and floating button handler again. The options menu comes
 * from manage_category with its delete, color picker and icon picker items hidden.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.adapters.MixedListAdapter;
import app.core.Preferences;
import app.customtabs.MainActivityHelper;
import app.data.ExpenseRepository;
import app.expenses.ui2.ActivityBase;
import app.ui.handlers.EventGroupAddClickListener;

import dao.BudgetDao;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Group;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import views.ActivityBindingWrapper;
import views.SearchWatcher;

import kotlin.jvm.internal.Intrinsics;


import layout.ContentSummaryBinding;


public final class EventGroupListActivity extends AppCompatActivity implements ActivityBase {
  public MainActivityHelper binding;
  public ExpenseRepository dbHelper;
  public Preferences myPreferences;
  /**
   * The "hh" pattern with "aa" gives a 12-hour time with an AM/PM marker. The next format uses
   * "HH", which runs 0–23. Both use the device's default locale.
   */
  public final SimpleDateFormat dateTimeFormat12h = new SimpleDateFormat("yyyy-MM-dd hh:mm aa");
  public final SimpleDateFormat dateTimeFormat24h = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  public MixedListAdapter eventGroupListItemAdapter;
  // One search watcher, taken off before it is added on each start, so they do not pile up.
  public final SearchWatcher searchWatcher = new SearchWatcher(5, this);
  public static final int defaultValue = 0;

  public EventGroupListActivity() {
    new SimpleDateFormat("EEEE");
    new SimpleDateFormat("yyyy MMM dd");
    new SimpleDateFormat("yyyy MMM dd HH:mm");
    new SimpleDateFormat("hh:mm");
    new SimpleDateFormat("aa");
  }

  /**
   * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not
   * assigned it.
   */
  public final MainActivityHelper getBinding() {
    MainActivityHelper current = this.binding;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * Throws if dbHelper or the adapter is still null, so onCreate must run first. The repository's
   * database must also be non-null, or checkNotNull throws.
   */
  public final void loadEventGroups() {
    final ExpenseRepository repository = this.dbHelper;
    if (repository != null) {
      AppDatabase appDatabase = repository.database;
      Intrinsics.checkNotNull(appDatabase);
      BudgetDao groupDao = appDatabase.getGroupDao();
      groupDao.getClass();
      // The query takes no bind arguments. Rows come back ordered by updated_on ascending.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mygroup ORDER BY updated_on ASC", 0);
      RoomDatabase roomDatabase = groupDao.database;
      roomDatabase.assertNotSuspendingTransaction();
      // The query runs synchronously on the calling thread. When called from onStart, that is the
      // main thread.
      Cursor cursor = roomDatabase.query(query, null);
      ArrayList groups;
      try {
        // Every column index is looked up before any row is read. A missing column throws
        // IllegalArgumentException before the list is built.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int eventNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
        int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
        int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
        int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
        int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int addedOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
        int updatedOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
        // The list is sized to the row count, so an empty table gives an empty list rather than an
        // error.
        groups = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
          Group group = new Group();
          group.setId(cursor.getLong(idColumn));
          // Text columns that hold SQL NULL become null fields. id and status are read as
          // primitives, so a NULL there comes back as 0.
          group.setEventName(cursor.isNull(eventNameColumn) ? null : cursor.getString(eventNameColumn));
          group.setIcon(cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn));
          group.setColor(cursor.isNull(colorColumn) ? null : cursor.getString(colorColumn));
          group.setStatus(cursor.getInt(statusColumn));
          group.setStartTime(cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn));
          group.setEndTime(cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn));
          group.setDescription(cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn));
          group.setAddedOn(cursor.isNull(addedOnColumn) ? null : cursor.getString(addedOnColumn));
          group.setUpdatedOn(cursor.isNull(updatedOnColumn) ? null : cursor.getString(updatedOnColumn));
          groups.add(group);
        }
      } finally {
        // The finally block closes the cursor and returns the query to Room's pool even if reading
        // a row throws.
        cursor.close();
        query.release();
      }
      MixedListAdapter adapter = this.eventGroupListItemAdapter;
      if (adapter != null) {
        // originalItems and items are given the same list object, and notifyDataSetChanged redraws
        // every row.
        adapter.originalItems = groups;
        adapter.items = groups;
        adapter.notifyDataSetChanged();
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("eventGroupListItemAdapter");
        throw null;
      }
    }
    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
    throw null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The category-list layout is reused, so the view paths below are the same as in
    // CategoryListActivity.
    MainActivityHelper categoryListBinding = MainActivityHelper.inflateCategoryList(this.getLayoutInflater());
    binding = categoryListBinding;
    this.setContentView(getBinding().getRoot());
    setSupportActionBar(((ContentSummaryBinding) getBinding().layoutToolbar).toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    ActionBar titleBar = getSupportActionBar();
    Intrinsics.checkNotNull(titleBar);
    titleBar.setTitle("Event Group");
    dbHelper = new ExpenseRepository(this, 28);
    myPreferences = new Preferences(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.setLayoutManager(layoutManager);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.getClass();
    this.eventGroupListItemAdapter = new MixedListAdapter(this, this);
    RecyclerView recyclerView = ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView;
    MixedListAdapter adapter = this.eventGroupListItemAdapter;
    if (adapter != null) {
      recyclerView.setAdapter(adapter);
      ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.setPadding(0, 0, 0, 140);
      Typeface materialIconFont = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
      ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.textClear.setTypeface(materialIconFont);
      ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.setHint("Group | Event");
      getIntent().getIntExtra("come_from", 0);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventGroupListItemAdapter");
    throw null;
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    MenuInflater menuInflater = getMenuInflater();
    Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
    menuInflater.inflate(R.menu.manage_category, menu);
    menu.findItem(R.id.action_delete).setVisible(false);
    menu.findItem(R.id.action_color_picker).setVisible(false);
    menu.findItem(R.id.action_icon_picker).setVisible(false);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The up arrow closes the screen but still passes the item to the superclass, whose return
    // value is used.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The list is reloaded on each start, so groups added on another screen appear on return.
    loadEventGroups();
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.removeTextChangedListener(searchWatcher);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.addTextChangedListener(searchWatcher);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.textClear.setOnClickListener(new EventGroupAddClickListener(this, 0));
    ((ExtendedFloatingActionButton) getBinding().fab).setOnClickListener(new EventGroupAddClickListener(this, 1));
  }

}
