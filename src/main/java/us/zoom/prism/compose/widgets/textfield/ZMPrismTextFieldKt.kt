/*
 * Builds a themed text input on top of BasicTextField: the field's size, state and variant are
 * turned into a color set, a text style, label, placeholder and supporting-text slots, and a
 * trailing icon. These are handed to either the outlined or the filled Material 3 decoration box.
 * One interaction source is shared by the text field, the decoration and the container, so focus
 * and press visuals all follow the same events. Three preview functions render showcase
 * composables inside ZMPrismTheme.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.ClearIconSource
import us.zoom.proguard.CheckedIcons
import us.zoom.proguard.IconType
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.ErrorIconSource

/**
 * Most of the look comes from state rather than from focus tracking; maxLines defaults from
 * singleLine, so singleLine = true with no maxLines gives 1, otherwise Int.MAX_VALUE; the
 * remembered interactionSource default keeps its identity across recompositions.
 */
@Composable
fun ZMTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onClickClear: () -> Unit = {},
    hintStr: String? = null,
    labelStr: String? = null,
    supportingStr: String? = null,
    size: TextFieldSize = TextFieldSize.Large,
    state: TextFieldState = TextFieldState.Normal,
    variation: TextFieldVariant = TextFieldVariant.Plain,
    readOnly: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A single color object feeds the cursor brush, the built-in icon tints, the decoration box
    // and the outlined container, so all of them stay consistent for a given state and variant.
    val colors = colors(state, variation)
    val textStyle = textStyle(
        state = state, size = size
    )

    // Label Color
    val labelColor = when (state) {
        // Label and placeholder share the same rule: focused text color in Focused, the default
        // text color in every other state.
        TextFieldState.Focused -> PrismColorTokens.colors.focusedText
        else -> PrismColorTokens.colors.defaultText
    }
    // Placeholder Color
    val placeholderColor = when (state) {
        TextFieldState.Focused -> PrismColorTokens.colors.focusedText
        else -> PrismColorTokens.colors.defaultText
    }
    // Supporting
    val supportingLabelColor = when (state) {
        // Readonly, Normal and any other state not listed fall through to the default text color.
        TextFieldState.Enabled -> PrismColorTokens.colors.enabledSupportingText
        TextFieldState.Disabled -> PrismColorTokens.colors.disabledSupportingText
        TextFieldState.Focused -> PrismColorTokens.colors.focusedText
        else -> PrismColorTokens.colors.defaultText
    }

    // Each slot is null when its string is null, so the decoration box leaves the slot out instead
    // of laying out an empty Text; the copy keeps the size-driven style and swaps only the color.
    val placeholder: @Composable (() -> Unit)? =
        hintStr?.let { hintContent ->
            @Composable {
                Text(
                    text = hintContent,
                    style = textStyle.copy(color = placeholderColor)
                )
            }
        }

    val label: @Composable (() -> Unit)? =
        labelStr?.let { labelContent ->
            @Composable {
                Text(
                    text = labelContent,
                    style = textStyle.copy(color = labelColor)
                )
            }
        }

    val supportingLabel: @Composable (() -> Unit)? =
        supportingStr?.let { labelContent ->
            @Composable {
                Text(
                    text = labelContent,
                    style = textStyle.copy(color = supportingLabelColor)
                )
            }
        }

    // A caller-supplied trailingIcon always wins. Otherwise the state picks a built-in icon, for
    // example Readonly with trailingIcon null gives a clear icon that calls onClickClear, and
    // Normal or Focused give no icon at all.
    val trailingIconContent: @Composable (() -> Unit)? = trailingIcon ?: when (state) {
        TextFieldState.Readonly -> {
            @Composable {
                // The clickable sits on the icon-sized modifier, so the tap target is exactly
                // size.iconSize and nothing larger.
                val testModifier = Modifier
                    .size(size.iconSize)
                    .clickable(
                        onClick = onClickClear
                    )
                Icon(
                    painter = ClearIconSource
                        .requireIcon(IconType.SwitchIconType),
                    contentDescription = "",
                    modifier = testModifier,
                    tint = PrismColorTokens.colors.clearIconTint,
                )
            }
        }
        // Enabled shows the checked icon at the size's icon dimension, tinted from the same color
        // set used by the decoration.
        TextFieldState.Enabled -> {
            @Composable {
                Icon(
                    painter = CheckedIcons
                        .requireIcon(IconType.SwitchIconType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size.iconSize),
                    tint = colors.l,
                )
            }
        }
        // Disabled shows the error icon with the same size and tint source as the Enabled case.
        TextFieldState.Disabled -> {
            @Composable {
                Icon(
                    painter = ErrorIconSource
                        .requireIcon(IconType.SwitchIconType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size.iconSize),
                    tint = colors.l,
                )
            }
        }
        else -> null
    }


    // With a label present, descendant semantics are merged so the label and the field form one
    // accessibility node, and 8dp of top padding is added. Because padding comes before sizeIn,
    // the minimum height applies inside the padding, so the total height is at least
    // size.minHeight plus 8dp.
    val newModifier = modifier.run {
        label?.let {
            semantics(mergeDescendants = true) {}
                .padding(top = 8.dp)
        } ?: this
    }.run {
        sizeIn(minHeight = size.minHeight)
    }

    // BasicTextField owns editing and hands innerTextField to the decoration lambda, which must
    // place it; the decoration boxes below do that placement.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = newModifier,
        enabled = state != TextFieldState.Disabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
    ) { innerTextField ->

        // Outlined decoration for the plain variation and the enabled/disabled states, filled otherwise
        if (variation == TextFieldVariant.Plain
            || state == TextFieldState.Enabled
            || state == TextFieldState.Disabled
        ) {
            // Outlined path: taken for the Plain variant, or for Enabled and Disabled in any
            // variant. The border and background come from ContainerBox, which uses size.shape and
            // the shared interaction source. isError is fixed to false, so error styling never
            // comes from this path.
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = state != TextFieldState.Disabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = false,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIconContent,
                prefix = prefix,
                suffix = suffix,
                supportingText = supportingLabel,
                colors = colors,
                contentPadding = size.paddingValues,
                container = @Composable {
                    OutlinedTextFieldDefaults.ContainerBox(
                        enabled = state != TextFieldState.Disabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = size.shape,
                    )
                },
            )
        } else {
            // Filled path, used for every other variant and state combination; the shape is passed
            // straight to the decoration box instead of going through a custom container.
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = state != TextFieldState.Disabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = false,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIconContent,
                prefix = prefix,
                suffix = suffix,
                supportingText = supportingLabel,
                shape = size.shape,
                colors = colors,
                contentPadding = size.paddingValues,
            )
        }

    }
}


/**
 * Each preview wraps one showcase in ZMPrismTheme with the FollowSystem flavor. This one renders
 * textFieldShowcase2.
 */
@Preview
@Composable
fun PreviewGhostZMTextField() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
        textFieldShowcase2()
    }
}

/**
 * Renders textFieldShowcase1 under the same theme setup.
 */
@Preview
@Composable
fun PreviewOutlinedZMTextField() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
        textFieldShowcase1()
    }
}

/**
 * Renders textFieldShowcase3 under the same theme setup.
 */
@Preview
@Composable
fun PreviewFieldOpaqueZMTextField() {
    ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
        textFieldShowcase3()
    }
}
