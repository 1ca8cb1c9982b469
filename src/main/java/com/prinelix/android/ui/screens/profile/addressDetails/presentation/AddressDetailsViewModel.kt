/*
 * Runs an address editing form and its save. On creation it loads the saved address, falling back
 * to the user's profile name and phone, into viewModelFlows.address. It snapshots that address as
 * editedAddress and builds the ordered listState of input fields that the UI renders.
 * onFieldChanged keeps listState and the address model in step and compares the address with the
 * snapshot to decide whether unsaved changes exist. saveAddress checks required fields, shows
 * errors through applyFieldErrors and setFieldError, then sends a UserAddress through
 * UpdateAddressInteractor, and onResponseError maps server field errors back onto the same fields.
 * The back press and the exit dialog both route into this save path.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.Phone
import com.prinelix.android.models.user.UserAddress
import com.prinelix.android.models.user.UserAddressType
import com.prinelix.android.ui.common.auth.domain.entity.NameValidationEntity
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserAddressInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsUIEvent
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputFieldType
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressSaveButtonState
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import com.prinelix.android.ui.screens.profile.addressDetails.domain.interactor.UpdateAddressInteractor
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Job
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Form state lives in the AddressDetailsFlows instance handed to the parent as viewModelFlows. The
 * context is used both to resolve the Hilt entry point and to read strings.
 */
