/*
 * Holds direct references to the views of the expense form: the amount, category, description and
 * group inputs, the date and time fields, payee selection, the transaction type and mode choices,
 * the category, group and prediction lists, and the save control. It does not implement
 * ViewBinding and has no root view. It only gives the activity typed access to views inflated
 * elsewhere.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of contentExpense, the expense form of activity_expenses_detailed_view, built by
 * ExpensesDetailedViewActivity. Fields carry the ids.
 */
public final class ExpensesDetailedViewBinding {
    public final Button btnAddNewCategory;
    public final Button btnAddNewGroup;
    /**
     * Typed as LinearLayout, not Button, so the save action is a click on a layout.
     */
    public final LinearLayout btnSave;
    public final Button btnSelectPayee;
    public final EditText edtAmount;
    public final EditText edtCategory;
    public final EditText edtDesc;
    /**
     * Typed as TextView, not EditText, despite its prefix.
     */
    public final TextView edtGroup;
    public final ImageView imgCategoryIcon;
    public final LinearLayout layoutAddNewCategory;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutGroup;
    public final LinearLayout layoutTime;
    public final RecyclerView recyclerViewCategory;
    public final RecyclerView recyclerViewGroup;
    public final RecyclerView recyclerViewPrediction;
    /**
     * Two RadioGroups, one for transaction mode and one for transaction type; the checked button's
     * id gives the choice.
     */
    public final RadioGroup segmentedTransMode;
    public final RadioGroup segmentedType;
    public final TextView txtAM;
    public final TextView txtClearCategory;
    public final TextView txtClearGroup;
    public final TextView txtClearPayee;
    public final TextView txtCurrencySymbol;
    public final TextView txtDate;
    public final TextView txtDateIcon;
    public final TextView txtDay;
    public final TextView txtGroupIcon;
    public final TextView txtIconAdd;
    public final TextView txtPayee;
    public final TextView txtSave;
    public final TextView txtTickIcon;
    public final TextView txtTime;
    public final TextView txtTimeIcon;

    /**
     * Copies each of the thirty-three arguments to the field of the same name, with no checks.
     * Many parameters share a type, so a misordered argument still compiles and wires the wrong
     * view. Callers must follow exactly this declaration order.
     */
    public ExpensesDetailedViewBinding(Button btnAddNewCategory, Button btnAddNewGroup, LinearLayout btnSave,
            Button btnSelectPayee, EditText edtAmount, EditText edtCategory, EditText edtDesc, TextView edtGroup,
            ImageView imgCategoryIcon, LinearLayout layoutAddNewCategory, LinearLayout layoutDate, LinearLayout layoutGroup,
            LinearLayout layoutTime, RecyclerView recyclerViewCategory, RecyclerView recyclerViewGroup,
            RecyclerView recyclerViewPrediction, RadioGroup segmentedTransMode, RadioGroup segmentedType,
            TextView txtAM, TextView txtClearCategory, TextView txtClearGroup, TextView txtClearPayee,
            TextView txtCurrencySymbol, TextView txtDate, TextView txtDateIcon, TextView txtDay, TextView txtGroupIcon,
            TextView txtIconAdd, TextView txtPayee, TextView txtSave, TextView txtTickIcon, TextView txtTime,
            TextView txtTimeIcon) {
        this.btnAddNewCategory = btnAddNewCategory;
        this.btnAddNewGroup = btnAddNewGroup;
        this.btnSave = btnSave;
        this.btnSelectPayee = btnSelectPayee;
        this.edtAmount = edtAmount;
        this.edtCategory = edtCategory;
        this.edtDesc = edtDesc;
        this.edtGroup = edtGroup;
        this.imgCategoryIcon = imgCategoryIcon;
        this.layoutAddNewCategory = layoutAddNewCategory;
        this.layoutDate = layoutDate;
        this.layoutGroup = layoutGroup;
        this.layoutTime = layoutTime;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewGroup = recyclerViewGroup;
        this.recyclerViewPrediction = recyclerViewPrediction;
        this.segmentedTransMode = segmentedTransMode;
        this.segmentedType = segmentedType;
        this.txtAM = txtAM;
        this.txtClearCategory = txtClearCategory;
        this.txtClearGroup = txtClearGroup;
        this.txtClearPayee = txtClearPayee;
        this.txtCurrencySymbol = txtCurrencySymbol;
        this.txtDate = txtDate;
        this.txtDateIcon = txtDateIcon;
        this.txtDay = txtDay;
        this.txtGroupIcon = txtGroupIcon;
        this.txtIconAdd = txtIconAdd;
        this.txtPayee = txtPayee;
        this.txtSave = txtSave;
        this.txtTickIcon = txtTickIcon;
        this.txtTime = txtTime;
        this.txtTimeIcon = txtTimeIcon;
    }
}
