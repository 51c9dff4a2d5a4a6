/*
 * Builds the SQL and the parameter binding for deleting, inserting and updating rows of four
 * tables, all chosen by one integer kind. createQuery picks the table and its column list by kind
 * / 3, and the statement form by kind % 3. bind turns the entity into an ordered value array
 * through values, then binds that array to the statement's placeholders. Delete and update run
 * through the inherited Room adapter. Insert goes through an inner EntityInsertionAdapter that
 * calls back into this object's createQuery and bind, so both paths share one query builder and
 * one binder.
 */
package adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Category;
import entity.Expense;
import entity.Group;
import entity.Payee;

/**
 * The DAOs' entity adapters, one class for all. kind = 3 * table + operation, tables in
 * DatabaseTask's order (0 mycategory, 1 mygroup, 2 ixvirex, 3 mypayee), operations 0 delete,
 * 1 insert, 2 update. handle runs a delete or update; insert runs the same query and binding
 * through a Room insertion adapter. An insert with id 0 gets a new id.
 */
public class InsertionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Indexed by kind / 3, so kind must lie in 0 to 11; a kind of 12 or more fails with an index
     * error.
     */
    private static final String[] TABLES = {"mycategory", "mygroup", "ixvirex", "mypayee"};
    /**
     * Each row lists its table's columns in exactly the order that values returns the entity's
     * fields, because bind numbers placeholders by array position; id is the first column in every
     * row.
     */
    private static final String[][] COLUMNS = {
            {"id", "category_name", "icon", "color", "description", "added_on", "updated_on"},
            {"id", "event_name", "icon", "color", "status", "start_time", "end_time", "description", "added_on",
                    "updated_on"},
            {"id", "expenses_title", "description", "category_id", "currency_type", "transaction_type",
                    "transaction_mode", "amount", "dateTime", "updated_on", "created_on", "group_id", "payee_id",
                    "sub_3", "sub_4", "sub_5", "sub_6", "sub_7", "sub_8", "sub_9", "sub_10"},
            {"id", "payee_name", "icon", "color", "description", "added_on", "updated_on"}};

    public final int kind;
    private final EntityInsertionAdapter<Object> insertion;

    public InsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        // Room asks this inner adapter for its SQL and binding; handing both back to the outer
        // methods keeps the insert statement in step with kind.
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return InsertionAdapter.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                InsertionAdapter.this.bind(statement, entity);
            }
        };
    }

    /**
     * Runs whatever statement createQuery yields for this kind, so it inserts only when kind % 3
     * is 1.
     */
    public final void insert(Object entity) {
        insertion.insert(entity);
    }

    @Override
    protected String createQuery() {
        String table = TABLES[kind / 3];
        String[] columns = COLUMNS[kind / 3];
        switch (kind % 3) {
            case 0:
                return "DELETE FROM `" + table + "` WHERE `id` = ?";
            case 1: {
                StringBuilder names = new StringBuilder();
                // For kind 4 (mygroup insert) the loop yields ten column names. The values list is
                // nullif(?, 0) followed by nine ",?" entries, because iteration 0 adds nothing to
                // values and each later iteration adds one placeholder.
                StringBuilder values = new StringBuilder("nullif(?, 0)");
                for (int i = 0; i < columns.length; i++) {
                    names.append(i == 0 ? "" : ",").append('`').append(columns[i]).append('`');
                    values.append(i == 0 ? "" : ",?");
                }
                return "INSERT OR ABORT INTO `" + table + "` (" + names + ") VALUES (" + values + ")";
            }
            // Update sets every column, id included, and then adds one more placeholder for the
            // WHERE id, so a category update has eight parameters.
            default: {
                StringBuilder sets = new StringBuilder();
                for (int i = 0; i < columns.length; i++) {
                    sets.append(i == 0 ? "" : ",").append('`').append(columns[i]).append("` = ?");
                }
                return "UPDATE OR ABORT `" + table + "` SET " + sets + " WHERE `id` = ?";
            }
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        Object[] values = values(entity);
        // Delete binds only the id, at index 1; the cast requires values[0] to be a non-null Long.
        if (kind % 3 == 0) {
            statement.bindLong(1, (Long) values[0]);
            return;
        }
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else {
                // Any other value must be a Number and is bound through longValue.
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
        // The trailing WHERE placeholder of the update sits after all the column placeholders, at
        // values.length + 1, and receives the id a second time.
        if (kind % 3 == 2) {
            statement.bindLong(values.length + 1, (Long) values[0]);
        }
    }

    /** The entity's values in the order of its table's columns. */
    private static Object[] values(Object entity) {
        // The array is chosen by the entity's class, not by kind, so the caller must pair each
        // entity with a kind of its own table or the placeholder count will not match.
        if (entity instanceof Category) {
            Category category = (Category) entity;
            return new Object[] {category.getId(), category.getCategoryName(), category.getIcon(),
                    category.getColor(), category.getDescription(), category.getAddedOn(), category.getUpdatedOn()};
        }
        if (entity instanceof Group) {
            Group group = (Group) entity;
            return new Object[] {group.getId(), group.getEventName(), group.getIcon(), group.getColor(),
                    group.getStatus(), group.getStartTime(), group.getEndTime(), group.getDescription(),
                    group.getAddedOn(), group.getUpdatedOn()};
        }
        if (entity instanceof Expense) {
            Expense expense = (Expense) entity;
            return new Object[] {expense.getId(), expense.getExpensesTitle(), expense.getDescription(),
                    expense.getCategoryId(), expense.getCurrencyType(), expense.getTransactionType(),
                    expense.getTransactionMode(), expense.getAmount(), expense.getDateTime(), expense.getUpdatedOn(),
                    expense.getCreatedOn(), expense.getGroupId(), expense.getPayeeId(), expense.getSub3(),
                    expense.getSub4(), expense.getSub5(), expense.getSub6(), expense.getSub7(), expense.getSub8(),
                    expense.getSub9(), expense.getSub10()};
        }
        // Anything that is not a Category, Group or Expense is cast to Payee, so any other type
        // fails here with a ClassCastException.
        Payee payee = (Payee) entity;
        return new Object[] {payee.getId(), payee.getPayeeName(), payee.getIcon(), payee.getColor(),
                payee.getDescription(), payee.getAddedOn(), payee.getUpdatedOn()};
    }
}
