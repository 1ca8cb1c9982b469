/*
 * Describes the mobile department filter grid as a LazyGridScope builder. When a lazy grid invokes
 * it, it adds rows in a fixed order: an optional title, each leading entry, one cell per
 * department, then each trailing entry. Leading and trailing entries must be two-argument
 * functions, because each is cast to Function2 and wrapped as a full item; any other value throws
 * while the grid content is built. The click callback and the department list are handed together
 * to the per-cell content, so every cell reports through the same onItemClick.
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
 * Grid content of the mobile department filter: optional title, leading rows,
 * the department items and trailing rows.
 */
@Suppress("UNCHECKED_CAST")
class DepartmentFilterMobileContent(
    val title: String?,
    val leadingItems: ImmutableList<*>,
    val items: ImmutableList<*>,
    val trailingItems: ImmutableList<*>,
    val onItemClick: (Any?) -> Any?,
) : LazyGridScope.() -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // A null title adds no row. The first grid item is then the first leading entry, or the
        // first department when there are no leading entries.
        title?.let { t ->
            scope.item(
                null,
                ShopLazyGridHandler(23) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                composableLambdaInstance(
                    -1421260141,
                    true,
                    `DepartmentFilterLayoutKt$DepartmentFiltersMobileLayout$1$1$1$2`(t),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }

        for (item in leadingItems) {
            // The cast fails here, before any item is added for this entry, if the list holds
            // something that is not a function.
            val content = item as Function2<*, *, *>
            scope.item(
                null,
                ShopLazyGridHandler(24) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                composableLambdaInstance(
                    -1050035479,
                    true,
                    `DepartmentFilterLayoutKt$DepartmentFiltersMobileLayout$1$1$2$2`(content),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }

        // Copied into a local so the cell content captures the same list whose size sets the
        // count. With an empty list no department cells are added, and the trailing rows follow
        // the leading ones directly.
        val currentItems = items
        // key and span are null, so cells are keyed by position and take the grid's default span.
        scope.items(
            count = currentItems.size,
            key = null,
            span = null,
            itemContent = composableLambdaInstance(
                -621376746,
                true,
                `DepartmentFilterLayoutKt$DepartmentFiltersMobileLayout$1$1$3`(onItemClick, currentItems),
            ) as @Composable LazyGridItemScope.(Int) -> Unit,
        )

        // Trailing entries always come after all departments. For example, 2 leading, 5
        // departments and 1 trailing give departments at positions 2 to 6 and the trailing row at
        // 7 without a title; a title shifts everything down by one.
        for (item in trailingItems) {
            val content = item as Function2<*, *, *>
            scope.item(
                null,
                ShopLazyGridHandler(25) as LazyGridItemSpanScope.() -> GridItemSpan,
                null,
                composableLambdaInstance(
                    1996551442,
                    true,
                    `DepartmentFilterLayoutKt$DepartmentFiltersMobileLayout$1$1$4$2`(content),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }
    }
}
