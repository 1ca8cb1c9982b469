/*
 * Builds the app's Compose text inputs on top of BasicTextField: a labelled outlined field with a
 * caption and counter row beneath it, and a borderless fixed-height variant with a placeholder.
 * The general entry composable tracks focus through onFocusChanged and decides whether supporting
 * text is reserved. It wraps the label and the caption/counter into composable slots and hands
 * everything to the outlined wrapper. The wrapper resolves the text color and wires Material3's
 * outlined decoration box and container around the inner field. Every variant takes its colors
 * from the shared color builder at the end, which gives all field states one text color and
 * transparent containers.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.utils.typography.FontUtils
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer

@Suppress("DuplicatedCode")
val textFieldHeightLarge = 132f
/**
 * Minimum field heights in dp, turned into Dp with .dp where used: 84 when a caption or counter
 * row is reserved below the field, 72 otherwise.
 */
val textFieldHeightWithLabel = 84f
val textFieldHeight = 72f

/**
 * Shows a single caption centred across the full width, in the negative accent color when isError
 * is set and the tertiary text color otherwise.
 */
@Composable
fun CenteredCaption(
    text: String,
    isError: Boolean,
) {
    FontText(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
        color = if (isError) Colors.TextAccentNegative else Colors.TextBasicTertiary,
    )
}

/**
 * Emits nothing when both texts are null. The entry field passes its caption as text and its
 * counter as caption, so the left slot holds the caption and the right slot the counter.
 */
@Composable
fun CaptionRow(
    text: String?,
    textAlign: TextAlign,
    isError: Boolean,
    enabled: Boolean,
    caption: String?,
) {
    if (text != null || caption != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets the left caption shrink and wrap without being stretched, so
            // the one-line counter on the right keeps its room.
            if (text != null) {
                FontText(
                    text = text,
                    fontStyle = FontStyle.CAPTION_SMALL,
                    textAlign = textAlign,
                    color = if (isError) Colors.TextAccentNegative else Colors.TextBasicTertiary,
                    modifier = Modifier.weight(1f, false),
                )
            }

            if (caption != null) {
                // The spacer is added only together with the counter, so a caption on its own has
                // no trailing gap.
                horizontalSpacer(smallSpacing)
                FontText(
                    text = caption,
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                    color = if (enabled) Colors.TextBasicSecondary else Colors.TextBasicTertiary,
                )
            }
        }
    }
}

/**
 * Draws an outlined Material3 text field around BasicTextField. Every slot and flag is passed
 * straight through, and only the text color, the minimum height and the top padding for the label
 * are worked out here.
 */
@Composable
fun outlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    hasSupportingText: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    shape: Shape,
    colors: TextFieldColors,
) {
    // One interaction source has to drive the text color, the decoration box and the container, so
    // a remembered one is created when the caller gives none.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
    /* If color is not provided via the text style, use the field colors as a default */
    val textColor = textStyle.color.takeOrElse {
        val focused = interactionSource.collectIsFocusedAsState().value
        // The lambda runs only when the style has no color of its own. The first match wins, so a
        // disabled field that is also in error gets disabledTextColor.
        when {
            !enabled -> colors.disabledTextColor
            isError -> colors.errorTextColor
            focused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    }
    // When the style already has a color, textColor equals it, so this merge leaves the style
    // unchanged; otherwise it only adds the state color.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Selection handles and highlight inside this subtree use the field's own selection colors
    // instead of the theme's.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        // Leave room above the field for the label
        val labelModifier = if (label != null) {
            // Merging descendants lets accessibility services read the field and its label as one
            // node.
            Modifier
                .semantics(mergeDescendants = true) {}
                .padding(top = smallSpacing)
        } else {
            Modifier
        }
        // defaultMinSize only takes effect when the incoming constraints set no larger minimum.
        // With hasSupportingText the field is at least 84dp tall, otherwise 72dp. The cursor
        // switches to the error cursor color while isError is set.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .then(labelModifier)
                .defaultMinSize(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    minHeight = if (hasSupportingText) textFieldHeightWithLabel.dp else textFieldHeight.dp
                ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    supportingText = supportingText,
                    colors = colors,
                    contentPadding = PaddingValues(
                        horizontal = textFieldHorizontalPadding,
                        vertical = textFieldVerticalPadding
                    ),
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape,
                        )
                    }
                )
            }
        )
    }
}

/**
 * The main text field entry point. It turns plain strings for the label, caption and counter into
 * composable slots and derives singleLine from maxLines, then delegates drawing to the outlined
 * wrapper.
 */
