/*
 * Defines three Material3-based buttons: a text button with optional start and end icon slots, an
 * icon-only button, and a feature button that stacks an icon button above a label. Each one takes
 * a size value and a variation value, and reads its dimensions, shape, padding, colors and text
 * metrics from them. The composables keep no state of their own. Clicks and the enabled flag go
 * straight to the underlying Material button.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

// Basic Button
@Composable
fun ZmBasicButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: BasicButtonSize,
    variation: ButtonVariation = ButtonVariation.FilledButtonAppearance,
    text: String,
    onClick: () -> Unit,
    iconStart: (@Composable () -> Unit)? = null,
    iconEnd: (@Composable () -> Unit)? = null,
    customFontWeight: FontWeight? = null,
    customTextColor: Color? = null,
    customButtonColors: ButtonColors? = null
) {
    // Caller colors replace the variation's colors entirely, with no per-field merging, so passing
    // customButtonColors means the variation no longer affects the colors.
    val colors = customButtonColors ?: variation.colors()
    // defaultMinSize lets the button grow past the size's minimum when the text is long, but it
    // never shrinks below that minimum.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = size.minSize().width,
            minHeight = size.minSize().height
        ),
        enabled = enabled,
        shape = size.shape(),
        colors = colors,
        contentPadding = size.contentPadding()
    ) {
        // start icon if provided
        iconStart?.invoke()
        // The 8dp gap appears only when that icon slot is given, so a text-only button gets no
        // extra space on either side.
        if (iconStart != null) Spacer(modifier = Modifier.width(8.dp))

        // When customTextColor is null, Color.Unspecified lets Text inherit the content color that
        // Button derives from colors, including its disabled color.
        Text(
            text = text,
            color = customTextColor ?: Color.Unspecified,
            fontSize = size.textSize(),
            fontWeight = customFontWeight ?: size.fontWeight(),
            lineHeight = size.lineHeight(),
            textAlign = TextAlign.Center
        )
        // end icon if provided
        if (iconEnd != null) Spacer(modifier = Modifier.width(8.dp))
        // The spacer comes before the end icon, mirroring the start side, so the gap always sits
        // between the text and the icon.
        iconEnd?.invoke()
    }
}


@Composable
@Preview
internal fun PreviewBasicButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
    }
}


// Icon Button
@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = "", // Use empty string instead of null
    size: IconButtonSize,
    variation: IconButtonVariation,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // The size modifier fixes width and height to buttonSize(), while the Icon gets its own
    // iconSize() inside it.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(size.buttonSize()),
        enabled = enabled,
        shape = size.shape(),
        colors = variation.colors() // Directly pass the colors
    ) {

        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size.iconSize())
        )
    }
}


@Composable
@Preview
internal fun PreviewIconButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
    }
}

@Composable
fun ZmFeatureButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = "", // Use empty string instead of null
    size: FeatureButtonSize,
    variation: FeatureButtonVariation,
    text: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // Descendants are merged, so the icon and label are read as one node. A null
                // description becomes an empty string here.
                this.contentDescription = contentDescription.orEmpty() // Use empty string when null
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(size.buttonSize()),
            enabled = enabled,
            shape = size.shape(),
            colors = variation.colors(),
        ) {

            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(size.iconSize())
            )
        }
        // The vertical gap between the icon button and its label comes from the size value.
        Spacer(modifier = Modifier.height(size.spacing()))

        // The label sits outside IconButton's content, so it gets no content color from the button
        // and takes its color from variation.textColor() instead.
        Text(
            text = text,
            color = variation.textColor(),
            fontSize = size.textSize(),
            fontWeight = size.fontWeight(),
            lineHeight = size.lineHeight(),
            textAlign = TextAlign.Center
        )
    }
}


@Composable
@Preview
internal fun PreviewFeatureButton() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
    }
}
