/*
 * Previews DepartmentFiltersTabletLayout with the mock departments, a title read from the
 * mock_department_filter_item_title string resource, and an onclick that does nothing.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.OnboardingPadding
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItemsMock

val departmentFilterLayoutPreview: @Composable () -> Unit =
    @Composable {
        // Only horizontal padding is set here, while the mobile variant,
        // departmentFilterLayoutContent, pads all four sides.
        Column(Modifier.padding(horizontal = OnboardingPadding)) {
            DepartmentFiltersTabletLayout(
                departmentItems = FilterItemsMock.departmentMocks(),
                title = stringResource(R.string.mock_department_filter_item_title),
                onclick = {},
            )
        }
    }
