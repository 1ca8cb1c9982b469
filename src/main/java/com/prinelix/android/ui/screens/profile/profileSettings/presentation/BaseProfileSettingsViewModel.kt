/*
 * Drives a profile settings form: it loads the current user and the country list, fills the form
 * flows from them, checks the form and saves it through updateUserInteractor. The init block sets
 * up collectors that clear old field errors, forces a fresh user and country load, and combines
 * both streams to fill name, avatar, phone, country, school, grade and department.
 * updateFormValidity writes the same result to loadingFlow and saveEnabledFlow, and
 * saveAndContinue only submits while loadingFlow is true. Leaving the screen and the confirm-exit
 * dialog go through onStart and onDialogResult, while subclasses supply the navigation controller
 * and the step that opens the dev tools.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation

import android.content.Context
import androidx.core.text.BidiFormatter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.presentation.restoreStateFlow
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.domain.dto.ProfileFields
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.controllers.user.domain.interactor.UpdateUserInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.DepartmentEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.GradesEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.ProfileValidationEntity
import com.prinelix.android.ui.screens.profile.profileSettings.domain.entity.SchoolEntity
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country as PickerCountry
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.CountryInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.models.user.User

/**
 * Base for concrete profile settings screens. The flows object is built from the current user's
 * cached stream, so userFlow follows that cache from construction onward.
 */
