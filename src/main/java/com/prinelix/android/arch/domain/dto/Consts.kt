/*
 * Holds the OS version and device model read from Build when the object is first accessed, plus
 * the default spacing value.
 */
package com.prinelix.android.arch.domain.dto

import android.os.Build
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing

object Consts {
    val osVersion = "Android ${Build.VERSION.SDK_INT}"
    val deviceModel = Build.MODEL
    val spacing = defaultSpacing
}
