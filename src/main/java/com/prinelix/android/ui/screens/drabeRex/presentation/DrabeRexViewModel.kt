/*
 * Loads one offline lesson material by content id and shows it in a file viewer built on the
 * shared CommonFileViewerViewModel. The init block fetches the material through
 * LessonDrabeRexInteractor and stores it in the DrabeRexFlows state. It then pushes the
 * material's authorized URL into one of several flows, chosen by file extension. The base class
 * shows a PDF in its viewer; observeLifecycle reacts to the other flows: a value in fileUrlState
 * starts a download and opens the downloaded file in another app, while a value in fileNameState
 * is shown in a web view. The stored material also supplies the file id, download URL and share
 * subject that the base class asks for, so those stay null until the load has finished.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.FileViewerContentData
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LessonDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension
import com.prinelix.android.ui.screens.drabeRex.domain.dto.DrabeRexUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * A Hilt-injected view model. The saved state handle is wrapped in DrabeRexFlows and handed
 * to the base class, and the args read back from those flows drive the whole load in init.
 */
@HiltViewModel
class DrabeRexViewModel @Inject constructor(
    val courseController: ICourseController,
    val lessonController: ILessonController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val courseInteractor: CourseInteractor,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController,
    lessonContentController: ILessonContentController,
    featureController: IFeatureController,
    val lessonDrabeRexInteractor: LessonDrabeRexInteractor,
    @QuestionsNavigationController questionsNavigationController: ISecondaryNavigationController,
    savedStateHandle: SavedStateHandle
) : CommonFileViewerViewModel<DrabeRexViewState, DrabeRexFlows, DrabeRexArgs>(
    DrabeRexFlows(savedStateHandle),
    resourceUtils,
    navigationController,
    lessonContentController,
    featureController,
    questionsNavigationController
), DrabeRexContract.ViewModel {

    companion object {
        /**
         * Page fallback used when the args carry no page number.
         */
        private const val DEFAULT_INDEX = 0
    }

    init {
        viewState.closeAction = ::onBackPressed
        addInteractors(lessonDrabeRexInteractor)
        // Nothing is loaded without args and a content id, so the view keeps its initial state.
        viewModelFlows.args?.let { args ->
            if (args.contentId != null) {
                launchWithContext(
                    function = {
                        val drabeRex =
                            lessonDrabeRexInteractor.getDrabeRex(
                                args.contentId,
                                args.fastTrackId,
                                object : ISimpleNetworkErrorResponse {
                                    override suspend fun onNetworkError(error: ApiError?): Boolean =
                                    if (!handleError(error)) {
                                        // The error callback returns true only when handleError
                                        // dealt with the error, which happens for an inactive
                                        // subscription. Every other error, including a null one,
                                        // hides the viewer's loader and returns false, so the
                                        // interactor reports it.
                                        viewModelFlows.isLoading.value = false
                                        false
                                    } else {
                                        true
                                    }
                                },
                                needRepeatRequest = true,
                            )

                        val content = LessonContent.create(
                            material = drabeRex
                        )
                        val material = (content as? LessonContent.DrabeRexContent)?.drabeRex
                        val contentChanged = viewModelFlows.drabeRex?.id != material?.id

                        viewModelFlows.titleState.value = material?.name
                        viewModelFlows.drabeRex = material

                        material?.let {
                            // A PDF goes to errorMessage, which the base class shows in its PDF
                            // viewer. Office formats need a local copy and go to fileUrlState,
                            // which observeLifecycle turns into a download. Extensions not listed
                            // here fall to fileNameState and are opened in a web view.
                            val extension = AvailableFileExtension.fromFileName(it.fileName)
                            val url = it.urlAuthorized
                            when (extension) {
                                AvailableFileExtension.PDF -> viewModelFlows.errorMessage.value = url
                                AvailableFileExtension.DOC,
                                AvailableFileExtension.DOCX,
                                AvailableFileExtension.PPT,
                                AvailableFileExtension.PPTX,
                                AvailableFileExtension.XLS,
                                AvailableFileExtension.XLSX -> viewModelFlows.fileUrlState.value =
                                    url
                                else -> viewModelFlows.fileNameState.value = url
                            }
                        }

                        // Analytics are only reported when a different material was loaded
                        if (contentChanged) {
                            // contentChanged compared the previously stored material id with the
                            // new one before drabeRex was overwritten. So a first load of
                            // material "a" (previous null) is tracked, a reload of "a" is not, and
                            // nothing is tracked when both ids are null. The course lookup runs in
                            // its own coroutine, and a missing course id is passed as an empty
                            // string.
                            launchWithContext(
                                function = {
                                    val course = courseInteractor.getData(
                                        content.courseId.orEmpty(), false, null
                                    )
                                    analyticsController.trackModalAction(
                                        course?.englishNameOrEmpty,
                                        content.lessonId,
                                        material?.name
                                    )
                                }
                            )
                        }

                        // The material's lesson is loaded so that it can be recorded as the last
                        // opened content.
                        args.lessonId?.let { lessonId ->
                            lessonController.initWith(
                                lessonId,
                                args.contentId,
                                object : ISimpleNetworkErrorResponse {
                                    override suspend fun onNetworkError(error: ApiError?): Boolean =
                                        handleError(error)
                                },
                                null
                            )
                        }
                    }
                )

                // These values come from args alone and do not depend on the fetched material.
                viewModelFlows.zoomFlow.value = args.pageNumber ?: DEFAULT_INDEX
                // currentPage counts from 1: pageNumber 3 gives 4, and no page number gives 1.
                viewModelFlows.currentPage = (args.pageNumber ?: DEFAULT_INDEX) + 1
            }
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        // Each non-null fileUrlState downloads the file. Once the download finishes (which also
        // marks the material complete, see finishLoading), the downloaded file is sent to be
        // opened in another app.
        viewModelFlows.fileUrlState
            .filterNotNull()
            .observeWhen(lifecycleOwner) {
                downloadFile { filePath -> viewModelFlows.events.tryEmit(filePath) }
            }

        viewModelFlows.fileNameState
            .observeWhen(lifecycleOwner) { path ->
                if (path != null) {
                    // Loading is skipped when the web view already shows this URL, so a repeated
                    // emission of the same path neither restarts progress nor reloads the page.
                    val shownUrl = (viewState.contentState.value as? FileViewerContentData.WebView)?.url
                    if (shownUrl != path) {
                        viewModelFlows.isLoading.value = true
                        viewModelFlows.contentFlow.value = FileViewerContentData.WebView(path)
                    }
                }
            }

        launchWithContext {
            // Every non-null flow from the lesson controller starts a new collection of its lesson
            // flow, which keeps viewModelFlows.lesson on the latest lesson.
            lessonController.sharedFlow().collect { flow ->
                flow?.lessonFlow?.observeWhen(lifecycleOwner) { lesson ->
                    viewModelFlows.lesson = lesson
                }
            }
        }
    }

    /**
     * Handles the web view client's events: a shown page completes the material and records it
     * as the last opened content of its lesson.
     */
    fun onDrabeRexUIEvent(uiEvent: DrabeRexUIEvent) {
        when (uiEvent) {
            DrabeRexUIEvent.CompleteDrabeRex -> launchWithContext {
                lessonController.completeDrabeRex()
            }

            DrabeRexUIEvent.UpdateLastOpenContent -> {
                // A null args passes a null fastTrackId.
                courseController.showLessonContent(
                    viewModelFlows.drabeRex?.let { LessonContent.create(material = it) },
                    viewModelFlows.lesson,
                    viewModelFlows.args?.fastTrackId
                )
            }
        }
    }

    /**
     * The material's file name doubles as the file id used by the base viewer.
     */
    override fun getFileId(): String? {
        return viewModelFlows.drabeRex?.fileName
    }

    override fun getFileUrl(): String? {
        return viewModelFlows.drabeRex?.downloadUrlAuthorized
    }

    override fun getShareSubject(): String? {
        return viewModelFlows.drabeRex?.name
    }

    /**
     * Hides the loader, and then marks the material complete.
     */
    override fun finishLoading(animated: Boolean) {
        super.finishLoading(animated)
        launchWithContext {
            lessonController.completeDrabeRex()
        }
    }

    override fun onShareClicked() {
        // A null or empty stored path means no local copy exists, so the file is downloaded first
        // and shared from the download callback. Otherwise the stored file is shared at once.
        if (viewModelFlows.filePath.isNullOrEmpty()) {
            downloadFile { shareFile() }
        } else {
            shareFile()
        }
    }

    /**
     * Returns true only for a subscription-not-active error. In that case it asks the app to reset
     * and reload back to the course endpoint and shows the API error. Any other error type, or a
     * null error, returns false and leaves handling to the caller.
     */
    private fun handleError(error: ApiError?): Boolean {
        return when (error?.type) {
            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                globalCallback.get().onGlobalAction(
                    GlobalAction.ResetAndReload(
                        listOf(
                            NavEndpoint.COURSE
                        )
                    )
                )
                showApiError(error)
                true
            }
            else -> false
        }
    }
}
