/*
 * Builds the exam simulator landing screen. It clears the last result, loads landing info for the
 * simulator id from the args, and stores the course back into the args. It then derives a video
 * source, corrector flags and pills, picks the buttons from the attempt state and publishes the
 * result to screenState. Analytics for the screen view is launched afterwards, and when the
 * args ask to open with results and a result exists, the results are shown once and the request
 * flag is cleared.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import android.net.Uri
import androidx.media3.exoplayer.source.BaseMediaSource
import com.google.gson.Gson
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.domain.dto.VideoManifest
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingUIevent
import kotlinx.collections.immutable.toImmutableList

class InitLandingJob(private val viewModel: ExamSimulatorQuizViewModel) {
    suspend fun run() {
        viewModel.lastResultState = null
        viewModel.viewModelFlows.contentModeFlow.value = viewModel.fullMode

        val courseController = viewModel.courseController2.value
        // Ends the job without touching the screen state when the args are null or have no
        // examSimulatorId; by then only contentModeFlow and lastResultState have changed.
        val examSimulatorQuizArgs = viewModel.viewModelFlows.args as ExamSimulatorQuizArgs? ?: return
        val examSimulatorId = examSimulatorQuizArgs.questionsSource2?.examSimulatorId ?: return
        // landingInfo is stored on the view model before the args copy, so a null result also
        // writes a null course into the saved args.
        viewModel.landingInfo = courseController.getLandingInfo(examSimulatorId)
        viewModel.viewModelFlows.saveArgs(
            (viewModel.viewModelFlows.args as ExamSimulatorQuizArgs).copy(
                course = viewModel.landingInfo?.course,
            ),
        )

        // The local copy lets the rest of the block treat landingInfo as non-null. When it is
        // null, nothing below runs and the previous screen state stays.
        val landingInfo = viewModel.landingInfo
        if (landingInfo != null) {
            val isCorrectorEnabled = viewModel.isCorrectorEnabled()
            // The view model's isCorrectorEnabled picks both the remote-config key and the
            // fallback path, so the manifest and the fallback always point at the same video
            // variant.
            val videoKey = if (isCorrectorEnabled) {
                "feature_exam_corrector_landing_video"
            } else {
                "feature_exam_simulator_landing_video"
            }
            val videoPath = if (isCorrectorEnabled) {
                "/custom/exam_simulator/printer_explainer/video.mpd"
            } else {
                "/custom/exam_simulator/video.mpd"
            }
            // Falls back to the default CDN path when the remote manifest is missing or malformed
            val videoUrl = try {
                // Any exception while reading the config value, parsing the JSON or reading dash
                // sends control to the fallback branch.
                Gson().fromJson(
                    viewModel.remoteConfig.state.source.getValue(videoKey),
                    VideoManifest::class.java,
                ).dash
            } catch (e: Exception) {
                "https://cdn.example/cdn" + videoPath
            }
            // A URL that cannot become a media source leaves videoSource null; the landing is
            // still built, just without a video.
            val videoSource: BaseMediaSource? = try {
                MediaSourceEntity.createDefaultMediaSource(
                    viewModel.resourceUtils,
                    Uri.parse(videoUrl),
                )
            } catch (e: Exception) {
                null
            }

            val correctorEnabled = viewModel.featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR)
            val examCorrectorAlgo = viewModel.featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR_MOCKS)
            val isTeacher = viewModel.viewModelFlows.isTeacher2()
            // Corrector wording applies only when the corrector feature is on and there is either
            // an exam file or the mocks feature. For example, feature on, no file and mocks off
            // gives false, so the plain simulator texts are used.
            val correctorFlag = correctorEnabled && (landingInfo.examSimulatorFile != null || examCorrectorAlgo)

            val description =
                "${landingInfo.course.name} • ${landingInfo.grade.name} • ${landingInfo.examSimulatorName}"

            // The pills use the raw feature flag rather than correctorFlag, so the corrector pill
            // can show while the texts stay non-corrector. timeLimit is null when the attempt has
            // no timer.
            val pillsState = ExamSimulatorStartLandingState.PillsState(
                questionsCount = landingInfo.questionsCount,
                timeLimit = if (landingInfo.hasTimer) landingInfo.timeLimit else null,
                isCorrectorEnabled = correctorEnabled,
            )

            // Processing counts only when corrector wording applies, and even then the when
            // reaches it only after the teacher, in-progress and result cases fail.
            val isProcessing =
                correctorFlag && landingInfo.progressStatus == QuizProgressStatus.PROCESSING

            val screenState = ExamSimulatorStartLandingState(
                description = description,
                buttons = buildList {
                    // Branches are checked in order and the first match wins. A teacher always
                    // gets just the review button, and an attempt that is in progress and also has
                    // a result gets continue plus start new, never the review pair.
                    when {
                        isTeacher -> {
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = false,
                                    text = Text.Res(R.string.exam_simulator_review_button),
                                    isEnabled = true,
                                    id = "exam_simulator_review_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnReviewClicked,
                                ),
                            )
                        }
                        landingInfo.isInProgress -> {
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = true,
                                    text = Text.Res(R.string.exam_simulator_continue_button),
                                    isEnabled = true,
                                    id = "exam_simulator_continue_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnContinueClicked,
                                ),
                            )
                            // Continue is the primary action here; starting over is secondary, and
                            // its text switches to the corrector variant with correctorFlag.
                            val startNewTextId = if (correctorFlag) {
                                R.string.exam_simulator_start_new_correct_button
                            } else {
                                R.string.exam_simulator_start_new_button
                            }
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = false,
                                    text = Text.Res(startNewTextId),
                                    isEnabled = true,
                                    id = "exam_simulator_start_new_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked,
                                ),
                            )
                        }
                        // With a finished result, starting a new attempt is primary and reviewing
                        // is secondary; both texts follow correctorFlag.
                        landingInfo.hasResult -> {
                            val startNewTextId = if (correctorFlag) {
                                R.string.exam_simulator_start_new_correct_button
                            } else {
                                R.string.exam_simulator_start_new_button
                            }
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = true,
                                    text = Text.Res(startNewTextId),
                                    isEnabled = true,
                                    id = "exam_simulator_start_new_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnStartNewAttemptClicked,
                                ),
                            )
                            val reviewTextId = if (correctorFlag) {
                                R.string.exam_simulator_review_correct_button
                            } else {
                                R.string.exam_simulator_review_button
                            }
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = false,
                                    text = Text.Res(reviewTextId),
                                    isEnabled = true,
                                    id = "exam_simulator_review_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnReviewClicked,
                                ),
                            )
                        }
                        // The only entry is a single button with isEnabled false and the
                        // check-progress text, whose event is OnBackClicked.
                        isProcessing -> {
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = true,
                                    text = Text.Res(R.string.exam_simulator_check_progress),
                                    isEnabled = false,
                                    id = "exam_simulator_processing",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnBackClicked,
                                ),
                            )
                        }
                        else -> {
                            // With no teacher, attempt, result or processing state, this is a
                            // fresh start with either the corrector or the plain start text.
                            val startTextId = if (correctorFlag) {
                                R.string.exam_simulator_correct_start_button
                            } else {
                                R.string.exam_simulator_start_button
                            }
                            add(
                                ExamSimulatorStartLandingState.Button(
                                    isPrimary = true,
                                    text = Text.Res(startTextId),
                                    isEnabled = true,
                                    id = "exam_simulator_start_button",
                                    uiEvent = ExamSimulatorStartLandingUIevent.OnStartClicked,
                                ),
                            )
                        }
                    }
                }.toImmutableList(),
                topInfoText = Text.Res(
                    if (correctorFlag) {
                        // The top and bottom info texts both switch to corrector wording on
                        // correctorFlag, not on the raw feature flag.
                        R.string.exam_simulator_message_top_corrector
                    } else {
                        R.string.exam_simulator_message_top
                    },
                ),
                videoSource = videoSource,
                pillsState = pillsState,
                bottomInfoText = Text.Res(
                    if (correctorFlag) {
                        R.string.exam_simulator_message_bottom_corrector
                    } else {
                        R.string.exam_simulator_message_bottom
                    },
                ),
            )

            // The landing is published only after the whole state is built, replacing the previous
            // screen state value.
            viewModel.viewModelFlows.screenState.value =
                QuizScreenState.ExamSimulatorLanding(screenState = screenState)

            // landingInfo is captured now so the launched analytics call reports this landing even
            // if the field is reassigned before the call runs.
            val analyticsLandingInfo = viewModel.landingInfo
            viewModel.launchWithContext {
                viewModel.screenViewAnalytics(analyticsLandingInfo)
            }

            // Results open only when a result exists and the args request it. openWithResults is
            // then saved as false, so a later run of this job builds the landing without reopening
            // the results.
            if (viewModel.landingInfo?.hasResult == true && (viewModel.viewModelFlows.args as ExamSimulatorQuizArgs?)?.openWithResults == true) {
                viewModel.loadAndShowResults()
                viewModel.viewModelFlows.saveArgs(
                    (viewModel.viewModelFlows.args as ExamSimulatorQuizArgs).copy(
                        openWithResults = false,
                    ),
                )
            }
        }
    }
}
