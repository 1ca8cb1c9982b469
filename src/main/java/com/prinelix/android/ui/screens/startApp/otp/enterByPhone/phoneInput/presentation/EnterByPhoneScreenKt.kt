/*
 * Builds the Compose screen where a user enters a phone code and number to sign in, and optionally
 * picks a developer test account. EnterByPhoneScreen sends ScreenRendered once. It then chooses a
 * layout with or without a toolbar based on a feature flag. Each layout picks a phone or tablet
 * column, and both columns are built from the same HelpTitle, PhoneInput, EnterButton,
 * NeedHelpLink and DevDropdownAccounts pieces. State is read lazily through the viewState() lambda
 * and collected from its flows. Every user action is reported back only as an EnterByPhoneUIEvent
 * passed to onUIEvent.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.rememberImeVisible
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.UULAEditText
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.bottomPadding
import com.prinelix.android.ui.common.widjets.compose.buttonSpacing
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.elementSpacing
import com.prinelix.android.ui.common.widjets.compose.inputSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.textFieldHeightLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import com.prinelix.android.ui.screens.startApp.countryPicker.presentation.CountryPickerDialog
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent

import kotlinx.coroutines.android.awaitFrame

/**
 * Tablet layout. The help title, input, enter button, help link and dev picker sit together in one
 * scrollable block that is centred horizontally. The block is passed maxContentHeight through
 * tabletContentMaxWidth, and the enter button sits directly under the input instead of at the
 * bottom of the screen.
 */
@Composable
fun ScrollablePhoneInputColumn(
    modifier: Modifier,
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = screenPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This weight of 3 and the Spacer weight of 7 below split the leftover height 3:7. For
        // example, 500dp of free space gives 150dp above the block and 350dp below it, so the
        // content sits near the upper third.
        Box(modifier = Modifier.weight(3f))

        // The unweighted block is measured before the weighted boxes. verticalScroll lets its
        // content scroll when the content is taller than the space the block gets.
        Column(
            modifier = Modifier
                .tabletContentMaxWidth(maxContentHeight)
                .align(Alignment.CenterHorizontally)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HelpTitle()

            PhoneInput(viewState, onUIEvent)

            EnterButton(
                modifier = Modifier.padding(top = buttonSpacing),
                viewState = viewState,
                onClick = { onUIEvent(EnterByPhoneUIEvent.SubmitClicked) },
            )

            NeedHelpLink(
                modifier = Modifier.padding(top = screenPadding),
            ) {
                onUIEvent(EnterByPhoneUIEvent.HelpClicked)
            }

            // This picker renders nothing unless isDevAccountsVisible emits true.
            DevDropdownAccounts(viewState, onUIEvent)
        }

        Spacer(modifier = Modifier.weight(7f))
    }
}

/**
 * Same content as ScreenContent, but wrapped in a Box with UULAToolbar drawn last, so the toolbar
 * overlays the top of the column. The toolbar's end button sends BackPressed.
 */
@Composable
fun ToolbarScreen(
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (!isTablet()) {
            PhoneInputColumn(
                modifier = Modifier.safeDrawingPadding(),
                viewState = viewState,
                onUIEvent = onUIEvent
            )
        } else {
            ScrollablePhoneInputColumn(
                modifier = Modifier.safeDrawingPadding(),
                viewState = viewState,
                onUIEvent = onUIEvent
            )
        }

        UULAToolbar(
            endButton = ToolbarButton.defaultImageButton {
                onUIEvent(EnterByPhoneUIEvent.BackPressed)
            }
        )
    }

    // The country picker is shown only while the countryPickerDialogArgs StateFlow holds a
    // non-null value. remember(onUIEvent) keeps the same PickerCallback and dismiss lambda across
    // recompositions, and rebuilds them only when onUIEvent changes.
    viewState().countryPickerDialogArgs.collectAsState().value?.let {
        CountryPickerDialog(
            callback = remember(onUIEvent) { PickerCallback(onUIEvent) },
            onDismiss = remember(onUIEvent) {
                { onUIEvent(EnterByPhoneUIEvent.CountryPickerDismissed) }
            },
            args = it
        )
    }
}

/**
 * Declared on ColumnScope so it can use align(Alignment.CenterHorizontally) inside the parent
 * Column.
 */
@Composable
private fun ColumnScope.HelpTitle() {
    UULATextView(
        text = androidx.compose.ui.res.stringResource(id = R.string.enter_by_phone_screen_help_title),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .testTag("help_title_text")
    )
}

/**
 * The caller supplies the top padding, so each layout can space the link differently.
 */
@Composable
private fun ColumnScope.NeedHelpLink(
    modifier: Modifier,
    onClick: () -> Unit
) {
    UULATextView(
        text = androidx.compose.ui.res.stringResource(id = R.string.enter_by_phone_screen_need_help),
        fontStyle = FontStyle.CAPTION_SMALL,
        color = Colors.TextBasicAction,
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .clickableWithoutRipple { onClick() }
            .testTag("need_help_link"),
    )
}

