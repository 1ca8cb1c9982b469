/*
 * Drops calls with the same key inside interval of the last accepted one; with interval 500, calls
 * at 0, 300 and 600 run, skip and run.
 */
package com.prinelix.android.arch.utils

import android.os.SystemClock

object ClickUtils {

    private var lastClickKey: Int? = 0
    private var lastClickTime: Long = 0

    fun throttleClick(
        key: Int?,
        interval: Long,
        function: () -> Unit,
    ) {
        if (lastClickKey == key && SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return
        }
        lastClickKey = key
        lastClickTime = SystemClock.elapsedRealtime()
        function()
    }
}
