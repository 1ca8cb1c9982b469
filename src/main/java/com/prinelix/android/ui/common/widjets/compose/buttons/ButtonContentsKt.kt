/*
 * Builds a button's inner content: an optional start icon, the label and an optional end icon,
 * each icon tinted with the text color. loadingButton wraps that row in a centered box and, while
 * loading, hides the row and draws a spinner over it. Sizes arrive as plain Float dp amounts and
 * become Dp only where a modifier needs them.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.RotatingLoader

@Composable
fun buttonIcon(
    @DrawableRes iconRes: Int,
    color: Colors,
    contentDescription: String,
    size: Float = buttonIconSize,
    modifier: Modifier = Modifier,
) {
    // Loads the drawable as a vector, so iconRes must name a vector resource. The fixed test tag
    // lets UI tests find every button icon.
    Icon(
        imageVector = ImageVector.vectorResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier
            .size(size.dp)
            .testTag("button_icon"),
        tint = color.value,
    )
}

@Composable
fun loadingButton(
    text: String,
    fontStyle: FontStyle,
    textColor: Colors,
    loading: Boolean,
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int? = null,
    iconSpacing: Float,
    iconSize: Float = buttonIconSize,
    padding: PaddingValues = PaddingValues(),
) {
    Box(
        modifier = Modifier
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        // At alpha 0 the row is hidden but still measured and laid out, so the box keeps the
        // button's full size while loading instead of shrinking to the spinner.
        Row(
            modifier = Modifier.alpha(if (loading) 0f else 1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            buttonContents(
                text = text,
                fontStyle = fontStyle,
                textColor = textColor,
                startIcon = startIcon,
                endIcon = endIcon,
                spacing = iconSpacing,
                iconSize = iconSize,
            )
        }
        if (loading) {
            // The spinner has the same size as an icon, 24 dp by default, and sits centered over
            // the invisible row.
            RotatingLoader(
                modifier = Modifier.size(size = iconSize.dp),
            )
        }
    }
}

@Composable
fun buttonContents(
    text: String,
    fontStyle: FontStyle,
    textColor: Colors,
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int? = null,
    iconSize: Float,
    spacing: Float,
) {
    // Each icon brings its own spacer on the side facing the text. With both icons and a spacing
    // of 8, the row is icon, 8 dp, text, 8 dp, icon; with no icons there is no extra space.
    startIcon?.let {
        buttonIcon(
            contentDescription = text,
            iconRes = startIcon,
            color = textColor,
            size = iconSize,
        )
        Spacer(modifier = Modifier.width(spacing.dp))
    }
    // A blank label adds no text node, so an icon-only button is just the icon and its spacer.
    // Both icons use the label as their content description.
    if (text.isNotBlank()) {
        FontText(
            modifier = Modifier.testTag("button_text"),
            text = text,
            fontStyle = fontStyle,
            textAlign = TextAlign.Center,
            color = textColor,
        )
    }
    endIcon?.let {
        Spacer(modifier = Modifier.width(spacing.dp))
        buttonIcon(
            contentDescription = text,
            iconRes = endIcon,
            color = textColor,
            size = iconSize,
        )
    }
}