/**
 * Enabled state follows isEnterButtonEnabled. It starts as false until that flow first emits, so
 * the button cannot be pressed before state arrives.
 */
@Composable
private fun EnterButton(
    modifier: Modifier,
    viewState: () -> EnterByPhoneViewState,
    onClick: () -> Unit
) = SolidButton(
    modifier = modifier
        .fillMaxWidth()
        .testTag("btn_enter"),
    text = androidx.compose.ui.res.stringResource(id = R.string.enter_by_phone_screen_enter),
    size = ButtonsSize.Large,
    enabled = viewState().isEnterButtonEnabled.collectAsState(false).value,
    colors = ButtonColors.PrimaryColors,
    onClick = onClick
)

/**
 * Phone layout without scrolling. The weight-7 Spacer takes the free space above the enter button,
 * which pins the button to the bottom edge with bottomPadding below it.
 */
@Composable
fun PhoneInputColumn(
    modifier: Modifier,
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = screenPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.weight(3f))

        HelpTitle()

        PhoneInput(viewState, onUIEvent)

        NeedHelpLink(
            modifier = Modifier.padding(top = elementSpacing),
        ) {
            onUIEvent(EnterByPhoneUIEvent.HelpClicked)
        }

        DevDropdownAccounts(viewState, onUIEvent)

        Spacer(modifier = Modifier.weight(7f))

        EnterButton(
            modifier = Modifier.padding(top = screenPadding, bottom = bottomPadding),
            viewState = viewState,
            onClick = { onUIEvent(EnterByPhoneUIEvent.SubmitClicked) }
        )
    }
}

/**
 * Renders two fields. The left one is a read-only phone-code field that reports taps. The right
 * one is a controlled phone-number field: its text always comes from viewState, and only its
 * cursor selection is kept locally.
 */
@Composable
fun PhoneInput(
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    // Initial values apply until each flow emits: null for the code and the code error, and "" for
    // the number and the number error.
    val phoneCodeValueState = viewState().phoneCode.collectAsState(null)
    val phoneCodeErrorState = viewState().phoneCodeError.collectAsState(null)
    val phoneErrorState = viewState().phoneError.collectAsState("")
    val phoneValueState = viewState().phoneNumber.collectAsState("")

    val windowInfo = LocalWindowInfo.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val isPhoneCodeVisibleState = rememberImeVisible()

    val focusRequester = remember { FocusRequester() }

    // Only the selection is remembered, because the text is rebuilt from phoneNumber on every
    // composition. Without this, each rebuild would place the cursor at TextRange.Zero. For
    // example, typing "5" into "12" yields selection 3, which is stored and reused once the flow
    // emits "125". TextFieldValue coerces a stored selection into the bounds of the new text.
    val phoneTextFieldValueState = remember { mutableStateOf(TextRange.Zero) }

    // Restore focus on the phone field whenever the window regains focus
    LaunchedEffect(windowInfo) {
        // snapshotFlow emits each time isWindowFocused changes. Only a change to true requests
        // focus, so focus returns to the number field after the window is regained, for example
        // when a dialog closes.
        snapshotFlow { windowInfo.isWindowFocused }
            .collect { isFocused -> if (isFocused) focusRequester.requestFocus() }
    }

    // Each hideKeyboardEvent hides the soft keyboard. Nothing happens if no keyboard controller is
    // available.
    viewState().hideKeyboardEvent.collectAsEffect { keyboardController?.hide() }

    // Wait for the first frame so the field is attached before requesting focus
    LaunchedEffect(focusRequester) {
        awaitFrame()
        // The field is attached by the time the first frame has passed, so requesting focus here
        // opens the number field focused on first composition.
        focusRequester.requestFocus()
    }

    ltrLayout {
        Row(
            modifier = Modifier.padding(top = inputSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Typing is disabled; this field only displays phoneCode, or "" when it is null. A tap
            // sends CountryCodeClicked carrying the negated current value of
            // isPhoneCodeVisibleState.
            UULAEditText(
                modifier = Modifier
                    .width(textFieldHeightLarge.dp)
                    .clickableWithoutRipple {
                        onUIEvent(
                            EnterByPhoneUIEvent.CountryCodeClicked(
                                !isPhoneCodeVisibleState.value
                            )
                        )
                    }
                    .testTag("phone_code_input"),
                hint = androidx.compose.ui.res.stringResource(id = R.string.enter_by_phone_screen_phone_code_hint),
                value = TextFieldValue(phoneCodeValueState.value ?: ""),
                enabled = false,
                error = phoneCodeErrorState.value,
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Outlined.ArrowDropDown,
                        contentDescription = null
                    )
                }
            )

            Spacer(Modifier.width(elementSpacing))

            // onValueChange stores the selection before sending the new text. The next composition
            // can then pair the view model's text with the cursor the user left.
            UULAEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .testTag("phone_number_input"),
                hint = androidx.compose.ui.res.stringResource(id = R.string.enter_by_phone_screen_phone_number_hint),
                value = TextFieldValue(
                    phoneValueState.value,
                    phoneTextFieldValueState.value
                ),
                error = phoneErrorState.value,
                onValueChange = {
                    phoneTextFieldValueState.value = it.selection
                    onUIEvent(EnterByPhoneUIEvent.PhoneChanged(it.text))
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                )
            )
        }
    }
}

