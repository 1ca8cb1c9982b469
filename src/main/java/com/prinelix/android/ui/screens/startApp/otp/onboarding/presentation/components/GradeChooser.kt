/*
 * Shows the onboarding grade picker. It reads the main and other grade lists from the
 * GradeFilterList and passes both, with the selection callback, to either a tablet or a mobile
 * layout. Both branches use a full-size column with the same top and horizontal screen padding,
 * and only the tablet column scrolls.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.ScreenTopPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList

/**
 * isTablet's default device check is wrapped in remember, so it is computed once and kept across
 * recompositions; a caller can pass a value to force either layout.
 */
@Composable
fun GradeChooser(
    gradeListState: GradeFilterList,
    onGradeSelected: (GradeFilterItem) -> Unit,
    isTablet: Boolean = remember { UULAApp.isTabletDevice() },
) {
    val otherGradeList = gradeListState.otherGradeList
    val mainGradeList = gradeListState.mainGradeList

    if (isTablet) {
        // verticalScroll comes after both paddings, so the padding stays fixed around the
        // scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ScreenTopPadding)
                .padding(horizontal = ScreenHorizontalPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GradeFiltersTabletLayout(
                mainGradeItems = mainGradeList,
                otherGradeItems = otherGradeList,
                onclick = onGradeSelected
            )
        }
    } else {
        // This column has no verticalScroll, so it does not scroll content taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ScreenTopPadding)
                .padding(horizontal = ScreenHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GradeFiltersMobileLayout(
                mainGradeItems = mainGradeList,
                otherGradeItems = otherGradeList,
                onclick = onGradeSelected
            )
        }
    }
}
