/*
 * Composes the lesson materials without a bottom sheet: a progress header on the gradient
 * background, then the materials list with horizontal padding. Unlike the sheet variant, it passes
 * no progress fraction, adds no drag or tap handlers and registers no settle effect, so only
 * headerState drives the header.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState

/**
 * Композиция содержимого без bottom sheet (progressHeader с градиентом, materialsList).
 */
internal class MaterialsListWithHeaderContent(
    private val contentList: ContentListState,
    private val headerState: AnchoredCollapsingHeaderState,
    private val onItemClick: (MaterialsContentItem) -> Unit,
    private val listState: LazyListState,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // This restores the ColumnScope receiver, so the scope-bound header and list calls
        // resolve.
        with(scope) {
            // The gradient is the header's own modifier here, so the header gets it and the list
            // does not.
            progressHeader(
                header = contentList,
                headerState = headerState,
                modifier = backgroundGradient()
            )
            // The list is composed directly below the header in the caller's column, with no extra
            // wrapping column.
            materialsList(
                contentItems = contentList,
                onItemClick = onItemClick,
                listState = listState,
                modifier = Modifier.padding(horizontal = HorizontalSpacing)
            )
        }
    }
}
