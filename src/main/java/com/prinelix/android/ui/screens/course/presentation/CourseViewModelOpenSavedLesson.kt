/*
 * Reopens a saved lesson in the lesson controller at the saved content item. It fetches the course
 * and finds the chapter in itemsState whose lessons include the saved lesson id. It maps the saved
 * content type to a typed ContentId, then passes all of it, with sourceId, to
 * openChapterContentWithDefaults.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.models.lesson.video.Video

import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.course.CurrentContent
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelOpenSavedLesson(
    private val viewModel: CourseViewModel,
    private val content: CurrentContent,
    private val sourceId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val currentCourse = fetchCourse()
            // Without a course nothing opens, and the problem is only logged through the given
            // scope.
            if (currentCourse == null) {
                LogUtil.logErrorDetails(
                    coroutineScope = scope,
                    message = "currentCourse is empty. Please check it"
                )
                return
            }

            // Find the chapter containing the lesson
            val chapter = (viewModelFlows as CourseFlows).itemsState.value.find { chapter ->
                chapter.lessons.any { it.id == content.lessonId }
            }

            with(this@CourseViewModelOpenSavedLesson) {
                // The search takes the first chapter in itemsState that contains the lesson, and
                // when none matches, currentChapterPreview is null. A null course id is passed as
                // an empty string.
                lessonControllerLazy.value.openChapterContentWithDefaults(
                    courseId = currentCourse.id ?: "",
                    lessonId = content.lessonId,
                    sourceId = sourceId,
                    initialContentId = when (content.contentType) {
                        // Each known content type wraps the same contentId and sourceId. For
                        // example, a Video item yields ContentId.VideoId, and any unlisted type
                        // falls back to ContentId.Empty.
                        ChapterType.Quiz -> ContentId.QuizId(
                            contentId = content.contentId,
                            sourceId = sourceId
                        )

                        ChapterType.Video -> ContentId.VideoId(
                            contentId = content.contentId,
                            sourceId = sourceId
                        )

                        ChapterType.Material -> ContentId.DrabeRexId(
                            contentId = content.contentId,
                            sourceId = sourceId
                        )

                        else -> ContentId.Empty
                    },
                        currentChapterPreview = chapter?.let {
                            // The preview copies the matched chapter's id, title and chapter type.
                            ChapterPreview(
                                id = chapter.id,
                                name = chapter.title,
                                type = chapter.chapterType
                            )
                        }
                    )
                }
            }
        }
    }