// Developer-only picker for logging in as one of the test users
@Composable
fun DevDropdownAccounts(
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    if (viewState().isDevAccountsVisible.collectAsState(false).value) {
        var expanded = remember { mutableStateOf(false) }

        // Index 0 is the placeholder, so menu index i maps to testUsers[i - 1]. With users [A, B],
        // the list is ["Select test user", "A", "B"], and tapping "B" at index 2 sends B.
        val accounts = ArrayList<String>().apply {
            add("Select test user")
            addAll(TestUser.testUsers
                .map { it.name })
        }

        var selectedIndex = remember { mutableStateOf(0) }

        Box(
            modifier = Modifier
                .padding(top = screenPadding)
                .heightIn(max = 200.dp)
                .wrapContentSize(Alignment.TopStart),
            contentAlignment = Alignment.TopStart,
        ) {
            UULATextView(
                text = accounts[selectedIndex.value],
                fontStyle = FontStyle.BODY_REGULAR,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        expanded.value = true
                    },
            )

            DropdownMenu(
                expanded = expanded.value,
                modifier = Modifier
                    .fillMaxWidth(),
                onDismissRequest = {
                    expanded.value = false
                }
            ) {
                accounts.forEachIndexed { index, accountName ->
                    DropdownMenuItem(
                        text = {
                            Text(text = accountName)
                        },
                        onClick = {
                            selectedIndex.value = index
                            expanded.value = false

                            if (index == 0) return@DropdownMenuItem

                            TestUser.testUsers.getOrNull(index - 1)
                                ?.let { user ->
                                    onUIEvent(EnterByPhoneUIEvent.TestUserSelected(user))
                                }
                        }
                    )
                }
            }
        }
    }
}

/**
 * The view model is passed as a lambda so that children read viewState and onUIEvent through it.
 * LaunchedEffect(Unit) sends ScreenRendered once each time this screen enters composition.
 */
@Composable
fun EnterByPhoneScreen(viewModel: () -> EnterByPhoneViewModel) {
    LaunchedEffect(Unit) {
        viewModel().onUIEvent(EnterByPhoneUIEvent.ScreenRendered)
    }

    // With LANDING_FOR_APPS enabled, the screen gets the toolbar variant. Otherwise the same
    // content is shown without the toolbar.
    if (viewModel().featureController.isEnabled(Feature.LANDING_FOR_APPS)) {
        ToolbarScreen(
            viewState = { viewModel().viewState },
            onUIEvent = viewModel()::onUIEvent,
        )
    } else {
        ScreenContent(
            viewState = { viewModel().viewState },
            onUIEvent = viewModel()::onUIEvent,
        )
    }
}

/**
 * Picks the phone or tablet column using isTablet(), applies safe drawing insets, and shows the
 * country picker dialog under the same non-null rule as ToolbarScreen.
 */
@Composable
fun ScreenContent(
    viewState: () -> EnterByPhoneViewState,
    onUIEvent: (EnterByPhoneUIEvent) -> Unit
) {
    if (!isTablet()) {
        PhoneInputColumn(
            modifier = Modifier.safeDrawingPadding(),
            viewState = viewState,
            onUIEvent = onUIEvent
        )
    } else {
        ScrollablePhoneInputColumn(
            modifier = Modifier.safeDrawingPadding(),
            viewState = viewState,
            onUIEvent = onUIEvent
        )
    }

    viewState().countryPickerDialogArgs.collectAsState().value?.let {
        CountryPickerDialog(
            callback = remember(onUIEvent) { PickerCallback(onUIEvent) },
            onDismiss = remember(onUIEvent) {
                { onUIEvent(EnterByPhoneUIEvent.CountryPickerDismissed) }
            },
            args = it
        )
    }
}

@Composable
@Preview
private fun EnterByPhonePreview() {
    // A no-op event handler and a lambda returning the view state of fresh EnterByPhoneFlows.
    // Each viewState() call builds a new default state, which the preview only reads.
    val onUIEvent = remember {
        { uiEvent: EnterByPhoneUIEvent -> }
    }
    val viewState = remember {
        { EnterByPhoneFlows().viewState }
    }

    ScreenContent(
        viewState = viewState,
        onUIEvent = onUIEvent
    )
}

/**
 * Passed only to the tablet column through tabletContentMaxWidth.
 */
val maxContentHeight = 345.dp
