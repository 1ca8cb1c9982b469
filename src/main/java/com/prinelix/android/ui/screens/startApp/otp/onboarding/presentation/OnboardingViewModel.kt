/*
 * Runs the onboarding flow as a Hilt view model that watches the current user, picks the
 * onboarding page to show and moves the secondary navigation controller to that page's endpoint.
 * The current page is held in flows.currentPage. The user collector writes it, and a second
 * collector reacts to every non-null value by navigating, setting titleRes and sending an
 * analytics event. onStart decides whether a step back can stay inside onboarding; if not, it
 * emits navigationEvents, which ends in a FinishApp global action. The update helper classes call
 * the top-level applyUserStep after the server returns a step.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.user.OnboardingUserStep
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.auth.domain.entity.NameValidationEntity
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity.GradesEntity
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity.OnboardingNavigationEntity
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.OnboardingGradesInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetCountryInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetDepartmentInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetGradeInteractor
import com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor.SetUserInfoInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Only setUserInfoInteractor and the grades interactor are passed to addInteractors in init; the
 * other dependencies stay public so the helper classes can reach them through the model.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navigationController: INavigationController,
    @OtpNavigationController val otpNavigationController: ISecondaryNavigationController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val currentUserInteractor: UserInteractor,
    val setGradeInteractor: SetGradeInteractor,
    val setDepartmentInteractor: SetDepartmentInteractor,
    val setCountryInteractor: SetCountryInteractor,
    val cacheController: ICacheController,
    val setUserInfoInteractor: SetUserInfoInteractor,
    val resourceUtils: ResourceUtils,
    val layoutController: ILayoutController,
    val userController: IUserController,
    interactor: OnboardingGradesInteractor
) : CommonFlowViewModel<OnboardingViewState, OnboardingFlows, EmptyArgs>(
    OnboardingFlows(
        savedStateHandle
    )
),
    IComposeNavigationViewModel {

    /**
     * Every non-null user is passed to onUserLoaded before the page is chosen.
     */
    val gradesEntity = GradesEntity()

    /**
     * Computed once, on first read, from the id of the first country of the user's country step,
     * or 0 when there is none or it is not a number. Later step changes never change it, and
     * UpdateUserCountry sends this value with the chosen item id.
     */
    val lazyCountryId: Lazy<Int> = lazy {
        flows.userStepFlow.value?.onCountryOnboardingStep?.countries?.firstOrNull()?.id?.toIntOrNull() ?: 0
    }

    init {
        addInteractors(
            setUserInfoInteractor,
            interactor
        )
    }

    /**
     * Works as the back handler: isBackClear is true when the step back is handled inside
     * onboarding, and false when the app should finish.
     */
    override fun onStart() {
        val isBackClear = when (flows.currentPage.value) {
            // On the full name page, back is handled only after isNameEdited has been set, which
            // the user collector does when the info step is pending; the page is written again as
            // FULL_NAME.
            OnboardingPage.FULL_NAME -> {
                if (flows.isNameEdited) {
                    flows.currentPage.value = OnboardingPage.FULL_NAME
                    true
                } else {
                    false
                }
            }

            OnboardingPage.CHOOSE_COUNTRY -> OnboardingNavigationEntity.onBackPressed(flows)
            // On the grade page with a non-empty grade list and a chosen currentGrade, back clears
            // currentGrade and departmentList and stays on the grade page; every other case defers to
            // OnboardingNavigationEntity.onBackPressed.
            OnboardingPage.CHOOSE_GRADE -> {
                if (flows.gradeList.value.mainGradeList.isNotEmpty() || flows.gradeList.value.otherGradeList.isNotEmpty()) {
                    if (flows.currentGrade.value != null) {
                        flows.currentGrade.value = null
                        flows.departmentList.value = persistentListOf()
                        flows.currentPage.value = OnboardingPage.CHOOSE_GRADE
                        true
                    } else {
                        OnboardingNavigationEntity.onBackPressed(flows)
                    }
                } else {
                    OnboardingNavigationEntity.onBackPressed(flows)
                }
            }

            // With no page yet, or on the department page, back is never handled, so the app
            // finishes.
            null -> false
            OnboardingPage.CHOOSE_DEPARTMENT -> false
        }

        if (!isBackClear) flows.navigationEvents.tryEmit(Unit)
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Fetches the user each time the owner starts; the result comes back through
        // observeUserFlow.
        launchWhenStarted(lifecycleOwner) {
            userController.fetchCurrentUser()
        }
        val observeUserFlow = currentUserInteractor.observe<User>(currentUserInteractor.cacheName)
            .filterNotNull()

        launchWhen(lifecycleOwner, defaultLifecycleState) {
            observeUserFlow.collect { user ->
                gradesEntity.onUserLoaded(flows, user)

                // Keeps the name field in step with the loaded user while the full name page is
                // shown; a null name becomes an empty string.
                if (flows.currentPage.value == OnboardingPage.FULL_NAME) {
                    updateNameInput(user.fullName ?: "")
                }

                // The first matching rule wins. For example, a selected country with
                // onInfoOnboardingStep set gives FULL_NAME even when no grade is chosen; with no
                // grade and a country step it gives CHOOSE_COUNTRY; with no currentGrade it gives
                // CHOOSE_GRADE.
                val page = when {
                    flows.userStepFlow.value?.onInfoOnboardingStep != null -> {
                        flows.isNameEdited = true
                        OnboardingPage.FULL_NAME
                    }

                    flows.selectedCountry.value == null && flows.userStepFlow.value?.onCountryOnboardingStep != null -> {
                        OnboardingPage.CHOOSE_COUNTRY
                    }

                    flows.currentGrade.value == null -> OnboardingPage.CHOOSE_GRADE
                    flows.selectedDepartment.value == null && flows.currentGrade.value?.showDepartments == true -> {
                        OnboardingPage.CHOOSE_DEPARTMENT
                    }

                    else -> {
                        // When no step is left, it goes HOME, and returning null leaves the
                        // current page unchanged, so the page collector does not fire again.
                        navigationController.navigate(NavEndpoint.HOME)
                        null
                    }
                }
                page?.let {
                    flows.currentPage.value = it
                }
            }
        }

        launchWhen(lifecycleOwner, defaultLifecycleState) {
            flows.currentPage.filterNotNull().collect { page ->
                val endPoint = when (page) {
                    OnboardingPage.FULL_NAME -> NavEndpoint.ONBOARDING_FULL_NAME
                    OnboardingPage.CHOOSE_COUNTRY -> NavEndpoint.ONBOARDING_COUNTRY_SELECTOR
                    OnboardingPage.CHOOSE_GRADE -> NavEndpoint.ONBOARDING_GRADE_SELECTOR
                    OnboardingPage.CHOOSE_DEPARTMENT -> NavEndpoint.ONBOARDING_DEPARTMENT_SELECTOR
                }
                // If the secondary controller's current endpoint is ONBOARDING, the stack is
                // popped back to the page's endpoint; otherwise the endpoint is opened on top.
                val isFirstCheckDone =
                    otpNavigationController.getEndpoint(true) == NavEndpoint.ONBOARDING
                if (isFirstCheckDone) {
                    otpNavigationController.navigateBackTo(endPoint)
                } else {
                    otpNavigationController.navigateTo(endPoint)
                }
                // String resource id shown on the full name and country pages
                flows.titleRes.value =
                    if (flows.currentPage.value in listOf(
                            OnboardingPage.FULL_NAME,
                            OnboardingPage.CHOOSE_COUNTRY
                        )
                    ) 2132018784 else null
                // Exactly one analytics call is made per page change.
                when (page) {
                    OnboardingPage.FULL_NAME -> analyticsController.trackCourseOpen()
                    OnboardingPage.CHOOSE_COUNTRY -> analyticsController.trackAppBackground()
                    OnboardingPage.CHOOSE_GRADE -> analyticsController.trackSearchSubmit(null)
                    OnboardingPage.CHOOSE_DEPARTMENT -> analyticsController.trackPageExit(null)
                }
            }
        }

        launchWithContext {
            // Each emission, from onStart when back is not handled, finishes the app.
            flows.navigationEvents.collect {
                globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
            }
        }
    }

    var observeJob: Job? = null

    /**
     * A pick is kept as the current selection at once; the server call then returns the next step.
     */
    fun onUIEvent(event: OnboardingUIEvent) {
        when (event) {
            is OnboardingUIEvent.FullNameUpdated -> updateNameInput(event.name)
            is OnboardingUIEvent.NameInputted -> launchWithContext { OnNameInputted.run(this@OnboardingViewModel) }
            is OnboardingUIEvent.CountrySelected -> {
                flows.selectedCountry.value = event.countryFilter
                launchWithContext { UpdateUserCountry.run(this@OnboardingViewModel, event.countryFilter) }
            }
            is OnboardingUIEvent.GradeSelected -> {
                flows.currentGrade.value = event.gradeFilter
                launchWithContext { UpdateUserGrade.run(this@OnboardingViewModel, event.gradeFilter) }
            }
            is OnboardingUIEvent.DepartmentSelected -> {
                flows.selectedDepartment.value = event.departmentFilter
                launchWithContext { UpdateUserDepartment.run(this@OnboardingViewModel, event.departmentFilter) }
            }
        }
    }

    /**
     * Clears selectedDepartment, currentGrade and departmentList. The update helpers call it when the server
     * reports the chosen item as hidden or not found.
     */
    fun resetSelection() {
        flows.selectedDepartment.value = null
        flows.currentGrade.value = null
        flows.departmentList.value = persistentListOf()
    }

    /**
     * The error check starts only after the first non-empty name. For example, "" on first entry
     * leaves isNameValid false and skips validation, and "A" then turns it on for good. From then
     * on, even a cleared name is validated.
     */
    fun updateNameInput(name: String) {
        val viewState = flows.viewState
        if (!viewState.isNameValid && name.isNotEmpty()) {
            viewState.isNameValid = true
        }
        flows.fullName.value = name

        if (viewState.isNameValid) {
            flows.nameError.value = NameValidationEntity.validateName(name, resourceUtils)
        }
        // The button is enabled only when a name is present and validation left no message, that
        // is, when nameError is null or empty.
        flows.nextBtnEnabled.value =
            (flows.fullName.value.isNotEmpty() && flows.nameError.value.isNullOrEmpty())
    }
}

/**
 * Records the server's step for the chosen grade, country or department. It then invalidates the
 * cached user so the user is loaded again.
 */
internal fun applyUserStep(model: OnboardingViewModel, step: OnboardingUserStep) {
    val flows = model.flows
    // Finished when only the department step is left and the chosen grade has no departments,
    // or when no grade or country step is left
    val isFinished = if (step.onDepartmentOnboardingStep != null) {
        // When currentGrade is null, null == false is false, so the flow is not finished.
        flows.currentGrade.value?.showDepartments == false
    } else {
        step.onGradeOnboardingStep == null && step.onCountryOnboardingStep == null
    }
    flows.isOnboardingFinished = isFinished
    flows.userStep = step
    model.cacheController.invalidate(CacheKey.USER)
}