@Composable
fun textField(
    style: FontStyle = FontStyle.BODY_REGULAR,
    value: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
    textDirection: TextDirection = TextDirection.Content,
    color: Colors = Colors.TextBasicMain,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    textAlign: TextAlign? = null,
    label: String? = null,
    readOnly: Boolean = false,
    caption: String? = null,
    showSupportingText: Boolean = true,
    captionTextAlign: TextAlign = TextAlign.Start,
    isError: Boolean = false,
    counter: String? = null,
) {
    // Local focus flag that the label slot reads to switch between placeholder and caption looks.
    // Only the focus callback below updates it.
    var isFocused by remember { mutableStateOf(false) }
    val textColor = color.value
    // Example: showSupportingText true, counter "3/50" and caption null gives true, so the field
    // is at least 84dp tall. If showSupportingText is false, the result is false even when a
    // caption is set.
    val hasSupportingText = showSupportingText && (counter != null || caption != null)
    // The focus listener is chained after the caller's modifier. It updates the local flag before
    // it forwards the new state to the caller's callback.
    val focusModifier = modifier.onFocusChanged {
        isFocused = it.isFocused
        onFocusChanged?.invoke(it.isFocused)
    }
    // The field is single-line only when maxLines is exactly 1; maxLines = 3 gives a wrapping
    // field of up to three lines.
    val singleLine = maxLines == 1
    // The same color is passed as text color and cursor color, so the cursor matches the text.
    val colors = bitriseTextFieldColors(textColor, textColor)
    // Alignment and direction are resolved into the style here, so the wrapper only has to add a
    // color.
    val textStyle = resolveFontTextStyle(style, textAlign, textDirection)

    // The label is drawn by SupportingText inside the decoration box's label slot, and it reads
    // the current value and focus to choose its look.
    val labelContent: (@Composable () -> Unit)? = if (label == null) null else {
        {
            SupportingText(value, isFocused, isError, label)
        }
    }
    // With showSupportingText false there is no supporting slot at all. With center alignment only
    // the caption is shown, and the counter is dropped.
    val supportingContent: (@Composable () -> Unit)? = if (showSupportingText) {
        {
            if (captionTextAlign == TextAlign.Center) {
                if (caption != null) {
                    CenteredCaption(caption, isError)
                }
            } else {
                // The argument order puts the caption on the left and the counter on the right.
                CaptionRow(caption, captionTextAlign, isError, enabled, counter)
            }
        }
    } else null

    outlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = focusModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = labelContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingContent,
        isError = isError,
        hasSupportingText = hasSupportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * The app's standard labelled input, drawn by textField: a hint fills the label slot when there is
 * no label, and an error text is shown as the caption below the field.
 */
@Composable
fun UULAEditText(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit = {},
    label: String? = null,
    hint: String? = null,
    enabled: Boolean = true,
    error: String? = null,
    isError: Boolean = error != null,
    leadingIcon: (@Composable () -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    textField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        onFocusChanged = onFocusChanged,
        keyboardOptions = keyboardOptions,
        label = label ?: hint,
        caption = error,
        isError = isError,
    )
}

/**
 * A borderless field with a placeholder and no label or caption. The default modifier fixes the
 * height at 56dp, and a caller that passes its own modifier loses that height unless it sets one
 * again.
 */
@Composable
fun textFieldCustomHeight(
    style: FontStyle = FontStyle.BODY_REGULAR,
    value: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
    textDirection: TextDirection = TextDirection.Content,
    color: Colors = Colors.TextBasicMain,
    modifier: Modifier = Modifier.height(56.dp),
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    placeholder: String? = null,
    transparentBorder: Boolean = true,
) {
    // Borders are transparent by default, so the field draws no outline or underline unless
    // transparentBorder is false.
    val colors = bitriseTextFieldColors(color.value, transparentBorder = transparentBorder)
    // Here focus is read from the interaction source, not from an onFocusChanged modifier as in
    // the main entry point.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The color builder sets the focused, unfocused and disabled text colors all to color.value,
    // so this always gives color.value, whatever the state. The error state is not checked here.
    val textColor = rememberUpdatedState(
        when {
            !enabled -> colors.disabledTextColor
            isFocused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    ).value

    val context = LocalContext.current
    // The typeface comes from the resource of the chosen FontStyle. A null result selects the
    // theme style below.
    val typeface = FontUtils.loadTypeface(style.font.fontRes, context)
    // Fall back to the theme text style when the font can't be loaded
    val textStyle = if (typeface == null) {
        // In this branch the color, alignment and direction worked out above are not applied; the
        // theme text style is used as it is.
        LocalTextStyle.current
    } else {
        // Alignment follows FontStyle.isRtl(): Right when it returns true and Left otherwise, with
        // no caller-set alignment.
        LocalTextStyle.current.merge(
            TextStyle(
                color = textColor,
                fontFamily = FontFamily(typeface),
                textAlign = if (FontStyle.isRtl()) TextAlign.Right else TextAlign.Left,
                textDirection = textDirection
            )
        )
    }

    // Both indicator thicknesses are 0dp and isError is fixed to false, so this indicator line
    // never shows.
    val fieldModifier = with(TextFieldDefaults) {
        modifier.indicatorLine(
            enabled = enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = colors,
            focusedIndicatorLineThickness = 0.dp,
            unfocusedIndicatorLineThickness = 0.dp
        )
    }

    // This variant is never read-only. The cursor always uses the action text color and does not
    // take cursorColor from the color set.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Colors.TextBasicAction.value),
        decorationBox = {
            val placeholderContent: (@Composable () -> Unit)? = if (placeholder == null) null else {
                {
                    // The placeholder uses the field's own font style in the tertiary text color.
                    FontText(
                        text = placeholder,
                        fontStyle = style,
                        color = Colors.TextBasicTertiary,
                    )
                }
            }
            TextFieldDefaults.DecorationBox(
                value = value.text,
                innerTextField = it,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                placeholder = placeholderContent,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp),
            )
        }
    )
}

