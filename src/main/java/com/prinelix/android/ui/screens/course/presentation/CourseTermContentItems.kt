/*
 * Fills the term list of the course screen in a fixed order: the term switcher, the action items,
 * the fast-track controls when the term has fast tracks, the chapters and a bottom spacer. Every
 * click is sent to the same onUIEvent sink. tutorialTarget reports where a tutorial target sits,
 * in root and window coordinates, each time it is laid out.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FloatingButtonHeight
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.SpacingSmall
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonMedium
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem
import com.prinelix.android.ui.screens.course.domain.dto.ActionItemType
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.presentation.components.FastTrackControls
import kotlinx.collections.immutable.ImmutableList

/**
 * Reports this element as the target of the given tutorial step, with corners of the given radius,
 * on every layout pass.
 */
fun Modifier.tutorialTarget(
    step: CourseTutorialStep,
    onTargetPositioned: (TutorialTarget, CourseTutorialStep) -> Unit,
    radius: Radius
): Modifier = composed {
    val cornerRadius = with(LocalDensity.current) { radius.value.toPx() }
    onGloballyPositioned { coordinates ->
        val target = TutorialTarget(
            RoundRect(coordinates.boundsInRoot(), CornerRadius(cornerRadius)),
            coordinates.boundsInWindow()
        )
        onTargetPositioned(target, step)
    }
}

fun LazyListScope.termContentItems(
    fastTrackState: FastTrackState,
    additionalItems: ImmutableList<ActionItem>,
    termSwitchState: TermSwitchState?,
    horizontalAlignment: Alignment.Horizontal,
    titleStyle: FontStyle,
    courseItems: ImmutableList<ChapterItem>,
    onUIEvent: (CourseUIEvent) -> Unit,
    horizontalPadding: Dp,
) {
    // Fixed string keys keep each item's state across updates and must not clash with chapter ids.
    item(key = "terms_switcher") {
        TermSwitcherItem(termSwitchState, horizontalAlignment, titleStyle)(this)
    }
    if (additionalItems.isNotEmpty()) {
        item(key = "action_bar") {
            CourseActionItems(additionalItems, horizontalPadding, onUIEvent)
        }
    }
    if (fastTrackState.fastTrackList.isNotEmpty()) {
        FastTrackControls(
            fastTrackState = fastTrackState,
            onPreviewSelected = { onUIEvent(CourseUIEvent.FastTrackClick(it.id)) },
            onAllMaterialsClick = { onUIEvent(CourseUIEvent.MainTrackClick) },
            contentPadding = horizontalPadding,
        )
    }
    items(count = courseItems.size, key = { courseItems[it].id }) { index ->
        CourseScreenTermContentItem(courseItems, index, onUIEvent)
    }
    // leaves room under the last chapter for the floating buttons
    item(key = "bottom_padding") {
        CourseScreenTermContentSpacer(FloatingButtonHeight + SpacingLarge)
    }
}

/**
 * One button per action item, in the order given, titled by the item's type.
 */
@Composable
private fun CourseActionItems(
    items: ImmutableList<ActionItem>,
    horizontalPadding: Dp,
    onUIEvent: (CourseUIEvent) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = SpacingMedium),
        horizontalArrangement = Arrangement.spacedBy(SpacingSmall),
    ) {
        items.forEach { item ->
            val title = when (item.type) {
                ActionItemType.STUDY_GUIDES -> stringResource(R.string.course_study_guides)
                ActionItemType.PRACTICE -> stringResource(R.string.course_unified_practice_title)
                ActionItemType.BOOKMARKS -> stringResource(R.string.bookmarks_title)
            }
            UULAButtonMedium(
                onClick = { onUIEvent(CourseUIEvent.ActionItemClicked(item.type)) },
                text = title,
            )
        }
    }
}
