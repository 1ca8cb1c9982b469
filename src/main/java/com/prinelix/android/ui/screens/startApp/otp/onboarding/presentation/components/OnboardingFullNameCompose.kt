/*
 * Renders the onboarding step where the user types a name, choosing one of two layouts by isTablet
 * and keeping keyboard focus on the name field. OnboardingFullName owns a single FocusRequester.
 * It requests focus one frame after entering composition and again each time the window regains
 * focus, then passes that requester, the name, the error text and the button state down to the
 * chosen layout. Both layouts place a caption, the shared NameTextField and the continue button
 * between weighted spacers. The field reports each edit through onNameChanged, and the caller must
 * feed the new name back as firstName for the field to show it.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.ContentTopSpacing
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.textField
import kotlinx.coroutines.android.awaitFrame

/**
 * Width cap for the form column in the tablet layout, applied through tabletContentMaxWidth.
 */
private val FormMaxWidth = 328.dp

/**
 * Non-tablet layout: caption and field sit below a weight-3 spacer, and the button sits at the
 * bottom after a weight-7 spacer, so free height splits 3:7; for example, 500dp left over gives
 * 150dp above the caption and 350dp between field and button.
 */
@Composable
internal fun OnboardingFullNameLayout(
    focusRequester: FocusRequester,
    firstName: String,
    lastName: String?,
    isEnabled: Boolean,
    isLoading: Boolean,
    onNameChanged: (String) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = ScreenHorizontalPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(3f, true))

        FontText(
            text = stringResource(R.string.onboarding_full_name),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = Colors.TextBasicTertiary,
        )

        // The field adds ScreenHorizontalPadding on top of the column's own padding, so it is
        // inset twice; attaching focusRequester here is what lets the requests in
        // OnboardingFullName reach this field.
        NameTextField(
            modifier = Modifier
                .padding(horizontal = ScreenHorizontalPadding)
                .padding(top = ContentTopSpacing)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            firstName = firstName,
            lastName = lastName,
            onNameChanged = onNameChanged,
        )

        Spacer(Modifier.weight(7f, true))

        // Both layouts use the same test tag, so a UI test finds the button whichever layout is
        // shown.
        SolidButton(
            onClick = onContinueClicked,
            text = stringResource(R.string.onboarding_continue),
            enabled = isEnabled,
            loading = isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ScreenHorizontalPadding)
                .padding(bottom = ContentBottomSpacing)
                .testTag("btn_continue")
        )
    }
}

/**
 * Controlled field whose text comes only from firstName, while the cursor position lives here.
 * lastName acts as the error message: a non-empty value turns on isError and is shown as
 * supporting text, null shows the hint, and an empty string shows empty supporting text with no
 * error.
 */
@Composable
private fun NameTextField(
    modifier: Modifier,
    firstName: String,
    lastName: String?,
    onNameChanged: (String) -> Unit
) {
    // The TextFieldValue is rebuilt from firstName on every recomposition, so the selection is
    // remembered separately; without it each rebuild would reset the cursor to TextRange.Zero.
    var cursor by remember {
        mutableStateOf(
            TextRange.Zero
        )
    }
    val label = stringResource(R.string.onboarding_last_name)
    val displayTextValue =
        TextFieldValue(firstName, selection = cursor)

    val hasLastName = !lastName.isNullOrEmpty()
    // Only null falls back to the hint; any non-null lastName, even empty, is shown as it is.
    val supportingText = lastName ?: stringResource(R.string.onboarding_name_hint)
    textField(
        value = displayTextValue,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        label = label,
        onValueChange = { newValue ->
            onNameChanged(newValue.text.trimStart())
            cursor = newValue.selection
        },
        caption = supportingText,
        isError = hasLastName,
    )
}

/**
 * Entry point for this step: tablets get the width-capped layout with the button directly under
 * the field, and other devices get the full-height layout with the button at the bottom.
 */
@Composable
fun OnboardingFullName(
    name: String,
    lastName: String?,
    isEnabled: Boolean,
    isLoading: Boolean,
    onNameChanged: (String) -> Unit,
    onContinueClicked: () -> Unit,
) {
    val windowInfo = LocalWindowInfo.current
    val focusRequester = remember { FocusRequester() }
    // snapshotFlow emits the current isWindowFocused value and then each change; every true
    // re-requests focus, so returning to the window puts the cursor back in the field. The effect
    // restarts only if the LocalWindowInfo instance changes.
    LaunchedEffect(windowInfo) {
        snapshotFlow { windowInfo.isWindowFocused }.collect {
            if (it) focusRequester.requestFocus()
        }
    }

    // Keyed on the remembered requester, so this initial request runs once each time the screen
    // enters composition.
    LaunchedEffect(focusRequester) {
        // Wait one frame so the field is attached before requesting focus.
        awaitFrame()
        focusRequester.requestFocus()
    }

    if (!isTablet()) {
        OnboardingFullNameLayout(
            focusRequester = focusRequester,
            firstName = name,
            lastName = lastName,
            isEnabled = isEnabled,
            isLoading = isLoading,
            onNameChanged = onNameChanged,
            onContinueClicked = onContinueClicked,
        )
    } else {
        OnboardingFullNameCompactLayout(
            focusRequester = focusRequester,
            firstName = name,
            lastName = lastName,
            isEnabled = isEnabled,
            isLoading = isLoading,
            onNameChanged = onNameChanged,
            onContinueClicked = onContinueClicked,
        )
    }
}

@Composable
private fun OnboardingFullNameCompactLayout(
    focusRequester: FocusRequester,
    firstName: String,
    lastName: String?,
    isEnabled: Boolean,
    isLoading: Boolean,
    onNameChanged: (String) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = ScreenHorizontalPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(3f, true))

        // The inner column is capped at FormMaxWidth and centred by the outer column's alignment,
        // while its children align to the start.
        Column(
            modifier = Modifier.tabletContentMaxWidth(FormMaxWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FontText(
                text = stringResource(R.string.onboarding_full_name),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = Colors.TextBasicTertiary,
            )

            NameTextField(
                modifier = Modifier
                    .padding(top = ContentTopSpacing)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                firstName = firstName,
                lastName = lastName,
                onNameChanged = onNameChanged,
            )

            // Here the button follows the field with top spacing rather than being pushed to the
            // bottom, so caption, field and button move as one block.
            SolidButton(
                onClick = onContinueClicked,
                text = stringResource(R.string.onboarding_continue),
                enabled = isEnabled,
                loading = isLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ContentTopSpacing)
                    .testTag("btn_continue")
            )
        }

        // Free height splits 3:7 above and below the form block, which places the block above the
        // vertical centre.
        Spacer(Modifier.weight(7f, true))
    }
}
