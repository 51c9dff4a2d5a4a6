package dialog;

import android.content.Context;

import app.ui.sheet.SheetDialog;

/** Stand-in: Material BottomSheetDialog under another name (see h6.g_2 for the chain). */
public class AddCategoryDialog extends SheetDialog {
    public AddCategoryDialog(Context context, int theme) {
        super(context, theme);
    }
}
