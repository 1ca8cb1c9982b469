/*
 * Builds the lesson materials panel shown inside a custom bottom sheet and wires it to shared
 * sheet, header and scroll state. The class is itself a composable ColumnScope content lambda, so
 * an instance can be passed anywhere sheet content is expected. Each invoke composes a full-width
 * column with a gradient block (sheet widget and progress header) above the materials list. Header
 * drags go to expandWhenDragging and taps go to sheetState.show. A settle effect runs settleSheet
 * with the sheet, nested scroll connection, header and the mutable progress, list-top and
 * collapsing states it may update.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.arch.utils.ext.SheetSettleEffect
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.HorizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.withCallback
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Композиция содержимого bottom sheet (Column с градиентом, UULABottomSheet,
 * progressHeader, materialsList, SheetSettleEffect).
 */
internal class MaterialsListBottomSheetContent(
    private val sheetState: UULASheetState,
    private val nestedScrollConnection: AnchoredCollapsingHeaderNestedScrollConnection,
    private val isSheetExpandedState: State<Boolean>,
    private val headerState: AnchoredCollapsingHeaderState,
    private val contentList: ContentListState,
    private val isListAtTop: MutableState<Boolean>,
    private val onItemClick: (MaterialsContentItem) -> Unit,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val progress: MutableState<Float>,
    private val lastSheetValueState: MutableState<SheetValue>,
    private val isSheetSettledState: MutableState<Boolean>,
    private val isCollapsingEnabled: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Suppress("detekt:LongMethod")
    @Composable
    override fun invoke(scope: ColumnScope) {
        // invoke receives the receiver as an ordinary parameter, and with(scope) makes it the
        // receiver again so the ColumnScope-bound calls below resolve.
        with(scope) {
            // The remembered lambda reads isListAtTop only when withCallback calls it, not during
            // composition, and the same instance is kept across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .withCallback(remember { { isListAtTop.value } }),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = backgroundGradient()
                ) {
                    // It is drawn first inside the gradient column, so it sits above the progress
                    // header.
                    UULABottomSheet(
                        color = Colors.VectorBasicTertiary
                    )
                    // Reading progress here ties this composition to it, so each write to
                    // progress, for example by settleSheet, recomposes the header with the new
                    // fraction.
                    val headerExpandFraction = progress.value
                    progressHeader(
                        header = contentList,
                        headerState = headerState,
                        progress = headerExpandFraction,
                        modifier = Modifier
                            .withCallback(
                                remember(sheetState, headerState) {
                                    {
                                        // The lambda is rebuilt only when sheetState or
                                        // headerState changes. The two MutableState fields are
                                        // passed as holders, so expandWhenDragging sees their
                                        // latest values whenever it runs.
                                        expandWhenDragging(
                                            sheetState = sheetState,
                                            headerState = headerState,
                                            lastSheetValueState = lastSheetValueState,
                                            isSheetSettledState = isSheetSettledState
                                        )
                                    }
                                }
                            )
                            .clickableWithoutRipple {
                                // The click handler is not a coroutine, so sheetState.show is
                                // launched in the supplied scope and the handler returns at once.
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                    )
                }
                // The list sits outside the gradient column, so it gets horizontal padding but no
                // gradient background.
                materialsList(
                    contentItems = contentList,
                    onItemClick = onItemClick,
                    listState = listState,
                    modifier = Modifier.padding(horizontal = HorizontalSpacing)
                )
            }
            // The block is cached until one of these five keys changes. The other states are read
            // through their holders only when the block runs.
            val onSheetSettled: suspend CoroutineScope.() -> Unit = remember(
                sheetState,
                nestedScrollConnection,
                isSheetExpandedState,
                headerState,
                contentList
            ) {
                {
                    settleSheet(
                        sheetState = sheetState,
                        nestedScrollConnection = nestedScrollConnection,
                        headerState = headerState,
                        isSheetExpandedState = isSheetExpandedState,
                        isSheetSettledState = isSheetSettledState,
                        contentList = contentList,
                        progress = progress,
                        progressState = isListAtTop,
                        isCollapsingEnabled = isCollapsingEnabled
                    )
                }
            }
            // The effect is given the cached block above rather than a new lambda on every
            // recomposition.
            sheetState.SheetSettleEffect(block = onSheetSettled)
        }
    }
}
