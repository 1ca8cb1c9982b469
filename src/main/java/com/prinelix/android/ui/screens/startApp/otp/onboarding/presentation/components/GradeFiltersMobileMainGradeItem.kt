/*
 * Draws one phone-grid cell for a main grade. It shows the item at index in items as a plain
 * filter card at size MAX and passes that item to onClick when tapped.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LazyGridItemScope.GradeFiltersMobileMainGradeItem(
    index: Int,
    items: ImmutableList<GradeFilterItem>,
    onClick: (GradeFilterItem) -> Unit,
) {
    // Indexing throws when index is out of range. GradeFilterMobileContent only passes 0 up to
    // size minus 1.
    val item = items[index]

    val size = FilterCardSize.MAX

    val onClickHandler: () -> Unit = remember(
        key1 = onClick,
        key2 = item,
    ) {
        {
            onClick(item)
        }
    }

    FilterCardItem(
        filterItem = item,
        size = size,
        onClick = onClickHandler
    )
}