/**
 * Renders the field label: large like a placeholder while the field is empty and unfocused, and
 * small like a caption once it has focus or text.
 */
@Composable
fun SupportingText(
    value: TextFieldValue,
    isFocused: Boolean,
    isError: Boolean,
    text: String,
) {
    // Shown like a placeholder while the field is empty and unfocused
    val isPlaceholderVisible = !isFocused && value.text.isEmpty()

    // The first match wins. For example, an error on an empty, unfocused field still gives the
    // secondary color, and the negative color appears only once the field is focused or filled.
    val color = when {
        isError && (isFocused || value.text.isNotEmpty()) -> Colors.TextAccentNegative
        isFocused -> Colors.TextBasicAction
        else -> Colors.TextBasicSecondary
    }

    // The placeholder look uses BODY_REGULAR at 32dp high, and the caption look uses CAPTION_SMALL
    // at 24dp.
    val style = if (isPlaceholderVisible) FontStyle.BODY_REGULAR else FontStyle.CAPTION_SMALL

    FontText(
        text = text,
        fontStyle = style,
        maxLines = 1,
        modifier = Modifier.height(if (isPlaceholderVisible) 32.dp else 24.dp),
        color = color,
    )
}

/**
 * Builds one Material3 color set for all fields here. Text colors do not change with state,
 * containers are always transparent, and border colors depend on transparentBorder.
 */
@Composable
fun bitriseTextFieldColors(
    textColor: Color,
    cursorColor: Color = Colors.BorderBasicActive.value,
    transparentBorder: Boolean = false,
): TextFieldColors {
    // Theme colors read once and reused for the label, placeholder and supporting-text states.
    val tertiary = Colors.TextBasicTertiary.value
    val action = Colors.TextBasicAction.value
    val negative = Colors.TextAccentNegative.value
    val secondary = Colors.TextBasicSecondary.value
    // All four text colors are textColor, so state shows only through the border, label,
    // placeholder and supporting colors. With transparentBorder set, all four indicator colors are
    // transparent.
    return TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = textColor,
        errorTextColor = textColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = cursorColor,
        focusedIndicatorColor = if (transparentBorder) Color.Transparent else Colors.BorderBasicActive.value,
        unfocusedIndicatorColor = if (transparentBorder) Color.Transparent else Colors.BorderBasicDefault.value,
        disabledIndicatorColor = if (transparentBorder) Color.Transparent else Colors.BorderBasicDisabled.value,
        errorIndicatorColor = if (transparentBorder) Color.Transparent else Colors.BorderAccentNegative.value,
        focusedLabelColor = action,
        unfocusedLabelColor = tertiary,
        errorLabelColor = negative,
        focusedPlaceholderColor = secondary,
        unfocusedPlaceholderColor = secondary,
        disabledPlaceholderColor = tertiary,
        errorPlaceholderColor = secondary,
        focusedSupportingTextColor = secondary,
        unfocusedSupportingTextColor = secondary,
        disabledSupportingTextColor = tertiary,
        errorSupportingTextColor = negative,
    )
}
