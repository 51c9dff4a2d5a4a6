package icons;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.core.TextDrawable;

/**
 * Font icons and bundled texts. An icon is one glyph of an icon font in assets (a Material Icons
 * ligature name such as "add", or an icofont HTML entity) drawn as a Drawable of the given size in
 * dp. A text is an asset read whole as UTF-8, or null when it cannot be read.
 */
public class IconUtils {

    public static final String MATERIAL_ICONS = "MaterialIcons-Regular.ttf";

    public static Drawable createIcon(int sizeDp, Context context, String glyph, String fontAsset) {
        TextDrawable drawable = new TextDrawable(context);
        drawable.alignment = Layout.Alignment.ALIGN_CENTER;
        drawable.text = Html.fromHtml(glyph);
        drawable.paint.setTextSize(sizeDp * context.getResources().getDisplayMetrics().density);
        drawable.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontAsset));
        drawable.updateLayout();
        return drawable;
    }

    public static Drawable createIcon(int sizeDp, Context context, String glyph) {
        return createIcon(sizeDp, context, glyph, MATERIAL_ICONS);
    }

    public static String readAsset(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
