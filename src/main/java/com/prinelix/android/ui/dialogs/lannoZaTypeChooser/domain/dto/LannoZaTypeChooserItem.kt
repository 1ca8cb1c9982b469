/*
 * Display entry for the chooser; @Immutable lets Compose skip recomposing unchanged items.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class LannoZaTypeChooserItem(
    val title: String,
    val icon: Int,
    val lannoZaId: String,
)
