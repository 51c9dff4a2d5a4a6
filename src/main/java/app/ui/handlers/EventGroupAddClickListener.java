/*
 * Handles two clicks on the event group list screen, chosen by the action id: id 0 empties the
 * search box, and any other id opens a bottom-sheet dialog for creating an event group. The dialog
 * has a title field, start and end time fields each with a date icon, and Add and Cancel buttons.
 * Tapping a date icon starts a chain of date picker, time picker and formatter that writes into
 * the matching time field. Add hands the title field and both time fields to
 * EventSaveClickListener.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import views.ActivityBindingWrapper;
import app.ui.click.ActionClickListener;
import icons.IconUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

public final class EventGroupAddClickListener implements View.OnClickListener {
    public final int actionId;
    public final EventGroupListActivity activity;

    public EventGroupAddClickListener(EventGroupListActivity eventGroupListActivity, int actionId) {
        this.actionId = actionId;
        this.activity = eventGroupListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        EventGroupListActivity eventGroupListActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                ((ActivityBindingWrapper) eventGroupListActivity.getBinding().contentCategory).layoutSearchView.editSearch.setText("");
                return;
            }
            default: {
                int defaultValue = EventGroupListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(eventGroupListActivity, "this$0");
                try {
                    BottomSheetDialog dialog = new BottomSheetDialog(eventGroupListActivity, R.style.DialogStyle);
                    dialog.setContentView(R.layout.content_create_group);
                    MyTextView titleView = (MyTextView) dialog.findViewById(R.id.txtTitle);
                    MyEditText titleInput = (MyEditText) dialog.findViewById(R.id.edtTitle);
                    MyEditText startTimeInput = (MyEditText) dialog.findViewById(R.id.edtStartTime);
                    MyEditText endTimeInput = (MyEditText) dialog.findViewById(R.id.edtEndTime);
                    ImageView endDateIcon = (ImageView) dialog.findViewById(R.id.imgAddEndDate);
                    ImageView startDateIcon = (ImageView) dialog.findViewById(R.id.imgAddStartDate);
                    MyButton addButton = (MyButton) dialog.findViewById(R.id.btnAdd);
                    MyButton cancelButton = (MyButton) dialog.findViewById(R.id.btnCancel);
                    // The sheet is shown before the null checks, so if a view is not found the
                    // catch below only prints the error, and the sheet stays open without the
                    // listeners that were not yet set.
                    dialog.show();
                    Intrinsics.checkNotNull(titleInput);
                    titleInput.requestFocus();
                    Intrinsics.checkNotNull(startDateIcon);
                    // Both icons get a drawable from IconUtils.createIcon with the same arguments.
                    startDateIcon.setImageDrawable(IconUtils.createIcon(30, eventGroupListActivity, "date_range"));
                    Intrinsics.checkNotNull(endDateIcon);
                    endDateIcon.setImageDrawable(IconUtils.createIcon(30, eventGroupListActivity, "date_range"));
                    Intrinsics.checkNotNull(titleView);
                    // The title is set in code, so any title text from the layout is replaced.
                    titleView.setText("Event | Group");
                    Intrinsics.checkNotNull(cancelButton);
                    cancelButton.setOnClickListener(new ActionClickListener(dialog, 3, eventGroupListActivity));
                    Intrinsics.checkNotNull(addButton);
                    // Add gets the input fields themselves, so it reads the text present when
                    // pressed, including values written by the date-time chain wired below; the
                    // two time fields are passed without a null check.
                    addButton.setOnClickListener(new EventSaveClickListener(titleInput, startTimeInput, endTimeInput, eventGroupListActivity, dialog));
                    // The icon, not the text field, opens the pickers; the value lands in the
                    // field passed here, with id 0 for the start field and 1 for the end field.
                    startDateIcon.setOnClickListener(new EventDatePickerClickListener(eventGroupListActivity, startTimeInput, 0));
                    endDateIcon.setOnClickListener(new EventDatePickerClickListener(eventGroupListActivity, endTimeInput, 1));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
