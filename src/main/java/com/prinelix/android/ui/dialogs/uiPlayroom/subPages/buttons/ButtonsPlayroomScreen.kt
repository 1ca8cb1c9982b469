/*
 * Renders a preview screen for the app's button families, with a card of controls above a card of
 * sample buttons. ButtonsPlayroomScreen owns five state values: start icon, end icon, label text,
 * enabled and loading. The switches and the text field write into these values, and ButtonVariants
 * reads them to draw every sample button with the same settings. The two practice buttons share
 * one press pattern. A click launches a coroutine that sets isPressedDelay to true after 300 ms,
 * and a second callback handed to the button sets it back to false.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.smallCornerRadius
import com.prinelix.android.ui.common.widjets.compose.largeCornerRadius
import com.prinelix.android.ui.common.widjets.compose.buttonPaddingStart
import com.prinelix.android.ui.common.widjets.compose.buttonPaddingEnd
import com.prinelix.android.ui.common.widjets.compose.smallIconSpacing
import com.prinelix.android.ui.common.widjets.compose.largeIconSpacing
import com.prinelix.android.ui.common.widjets.compose.UULAEditTextCompose
import com.prinelix.android.ui.common.widjets.compose.UULASwitchCompose
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonStyle
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButton
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButtonL
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButtonM
import com.prinelix.android.ui.common.widjets.compose.buttons.PrimaryButtonS
import com.prinelix.android.ui.common.widjets.compose.buttons.SecondaryButtonL
import com.prinelix.android.ui.common.widjets.compose.buttons.SecondaryButtonM
import com.prinelix.android.ui.common.widjets.compose.buttons.SecondaryButtonS
import com.prinelix.android.ui.common.widjets.compose.buttons.PositiveButtonL
import com.prinelix.android.ui.common.widjets.compose.buttons.CautionButtonL
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.EmojiAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated.BorderAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated.StyledBorderAnimatedButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Preview screen for the app button system.
 *
 * It exposes the button families with configurable attributes:
 * label, enabled state, loading state, leading icon and trailing icon.
 */
@Composable
fun ButtonsPlayroomScreen(goBack: () -> Unit) {
    // These values live only in remember, so they survive recomposition but are not saved across a
    // configuration change.
    var hasStartIcon by remember { mutableStateOf(false) }
    var hasEndIcon by remember { mutableStateOf(false) }
    // TextFieldValue also carries cursor and selection. It starts empty, so every button shows its
    // default label at first.
    var customLabel by remember { mutableStateOf(TextFieldValue("")) }
    var enabled by remember { mutableStateOf(true) }
    var loading by remember { mutableStateOf(false) }

    // The toolbar sits in the outer column above the inner column, so it stays fixed while only
    // the button area scrolls.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UULAToolbar(
            leftContent = ToolbarButton.defaultImageButton(goBack),
            titleContent = ToolbarTitle.SmallTitle("Buttons"),
        )
        // Modifier order matters here. The tablet width and the horizontal padding are applied
        // before verticalScroll, so the scroll area is limited to that width. Align then centers
        // the narrower column inside the full-width parent.
        Column(
            Modifier
                .tabletContentFixedWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .withElevatedCardBackground()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each switch writes straight into its state variable, and the new value
                // recomposes ButtonVariants.
                LabeledSwitchRow("Start icon", hasStartIcon, onCheckedChange = { hasStartIcon = it })
                LabeledSwitchRow("End icon", hasEndIcon, onCheckedChange = { hasEndIcon = it })
                LabeledSwitchRow("Enabled", enabled, onCheckedChange = { enabled = it })
                LabeledSwitchRow("Loading", loading, onCheckedChange = { loading = it })
                ButtonLabelInputRow(value = customLabel, onValueChange = { customLabel = it })
            }

            // takeIf turns an empty field into null so each button falls back to its own name. For
            // example, an empty field gives "PrimaryL" and "PrimaryM", while typing "Go" gives
            // "Go" on every button.
            ButtonVariants(
                hasStartIcon = hasStartIcon,
                hasEndIcon = hasEndIcon,
                label = customLabel.text.takeIf { it.isNotEmpty() },
                enabled = enabled,
                loading = loading
            )
        }
    }
}

/**
 * Shows the app button families with configurable content and states.
 */
