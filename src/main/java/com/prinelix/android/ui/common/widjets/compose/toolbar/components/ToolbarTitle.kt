/*
 * Carries a toolbar title's text and alignment. SmallTitle lets callers choose the alignment
 * (start by default), while MediumTitle is always centered.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar.components

import androidx.compose.ui.text.style.TextAlign

sealed class ToolbarTitle(
    val text: String?,
    val align: TextAlign?,
) {
    class SmallTitle(text: String?, align: TextAlign? = TextAlign.Start) : ToolbarTitle(text, align)
    class MediumTitle(text: String?) : ToolbarTitle(text, TextAlign.Center)
}
