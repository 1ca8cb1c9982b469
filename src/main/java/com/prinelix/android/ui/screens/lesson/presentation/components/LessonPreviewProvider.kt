/*
 * Supplies one fixed LessonViewState to Compose previews through PreviewParameterProvider, so
 * lesson screen composables can render without a view model. The sample state is a playlist with
 * three materials, a video content item with bookmark and Q&A data, a subscription panel and an
 * exam simulator banner. Every stream the screen observes is wrapped in a MutableStateFlow holding
 * a constant, or in an empty MutableSharedFlow. The shared flows have no replay and nothing emits
 * into them here, so collectors in a preview never receive a value. All click and view-state
 * callbacks are no-ops.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.mock.TeacherProfileMock
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonTeacher
import com.prinelix.android.ui.screens.lesson.domain.dto.PlaylistControlsItem
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.LessonViewState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerStatus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preview tooling creates this provider through its no-argument constructor, so the sample
 * data must be built entirely inside the class rather than passed in.
 */
internal class LessonPreviewProvider : PreviewParameterProvider<LessonViewState> {
    /**
     * The sequence holds a single state, so a preview bound to this provider renders once. Each
     * extra LessonViewState added to sequenceOf produces one more preview variant. The property is
     * initialized when the provider is constructed, so its flows are created once per provider
     * instance and are not rebuilt each time the sequence is read.
     */
    override val values: Sequence<LessonViewState> = sequenceOf(
        LessonViewState(
            contentListState = MutableStateFlow(
                ContentListState.Playlist(
                    lessonId = "",
                    lessonProgressItem = LessonProgressItem("Lesson name", 0, null, null),
                    materials = buildList {
                        // The order of the add calls sets the order of the playlist materials:
                        // video first, then quiz, then file.
                        add(VideoMaterialItem.createSample())
                        // The toMutableStateList call after the buildList block turns the result
                        // into a snapshot state list, so a composable that changes this list in a
                        // preview triggers recomposition.
                        add(QuizMaterialItem.create())
                        // Among these three, only the file material comes from createSample; the
                        // quiz uses create.
                        add(FileMaterialItem.createSample())
                    }.toMutableStateList(),
                    subscriptionPanelState = SubscriptionPanelState(price = "27.5 KWD"),
                    playlistControlsItem = PlaylistControlsItem(
                        hasPrevious = true,
                        hasNext = true,
                    ),
                    examSimulatorBannerState = ExamSimulatorBannerState(
                        imageUrl = "",
                        haveSubscription = false,
                        isButtonEnabled = false,
                        status = ExamSimulatorBannerStatus.NOT_FINISHED,
                        timeLimitationMinutes = 52,
                        onClick = { },
                    ),
                    category = null,
                    lessonTitle = null,
                    hasAddCustomFolderError = false,
                    isAddCustomFolderLoading = false,
                ),
            ),
            contentItem = MutableStateFlow(
                LessonContentItem.Video(
                    videoUrl = "Video name",
                    thumbnailUrl = "Video description",
                    position = 4,
                    playerApiKey = null,
                    playerVideoId = null,
                    attachmentSupportPhrase = "Support phrase",
                    bookmark = LessonContentItem.Video.Bookmark(
                        position = 0,
                        hasBookmarkedMoments = true,
                    ),
                    qna = LessonContentItem.Video.QnA(
                        teachers = buildList {
                            // The Q&A section gets exactly one teacher, built from the mock
                            // profile rather than written out field by field. The list is then
                            // converted with toImmutableList.
                            add(
                                TeacherProfileMock.createProfile(
                                    bio = "",
                                    fullName = "Teacher name",
                                ).run {
                                    // Inside run, fullName, avatarUrl and firstName are read from
                                    // the mock profile. The orEmpty call replaces a null
                                    // firstName, so the constructor never receives null for that
                                    // field.
                                    LessonTeacher(
                                        fullName = fullName,
                                        avatarUrl = avatarUrl,
                                        firstName = firstName.orEmpty(),
                                    )
                                },
                            )
                        }.toImmutableList(),
                        questionCount = 4,
                        showQna = true,
                    ),
                    contentInfo = ContentInfo(
                        videoName = "Video name",
                        videoDescription = "Video description",
                    ),
                ),
            ),
            playerArgs = MutableStateFlow(VideoPlayerArgs.default),
            showCustomFolderScreen = MutableStateFlow(value = false),
            showCreateCustomFolderScreen = MutableSharedFlow(),
            createdCustomFolderJson = MutableStateFlow(null),
            focusSearchLessonAttachments = MutableStateFlow(value = Unit),
            modalSheetHidden = MutableSharedFlow(),
            videoCurrentPositionMs = MutableSharedFlow(),
            qnaIconUpdated = MutableStateFlow(value = 0),
            videoPlayerViewState = { },
            pdfViewState = { },
        )
    )
}