@Composable
private fun ButtonVariants(
    hasStartIcon: Boolean,
    hasEndIcon: Boolean,
    label: String?,
    enabled: Boolean,
    loading: Boolean
) {
    // Both flags map to the same drawable id. Null leaves that icon slot empty.
    val startIcon = (if (hasStartIcon) R.drawable.ic_arrow_left else null)
    val endIcon = (if (hasEndIcon) R.drawable.ic_arrow_left else null)
    // This toggle belongs to ButtonVariants only and is flipped on each emoji button click. It is
    // unaffected by the enabled and loading switches.
    var animateEmoji by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .withElevatedCardBackground()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // QuickActionPracticeButton follows the enabled and loading switches. VideoPracticeButton
        // takes no arguments, so no control changes it.
        QuickActionPracticeButton(enabled, loading)
        VideoPracticeButton()

        // Every family button from here through CautionButtonL takes the same enabled, loading and
        // icon values. Only the fallback label differs.
        PrimaryButtonL(
            label = label ?: "PrimaryL",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        PrimaryButtonM(
            label = label ?: "PrimaryM",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        PrimaryButtonS(
            label = label ?: "PrimaryS",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        SecondaryButtonL(
            label = label ?: "SecondaryL",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        SecondaryButtonM(
            label = label ?: "SecondaryM",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        SecondaryButtonS(
            label = label ?: "SecondaryS",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        PositiveButtonL(
            label = label ?: "PositiveL",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        CautionButtonL(
            label = label ?: "CautionL",
            enabled = enabled,
            isLoading = loading,
            startIcon = startIcon,
            endIcon = endIcon,
            onClick = {},
        )

        // This button reads only the label from the controls. It takes no enabled, loading or icon
        // values, and its trailing content lambda is empty.
        EmojiAnimatedButton(
            onClick = { animateEmoji = !animateEmoji },
            size = ButtonsSize.Large,
            text = label ?: "Emoji animated Btn",
            valueAnim = animateEmoji,
            colors = ButtonColors.PrimaryColors,
            modifier = Modifier.buttonStyle(),
        ) { }

        // One ghost button is drawn per entry of GhostButtonsSize, in declaration order. The
        // fallback label embeds the entry's string form, so each size is told apart when no custom
        // label is set.
        for (ghostSize in GhostButtonsSize.entries) {
            GhostButton(
                onClick = {},
                text = label ?: "Ghost button $ghostSize",
                enabled = enabled,
                isLoading = loading,
                size = ghostSize,
                startIcon = startIcon,
                endIcon = endIcon,
            )

        }

    }

}

/**
 * The caption takes all width left over after the fixed 200 dp text field.
 */
@Composable
private fun ButtonLabelInputRow(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) {
    Row {
        UULATextViewCompose(
            text = "Buttons text",
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.weight(1f),
        )
        UULAEditTextCompose(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.width(200.dp),
        )
    }
}

/**
 * Holds no state of its own. The checked value comes from the caller and changes go back through
 * onCheckedChange. Weight 1f on the text pushes the switch to the row's end.
 */
@Composable
private fun LabeledSwitchRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        UULATextViewCompose(
            text = text,
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.weight(1f),
        )
        UULASwitchCompose(checked = checked, onCheckedChange = onCheckedChange)
    }
}

//region Buttons
@Composable
fun QuickActionPracticeButton(enabled: Boolean, isLoading: Boolean) {
    val coroutineScope = rememberCoroutineScope()
    // This is true while the button should show its pressed state. The 300 ms click coroutine sets
    // it, and the lambda passed right after it resets it.
    var isPressedDelay by remember { mutableStateOf(false) }
    val text = stringResource(R.string.btn_practice_until_remember)
    // isTablet() is read separately for each value, so all of them switch together on the same
    // condition.
    val style = (if (isTablet()) FontStyle.CAPTION_MEDIUM else FontStyle.CAPTION_SMALL)
    val startSpace = (if (isTablet()) largeIconSpacing else smallIconSpacing)
    val contentPadding = PaddingValues(start = buttonPaddingStart, end = buttonPaddingEnd)
    val cornerRadius = (if (isTablet()) largeCornerRadius else smallCornerRadius)
    val startIcon = (if (isTablet()) R.drawable.ic_repeat else R.drawable.ic_repeat_white)
    val borderWidth = (if (isTablet()) 2 else 1).dp
    // The button receives this flag and the reset lambda, so the pressed state cycles once per
    // delayed set and later reset.
    StyledBorderAnimatedButton(
        {
            // Marks the button as pressed shortly after the click
            coroutineScope.launch {
                // Every click launches its own coroutine, so several quick clicks each set the
                // flag after their own 300 ms. rememberCoroutineScope cancels pending delays when
                // this composable leaves composition.
                delay(300L)
                isPressedDelay = true
            }
        },
        text,
        style,
        startSpace,
        contentPadding,
        isPressedDelay,
        { isPressedDelay = false },
        enabled,
        isLoading,
        Modifier,
        startIcon,
        null,
        borderWidth,
        cornerRadius,
        null,
    )
}

/**
 * Uses the same delayed-press pattern as QuickActionPracticeButton, but with named arguments, a
 * fixed ic_repeat icon, and no enabled or loading input.
 */
@Composable
fun VideoPracticeButton() {
    val coroutineScope = rememberCoroutineScope()
    var isPressedDelay by remember { mutableStateOf(false) }
    BorderAnimatedButton(
        text = stringResource(R.string.btn_practice_until_remember),
        startIcon = R.drawable.ic_repeat,
        isPressed = isPressedDelay,
        onClick = {
            // Marks the button as pressed shortly after the click
            coroutineScope.launch {
                // Same 300 ms delay as above. onPressAnimationEnd clears the flag so the next
                // click can set it again.
                delay(300L)
                isPressedDelay = true
            }
        },
        onPressAnimationEnd = { isPressedDelay = false },
    )
}
//endregion
