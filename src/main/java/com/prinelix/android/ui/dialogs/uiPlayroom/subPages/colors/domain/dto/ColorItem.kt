/*
 * Pairs one Colors entry with the group label that picks its swatch style and header.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.domain.dto

import com.prinelix.android.ui.common.widjets.compose.Colors

data class ColorItem(val type: String, val color: Colors)
