package util

import android.content.Context
import android.graphics.Typeface

/**
 * Loads a font bundled in assets, such as "icons/icofont.ttf". The callers use two names for it:
 * createTypeface and getTypeface.
 */
object TypefaceUtils {

    @JvmStatic
    fun createTypeface(context: Context?, path: String): Typeface =
        Typeface.createFromAsset(context!!.assets, path)

    @JvmStatic
    fun getTypeface(context: Context?, path: String): Typeface = createTypeface(context, path)
}
