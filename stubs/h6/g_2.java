package h6;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in: the shrunk name of Material BottomSheetDialog. The code builds the dialog under one
 * name and casts it to others, so the BottomSheetDialog names form one chain: h6.g_2 &lt;
 * app.ui.sheet.SheetDialog &lt; dialog.AddCategoryDialog &lt; the two built names.
 */
public class g_2 extends BottomSheetDialog {
    public g_2(Context context, int theme) {
        super(context, theme);
    }
}
