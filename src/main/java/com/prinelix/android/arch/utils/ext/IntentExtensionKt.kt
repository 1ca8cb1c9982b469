/*
 * True only for a MAIN action with no data URI and no "link" extra.
 */
package com.prinelix.android.arch.utils.ext

import android.content.Intent

fun Intent.isLauncherIntent(): Boolean {
    return data == null && Intent.ACTION_MAIN == action && getStringExtra("link") == null
}

/**
 * True when a test build was started with switches for tests: a Feature name as an extra key, or
 * the "SharedPreferences" extra (see MainActivityViewModel.checkTestExtras).
 */
fun Intent.hasTestExtras(): Boolean {
    if (!isTestBuild()) return false
    val keys = extras?.keySet() ?: return false
    return keys.contains("SharedPreferences") ||
        keys.any { key -> com.prinelix.android.controller.featureController.dto.Feature.entries.any { it.name == key } }
}
