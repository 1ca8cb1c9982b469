/*
 * Shows a two-page shop filter flow inside a horizontal pager: the first page picks a grade, the
 * second picks a department for that grade. ShopFiltersScreen takes the state and event handler
 * from a view model supplier and passes them to ShopFiltersContent, which reads flows and values
 * from the view state. Taps go back out as ShopFiltersUIEvent values. The visible page follows the
 * state's currentPage flow, which drives an animated scroll, so page changes come from the view
 * state rather than from this screen. Both sections pick a tablet or mobile layout through
 * isTablet().
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentHorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.HeaderTopSpacing
import com.prinelix.android.ui.common.widjets.compose.SectionSpacing
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.shopFilters.domain.models.ShopFiltersUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentFiltersMobileLayout
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentFiltersTabletLayout
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFiltersMobileLayout
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFiltersTabletLayout

import kotlinx.collections.immutable.ImmutableList

@Composable
fun ShopFiltersScreen(
    viewModel: () -> ShopFiltersViewModel
) {
    // The view state is passed as a lambda, so it is read inside the child composable. The handler
    // is a bound reference to whichever view model instance the supplier returns during this
    // composition.
    ShopFiltersContent(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent
    )
}

@Composable
fun ShopFiltersContent(
    viewState: () -> ShopFiltersViewState,
    onUIEvent: (ShopFiltersUIEvent) -> Unit
) {
    // The state is read once per composition. Every flow and value below comes from this same
    // instance.
    val state = viewState()

    // rememberPagerState uses initialPage only when the pager state is first created. After that,
    // page changes arrive through the currentPage effect at the end of this function. pageCount is
    // passed as a function, so the pager asks for the count again instead of keeping a
    // fixed number.
    val pagerState = rememberPagerState(
        initialPage = state.currentPage.collectAsState().value.ordinal,
        pageCount = { state.pageCount }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(shape = RectangleShape, color = Colors.BackgroundElevation1.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UULAToolbar(title = ToolbarTitle.SmallTitle(text = stringResource(R.string.shop_filters_toolbar_title)))
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = ContentHorizontalSpacing)
        ) { page ->
            when (page) {
                // Pages are matched by GradesPage ordinals. A page index that matches neither
                // branch renders an empty page.
                GradesPage.CHOOSE_GRADE.ordinal -> {
                    // Choosing a grade only sends GradeSelected. Moving to the department page
                    // happens only if the view state later emits a new currentPage.
                    GradeFilterSection(state.filterList) { grade ->
                        onUIEvent(ShopFiltersUIEvent.GradeSelected(grade))
                    }
                }

                GradesPage.CHOOSE_DEPARTMENT.ordinal -> {
                    // If no grade is selected, the header text becomes an empty string, because
                    // orEmpty turns a null text into "".
                    val gradeName =
                        state.gradeFlow.collectAsState().value?.text.orEmpty()
                    // The last lambda is wired to the header's clear action and sends BackPressed.
                    // So tapping clear is handled the same way as going back.
                    DepartmentFilterSection(
                        gradeName,
                        state.gradeItems,
                        { department -> onUIEvent(ShopFiltersUIEvent.DepartmentSelected(department)) },
                        { onUIEvent(ShopFiltersUIEvent.BackPressed) }
                    )
                }
            }
        }
    }

    // Scrolls the pager whenever the current page changes
    state.currentPage.collectAsEffect { page ->
        pagerState.animateScrollToPage(page.ordinal)
    }
}

/**
 * Draws a header row with the grade name at the start and a clear action at the end, which
 * SpaceBetween pushes to opposite edges. Below it sits the department list. A tap on a department
 * passes the item to onUIEvent. A tap on the clear text calls successGradeNameHeaderUiData, which
 * ShopFiltersContent maps to BackPressed.
 */
@Composable
private fun DepartmentFilterSection(
    gradeName: String,
    gradeItems: ImmutableList<DepartmentFilterItem>,
    onUIEvent: (DepartmentFilterItem) -> Unit,
    successGradeNameHeaderUiData: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HeaderTopSpacing, bottom = SectionSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                text = gradeName,
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                color = Colors.TextBasicSecondary
            )
            FontText(
                text = stringResource(R.string.clear_department_filter),
                fontStyle = FontStyle.CAPTION_SMALL,
                color = Colors.TextBasicAction,
                modifier = Modifier.clickableWithoutRipple {
                    successGradeNameHeaderUiData()
                }
            )
        }
        // Both layouts get the same items and callback; only the arrangement differs by device
        // class.
        if (isTablet()) {
            DepartmentFiltersTabletLayout(
                departmentItems = gradeItems,
                onclick = onUIEvent
            )
        } else {
            DepartmentFiltersMobileLayout(
                departmentItems = gradeItems,
                onclick = onUIEvent
            )
        }
    }
}

/**
 * Passes the grade list's main and other groups separately to a tablet or mobile layout, adding
 * top spacing in both cases.
 */
@Composable
private fun GradeFilterSection(
    gradeFilterList: GradeFilterList,
    onUIEvent: (GradeFilterItem) -> Unit
) {
    val isTablet = isTablet()
    if (isTablet) {
        // The scroll state is remembered only inside the tablet branch. If the branch changes, the
        // scroll position is lost.
        val moduleScrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(moduleScrollState)
                .padding(top = SectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GradeFiltersTabletLayout(
                mainGradeItems = gradeFilterList.mainGradeList,
                otherGradeItems = gradeFilterList.otherGradeList,
                onclick = onUIEvent
            )
        }
    } else {
        // Unlike the tablet branch, this Column has no verticalScroll modifier.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = SectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GradeFiltersMobileLayout(
                mainGradeItems = gradeFilterList.mainGradeList,
                otherGradeItems = gradeFilterList.otherGradeList,
                onclick = onUIEvent
            )
        }
    }
}
