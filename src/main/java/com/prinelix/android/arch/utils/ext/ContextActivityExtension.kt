/*
 * Finds the Activity a context belongs to by unwrapping ContextWrappers, as Compose's LocalContext
 * and Hilt's fragment contexts wrap it.
 */
package com.prinelix.android.arch.utils.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No Activity found for context $this")
}
