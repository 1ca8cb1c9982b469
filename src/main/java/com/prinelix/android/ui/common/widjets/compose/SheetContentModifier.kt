/*
 * Sizes the box that holds a modal sheet's header, handle and content: it takes the sheet's full
 * width, so the background painted under it spans the whole sheet.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun Modifier.sheetContentModifier(): Modifier = fillMaxWidth()
