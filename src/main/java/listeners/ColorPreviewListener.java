package listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import collectiontoarray.ColorHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Colour wheel of the category colour dialog (kind 1): each picked colour is kept as "#rrggbb"
 * for the apply button and previewed on the dialog's swatch and title.
 */
public final class ColorPreviewListener implements Function1<Integer, Unit> {
    public final ColorHolder color;
    public final LinearLayout preview;
    public final TextView title;
    public final int kind;

    public ColorPreviewListener(ColorHolder color, LinearLayout preview, TextView title, int kind) {
        this.color = color;
        this.preview = preview;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Integer rgb) {
        this.color.setColor(String.format("#%06x", rgb & 0xFFFFFF));
        this.preview.setBackgroundColor(rgb);
        this.title.setTextColor(rgb);
        return Unit.INSTANCE;
    }
}
