/*
 * Reads resources through a context localized to localeProvider's current locale. Strings, plurals
 * and dimensions go through getResources, which builds a new localized context on every call.
 * Colors and drawables use the unlocalized context.
 */
package app.common2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.ui.common.utils.locale.LocaleUtil

open class ResourceHelper(
    val context: Context,
    val localeProvider: LocaleUtil
) {

    fun getColor(res: Int): Int {
        // Id 0 names no resource, so the color falls back to R.color.carbon.
        return if (res != 0) {
            ContextCompat.getColor(context, res)
        } else {
            ContextCompat.getColor(context, R.color.carbon)
        }
    }

    fun getDrawable(res: Int): Drawable? {
        return ContextCompat.getDrawable(context, res)
    }

    fun getDimen(res: Int): Int {
        return getResources().getDimensionPixelSize(res)
    }

    fun getString2(res: Int): String {
        return getResources().getString(res)
    }

    fun getQuantityString2(res: Int, quantity: Int): String {
        // The quantity picks the plural form and also fills the format argument: 3 with "%d items"
        // gives "3 items".
        return getResources().getQuantityString(res, quantity, quantity)
    }

    open fun getResources(): Resources {
        // Applies the current app locale to the context before its resources are read.
        return context.createLocalizedContext(localeProvider.locale).resources
    }
}
