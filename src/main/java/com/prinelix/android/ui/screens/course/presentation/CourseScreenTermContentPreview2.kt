/*
 * Preview scaffold that remembers a course term holding four chapters of different types, so
 * chapter rows can be seen in varied states.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.ChapterType
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.CourseTerm
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun TermContentPreview2() {
    // The term is built once and reused across preview recompositions.
    val term = remember {
        // Each chapter uses a different ChapterType: Activism, Additional, Discussion and
        // Experiment. Their flags differ too. The first has isOpened and isCompleted both false,
        // the second is completed, and the last two are opened but not completed. Every chapter
        // has its quiz marked opened. The last three share one title, so only their type and flags
        // tell them apart.
        CourseTerm(
            id = 0,
            title = "Основы и начала",
            chapters = persistentListOf(
                ChapterItem(
                    uid = "",
                    title = "Понятие актеризма",
                    isOpened = false,
                    isCompleted = false,
                    plans = persistentListOf(),
                    chapterType = ChapterType.Activism,
                    quizId = 0,
                    isQuizOpened = true,
                ),
                ChapterItem(
                    uid = "",
                    title = "Хрональная загрузка совести",
                    isOpened = false,
                    isCompleted = true,
                    plans = persistentListOf(),
                    chapterType = ChapterType.Additional,
                    quizId = 0,
                    isQuizOpened = true,
                ),
                ChapterItem(
                    uid = "",
                    title = "Хрональная загрузка совести",
                    isOpened = true,
                    isCompleted = false,
                    plans = persistentListOf(),
                    chapterType = ChapterType.Discussion,
                    quizId = 0,
                    isQuizOpened = true,
                ),
                ChapterItem(
                    uid = "",
                    title = "Хрональная загрузка совести",
                    isOpened = true,
                    isCompleted = false,
                    plans = persistentListOf(),
                    chapterType = ChapterType.Experiment,
                    quizId = 0,
                    isQuizOpened = true,
                ),
            ),
        )
    }
}
