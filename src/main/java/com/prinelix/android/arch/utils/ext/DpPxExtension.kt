/*
 * Converts dp values held as Float to pixels, with a given context or with the application's.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Context
import androidx.compose.ui.unit.Dp

fun Float.floatDpToPx(context: Context?): Float = dpToPx(context)

val Float.floatDpToPxApp: Float
    get() = dpToPxApp()

fun floatDpToPxApp(dp: Dp): Float = dp.value.dpToPxApp()
