/*
 * Draws a ToolbarTitle as single-line text. The style follows the subtype, with subheading for
 * small and heading for medium. The alignment comes from the title itself, and a null text is
 * shown as an empty string.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText

@Composable
fun ToolbarTitleContent(title: ToolbarTitle, modifier: Modifier = Modifier.fillMaxWidth()) {
    // Both branches use the tag "toolbar_title", so tests find the title the same way at either
    // size. The default full-width modifier gives the alignment room to take effect.
    when (title) {
        is ToolbarTitle.SmallTitle ->
            FontText(
                text = title.text ?: "",
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                maxLines = 1,
                textAlign = title.align,
                modifier = modifier.testTag("toolbar_title")
            )

        is ToolbarTitle.MediumTitle ->
            FontText(
                text = title.text ?: "",
                fontStyle = FontStyle.HEADING_REGULAR,
                maxLines = 1,
                textAlign = title.align,
                modifier = modifier.testTag("toolbar_title")
            )
    }
}
