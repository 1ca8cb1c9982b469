/*
 * Renders one chapter row of a course term in a lazy list. A free-preview chapter becomes a
 * banner, and any other chapter becomes a chapter card. Taps become CourseUIEvent values sent to
 * onEvent. The first special chapter also reports its bounds to the tutorial. The callbacks are
 * wrapped in remember, so recompositions reuse them while onEvent and the chapter stay equal.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.models.ChapterType
import com.prinelix.android.ui.common.widjets.compose.BannerLink
import com.prinelix.android.ui.common.widjets.compose.BannerLinkSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.spacing
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.presentation.components.CourseChapter
import kotlinx.collections.immutable.ImmutableList

/**
 * Takes the whole list rather than one chapter because the tutorial check must know which special
 * chapter comes first. The index must lie within the list, or the lookup throws.
 */
@Suppress("kotlin:S107")
@Composable
internal fun LazyItemScope.CourseScreenTermContentItem(
    chapters: ImmutableList<ChapterItem>,
    index: Int,
    onEvent: (CourseUIEvent) -> Unit,
) {
    // Bottom padding stays zero, so the gap between rows comes only from each row's top padding.
    val padding = PaddingValues(start = spacing, top = spacing, end = spacing)
    val chapter = chapters[index]

    if (chapter.type == ChapterType.FreePreview) {
        BannerLink(
            text = chapter.title,
            pillText = stringResource(R.string.course_item_link_text),
            size = if (isTablet()) BannerLinkSize.Large else BannerLinkSize.Medium,
            onClick = remember(onEvent, chapter) { { onEvent(CourseUIEvent.ChapterClick(chapter)) } },
            modifier = Modifier.padding(padding),
        )
    } else {
        var chapterModifier: Modifier = Modifier.padding(padding)
        // Only the first special chapter of the list is highlighted by the tutorial
        if (chapters.indexOfFirst { it.type.isSpecial() } == index) {
            // For example, if rows 1 and 3 are special, indexOfFirst returns 1 and only row 1 is
            // wrapped. With no special chapter it returns -1, which matches no row.
            chapterModifier = chapterModifier.tutorialTarget(
                CourseTutorialStep.SPECIAL_CHAPTER,
                remember(onEvent) { { target, step -> onEvent(CourseUIEvent.StoreTutorialTarget(target, step)) } },
                Radius.RADIUS_X3,
            )
        }
        CourseChapter(
            modifier = chapterModifier,
            chapter = remember(chapter) { { chapter } },
            onChapterTap = remember(onEvent) { { item -> onEvent(CourseUIEvent.ChapterClick(item)) } },
            onLessonTap = remember(onEvent) { { lesson -> onEvent(CourseUIEvent.LessonClick(lesson)) } },
        )
    }
}