abstract class AddressDetailsViewModel(
    val context: Context,
    private val navigationController: ISecondaryNavigationController,
    private val userAddressInteractor: UserAddressInteractor,
    private val updateAddressInteractor: UpdateAddressInteractor,
    private val phoneCountryInteractor: PhoneCountryInteractor,
) : CommonFlowViewModel<AddressDetailsViewState, AddressDetailsFlows, EmptyArgs>(
    viewModelFlows = AddressDetailsFlows(),
), IComposeNavigationViewModel {

    /**
     * Hilt entry point for singleton dependencies that are not passed through the constructor;
     * lazyService resolves it from the context.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface AddressDetailsSingletonEntryPoint {
        val resourceUtils: ResourceUtils
        val localeUtil: LocaleUtil
        val featureController: IFeatureController
        @get:AmplitudeAnalyticsClient val analyticsController: IAnalyticsController
        val userInteractor: UserInteractor
        val cacheController: ICacheController
    }

    /**
     * Handle to the save coroutine, so that saveAddress can ignore a second tap while a request is
     * still running.
     */
    private var saveJob: Job? = null

    /**
     * Resolved on first access. Each lazy property below reads one dependency from it, so nothing
     * is fetched until that dependency is actually used.
     */
    private val entryPoint by lazyService(context, AddressDetailsSingletonEntryPoint::class.java)
    private val resourceUtils by lazy { entryPoint.resourceUtils }
    private val userInteractor by lazy { entryPoint.userInteractor }
    private val localeUtil by lazy { entryPoint.localeUtil }
    private val cacheController by lazy { entryPoint.cacheController }
    private val analyticsController by lazy { entryPoint.analyticsController }
    private val featureController by lazy { entryPoint.featureController }

    // Builds the "required" message for the field with the given label.
    private fun requiredError(label: Int): String {
        // The label is a string resource id; it is resolved first and then passed as the format
        // argument of field_required.
        val resources = resourceUtils.getResources()
        return resources.getString(R.string.field_required, resources.getString(label))
    }

    /**
     * Registers both interactors with the parent before loading. If awaitData yields no user, the
     * coroutine returns early, and the form fields and counter below are never filled.
     */
    init {
        addInteractors(userAddressInteractor, updateAddressInteractor)
        launchWithContext {
            val savedAddress = userAddressInteractor.getAddress()
            showProgress()

            val user = userInteractor.awaitData() ?: run {
                hideProgress()
                return@launchWithContext
            }

            with(viewModelFlows) {
                address.apply {
                    // Saved contact values take priority over the profile values, and each value
                    // falls back to an empty string.
                    this.name = savedAddress?.contactFullName ?: user.fullName.orEmpty()
                    this.phoneNumber = savedAddress?.contactPhone?.number ?: user.phone?.number.orEmpty()
                    this.phoneCode = savedAddress?.contactPhone?.country ?: user.phone?.country.orEmpty()
                    // Here phoneCode still holds the country code, which is used to find the
                    // matching country by its code field.
                    this.country = phoneCountryInteractor.allCountries.value.firstOrNull { it.code == this.phoneCode }
                    // phoneCode is then replaced by the formatted label shown as the phone prefix.
                    // It becomes empty when no country matched.
                    this.phoneCode = country?.formatPhoneLabel() .orEmpty()
                    this.area = savedAddress?.area.orEmpty()
                    this.block = savedAddress?.block.orEmpty()
                    this.street = savedAddress?.street.orEmpty()
                    this.avenue = savedAddress?.avenue.orEmpty()
                    this.building = savedAddress?.building.orEmpty()
                    this.floor = savedAddress?.floor.orEmpty()
                    this.apartment = savedAddress?.apartment.orEmpty()
                    this.house = savedAddress?.house.orEmpty()
                    // Only HOUSE maps to HOUSE; a null saved address or any other type opens the
                    // form in apartment mode.
                    this.addressType = when (savedAddress?.type) {
                        UserAddressType.HOUSE -> AddressType.HOUSE
                        else -> AddressType.APARTMENT
                    }
                    this.additionalDirection = savedAddress?.additionalDirection.orEmpty()
                }

                // Baseline for change detection: onFieldChanged compares address with this copy
                // using ==. It must be taken after every field above is set, or the form would
                // count as changed right away.
                editedAddress = address.copy()

                // The TYPE field shows the localized name of the type rather than editable text,
                // and onFieldChanged leaves the model unchanged for it.
                val typeText = context.getString(address.addressType.stringRes)

                // The list order is the on-screen order. The base list has eight entries, with
                // ADDITIONAL at index 7.
                listState.addAll(
                    mutableListOf(
                        AddressInputField(
                            type = AddressInputFieldType.FULL_NAME,
                            label = R.string.address_name,
                            value = TextFieldValue(address.name),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.PHONE,
                            label = R.string.profile_settings_phone_number,
                            value = TextFieldValue(address.phoneNumber),
                            prefix = TextFieldValue(address.phoneCode),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.AREA,
                            label = R.string.address_area,
                            value = TextFieldValue(address.area),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.BLOCK,
                            label = R.string.address_block,
                            value = TextFieldValue(address.block),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.TYPE,
                            label = R.string.address_type,
                            value = TextFieldValue(typeText),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.STREET,
                            label = R.string.address_street,
                            value = TextFieldValue(address.street),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.AVENUE,
                            label = R.string.address_avenue,
                            value = TextFieldValue(address.avenue),
                        ),
                        AddressInputField(
                            type = AddressInputFieldType.ADDITIONAL,
                            label = R.string.address_additional_direction,
                            value = TextFieldValue(address.additionalDirection),
                        ),
                    ).apply {
                        // Inserting at index 7 places the type-specific fields after AVENUE and
                        // keeps ADDITIONAL last. For an apartment the list has 11 entries, with
                        // BUILDING, FLOOR and APARTMENT at 7 to 9 and ADDITIONAL at 10. For a
                        // house it has 9, with HOUSE at 7.
                        if (address.addressType == AddressType.APARTMENT) {
                            addAll(index = 7, elements = apartmentInputFields())
                        } else {
                            addAll(index = 7, elements = houseInputFields())
                        }
                    },
                )
                // Sets the counter text from the loaded additional direction before any edit
                // happens.
                updateCharacterCount()

                hideProgress()
            }
        }
    }

    override fun navigateBack() {
        // selectedTypeFlow is non-null only while the address differs from the baseline. The
        // confirm dialog therefore appears only when the feature is on and there are unsaved
        // edits; otherwise the screen closes at once.
        if (featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING) && viewModelFlows.selectedTypeFlow.value != null) {
            viewModelFlows.showDialog(Dialog.CONFIRM_EXIT_WITHOUT_SAVING)
        } else {
            navigationController.navigateBack()
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // onStart hands the secondary navigation controller to analytics.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                analyticsController.attachSecondaryNavigation(navigationController)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // On destroy, the navigation tabs are attached only if unsaved changes were still
                // pending at that point.
                if (viewModelFlows.selectedTypeFlow.value != null) {
                    analyticsController.attachNavigationTabs(navigationController)
                }
            }

        })
    }

    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        // Results are matched by comparing requestKey with the dialog enum's name.
        when (state.requestKey) {
            Dialog.CONFIRM_EXIT_WITHOUT_SAVING.name -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        // POSITIVE saves and navigates back through the onSuccess callback instead
                        // of discarding changes. NEGATIVE leaves without saving, and any other
                        // result keeps the user on the screen.
                        saveAddress {
                            navigationController.navigateBack()
                        }
                    }
                    DialogResult.NEGATIVE -> navigationController.navigateBack()
                    else -> {}
                }
            }
        }
    }

    /**
     * Values come from the current address. The fields are used only when the list is built in
     * init.
     */
    private fun apartmentInputFields() = viewModelFlows.run {
        listOf(
            AddressInputField(
                type = AddressInputFieldType.BUILDING,
                label = R.string.address_building,
                value = TextFieldValue(address.building),
            ),
            AddressInputField(
                type = AddressInputFieldType.FLOOR,
                label = R.string.address_floor,
                value = TextFieldValue(address.floor),
            ),
            AddressInputField(
                type = AddressInputFieldType.APARTMENT,
                label = R.string.address_apartment,
                value = TextFieldValue(address.apartment),
            ),
        )
    }

    private fun houseInputFields() = viewModelFlows.run {
        listOf(
            AddressInputField(
                type = AddressInputFieldType.HOUSE,
                label = R.string.address_house,
                value = TextFieldValue(address.house),
            ),
        )
    }

    /**
     * Entry point for every event of AddressDetailsScreen. The type picker is shown while
     * loadingFlow (the view state's showTypePicker) is true.
     */
    fun onUIEvent(event: AddressDetailsUIEvent) {
        when (event) {
            AddressDetailsUIEvent.NavigateBack -> navigateBack()
            AddressDetailsUIEvent.SaveAddress -> saveAddress()
            is AddressDetailsUIEvent.FieldChanged -> onFieldChanged(event.fieldType, event.text)
            // Only the read-only TYPE field reports clicks; pressing it opens the type picker.
            is AddressDetailsUIEvent.InputClicked ->
                if (event.inputField.type == AddressInputFieldType.TYPE) viewModelFlows.loadingFlow.value = true
            is AddressDetailsUIEvent.TypePicked -> onTypePicked(event.type)
            AddressDetailsUIEvent.DismissTypePickerDialog -> viewModelFlows.loadingFlow.value = false
            // Gaining focus changes nothing in the form.
            is AddressDetailsUIEvent.FocusChanged -> Unit
        }
    }

    /**
     * Closes the picker and, for a new type, shows its name in the TYPE field and swaps the
     * type-specific fields at index 7, as init lays them out.
     */
    private fun onTypePicked(type: AddressType) = with(viewModelFlows) {
        loadingFlow.value = false
        if (address.addressType == type) return@with
        address.addressType = type
        val typeIndex = listState.indexOfFirst { it.type == AddressInputFieldType.TYPE }
        if (typeIndex >= 0) {
            listState[typeIndex] = listState[typeIndex].copy(value = TextFieldValue(context.getString(type.stringRes)))
        }
        val typeSpecific = (apartmentInputFields() + houseInputFields()).map { it.type }
        listState.removeAll { it.type in typeSpecific }
        listState.addAll(7, if (type == AddressType.APARTMENT) apartmentInputFields() else houseInputFields())
        selectedTypeFlow.value = if (address == editedAddress) null else AddressSaveButtonState(isEnabled = true)
    }

    fun onFieldChanged(type: AddressInputFieldType, newValue: TextFieldValue) {
        // A type missing from the current layout makes the call a no-op. For example, HOUSE has no
        // entry while apartment fields are shown.
        val index = viewModelFlows.listState.indexOfFirst { it.type == type }
        if (index < 0) return
        val text = newValue.text
        // Only the full name is checked while typing. Every other field gets a null error here, so
        // editing a field clears the error shown on it.
        val error = if (type == AddressInputFieldType.FULL_NAME) NameValidationEntity.validateName(text, resourceUtils) else null

        // listState is replaced element by element so that observers see a new item, and the text
        // and selection of the TextFieldValue are kept.
        viewModelFlows.listState[index] = viewModelFlows.listState[index].copy(value = newValue, error = error)

        viewModelFlows.address.apply {
            // Each branch writes the text into the model and clears the stored error. TYPE and any
            // other type fall to else and leave the model untouched.
            when (type) {
                AddressInputFieldType.FULL_NAME -> {
                    this.name = text
                    this.nameError = error
                }
                AddressInputFieldType.PHONE -> {
                    this.phoneNumber = text
                    this.phoneNumberError = null
                }
                AddressInputFieldType.AREA -> {
                    this.area = text
                    this.areaError = null
                }
                AddressInputFieldType.BLOCK -> {
                    this.block = text
                    this.blockError = null
                }
                AddressInputFieldType.STREET -> {
                    this.street = text
                    this.streetError = null
                }
                AddressInputFieldType.AVENUE -> {
                    this.avenue = text
                    this.avenueError = null
                }
                AddressInputFieldType.HOUSE -> {
                    this.house = text
                    this.houseError = null
                }
                AddressInputFieldType.BUILDING -> {
                    this.building = text
                    this.buildingError = null
                }
                AddressInputFieldType.FLOOR -> {
                    this.floor = text
                    this.floorError = null
                }
                AddressInputFieldType.APARTMENT -> {
                    this.apartment = text
                    this.apartmentError = null
                }
                AddressInputFieldType.ADDITIONAL -> {
                    this.additionalDirection = text
                    // Only the additional direction drives the counter, so only this branch
                    // refreshes it.
                    updateCharacterCount()
                }
                else -> {}
            }
        }
        // Unsaved-change marker: it is null when address equals the baseline. Typing a value back
        // to its original text clears it again, which hides the exit confirmation.
        viewModelFlows.selectedTypeFlow.value = if (viewModelFlows.address == viewModelFlows.editedAddress) null else AddressSaveButtonState(isEnabled = true)
    }


    fun discardChanges() {
        // Drops the cached USER entry, so later reads of the user do not return stale data.
        cacheController.invalidate(CacheKey.USER)
        viewModelFlows.selectedTypeFlow.value = null
        // Makes the current address the new baseline, so later edits are compared against what was
        // just accepted.
        viewModelFlows.editedAddress = viewModelFlows.address.copy()
    }

    /**
     * By default, discardChanges runs after the save to reset the baseline. The exit dialog passes
     * navigateBack instead.
     */
    fun saveAddress(onSuccess: () -> Unit = ::discardChanges) {
        // Every error is recomputed on each attempt. Building, floor and apartment are required
        // only in apartment mode, house only in house mode, and additional direction never.
        viewModelFlows.address.apply {
            nameError = if (name.isBlank()) requiredError(R.string.address_name) else null
            phoneNumberError = if (phoneNumber.isBlank()) requiredError(R.string.address_contact_phone) else null
            areaError = if (area.isBlank()) requiredError(R.string.address_area) else null
            blockError = if (block.isBlank()) requiredError(R.string.address_block) else null
            streetError = if (street.isBlank()) requiredError(R.string.address_street) else null
            houseError = if (addressType == AddressType.HOUSE && house.isBlank()) requiredError(R.string.address_house) else null
            buildingError = if (addressType == AddressType.APARTMENT && building.isBlank()) requiredError(R.string.address_building) else null
            floorError = if (addressType == AddressType.APARTMENT && floor.isBlank()) requiredError(R.string.address_floor) else null
            apartmentError = if (addressType == AddressType.APARTMENT && apartment.isBlank()) requiredError(R.string.address_apartment) else null
        }

        // Only non-null errors are written to listState. A field that became valid keeps its list
        // error until onFieldChanged clears it on the next edit.
        applyFieldErrors()

        // Any stored error stops the save: an event is emitted and no request starts.
        if (
            viewModelFlows.address.nameError != null || viewModelFlows.address.phoneNumberError != null || viewModelFlows.address.areaError != null || viewModelFlows.address.blockError != null ||
            viewModelFlows.address.streetError != null || viewModelFlows.address.avenueError != null || viewModelFlows.address.houseError != null || viewModelFlows.address.buildingError != null ||
            viewModelFlows.address.floorError != null || viewModelFlows.address.apartmentError != null
        ) {
            viewModelFlows.eventFlow.emitEvent()
            return
        }

        // A save that is still running makes further calls return without starting another one.
        saveJob?.let { if (it.isActive) return }
        saveJob = launchWithContext {
            viewModelFlows.selectedTypeFlow.value = AddressSaveButtonState(isEnabled = false)
            viewModelFlows.address.apply {
                // The phone is sent with the country's ISO code and dial code, not the formatted
                // prefix. takeIf yields null for fields that do not belong to the selected type,
                // so stale values from the other type are not sent.
                val address = UserAddress(
                    contactFullName = name,
                    contactPhone = Phone(
                        country = country?.code.orEmpty(),
                        countryCode = country?.phoneCode.orEmpty(),
                        number = phoneNumber,
                    ),

                    area = area,
                    type = addressType.toUserAddressType(),
                    block = block,
                    street = street,
                    avenue = avenue,
                    building = building.takeIf { addressType == AddressType.APARTMENT },
                    floor = floor.takeIf { addressType == AddressType.APARTMENT },
                    apartment = apartment.takeIf { addressType == AddressType.APARTMENT },
                    house = house.takeIf { addressType == AddressType.HOUSE },
                    additionalDirection = additionalDirection,
                )

                // onResponseError is passed as the error callback for this request.
                updateAddressInteractor.updateAddress(address, object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean = onResponseError(error)
                })

                // onSuccess is called once updateAddress has returned inside this coroutine.
                onSuccess.invoke()
            }
        }
    }

    // Maps server-side field errors onto the form; the error is never reported as handled.
    private fun onResponseError(error: ApiError?): Boolean {
        // Only FIELD-type errors change the form. Every stored error is overwritten, so fields
        // that the server did not name become null. The keys are the server's snake_case field
        // names.
        val fieldErrors = error?.fieldErrors
        if (error?.type == ApiErrorType.FIELD) {
            viewModelFlows.address.apply {
                nameError = fieldErrors?.get("contact_full_name")
                phoneNumberError = fieldErrors?.get("contact_phone")
                areaError = fieldErrors?.get("area")
                blockError = fieldErrors?.get("block")
                streetError = fieldErrors?.get("street")
                avenueError = fieldErrors?.get("avenue")
                houseError = fieldErrors?.get("house")
                buildingError = fieldErrors?.get("building")
                floorError = fieldErrors?.get("floor")
                apartmentError = fieldErrors?.get("apartment")
            }
            applyFieldErrors()

            // Emits the same event as a failed local check, then sets the button state back to the
            // changed state so that the user can retry.
            viewModelFlows.eventFlow.emitEvent()
            viewModelFlows.selectedTypeFlow.value = AddressSaveButtonState(isEnabled = true)
        }
        return false
    }

    /**
     * Copies each non-null stored error onto its list entry. Null errors leave entries as they
     * are.
     */
    private fun applyFieldErrors() = viewModelFlows.run {
        address.apply {
            nameError?.let { setFieldError(AddressInputFieldType.FULL_NAME, it) }
            phoneNumberError?.let { setFieldError(AddressInputFieldType.PHONE, it) }
            areaError?.let { setFieldError(AddressInputFieldType.AREA, it) }
            blockError?.let { setFieldError(AddressInputFieldType.BLOCK, it) }
            streetError?.let { setFieldError(AddressInputFieldType.STREET, it) }
            avenueError?.let { setFieldError(AddressInputFieldType.AVENUE, it) }
            houseError?.let { setFieldError(AddressInputFieldType.HOUSE, it) }
            buildingError?.let { setFieldError(AddressInputFieldType.BUILDING, it) }
            floorError?.let { setFieldError(AddressInputFieldType.FLOOR, it) }
            apartmentError?.let { setFieldError(AddressInputFieldType.APARTMENT, it) }
        }
    }

    /**
     * An error for a field that is not in the current layout is dropped silently. For example,
     * houseError does nothing while apartment fields are shown.
     */
    private fun setFieldError(type: AddressInputFieldType, error: String) {
        val index = viewModelFlows.listState.indexOfFirst { it.type == type }
        if (index >= 0) {
            viewModelFlows.listState[index] = viewModelFlows.listState[index].copy(error = error)
        }
    }

    private fun updateCharacterCount() = with(viewModelFlows) {
        // With 50 characters, charactersLeft is 150. If the locale's language is supported the
        // text is "200 / 150"; otherwise it is "150 / 200".
        val charactersLeft = MAX_ADDITIONAL_LENGTH - address.additionalDirection.length
        textState.value = if (localeUtil.isLanguageSupported) {
            "$MAX_ADDITIONAL_LENGTH / $charactersLeft"
        } else {
            "$charactersLeft / $MAX_ADDITIONAL_LENGTH"
        }
    }

    companion object {
        /**
         * Length limit used by the additional-direction counter.
         */
        const val MAX_ADDITIONAL_LENGTH = 200
    }
}
