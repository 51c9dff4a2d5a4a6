package util

import android.content.Context
import android.graphics.Typeface

/**
 * Loads a font bundled in assets, such as "icons/icofont.ttf". The callers use three names for it:
 * TypefaceUtils.createTypeface, FontUtils.getTypeface and the top-level getTypeface.
 */
object TypefaceUtils {

    @JvmStatic
    fun createTypeface(context: Context?, path: String): Typeface =
        Typeface.createFromAsset(context!!.assets, path)

    @JvmStatic
    fun getTypeface(context: Context?, path: String): Typeface = createTypeface(context, path)
}

typealias FontUtils = TypefaceUtils

fun getTypeface(context: Context?, path: String): Typeface = TypefaceUtils.createTypeface(context, path)
