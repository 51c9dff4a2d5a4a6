package app.ui.sheet;

import android.content.Context;

/** Stand-in: Material BottomSheetDialog under another name (see h6.g_2 for the chain). */
public class SheetDialog extends h6.g_2 {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
