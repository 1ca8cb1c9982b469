/*
 * Reads strings and plurals from the Resources that localeUtil supplies. It fetches them again on
 * every call instead of keeping them here, so all callers resolve text the same way.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
open class ResourceUtils @Inject constructor(val localeUtil: LocaleUtil) {

    fun getResources(): Resources = localeUtil.res

    /**
     * Passes quantity twice: once to pick the plural form and once as its format argument. So a
     * pattern like %d lessons with quantity 3 gives 3 lessons.
     */
    fun getPluralString(resId: Int, quantity: Int): String {
        return try {
            getResources().getQuantityString(resId, quantity, quantity)
        } catch (e: RuntimeException) {
            // Falls back to the plain plural when the resource has no format argument
            getResources().getQuantityString(resId, quantity)
        }
    }

    fun getStringById(@StringRes resId: Int): String {
        return getResources().getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) getStringById(resId) else getFormattedString(resId, *formatArgs)

    /** The application context the localized resources come from. */
    val context: Context
        get() = localeUtil.context

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return getResources().getString(resId, *formatArgs)
    }

    companion object
}
