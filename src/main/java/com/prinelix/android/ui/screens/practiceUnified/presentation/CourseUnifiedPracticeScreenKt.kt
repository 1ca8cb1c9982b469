/*
 * Renders the unified practice screen as a toolbar followed by either a shimmering loading
 * skeleton or the content list, chosen from the itemsState flow read through the viewState
 * function. The toolbar's back button and every list action go out through the single onUIEvent
 * callback. ContentState builds its lazy list content with CourseUnifiedContentListBuilder. After
 * the column, TypeChooserMenu reads bannerState separately and shows a bottom sheet only while
 * that value is non-null.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.SpacingVeryVeryLarge
import com.prinelix.android.ui.common.widjets.compose.horizontalSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CoursePracticeUnifiedTypeChooserMenu
import com.valentinilk.shimmer.shimmer
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * Shows the loaded state as a centered lazy list whose items all come from
 * CourseUnifiedContentListBuilder.
 */
@Composable
fun ContentState(
    content: CourseUnifiedPracticeScreenState.Content,
    onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit,
) {
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.tabletContentFixedWidth({ fillMaxWidth().padding(horizontal = horizontalSpacing) }),
        content = remember(content, onUIEvent) { CourseUnifiedContentListBuilder(content, onUIEvent) }
    )
}

/**
 * viewState is a function called inside this composable, so the state holder is read here rather
 * than by the caller.
 */
@Composable
fun CourseUnifiedPracticeScreen(
    viewState: () -> CourseUnifiedViewState,
    onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        UULAToolbar(
            title = ToolbarTitle.MediumTitle(stringResource(R.string.course_unified_practice_title)),
            startButton = ToolbarButton.defaultImageButton(
                remember(onUIEvent) { { onUIEvent(CourseUnifiedPracticeUIEvent.BackClicked) } }
            )
        )

        // collectAsState subscribes to itemsState, and each new value recomposes this branch:
        // Loading draws the skeleton and Content draws the list.
        when (val content = viewState().itemsState.collectAsState().value) {
            CourseUnifiedPracticeScreenState.Loading -> LoadingState()
            is CourseUnifiedPracticeScreenState.Content -> ContentState(content, onUIEvent)
        }

    }

    // Called outside the Column, so the bottom sheet is not laid out among the toolbar and list.
    TypeChooserMenu(viewState)
}

/**
 * Draws a placeholder made of one large circle and six rows, each shimmering, with test tags on
 * the circle and on each row. It emits into the caller's Column, so the spacer and the rows stack
 * vertically.
 */
@Composable
fun LoadingState() {

    // Tablets get the larger top gap.
    Box(
        modifier = Modifier
            .padding(
                top = if (isTablet()) SpacingMedium else SpacingSmall
            )
            .size(200.dp)
            .background(
                color = Colors.BackgroundElevation4.value,
                shape = CircleShape
            )
            .shimmer()
            .testTag("course_unified_loading_state_circle")
    )


    verticalSpacer(SpacingLarge)

    // One size is shared, so each row's circle and its bar both measure 32dp high.
    val itemSize = remember { 32.dp }

    // Always six rows, whatever the real content will hold.
    repeat(6) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .tabletContentMaxWidth()
                .padding(bottom = SpacingSmall)
                .thenIf(!isTablet()) {
                    // Because this padding comes before roundedBackground, the rounded background is inset on
                    // phones; on tablets the width is limited by tabletContentMaxWidth instead.
                    padding(horizontal = SpacingVeryVeryLarge)
                }
                .roundedBackground(
                    color = Colors.BackgroundElevation2.value,
                    radius = Radius.RADIUS_X3
                )
                .padding(vertical = SpacingVeryVeryLarge)
                .testTag("course_unified_loading_state_list_item")
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = SpacingSmall)
                    .size(itemSize)
                    .background(
                        color = Colors.BackgroundElevation4.value,
                        shape = CircleShape,
                    )
                    .shimmer()

            )


            // weight(1f) makes the bar take whatever row width the circle leaves, and the end
            // padding keeps it off the row's rounded edge.
            Box(
                modifier = Modifier
                    .padding(end = SpacingVeryVeryLarge)
                    .weight(1f)
                    .height(itemSize)
                    .roundedBackground(
                        color = Colors.BackgroundElevation4.value,
                        radius = Radius.RADIUS_X2
                    )
                    .shimmer()
            )
        }
    }

}

/**
 * Shows the type chooser sheet while bannerState holds a menu; when the value turns null, the
 * sheet leaves the composition.
 */
@Composable
fun TypeChooserMenu(
    viewState: () -> CourseUnifiedViewState,
) {

    viewState().bannerState.collectAsState().value?.let {
        CoursePracticeUnifiedTypeChooserMenu(menuUi = it)
    }
}
