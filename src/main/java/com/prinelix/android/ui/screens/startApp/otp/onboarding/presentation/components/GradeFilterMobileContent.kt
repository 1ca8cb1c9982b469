/*
 * Builds the mobile grade filter grid as a LazyGridScope builder. It adds one cell per grade,
 * then, only when extra items exist, a single header item followed by one cell per extra item.
 * Both cell groups share onGradeClick, so a tap on a grade or an extra item reaches the same
 * callback. Spans come from ProfileComposableLambdas and ShopLazyGridHandler rather than the
 * grid's default.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileComposableLambdas
import com.prinelix.android.ui.screens.shop.presentation.components.ShopLazyGridHandler
import kotlinx.collections.immutable.ImmutableList

/**
 * Grid content of the mobile grade filter: the grades, then, when present,
 * a header row followed by the extra items.
 */
@Suppress("UNCHECKED_CAST")
class GradeFilterMobileContent(
    val grades: ImmutableList<*>,
    val extraItems: ImmutableList<*>,
    val onGradeClick: (Any?) -> Any?,
) : LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Captured once so the cell content indexes the same list whose size sets the count. An
        // empty grade list adds no cells, but the extra section still follows when it has items.
        val currentGrades = grades
        scope.items(
            count = currentGrades.size,
            key = null,
            span = ProfileComposableLambdas(27) as LazyGridItemSpanScope.(Int) -> GridItemSpan,
            itemContent = composableLambdaInstance(
                1702807447,
                true,
                `GradeFilterLayoutKt$GradeFiltersMobileLayout$1$1$2`(onGradeClick, currentGrades),
            ) as @Composable LazyGridItemScope.(Int) -> Unit,
        )

        val currentExtras = extraItems
        // With no extra items, neither the header nor any extra cell is added, so the grid ends
        // after the grades. For example, 6 grades and 2 extras give 9 items, with the header at
        // position 6 and the extras at 7 and 8.
        if (!currentExtras.isEmpty()) {
            scope.item(
                null,
                ShopLazyGridHandler(27) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                `ComposableSingletons$GradeFilterLayoutKt`.lambda1,
            )
            scope.items(
                count = currentExtras.size,
                key = null,
                span = ProfileComposableLambdas(28) as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                itemContent = composableLambdaInstance(
                    -1902992846,
                    true,
                    `GradeFilterLayoutKt$GradeFiltersMobileLayout$1$1$5`(onGradeClick, currentExtras),
                ) as @Composable LazyGridItemScope.(Int) -> Unit,
            )
        }
    }
}
