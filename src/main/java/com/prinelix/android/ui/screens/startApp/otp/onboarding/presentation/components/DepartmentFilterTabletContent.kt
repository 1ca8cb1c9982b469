/*
 * Builds the tablet department filter grid as a LazyGridScope builder with no title row: header
 * rows, then one cell per department, then footer rows, in that order. Header and footer entries
 * are cast to two-argument functions, and each becomes its own item with a span from
 * ShopLazyGridHandler. Department cells use the grid's default span and are keyed by position. All
 * department cells share onItemClick and the same list instance.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.prinelix.android.ui.screens.shop.presentation.components.ShopLazyGridHandler
import kotlinx.collections.immutable.ImmutableList

/**
 * Grid content of the tablet department filter: header rows, the department
 * items and footer rows.
 */
@Suppress("UNCHECKED_CAST")
class DepartmentFilterTabletContent(
    val headerItems: ImmutableList<*>,
    val items: ImmutableList<*>,
    val footerItems: ImmutableList<*>,
    val onItemClick: (Any?) -> Any?,
) : LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Each header must be a Function2; any other value throws on the cast while the grid
        // content is built.
        for (header in headerItems) {
            val content = header as Function2<*, *, *>
            scope.item(
                null,
                ShopLazyGridHandler(21) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                composableLambdaInstance(
                    -275019448,
                    true,
                    `DepartmentFilterLayoutKt$DepartmentFiltersTabletLayout$2$1$1$2`(content),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }

        // Captured once so the count and the cell content agree. For example, 3 headers and 4
        // departments put the departments at positions 3 to 6 and the first footer at 7.
        val currentItems = items
        scope.items(
            count = currentItems.size,
            key = null,
            span = null,
            itemContent = composableLambdaInstance(
                1486119547,
                true,
                `DepartmentFilterLayoutKt$DepartmentFiltersTabletLayout$2$1$2`(onItemClick, currentItems),
            ) as @Composable LazyGridItemScope.(Int) -> Unit,
        )

        // Footers are added only after the department cells, so they always end the grid. With an
        // empty footer list, the last department is the final item.
        for (footer in footerItems) {
            val content = footer as Function2<*, *, *>
            scope.item(
                null,
                ShopLazyGridHandler(22) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                composableLambdaInstance(
                    173509887,
                    true,
                    `DepartmentFilterLayoutKt$DepartmentFiltersTabletLayout$2$1$3$2`(content),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }
    }
}
