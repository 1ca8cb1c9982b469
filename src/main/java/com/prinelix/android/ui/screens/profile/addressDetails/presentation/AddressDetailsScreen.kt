/*
 * Renders the address-editing screen: a route resolves the view model and passes a state supplier
 * and its event handler to the screen, which collects the save-button and type-picker flows and
 * lays out one row per input field. Every user action (typing, gaining focus, pressing a read-only
 * field, saving, going back, picking a type) becomes an AddressDetailsUIEvent sent through the
 * single onUIEvent callback, so the screen keeps no address data of its own. Phone and
 * additional-info fields have their own layouts, and all other types share one generic text field.
 * When the state emits a scroll event, scrollToErrors scrolls the list to the first field that has
 * an error.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.arch.utils.scrollToItemIfNeeded
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.paddingWithWindowInsets
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.textFieldHeightLarge
import com.prinelix.android.ui.common.widjets.compose.textInput.UULATextArea
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsDto
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsUIEvent
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputFieldType
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressSaveButtonState
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.typePicker.AddressDetailsTypePicker

@Composable
internal fun AddressDetailsRoute(viewModel: () -> AddressDetailsViewModel) {
    // The state goes on as a lambda that calls viewModel() each time it is invoked, so readers get
    // the state current at that moment rather than a value captured here.
    val viewState = { viewModel().viewState }
    val model = viewModel()

    // The bound reference sends every event from the screen to this model's onUIEvent.
    AddressDetailsScreen(viewState = viewState, onUIEvent = model::onUIEvent)
}

@Composable
internal fun AddressDetailsScreen(
    viewState: () -> AddressDetailsViewState,
    onUIEvent: (AddressDetailsUIEvent) -> Unit
) {
    // The snapshot taken here supplies the flows and field list for this composition, while
    // scrollToErrors receives the supplier itself so it reads the address when the scroll actually
    // runs.
    val state = viewState()
    val listState = rememberLazyListState()
    // Collecting as Compose state recomposes the screen whenever either flow emits; a null
    // save-button state removes the toolbar's save button.
    val saveButtonStateState by state.saveButtonState.collectAsState()
    val showTypePicker by state.showTypePicker.collectAsState()

    // The emitted value is ignored; each emission just recomputes the target from the current
    // address errors and scrolls there.
    state.scrollEvents.collectAsEffect { scrollToErrors(listState = listState, viewState = viewState) }

    // The picker stays composed only while the flow is true, and both choosing a type and
    // dismissing are only reported, so it closes only when the view model sets showTypePicker to
    // false.
    if (showTypePicker) {
        AddressDetailsTypePicker(
            selectedType = state.address.addressType,
            onTypePicked = { type -> onUIEvent(AddressDetailsUIEvent.TypePicked(type)) },
            onDismiss = { onUIEvent(AddressDetailsUIEvent.DismissTypePickerDialog) }
        )
    }


    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AddressToolbar(
            saveButtonState = saveButtonStateState,
            onBack = { onUIEvent(AddressDetailsUIEvent.NavigateBack) },
            onSave = { onUIEvent(AddressDetailsUIEvent.SaveAddress) }
        )

        LazyColumn(
            modifier = Modifier
                .tabletContentFixedWidth()
                .padding(horizontal = spacingMedium)
                .paddingWithWindowInsets(),
            state = listState,
            contentPadding = PaddingValues(top = spacingLarge, bottom = spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows follow the order of inputFields, and scrollToErrors targets them by fixed
            // position, so that order and those indices must agree.
            items(state.inputFields) { field ->
                when (field.type) {
                    // The phone row forwards only value changes and reports no clicks or focus.
                    AddressInputFieldType.PHONE -> PhoneField(
                        field = field,
                        onValueChange = { newText ->
                            onUIEvent(AddressDetailsUIEvent.FieldChanged(field.type, newText))
                        }
                    )

                    // The additional-info area also reports only value changes.
                    AddressInputFieldType.ADDITIONAL -> AddressTextArea(
                        field = field,
                        onValueChange = { newText ->
                            onUIEvent(AddressDetailsUIEvent.FieldChanged(field.type, newText))
                        },
                        modifier = Modifier.fillMaxWidth()
                    )

                    else -> InputField(
                        field = field,
                        onValueChange = { newText ->
                            onUIEvent(AddressDetailsUIEvent.FieldChanged(field.type, newText))
                        },
                        onClick = { onUIEvent(AddressDetailsUIEvent.InputClicked(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        onFocusChanged = { hasFocus ->
                            if (hasFocus) {
                                // Only gaining focus is reported; losing focus sends no event.
                                onUIEvent(AddressDetailsUIEvent.FocusChanged(field))
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
internal fun AddressToolbar(
    saveButtonState: AddressSaveButtonState?,
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    val startButton = ToolbarButton.defaultImageButton(onClick = { onBack() })
    val title = ToolbarTitle.SmallTitle(text = stringResource(id = R.string.address_details_title))
    // When the state is null no end button is built, leaving just back and title; otherwise the
    // button's enabled flag follows isEnabled.
    val endButton = saveButtonState?.let {
        ToolbarButton.TextButton(
            text = stringResource(id = R.string.address_details_save),
            enabled = saveButtonState.isEnabled,
            onClick = onSave
        )
    }
    UULAToolbar(
        modifier = modifier,
        startButton = startButton,
        title = title,
        endButton = endButton
    )
}

@Composable
internal fun InputField(
    field: AddressInputField,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (field: AddressInputField) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering keeps one source across recompositions, so the LaunchedEffect keyed on it is not
    // restarted.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the TYPE field is read-only: it shows the type's name and opens the picker when pressed.
    val isReadOnly = field.type == AddressInputFieldType.TYPE
    // The collector runs while the field stays in composition; a press counts as a click only when
    // it ends in Release on a read-only field, so a press cancelled by scrolling sends nothing.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions
            .collect { event ->
                if (event is PressInteraction.Release && isReadOnly) {
                    onClick(field)
                }
            }
    }
    // Next as the IME action lets the keyboard move on to the following field.
    textField(
        value = field.value,
        onValueChange = onValueChange,
        modifier = modifier,
        onFocusChanged = onFocusChanged,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        interactionSource = interactionSource,
        label = stringResource(field.label),
        readOnly = isReadOnly,
        isError = !field.error.isNullOrEmpty(),
        caption = field.error,
        leadingIcon = AddressDetailsScreenIcon.instance.takeIf { isReadOnly }
    )
}

@Composable
internal fun PhoneField(
    field: AddressInputField,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    // The code and the number are laid out left to right; inside each field the surrounding direction is restored.
    val layoutDirection = LocalLayoutDirection.current

    // Inside the left-to-right wrapper the Row always puts the code field on the left and the
    // number on the right, even in a right-to-left locale.
    ltrLayout {
        Row {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // With no change handler and focus disabled, the code field only displays
                // the phone code prefix, at a fixed width taken from textFieldHeightLarge.
                textField(
                    value = field.prefix ?: TextFieldValue(),
                    modifier = Modifier.width(textFieldHeightLarge.dp).focusProperties { canFocus = false },
                    leadingIcon = {},
                    label = stringResource(id = R.string.auth_phone_placeholder)
                )
            }
            // The spacer keeps a small gap between the code and the number in every layout
            // direction.
            Spacer(modifier = Modifier.width(spacingSmall))

            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // The number field takes the remaining width and always uses the phone keyboard.
                textField(
                    value = field.value,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = onValueChange,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    label = stringResource(id = R.string.auth_phone_number),
                    isError = !field.error.isNullOrEmpty(),
                    caption = field.error
                )
            }
        }
    }
}

@Composable
internal fun AddressTextArea(
    field: AddressInputField,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    // The label is the fixed additional-info string rather than field.label, and the area stops
    // taking text at the view model's counter limit.
    UULATextArea(
        modifier = modifier,
        value = field.value,
        maxLength = AddressDetailsViewModel.MAX_ADDITIONAL_LENGTH,
        onValueChange = onValueChange,
        hint = stringResource(id = R.string.address_details_additional)
    )
}

/**
 * Suspends while the list scrolls; it is called from the scroll-event collector and reads the
 * state through the supplier at call time.
 */
internal suspend fun scrollToErrors(listState: LazyListState, viewState: () -> AddressDetailsViewState) {
    val address: AddressDetailsDto = viewState().address
    // Errors are checked in a fixed order and the first non-empty one wins: with area and floor
    // both failing, the target is 2. With no errors the function returns without scrolling.
    val firstErrorFieldIndex = when {
        !address.nameError.isNullOrEmpty() -> 0
        !address.phoneNumberError.isNullOrEmpty() -> 1
        !address.areaError.isNullOrEmpty() -> 2
        !address.blockError.isNullOrEmpty() -> 3
        !address.streetError.isNullOrEmpty() -> 5
        !address.avenueError.isNullOrEmpty() -> 6
        !address.houseError.isNullOrEmpty() -> 7
        !address.buildingError.isNullOrEmpty() -> 7
        !address.floorError.isNullOrEmpty() -> 8
        !address.apartmentError.isNullOrEmpty() -> 9
        else -> return
    }

    // The bound check skips the scroll when the list has no item at that index, e.g. target 7
    // while totalItemsCount is 5.
    if (listState.layoutInfo.totalItemsCount > firstErrorFieldIndex) {
        listState.scrollToItemIfNeeded(firstErrorFieldIndex)
    }
}
