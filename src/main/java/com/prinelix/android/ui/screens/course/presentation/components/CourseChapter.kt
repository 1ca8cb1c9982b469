/*
 * Renders one chapter card of a course term: its title and optional description, and, while the
 * chapter is expanded, its lessons as LessonItemRow rows. Tapping the title area reports the
 * chapter, and tapping a lesson row reports that lesson.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.cardPadding
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem

/**
 * Taking the item as a lambda moves the read of the chapter into this composable's own scope
 * instead of the caller's.
 */
@Composable
fun CourseChapter(
    modifier: Modifier,
    chapter: () -> ChapterItem,
    onChapterTap: (ChapterItem) -> Unit,
    onLessonTap: (LessonItem) -> Unit,
) {
    // Read once per composition; the click lambdas below capture this value, so a tap reports the
    // item as it was when the card was last composed.
    val item = chapter()
    // The background is drawn before the padding, so cardPadding lies inside the rounded card;
    // swapping the two would leave the padding outside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation4.value, Radius.RADIUS_X4)
            .padding(cardPadding)
            .testTag("course_chapter"),
    ) {
        // Only this title block is clickable, so taps on lesson rows, which are siblings in the
        // outer column, never report the chapter.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple(onClick = { onChapterTap(item) }),
        ) {
            FontText(
                item.title,
                maxLines = 2,
                fontStyle = FontStyle.SUBHEADING_SMALL,
            )
            // A null or empty description adds no text at all, so no blank line is left under the
            // title.
            item.description?.takeIf { it.isNotEmpty() }?.let {
                FontText(
                    it,
                    maxLines = 2,
                    color = Colors.TextBasicSecondary,
                    fontStyle = FontStyle.CAPTION_SMALL,
                )
            }
        }
        // Lessons are listed only while the chapter is expanded.
        if (!item.isCollapsed) {
            // Padding comes before the click handler, so the SpacingMedium gap above each row,
            // including the first, is not tappable; isLast is true only for the final row, e.g.
            // with three lessons only index 2. An empty lesson list shows nothing even while
            // expanded.
            item.lessons.forEachIndexed { index, lesson ->
                LessonItemRow(
                    item = lesson,
                    modifier = Modifier
                        .padding(top = SpacingMedium)
                        .clickableWithoutRipple(onClick = { onLessonTap(lesson) }),
                    isLast = index == item.lessons.lastIndex,
                )
            }
        }
    }
}
