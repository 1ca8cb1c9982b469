/*
 * Loads font resources by id and keeps each loaded Typeface in a process-wide cache, so later
 * requests for the same font skip resource loading.
 */
package com.prinelix.android.ui.common.utils.typography

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

@SuppressLint("RestrictedApi")
object FontUtils {
    private val typefaceCache = Hashtable<Int, Typeface?>()

    internal fun loadTypeface(
        @FontRes fontId: Int,
        context: Context?
    ): Typeface? {
        var typeface = typefaceCache[fontId]
        // A font that is not cached is loaded only when a context is given; without one the method
        // returns null. A NotFoundException returns null without caching, so the next call tries
        // again.
        if (typeface == null && context != null) {
            try {
                typeface = ResourcesCompat.getFont(context, fontId)
                if (typeface != null) typefaceCache[fontId] = typeface
            } catch (_: Resources.NotFoundException) {
                return null
            }
        }
        return typeface
    }
}
