/*
 * A callback that reports the end of a load with a boolean result.
 */
package com.prinelix.android.arch.utils.ext

interface OnLoadEnd {
    fun onComplete(data: Boolean)
}
