/*
 * Turns each lesson content from a flow into screen state on LessonViewModel. It hands the video
 * to the video controller and the bookmark content to the bookmark controller. It then writes a
 * LessonContentItem for offline material, a quiz or a video into LessonFlows.playlistState. Each
 * item is built from the content plus two values read on every emission: the course from
 * model.getCurrentCourse() and the position state taken from the current contentListState. The model's
 * viewModelFlows must be a LessonFlows, because the cast throws otherwise.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonTeacher
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizState
import com.prinelix.android.ui.screens.lesson.domain.dto.toPositionState
import com.prinelix.android.ui.screens.lesson.domain.dto.toVideoPractice
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class ContentCollector(val model: LessonViewModel) : FlowCollector<LessonContent?> {
    override suspend fun emit(value: LessonContent?) {
        val content = value

        // loadVideo runs on every emission and receives null whenever asVideoContent() gives null,
        // so it also runs for content that is not a video.
        model.videoContentController.loadVideo(content.asVideoContent?.video)
        // A null content passes a null bookmark content.
        model.bookmarkController.updateBookmarkContent(content?.bookmarkContent, false)

        val lessonFlows = model.viewModelFlows as LessonFlows

        lessonFlows.playlistState.value = content.let {
            // The course is loaded for every content kind, but only the video branch reads it; a
            // null course gives an empty teacher list.
            val course = model.getCurrentCourse()

            // Read once before branching, so the offline material and quiz items share the
            // position state of the list as it stands at this emission.
            val state = lessonFlows.contentListState.value.toPositionState()
            // A null value matches no is-branch and falls to else, so playlistState becomes null
            // for null content as well as for other kinds.
            when (it) {
                is LessonContent.DrabeRexContent -> {
                    val material = it.drabeRex
                    // hasBookmark is true only for a non-null count above zero; missing
                    // bookmarkData or a count of 0 gives false.
                    LessonContentItem.DrabeRex(
                        name = material.name,
                        kind = material.kind,
                        fileSize = material.fileSize,
                        pages = material.pages,
                        hasBookmark = material.bookmarkData?.bookmarksCount?.let { count ->
                            count > 0
                        } ?: false,
                        contentPositionState = state,
                    )
                }

                is LessonContent.QuizContent -> {
                    val quiz = it.quiz
                    val progress = quiz.progress
                    val xPassingStatus = progress?.status
                    // The inner it is the passing object, shadowing the content; repassing is
                    // allowed only when a passing exists and is not finished, so a null passing
                    // gives false.
                    val allowRepassing = quiz.passing?.let{ !it.finished } ?: false
                    LessonContentItem.Quiz(
                        name = quiz.name,
                        hasBookmark = quiz.bookmarkData?.bookmarksCount?.let { count -> count > 0 } ?: false,
                        state = when (xPassingStatus) {
                            // progress cannot be null here, because the matched status was read
                            // from it; both STARTED and COMPLETED show the score and correct
                            // answers out of questionsCount.
                            QuizProgressStatus.STARTED, QuizProgressStatus.COMPLETED -> QuizState.Passing(
                                allowRepassing,
                                progress!!.score,
                                progress.correctAnswers,
                                quiz.questionsCount,
                            )

                            else -> {
                                // Covers a null progress and every other status; the time limit is
                                // kept only when hasTimer is true, so a limit with hasTimer false
                                // becomes null.
                                QuizState.NotStarted(
                                    timeLimit = quiz.timeLimit.takeIf { quiz.hasTimer },
                                    questionsCount = quiz.questionsCount,
                                    isInProgress = allowRepassing,
                                )
                            }
                        },
                        contentPositionState = state,
                    )
                }

                is LessonContent.VideoContent -> {
                    val video = it.video
                    val teacherProfiles = course?.teacherProfiles.orEmpty()
                    // referredVideosCount falls back to 0 when the list is null, and the bookmark
                    // and QnA blocks are enabled only when the video has no preRoll.
                    LessonContentItem.Video(
                        name = video.name,
                        description = video.description,
                        referredVideosCount = video.references?.size ?: 0,
                        flashcardsPractice = video.memorizeProgress?.toVideoPractice(),
                        quizPractice = video.quizProgress?.toVideoPractice(),
                        supportPhrase = video.supportPhrase.orEmpty(),
                        bookmarkData = LessonContentItem.Video.Bookmark(
                            count = video.bookmarkData?.bookmarksCount ?: 0,
                            isEnabled = video.preRoll == null,
                        ),
                        qaData = LessonContentItem.Video.QnA(
                            teacherProfiles = teacherProfiles.map { profile ->
                                LessonTeacher(
                                    fullName = profile.fullName,
                                    avatarUrl = profile.avatarUrl,
                                    firstName = profile.name.orEmpty(),
                                )
                            }.toImmutableList(),
                            questionsCount = video.teacherContentAnswersCount,
                            isEnabled = video.preRoll == null,
                        ),
                        contentInfo = ContentInfo(
                            title = video.name,
                            description = video.description,
                            referred = video.references,
                        ),
                    )
                }

                else -> null
            }
        }
    }
}
