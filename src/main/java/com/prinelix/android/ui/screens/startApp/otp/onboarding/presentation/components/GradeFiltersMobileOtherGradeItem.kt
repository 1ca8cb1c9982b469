/*
 * Draws one phone-grid cell for an other grade. It shows the item at index in items as a titled
 * filter card at size MAX and passes that item to onClick when tapped.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LazyGridItemScope.GradeFiltersMobileOtherGradeItem(
    index: Int,
    items: ImmutableList<GradeFilterItem>,
    onClick: (GradeFilterItem) -> Unit,
) {
    val item = items[index]

    val size = FilterCardSize.MAX

    // Keyed on onClick and item, so the lambda is rebuilt only when either one changes.
    val onClickHandler: () -> Unit = remember(
        key1 = onClick,
        key2 = item,
    ) {
        {
            onClick(item)
        }
    }

    FilterCardTitledItem(
        filterItem = item,
        size = size,
        onClick = onClickHandler
    )
}
