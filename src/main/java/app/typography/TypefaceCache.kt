/*
 * Loads fonts by resource id once and keeps them in a process-wide Hashtable, so later lookups
 * reuse the same Typeface.
 */
package app.typography

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

object TypefaceCache {
    private val typefaceCache = Hashtable<Int, Typeface?>()

    @JvmStatic
    fun loadTypeface(typefaceResource: Int, context: Context?): Typeface? {
        var tf: Typeface? = typefaceCache[typefaceResource]
        // With a null context, only a font that is already cached can be returned.
        if (tf == null && context != null) {
            tf = ResourcesCompat.getFont(context, typefaceResource)
            // A failed load is not stored, so the next call tries again.
            if (tf != null) typefaceCache[typefaceResource] = tf
        }
        return tf
    }
}
