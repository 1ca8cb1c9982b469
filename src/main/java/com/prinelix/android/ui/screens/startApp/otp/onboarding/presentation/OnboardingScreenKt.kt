/*
 * Compose UI for a multi-step onboarding flow: a toolbar sits above a horizontal pager whose pages
 * are picked by matching the pager index to OnboardingPage ordinals. All data is read from an
 * OnboardingViewState through a lambda, and user actions go back out as OnboardingUIEvent values
 * through onUIEvent. The view model overload only connects its screenViewState and onUIEvent to
 * the stateless version. The pager appears once currentPage holds a non-null page, and each later
 * page emission animates it to that page, while hideKeyboard emissions dismiss the soft keyboard.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingPage
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.CountryChooser
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentChooser
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeChooser
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.OnboardingFullName
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingScreen(
    viewState: () -> OnboardingViewState,
    onUIEvent: (OnboardingUIEvent) -> Unit,
) {
    // Null until currentPage gives a non-null value, after which it follows currentPage; here it
    // only decides whether the pager is composed.
    val isItemsAnNull = viewState().currentPage.collectAsState(null)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(Colors.BackgroundElevation1.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The toolbar is composed on every pass, even before the pager is shown.
        renderToolbar(viewState)
        // The pager is shown only once the current page is known
        if (isItemsAnNull.value != null)
            RenderSteps(viewState, onUIEvent)
    }
}

@Composable
fun OnboardingScreen(
    viewModel: () -> OnboardingViewModel,
) {
    // The method reference calls viewModel() once and binds that instance, while the viewState
    // lambda calls viewModel() on every read.
    OnboardingScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RenderSteps(
    viewState: () -> OnboardingViewState,
    onUIEvent: (OnboardingUIEvent) -> Unit,
) {
    // Read once at first composition because rememberPagerState keeps its first initial page; a
    // null page starts at index 0, and later page changes arrive through the collector below.
    val initialPage = viewState().currentPage.value?.ordinal ?: 0
    // The page count is read lazily through the lambda, so a change in pagesList is picked up
    // without recreating the pager state.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { viewState().pageCount }
    )
    val keyboardController = LocalSoftwareKeyboardController.current
    viewState().hideKeyboard.collectAsEffect {
        keyboardController?.hide()
    }
    val scope = rememberCoroutineScope()
    // Null pages are dropped, and each remaining page starts an animated scroll in the remembered
    // scope, since animateScrollToPage suspends and cannot run in the collector callback itself.
    viewState().currentPage.filterNotNull().collectAsEffect {
        scope.launch {
            pagerState.animateScrollToPage(it.ordinal)
        }
    }

    HorizontalPager(
        modifier = Modifier.fillMaxSize(),
        state = pagerState
    ) { index ->
        when (index) {
            // Pager indices are matched against enum ordinals, so the page order follows the
            // declaration order of OnboardingPage, and an index with no matching ordinal falls to
            // the else branch and renders nothing.
            OnboardingPage.FULL_NAME.ordinal -> {
                val inputedName: String? = viewState().fullName.collectAsState("").value
                val nameError: String? = viewState().nameError.collectAsState(null).value
                val enteredNameIsNotEmpty = viewState().nextBtnEnabled.collectAsState(false).value
                // The shared loading flag is on while the name is being sent.
                val isLoading = viewState().isLoading.collectAsState().value

                OnboardingFullName(
                    name = inputedName.orEmpty(),
                    lastName = nameError,
                    isEnabled = enteredNameIsNotEmpty,
                    isLoading = isLoading,
                    onNameChanged = { onUIEvent(OnboardingUIEvent.FullNameUpdated(it)) },
                    onContinueClicked = { onUIEvent(OnboardingUIEvent.NameInputted) }
                )
            }

            OnboardingPage.CHOOSE_COUNTRY.ordinal -> {
                val countryList = viewState().countryList.value

                CountryChooser(
                    countryList = countryList,
                    onCountrySelected = { onUIEvent(OnboardingUIEvent.CountrySelected(it)) }
                )
            }

            OnboardingPage.CHOOSE_GRADE.ordinal -> {
                val filtersList = viewState().gradeList.value
                GradeChooser(
                    filtersList,
                    onGradeSelected = { onUIEvent(OnboardingUIEvent.GradeSelected(it)) }
                )
            }

            OnboardingPage.CHOOSE_DEPARTMENT.ordinal -> {
                val departmentList = viewState().departmentList
                // A null current grade is shown as empty text instead of failing.
                val currentGrade =
                    viewState().currentGrade.collectAsState().value?.text.orEmpty()
                DepartmentChooser(
                    currentGrade,
                    departmentList.value,
                    onDepartmentSelected = { onUIEvent(OnboardingUIEvent.DepartmentSelected(it)) }
                )
            }

            else -> {}
        }
    }

}


@Composable
fun renderToolbar(
    viewState: () -> OnboardingViewState,
) {
    // The string resource is resolved only when titleRes is non-null; otherwise the toolbar gets
    // an empty title.
    val titleText =
        viewState().titleRes.collectAsState(null).value?.let { stringResource(it) }.orEmpty()
    UULAToolbar(
        title = ToolbarTitle.MediumTitle(titleText),
    )
}