@Instrumented
abstract class BaseProfileSettingsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val updateUserInteractor: UpdateUserInteractor,
    private val countryInteractor: CountryInteractor,
    private val currentUserInteractor: UserInteractor,
) : CommonFlowViewModel<ProfileSettingsViewState, ProfileSettingsFlows, EmptyArgs>(
    ProfileSettingsFlows(
        currentUserInteractor.observe<User>(currentUserInteractor.cacheName)
    )
),
    IComposeNavigationViewModel {
    /**
     * Used for every back navigation and endpoint lookup here. Subclasses decide which controller
     * this is, and onStart and onDialogResult treat NavHostController separately.
     */
    protected abstract val navigationController: INavigationController

    /**
     * These services are not constructor-injected; they are pulled through the Hilt entry point
     * below, and each is lazy, so the entry point is first resolved when one of them is used.
     */
    private val entryPoint by lazyService(context, BaseProfileSettingsEntryPoint::class.java)
    private val intercomController by lazy { entryPoint.getIntercomController() }
    internal val resourceUtils by lazy { entryPoint.getResourceUtils() }
    private val analyticsController by lazy { entryPoint.getAnalyticsController() }
    private val cacheController by lazy { entryPoint.getCacheController() }
    private val featureController by lazy { entryPoint.getFeatureController() }

    init {
        addInteractors(updateUserInteractor, countryInteractor)

        with(flows) {
            // Every name change revalidates the name and then recomputes whether the form can be
            // saved.
            launchWithContext {
                nameFlow.collect {
                    ProfileValidationEntity.validateName(flows, resourceUtils)
                    updateFormValidity()
                }
            }
            launchWithContext {
                // A new country clears cityFlow, which saveAndContinue fills with the server's
                // "country" field error, so an old error does not block the new choice.
                countryFlow.collect {
                    flows.cityFlow.value = null
                }
            }
            launchWithContext {
                // errorFlow holds the selected grade, and picking one clears
                // hasMultipleCountriesFlow, which holds the server's "grade_id" field error.
                errorFlow.collect {
                    flows.hasMultipleCountriesFlow.value = null
                }
            }
        }

        // Ties the selected school (countryNameFlow) and grade (errorFlow) to savedStateHandle
        // under these keys, so the fill step below can prefer them over the user's stored values.
        restoreStateFlow(savedStateHandle, viewModelScope, flows.countryNameFlow, "school")
        restoreStateFlow(savedStateHandle, viewModelScope, flows.errorFlow, "grade")


        launchWithContext {
            // The countries cache is invalidated before the forced user reload, so the combine
            // below sees fresh data from both streams.
            cacheController.invalidate(CacheKey.COUNTRIES)
            currentUserInteractor.reloadUser(bypassCache = true)
        }

        // Fill the form from the current user once both the user and the countries are loaded
        launchWithContext {
            // combine runs again whenever the user or the country list emits, for example after
            // the forced reload, so each step here must give the same result when repeated.
            combine(
                currentUserInteractor.observe<User>(currentUserInteractor.cacheName).filterNotNull(),
                countryInteractor.observe<List<com.prinelix.android.models.Country>>(countryInteractor.cacheName).filterNotNull()
            ) { user, countries ->
                if (flows.nameFlow.value.isNullOrEmpty())
                    flows.nameFlow.value = user.fullName.orEmpty()

                flows.emailFlow.value = user.backgroundColor.orEmpty()
                flows.avatarFlow.value = ImageData.ImageUrl(user.avatar?.optImage.orEmpty())
                flows.surnameFlow.value = user.phone?.run {
                    // unicodeWrap keeps "+code-number" in left-to-right order inside right-to-left
                    // layouts; countryCode 44 and number 7000 become a wrapped "+44-7000".
                    BidiFormatter.getInstance().unicodeWrap("+$countryCode-${number}")
                }.orEmpty()

                // A country already chosen in the form wins; otherwise the user's country code is
                // matched case-insensitively, so "us" matches "US".
                val pickerCountry = flows.countryFlow.value?.let { PickerCountry(it) }
                    ?: countries.firstOrNull {
                        it.code.equals(user.country?.code, ignoreCase = true)
                    }.let { PickerCountry(it) }

                val selectedGradeId = flows.errorFlow.value?.id
                // The picker value is resolved back to the full cached country by id, because the
                // school list comes from that object.
                val country = countryInteractor.observe<List<com.prinelix.android.models.Country>>(countryInteractor.cacheName).value
                    ?.firstOrNull { it.id == pickerCountry.countryId }
                flows.countryFlow.value = country
                if (country != null) {
                    flows.contactFlow.value = country.schools
                    flows.errorFlow.value = null
                    // Picks the country's first school by default; with exactly one school this
                    // choice stays.
                    SchoolEntity.selectSchool(flows, country.schools.firstOrNull()?.id, resourceUtils)
                }

                // With more than one school, the restored or form school is preferred, then the
                // user's saved school. For schools [A, B] and a user in B, B is selected unless
                // the form already holds A.
                if ((flows.contactFlow.value ?: emptyList()).size > 1) {
                    val schoolId = flows.countryNameFlow.value?.id ?: user.school?.id
                    SchoolEntity.selectSchool(flows, schoolId, resourceUtils)
                }

                // Grade and department follow the same order: the value already in the form first,
                // then the user's saved one.
                val gradeId = selectedGradeId ?: user.grade?.id
                GradesEntity.selectGrade(flows, gradeId, resourceUtils)

                val departmentId = flows.birthdateFlow.value?.id ?: user.department?.id
                DepartmentEntity.selectDepartment(flows, departmentId, resourceUtils)
            }.collect()
        }
    }

    /**
     * With the confirm-exit feature on and a savable change pending, the dialog is shown and the
     * screen stays; otherwise the back stack is popped.
     */
    override fun onStart() {
        if (featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING)) {
            if (flows.saveEnabledFlow.value == true) {
                flows.showDialog(Dialog.CONFIRM_EXIT_WITHOUT_SAVING)
                return
            }
        }
        navigationController.let { navigationController ->
            if (navigationController is NavHostController) {
                NavigationController.popBackStack(navigationController)
            } else {
                navigationController.navigateBack()
            }
        }
    }

    /**
     * When the lifecycle owner is destroyed with unsaved changes, attachNavigationTabs is called
     * with the navigation controller.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                analyticsController.trackPhotoUpload()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                if (ProfileValidationEntity.hasChanges(flows))
                    analyticsController.attachNavigationTabs(navigationController)
            }
        })
        // currentState must return a NavigationControllerSharedFlow, or the cast throws. On
        // each navigation event, query takes the current endpoint's screenName, or "" if there is
        // no endpoint.
        launchWhenStarted(lifecycleOwner) {
            (navigationController.currentState() as NavigationControllerSharedFlow).flow.collect {
                val endpoint = navigationController.getEndpoint(true)
                flows.query = endpoint?.screenName ?: ""
            }
        }
    }

    /**
     * Only the confirm-exit request key is handled. POSITIVE saves and then goes back, NEGATIVE
     * drops the edits and goes back, and any other result does nothing.
     */
    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            Dialog.CONFIRM_EXIT_WITHOUT_SAVING.name -> {
                when (result) {
                    DialogResult.POSITIVE -> {
                        saveAndContinue {
                            navigateBack()
                        }
                    }

                    DialogResult.NEGATIVE -> {
                        navigationController.let { navigationController ->
                            if (navigationController is NavHostController) {
                                NavigationController.popBackStack(navigationController)
                            } else {
                                navigationController.navigateBack()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

    }

    internal abstract fun onSaveCompleted()

    /**
     * loadingFlow being true means updateFormValidity last judged the form valid. It is set to
     * false before the launch, so a second tap cannot submit twice.
     */
    internal fun saveAndContinue(onSaved: () -> Unit) {
        with(flows) {
            if (loadingFlow.value == true) {
                loadingFlow.value = false
                launchWithContext {
                    updateUserInteractor.updateUser(
                        name = nameFlow.value,
                        gradeId = errorFlow.value?.id,
                        schoolId = countryNameFlow.value?.id,
                        departmentId = birthdateFlow.value?.id,
                        callBack = object : ISimpleNetworkErrorResponse {
                            // Field errors are split onto per-field flows: full_name to phoneFlow,
                            // country to cityFlow, grade_id to hasMultipleCountriesFlow,
                            // department_id to isEditingFlow. Other error types instead invalidate
                            // the countries cache.
                            override suspend fun onNetworkError(callBackModel: ApiError?): Boolean {
                                if (callBackModel?.type == ApiErrorType.FIELD) {
                                    val fieldErrors = callBackModel?.fieldErrors
                                    flows.phoneFlow.value = fieldErrors?.get("full_name")
                                    flows.cityFlow.value = fieldErrors?.get("country")
                                    flows.hasMultipleCountriesFlow.value =
                                        fieldErrors?.get("grade_id")
                                    flows.isEditingFlow.value =
                                        fieldErrors?.get("department_id")
                                    performHaptic(OneShotHaptic.Error)
                                } else {
                                    cacheController.invalidate(CacheKey.COUNTRIES)
                                }
                                // Recomputing validity here turns loadingFlow and saveEnabledFlow
                                // back on only if the form is still valid with the new errors.
                                updateFormValidity()
                                return false
                            }
                        }
                    )
                    // Changed fields are found by comparing userFlow with the form, so a form
                    // whose only change is the grade reports just LEVEL.
                    val user = userFlow.value
                    val changedFields = arrayListOf<ProfileFields>().apply {
                        if (user?.fullName != nameFlow.value)
                            add(element = ProfileFields.FULL_NAME)
                        if (user?.country?.code != countryFlow.value?.code)
                            add(ProfileFields.COUNTRY)
                        if (user?.grade?.id != errorFlow.value?.id)
                            add(ProfileFields.LEVEL)
                        if (user?.school?.id != countryNameFlow.value?.id)
                            add(ProfileFields.SCHOOL)
                        if (user?.department?.id != birthdateFlow.value?.id)
                            add(ProfileFields.DEPARTMENT)
                    }
                    analyticsController.trackBulkSelection(
                        country = countryFlow.value?.englishName,
                        grade = errorFlow.value?.englishName,
                        school = countryNameFlow.value?.englishName,
                        avatar = user?.avatar?.id,
                        changedFields = changedFields
                    )
                    // Clearing the user cache and saveEnabledFlow before onSaved means a following
                    // onStart will not show the confirm-exit dialog again.
                    cacheController.invalidate(CacheKey.USER)
                    flows.saveEnabledFlow.value = false
                    onSaved()
                }
            }
        }
    }

    /**
     * A save needs real changes, a non-empty name, a chosen country, school and grade, and no
     * name, country or grade errors. canEditEmail, which is true when the confirm-exit feature is
     * on, lifts the department error and department presence checks. A missing department also
     * passes when genderFlow is not true.
     */
    internal fun updateFormValidity() {
        val canEditEmail = featureController.isEnabled(Feature.CONFIRM_EXIT_WITHOUT_SAVING)
        val isValid =
            ProfileValidationEntity.hasChanges(flows) &&
                    flows.nameFlow.value.orEmpty().length > 0 &&
                    flows.phoneFlow.value == null &&
                    flows.countryFlow.value != null &&
                    flows.cityFlow.value.isNullOrEmpty() &&
                    flows.countryNameFlow.value != null &&
                    flows.errorFlow.value != null &&
                    flows.hasMultipleCountriesFlow.value.isNullOrEmpty() &&
                    (flows.isEditingFlow.value.isNullOrEmpty() || canEditEmail) &&
                    (flows.birthdateFlow.value != null || flows.genderFlow.value != true || canEditEmail)
        flows.loadingFlow.value = isValid
        flows.saveEnabledFlow.value = isValid
    }

    /**
     * The support request runs inside withLoading and carries the current user and the formatted
     * problem text built from value.
     */
    internal fun openHelpCenterForCountryOrPhone(value: String?) {
        launchWithContext {
            withLoading {
                intercomController.openSupport(
                    flows.userFlow.value,
                    resourceUtils.getFormattedString(R.string.reported_problem_in, value)
                )
            }
        }
    }

    /**
     * A singleton-component Hilt entry point that lazyService uses to reach app-wide controllers
     * from a plain Context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseProfileSettingsEntryPoint {
        fun getIntercomController(): IIntercomController
        @AmplitudeAnalyticsClient fun getAnalyticsController(): IAnalyticsController
        fun getResourceUtils(): ResourceUtils
        fun getCacheController(): ICacheController
        fun getFeatureController(): IFeatureController
    }

}
