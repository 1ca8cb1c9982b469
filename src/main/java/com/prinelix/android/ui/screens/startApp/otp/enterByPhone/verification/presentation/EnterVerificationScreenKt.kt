/*
 * Builds the verification-code entry screen in Jetpack Compose. It picks a tablet or a phone
 * column layout, and both stack a toolbar, the shared phoneInput block and the terms-and-privacy
 * footer. State arrives as a lambda returning EnterVerificationViewState, and its flows are
 * collected inside the child composables. Every user action goes back through one onUIEvent
 * callback as an EnterVerificationUIEvent. phoneInput groups the help text, the formatted phone
 * label, the code input and the resend area, and it moves focus to the code input each time the
 * window gains focus.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.CodeInput
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingXUp3
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.components.TermsAndPrivacy

@Composable
fun EnterVerificationScreen(
    viewState: () -> EnterVerificationViewState,
    onUIEvent: (EnterVerificationUIEvent) -> Unit
) {
    // The controller can be null, so the safe call below does nothing when no keyboard controller
    // is available.
    val controller = LocalSoftwareKeyboardController.current
    // Each value emitted on messageEvents hides the software keyboard, so a message shown after a
    // code attempt is not covered by the keyboard.
    viewState().messageEvents.collectAsEffect {
        controller?.hide()
    }

    // Tablets get a horizontally centred column with the terms directly under the input, while
    // phones pin the terms to the bottom of the screen.
    if (isTablet()) {
        ScreenContentAlternate(Modifier.safeDrawingPadding(), viewState, onUIEvent)
    } else {
        ScreenContent(Modifier.safeDrawingPadding(), viewState, onUIEvent)
    }
}

/**
 * The state lambda reads the view model's viewState on every call.
 */
@Composable
internal fun EnterVerificationScreenWithViewModel(viewModel: () -> EnterVerificationViewModel) {
    // show composable based on EnterVerificationViewState
    EnterVerificationScreen(
        { viewModel().viewState },
        viewModel()::onUIEvent
    )
}

@Composable
private fun ScreenContent(
    modifier: Modifier,
    viewState: () -> EnterVerificationViewState,
    onUIEvent: (EnterVerificationUIEvent) -> Unit,
) = Column(modifier) {
    // toolbar
    Toolbar { onUIEvent(EnterVerificationUIEvent.BackClicked) }

    // Weights 3 and 7 split the leftover height around the input, so 200dp of free space gives
    // 60dp above and 140dp below.
    Spacer(Modifier.weight(3f))

    // Called inside Column, so phoneInput's children become direct column items.
    phoneInput(viewState, onUIEvent)

    // This spacer pushes TermsAndPrivacy to the bottom edge on phones.
    Spacer(Modifier.weight(7f))

    TermsAndPrivacy(
        Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingX4),
        onUIEvent,
    )
}

/**
 * The label is blank until phoneFlow emits its first value, because the initial value is an empty
 * string.
 */
@Composable
private fun PhoneNumberLabel(viewState: () -> EnterVerificationViewState) {
    // phone label based on EnterVerificationViewState.phoneFlow
    val phoneNumber by viewState().phoneFlow.collectAsState(initial = "")
    // always ltr group (for center alignment)
    ltrLayout {
        FontText(
            phoneNumber,
            FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingX2)
                .testTag("formatted_phone_number"),
        )
    }
}

@Composable
private fun ScreenContentAlternate(
    modifier: Modifier,
    viewState: () -> EnterVerificationViewState,
    onUIEvent: (EnterVerificationUIEvent) -> Unit,
) = Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // toolbar
    Toolbar { onUIEvent(EnterVerificationUIEvent.BackClicked) }

    // a portion of vertical space at top
    Spacer(Modifier.weight(3f))

    // Here the terms follow the input directly and the 7f spacer comes after them, so the whole
    // group sits in the upper part of the screen.
    phoneInput(viewState, onUIEvent)

    // terms & privacy policy
    TermsAndPrivacy(
        Modifier
            .tabletContentMaxWidth()
            .padding(top = SpacingX3),
        onUIEvent,
    )

    // a portion of vertical space at bottom
    Spacer(Modifier.weight(7f))
}

