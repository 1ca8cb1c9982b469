/*
 * Builds the portrait course screen: an optional header, a toolbar, a search tooltip, and a bottom
 * sheet that holds the scrollable course body. Most inputs are MutableState holders owned by the
 * caller, so the header, the sheet and the body read and write the same values across
 * recompositions. The header reports its measured height through collapsePadding, which writes
 * sheetPeekState, and the sheet reads that value as its peek height, so the sheet rests just below
 * the header. headerAlphaState fades the header and the sheet column together.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.arch.utils.overscrollDisabledLayout
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader
import com.prinelix.android.ui.screens.course.presentation.components.CompactHeader
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState

@Composable
internal fun BoxWithConstraintsScope.PortraitBoxContent(
    topInset: Float,
    onItemSelected: (Any?) -> Unit,
    onRefresh: () -> Unit,
    headerState: MutableState<CourseHeader>,
    headerActionStateHolder: MutableState<HeaderActionState>,
    isHeaderCollapsed: MutableState<Boolean>,
    headerAlphaState: MutableState<Float>,
    sheetPeekState: MutableState<Dp>,
    titleState: MutableState<String>,
    sheetScaffoldState: BottomSheetScaffoldState,
    listState: LazyListState,
    viewState: CourseViewState,
    tutorialOpened: MutableState<Boolean>,
    termSelected: MutableState<Any?>,
    scrollToTerm: MutableState<Boolean>,
    sheetExpanded: MutableState<Boolean>,
    titleTextState: State<String>,
    bottomBarVisible: MutableState<Boolean>,
    tutorialDismissed: MutableState<Boolean>,
) {

    // The header is shown only when it has any text to display
    if (headerState.value.courseName.isNotEmpty() ||
        headerState.value.subtitle.isNotEmpty() ||
        headerState.value.description.isNotEmpty()
    ) {
        // collapsePadding is remembered per constraints scope and topInset, so a size or inset
        // change rebuilds it; topInset is read as a dp count, e.g. maxHeight 800dp, header 200dp
        // and topInset 24 give a peek height of 576dp.
        CompactHeader(
            state = headerState.value,
            actionBarState = headerActionStateHolder.value,
            forceCollapsed = isHeaderCollapsed.value,
            headerModifier = Modifier.alpha(headerAlphaState.value),
            collapsePadding = remember(this, topInset) {
                { headerHeight: Dp ->
                    sheetPeekState.value = maxHeight - headerHeight - topInset.dp
                }
            }
        )
    }


    // The title shows the course name only while isHeaderCollapsed is false, and the search button
    // appears only for searchable headers; both click objects are remembered against
    // onItemSelected, so they are rebuilt only when that callback changes.
    UULAToolbar(
        leftButton = ToolbarButton.defaultImageButton(
            remember(onItemSelected) { ButtonShape(onItemSelected, 7) }
        ),
        title = ToolbarTitle.SmallTitle(
            text = if (isHeaderCollapsed.value) "" else headerState.value.courseName
        ),
        rightButton = if (headerState.value.searchable)
            ToolbarButton.ImageButton(
                iconRes = R.drawable.ic_toolbar_search,
                onClick = remember(onItemSelected) { ButtonShape(onItemSelected, 8) }
            )
        else null
    )

    // The tooltip text follows titleState, and onRefresh serves as its retry action.
    SearchBarTooltip(
        titleText = titleState.value,
        onRetry = onRefresh,
        openCourseSearch = remember(onItemSelected) { CircleIconButtonUpdateScope(onItemSelected, 1) }
    )


    // Uses the same alpha as the header, so both fade in together.
    Column(
        modifier = Modifier.alpha(headerAlphaState.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reserves the toolbar's height so the sheet starts below the toolbar, not under it.
        Spacer(modifier = Modifier.height(DefaultToolbarHeight))

        // The peek height follows sheetPeekState, so it changes whenever the header reports a new
        // height.
        BottomSheetContainer(
            scaffoldState = sheetScaffoldState,
            peekHeight = sheetPeekState.value,
            modifier = null
        ) {
            overscrollDisabledLayout {
                // The body receives the caller's own state holders, so it and the caller share the
                // tutorial, term, sheet and bottom bar state.
                PortraitSheetBody(
                    sheetScaffoldState = sheetScaffoldState,
                    listState = listState,
                    viewState = viewState,
                    onItemSelected = onItemSelected,
                    tutorialOpened = tutorialOpened,
                    termSelected = termSelected,
                    scrollToTerm = scrollToTerm,
                    sheetExpanded = sheetExpanded,
                    titleTextState = titleTextState,
                    bottomBarVisible = bottomBarVisible,
                    tutorialDismissed = tutorialDismissed
                )
            }
        }
    }
}
