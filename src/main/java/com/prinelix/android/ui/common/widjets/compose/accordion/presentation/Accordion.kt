/*
 * Renders a collapsible card with a header row that is always visible and a body that is shown or
 * hidden with animation based on an external expanded flag. Accordion lays out the header through
 * AccordionContent, which composes an optional title icon, a caller slot, a weighted title and an
 * end icon, then an optional description and a footer. TextAccordion and SimpleTextAccordion
 * narrow this to a plain string title with an up or down arrow. The caller owns the expanded flag
 * and flips it in onClick, except in StatefulAccordion, which keeps that flag itself.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionDescription
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.EdgeSpacing
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * The body is hidden or shown only through the expanded parameter; clicking the header calls
 * onClick and changes nothing here. The default modifier draws the rounded elevated background, so
 * passing a custom modifier drops it unless it is added again.
 */
@Composable
internal fun Accordion(
    expanded: Boolean,
    title: AccordionTitle,
    endIcon: AccordionIcon,
    content: @Composable () -> Unit,
    description: AccordionDescription? = null,
    titleIcon: AccordionIcon? = null,
    titleLeading: @Composable () -> Unit = {},
    modifier: Modifier = Modifier.roundedBackground(
        Colors.BackgroundElevation2.value,
        Radius.RADIUS_X3
    ),
    onClick: () -> Unit,
    footer: @Composable () -> Unit = {},
) {
    Column(modifier = modifier) {
        AccordionContent(
            modifier = Modifier.padding(horizontal = EdgeSpacing),
            title = title,
            description = description,
            onClick = onClick,
            endIcon = endIcon,
            trailing = footer,
            titleIcon = titleIcon,
            leading = titleLeading
        )

        // The body box pads start, top and end only; the bottom gap comes from the spacer below,
        // which is the same whether collapsed or expanded.
        AnimatedVisibility(visible = expanded) {
            Box(
                modifier = Modifier.padding(
                    start = EdgeSpacing,
                    top = ItemSpacing,
                    end = EdgeSpacing
                ), contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }

        Spacer(modifier = Modifier.size(EdgeSpacing))
    }
}

@Composable
private fun AccordionContent(
    title: AccordionTitle,
    description: AccordionDescription?,
    endIcon: AccordionIcon,
    titleIcon: AccordionIcon?,
    leading: @Composable () -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit
) {
    // The click target wraps the whole header column, including the description and the trailing
    // footer, so a tap on a footer that does not handle clicks itself also triggers onClick.
    Column(modifier = modifier.clickableWithoutRipple(onClick = onClick)) {
        // True only for non-null, non-blank text: null, an empty string or "  " all hide the
        // description.
        val isDescriptionVisible = description?.text?.isNotBlank() == true

        // With a description the top padding shrinks to ItemSpacing, which offsets the extra
        // height the description line adds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isDescriptionVisible) ItemSpacing else EdgeSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleIcon(titleIcon)
            leading()
            Title(title)

            Spacer(modifier = Modifier.width(ItemSpacing))

            EndIcon(endIcon)
        }

        // The null check is repeated because the Boolean above does not let the compiler treat
        // description as non-null.
        if (description != null && isDescriptionVisible) {
            Description(description)
        }

        trailing()
    }
}

@Composable
private fun TitleIcon(icon: AccordionIcon?) {
    // A null icon renders nothing, including the 8dp gap, so the title then starts at the edge
    // padding.
    if (icon != null) {
        val iconModifier = Modifier
            .size(32.dp)
            .testTag(icon.testTag ?: "accordion_title_icon")
        Image(
            painter = painterResource(id = icon.iconRes),
            contentDescription = icon.contentDescription,
            modifier = iconModifier
        )

        Spacer(modifier = Modifier.width(8.dp))
    }

}

@Composable
private fun RowScope.Title(title: AccordionTitle) {
    // weight(1f) gives the title all width left in the row, which pins the end icon to the right
    // edge; this is why the function needs RowScope.
    UULATextViewCompose(
        text = title.text,
        fontStyle = title.fontStyle,
        maxLines = title.maxLines,
        modifier = Modifier
            .weight(1f)
            .testTag(title.testTag ?: "accordion_title"),
    )
}

@Composable
private fun EndIcon(icon: AccordionIcon) {
    val iconModifier = Modifier
        .size(24.dp)
        .testTag(icon.testTag ?: "accordion_end_icon")
    // Unlike the title icon, which is drawn as an untinted Image, the end icon is applied the tint
    // carried by AccordionIcon.
    Icon(
        painter = painterResource(id = icon.iconRes),
        contentDescription = icon.contentDescription,
        modifier = iconModifier,
        tint = icon.tint
    )
}

@Composable
private fun Description(description: AccordionDescription) {
    // The style and the two-line limit are fixed here and ignore the title's own font and maxLines
    // settings.
    UULATextViewCompose(
        text = description.text,
        fontStyle = FontStyle.CAPTION_MEDIUM,
        maxLines = 2,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(description.testTag ?: "accordion_description")
    )
}

@Composable
internal fun TextAccordion(
    expanded: Boolean,
    title: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on expanded, so a new icon is built only when the flag flips: expanded shows the up
    // arrow and collapsed shows the down arrow.
    val renderIcon = remember(expanded) {
        if (expanded) {
            AccordionIcon(iconRes = R.drawable.ic_keyboard_arrow_up_24_base)
        } else {
            AccordionIcon(iconRes = R.drawable.ic_keyboard_arrow_down_24_base)
        }
    }

    Accordion(
        expanded = expanded,
        title = AccordionTitle(text = title),
        endIcon = renderIcon,
        content = content,
        onClick = onClick
    )
}

@Composable
internal fun StatefulAccordion(
    title: String,
    content: String,
    onToggle: (Boolean) -> Unit = {},
) {
    // Starts collapsed and, being held with remember, resets if this composable leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The lambda is rebuilt only when onToggle changes; it reads and writes the state delegate, so
    // it reports the value after the flip, for example collapsed then click gives onToggle(true).
    val handleToggle = remember(onToggle) {
        {
            expanded = !expanded
            onToggle(expanded)
        }
    }

    SimpleTextAccordion(
        expanded = expanded,
        title = title,
        content = content,
        onClick = handleToggle
    )
}

@Composable
internal fun SimpleTextAccordion(
    expanded: Boolean,
    title: String,
    content: String,
    onClick: () -> Unit,
) {
    TextAccordion(
        expanded = expanded,
        title = title,
        onClick = onClick
    ) {
        // The string body uses a smaller subheading style in the secondary text colour, below the
        // title's emphasis.
        UULATextViewCompose(text = content, fontStyle = FontStyle.SUBHEADING_SMALL, color = Colors.TextBasicSecondary)
    }
}
