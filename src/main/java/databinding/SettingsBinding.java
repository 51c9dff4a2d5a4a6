/*
 * Holds the settings content views: ten LinearLayout rows and sixteen TextViews for values and
 * icons. Unlike the other bindings here, it does not implement ViewBinding and keeps no root, so
 * callers cannot get a root view from it. The constructor takes the views in field order and
 * stores them without checks. Nothing in the class links a row to its text views; the pairing
 * exists only in the names.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of contentSettings in activity_settings, built by SettingsActivity. */
public final class SettingsBinding {
    /**
     * The ten row containers. The class attaches no click handling to them.
     */
    public final LinearLayout layoutAccountName;
    public final LinearLayout layoutCreateBackup;
    public final LinearLayout layoutCreateCloudBackup;
    public final LinearLayout layoutCurrency;
    public final LinearLayout layoutDateFormat;
    public final LinearLayout layoutDefaultSalary;
    public final LinearLayout layoutManageCategory;
    public final LinearLayout layoutManageGroup;
    public final LinearLayout layoutRestoreBackup;
    public final LinearLayout layoutRestoreCloudBackup;
    /**
     * Typed as the platform TextView, not MyTextView as in the other bindings. Six value views
     * exist: account name, currency, date format, default salary, and the backup and restore
     * locations. The manage and cloud rows have none.
     */
    public final TextView txtAccountName;
    public final TextView txtBackupLocation;
    public final TextView txtCurrency;
    public final TextView txtDateFormat;
    public final TextView txtDefaultSalary;
    /**
     * Ten icon views. Most share a stem with a row, but the currency row's icon is txtIconCountry.
     */
    public final TextView txtIconAccount;
    public final TextView txtIconBackup;
    public final TextView txtIconCloudBackup;
    public final TextView txtIconCloudRestore;
    public final TextView txtIconCountry;
    public final TextView txtIconDate;
    public final TextView txtIconDefaultSalary;
    public final TextView txtIconManageCategory;
    public final TextView txtIconManageGroup;
    public final TextView txtIconRestore;
    public final TextView txtRestoreLocation;

    /**
     * All twenty-six parameters are LinearLayout or TextView and are matched only by position.
     * Swapping two of the same type compiles and binds the wrong view, so keep the order identical
     * to the fields.
     */
    public SettingsBinding(LinearLayout layoutAccountName, LinearLayout layoutCreateBackup,
            LinearLayout layoutCreateCloudBackup, LinearLayout layoutCurrency, LinearLayout layoutDateFormat,
            LinearLayout layoutDefaultSalary, LinearLayout layoutManageCategory, LinearLayout layoutManageGroup,
            LinearLayout layoutRestoreBackup, LinearLayout layoutRestoreCloudBackup, TextView txtAccountName,
            TextView txtBackupLocation, TextView txtCurrency, TextView txtDateFormat, TextView txtDefaultSalary,
            TextView txtIconAccount, TextView txtIconBackup, TextView txtIconCloudBackup,
            TextView txtIconCloudRestore, TextView txtIconCountry, TextView txtIconDate,
            TextView txtIconDefaultSalary, TextView txtIconManageCategory, TextView txtIconManageGroup,
            TextView txtIconRestore, TextView txtRestoreLocation) {
        this.layoutAccountName = layoutAccountName;
        this.layoutCreateBackup = layoutCreateBackup;
        this.layoutCreateCloudBackup = layoutCreateCloudBackup;
        this.layoutCurrency = layoutCurrency;
        this.layoutDateFormat = layoutDateFormat;
        this.layoutDefaultSalary = layoutDefaultSalary;
        this.layoutManageCategory = layoutManageCategory;
        this.layoutManageGroup = layoutManageGroup;
        this.layoutRestoreBackup = layoutRestoreBackup;
        this.layoutRestoreCloudBackup = layoutRestoreCloudBackup;
        this.txtAccountName = txtAccountName;
        this.txtBackupLocation = txtBackupLocation;
        this.txtCurrency = txtCurrency;
        this.txtDateFormat = txtDateFormat;
        this.txtDefaultSalary = txtDefaultSalary;
        this.txtIconAccount = txtIconAccount;
        this.txtIconBackup = txtIconBackup;
        this.txtIconCloudBackup = txtIconCloudBackup;
        this.txtIconCloudRestore = txtIconCloudRestore;
        this.txtIconCountry = txtIconCountry;
        this.txtIconDate = txtIconDate;
        this.txtIconDefaultSalary = txtIconDefaultSalary;
        this.txtIconManageCategory = txtIconManageCategory;
        this.txtIconManageGroup = txtIconManageGroup;
        this.txtIconRestore = txtIconRestore;
        this.txtRestoreLocation = txtRestoreLocation;
    }
}