/**
 * Picks between a resend button and a timer label from the latest value of the loading flow, and
 * both choices send ResendCodeClicked.
 */
@Composable
private fun ResendCodeButton(viewState: () -> EnterVerificationViewState, onUIEvent: (EnterVerificationUIEvent) -> Unit) {
    val timerText by viewState().code.collectAsState(initial = "")
    val textColor by viewState().events.collectAsState(initial = Colors.TextBasicMain)
    // Starting from false means the timer label, not the button, is shown until the loading flow
    // first emits.
    val resendEnabled by viewState().loading.collectAsState(initial = false)

    // resend code button or count down timer
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(top = SpacingX2),
    ) {
        // resend code button is always in center of screen
        if (resendEnabled) {
            // Shown only while resendEnabled is true, and centred in the fixed 48dp box so that
            // switching to the timer label does not change the layout height.
            UULAButtonGhost(
                onClick = { onUIEvent(EnterVerificationUIEvent.ResendCodeClicked) },
                text = stringResource(R.string.resend_button),
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("resend_button"),
                startIconRes = 2131231645,
            )
        } else {
            // timer text label
            FontText(
                timerText,
                FontStyle.CAPTION_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(onClick = { onUIEvent(EnterVerificationUIEvent.ResendCodeClicked) })
                    .testTag("count_down_timer"),
                color = textColor,
            )
        }
    }
}

/**
 * Wraps the back callback in the default image button placed in the toolbar's start slot.
 */
@Composable
private fun Toolbar(onBackClick: () -> Unit) {
    UULAToolbar(
        startButton = ToolbarButton.defaultImageButton(onClick = { onBackClick() })
    )
}

@Composable
private fun ColumnScope.phoneInput(viewState: () -> EnterVerificationViewState, onUIEvent: (EnterVerificationUIEvent) -> Unit) {
    // Starting from true keeps the code input disabled until resendingFlow emits a value.
    val isResending by viewState().resendingFlow.collectAsState(initial = true)
    // captchaToken holds the code typed so far, and phone the error text shown under the input.
    val help by viewState().captchaToken.collectAsState("")

    // phone input & verification
    val phone by viewState().phone.collectAsState("")

    // focus requester for the code input
    val windowInfo = LocalWindowInfo.current
    // remember keeps one FocusRequester across recompositions, so the requester attached to
    // CodeInput is the same one that requestFocus acts on.
    val focus = remember {
        FocusRequester() // requester for focus.requestFocus(...)
    }

    // request focus for the code input whenever the window gets focused
    LaunchedEffect(windowInfo) {
        // snapshotFlow emits only when isWindowFocused changes, and the effect restarts only when
        // the windowInfo instance changes.
        snapshotFlow {
            windowInfo.isWindowFocused
        }.collect { isWindowFocused ->
            if (isWindowFocused) {
                // Runs on every change to focused, so returning to the app from another window
                // puts focus back in the code field.
                focus.requestFocus()
            }
        }
    }

    // help title
    FontText(
        stringResource(R.string.verification_help),
        FontStyle.CAPTION_MEDIUM,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("help_title"),
    )

    // formatted phone number label
    PhoneNumberLabel(viewState)

    // code input in an always ltr group
    ltrLayout {
        // Code input
        CodeInput(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = SpacingXUp3)
                .testTag("code_input"),
            value = help,
            validationError = phone,
            onTextChanged = { onUIEvent(EnterVerificationUIEvent.CodeUpdated(it)) },
            isTextValid = !isResending, // disable while the code is being resent
            focusRequester = focus,
        )
    }

    // resend code button and count down timer
    ResendCodeButton(viewState, onUIEvent)
}
