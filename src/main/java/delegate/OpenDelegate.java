/*
 * Supplies Room's open helper with the app database's schema steps. createAllTables builds the
 * four tables, dropAllTables removes them, and onOpen forwards the opened database to the
 * AppDatabase_Impl given at construction. The version argument is passed to the superclass. The
 * kind argument is not stored.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase_Impl;

/** Room's open callback for AppDatabase: creates the four tables and hands the open database on. */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public OpenDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing. In ixvirex, transaction_type, transaction_mode, amount, group_id and payee_id
        // are NOT NULL, so every insert must supply them. The eight columns sub_3 to sub_10 are
        // nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ixvirex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`expenses_title` TEXT, `description` TEXT, `category_id` TEXT, `currency_type` TEXT, "
                + "`transaction_type` INTEGER NOT NULL, `transaction_mode` INTEGER NOT NULL, `amount` REAL NOT NULL, "
                + "`dateTime` TEXT, `updated_on` TEXT, `created_on` TEXT, `group_id` INTEGER NOT NULL, "
                + "`payee_id` INTEGER NOT NULL, `sub_3` TEXT, `sub_4` TEXT, `sub_5` TEXT, `sub_6` TEXT, "
                + "`sub_7` TEXT, `sub_8` TEXT, `sub_9` TEXT, `sub_10` TEXT)");
        // The category, group and payee tables each use an AUTOINCREMENT integer id. Every column
        // other than mygroup's status may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mycategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`category_name` TEXT, `icon` TEXT, `color` TEXT, `description` TEXT, `added_on` TEXT, "
                + "`updated_on` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mygroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`event_name` TEXT, `icon` TEXT, `color` TEXT, `status` INTEGER NOT NULL, `start_time` TEXT, "
                + "`end_time` TEXT, `description` TEXT, `added_on` TEXT, `updated_on` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mypayee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`payee_name` TEXT, `icon` TEXT, `color` TEXT, `description` TEXT, `added_on` TEXT, "
                + "`updated_on` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps a partly created schema from failing here. No foreign keys are declared,
        // so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `ixvirex`");
        db.execSQL("DROP TABLE IF EXISTS `mycategory`");
        db.execSQL("DROP TABLE IF EXISTS `mygroup`");
        db.execSQL("DROP TABLE IF EXISTS `mypayee`");
    }

    /**
     * Left empty: the table set comes from createAllTables alone.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards every open to the AppDatabase_Impl instance stored by the constructor.
        database.onOpen(db);
    }
}
