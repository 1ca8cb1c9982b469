/*
 * Tablet preview that stacks several VideoQnA cards in one column, so the counter and teacher
 * variants can be compared side by side. The cards differ in question count and in how many
 * teacher entries they carry. The counts 6, 0 and 11 cover the three pill outcomes: a digit, no
 * pill, and "9+". All cards are enabled, and their click handlers do nothing.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem

import kotlinx.collections.immutable.persistentListOf

@TabletPreview
@Composable
private fun Preview() {
    PreviewColumn {
        // One teacher entry with six questions, so the pill shows the digit 6.
        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(null),
                questionsCount = 6,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )

        // A zero count, so the card shows no pill and no spacer after the names.
        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(null),
                questionsCount = 0,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )

        // Eleven questions, so the pill collapses to "9+".
        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(null),
                questionsCount = 11,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )

        // Two teacher entries, showing how the avatars and names handle more than one teacher.
        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(null, null),
                questionsCount = 6,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )

        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(null, null),
                questionsCount = 0,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )

        // Passes the generic teacher explicitly, built from the preview's own context, together
        // with a count that renders as "9+".
        VideoQnA(
            qna = LessonContentItem.Video.QnA(
                teacherProfiles = persistentListOf(
                    defaultTeacher(LocalContext.current),
                ),
                questionsCount = 11,
                isEnabled = true,
            ),
            modifier = Modifier,
            onClick = {},
        )
    }
}
