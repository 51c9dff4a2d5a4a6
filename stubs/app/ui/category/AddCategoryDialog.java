package app.ui.category;

import android.content.Context;

/** Stand-in: Material BottomSheetDialog under another name (see h6.g_2 for the chain). */
public class AddCategoryDialog extends dialog.AddCategoryDialog {
    public AddCategoryDialog(Context context, int theme) {
        super(context, theme);
    }
}
