/*
 * Shows the onboarding department picker under the chosen grade's name, in the tablet or phone
 * department layout. A tap reports the department through the same callback on both.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DepartmentChooser(
    selectedGrade: String,
    departments: ImmutableList<DepartmentFilterItem>,
    onDepartmentSelected: (DepartmentFilterItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = ItemSpacing)) {
        if (isTablet()) {
            DepartmentFiltersTabletLayout(
                departmentItems = departments,
                title = selectedGrade,
                onclick = onDepartmentSelected,
            )
        } else {
            DepartmentFiltersMobileLayout(
                departmentItems = departments,
                title = selectedGrade,
                onclick = onDepartmentSelected,
            )
        }
    }
}
