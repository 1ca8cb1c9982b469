/*
 * Describes the border and text colours of an outlined chip for the active, not-active and
 * disabled states, with one lazily built default preset. Because textDisabled defaults to
 * textNotActive, overriding only textNotActive also changes the disabled text colour.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.common.widjets.compose.Colors.*

@Immutable
data class ChipOutlineColors(
    val active: Colors,
    val notActive: Colors,
    val disabled: Colors = BorderBasicDisabled,
    val textNotActive: Colors = TextBasicSecondary,
    val textDisabled: Colors = textNotActive,
    val textActive: Colors = TextBasicMain
) {
    companion object {
        val defaultColors by lazy { ChipOutlineColors(
            active = TextQuaternaryMain,
            notActive = BorderBasicMain
        ) }
    }
}
