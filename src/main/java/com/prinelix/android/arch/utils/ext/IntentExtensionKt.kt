/*
 * True only for a MAIN action with no data URI and no "link" extra.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Intent

fun Intent.isLauncherIntent(): Boolean {
    return data == null && Intent.ACTION_MAIN == action && getStringExtra("link") == null
}
