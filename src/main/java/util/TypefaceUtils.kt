package util

import android.content.Context
import android.graphics.Typeface

/**
 * Loads a font bundled in assets, such as "icons/icofont.ttf".
 */
object TypefaceUtils {

    @JvmStatic
    fun createTypeface(context: Context?, path: String): Typeface =
        Typeface.createFromAsset(context!!.assets, path)
}
