/*
 * Drives a file viewer screen: it downloads a file through the flows' file cache, stores its path,
 * and hides the progress indicator once loading has settled. UI events arrive through onUiEvent
 * and change shared state in viewModelFlows, such as the page flow, button visibility, zoom text
 * and the page pill flag. Several short-lived coroutine jobs are kept so that a newer event can
 * cancel an older timer. Stopping the lifecycle cancels all of them. A non-null error message
 * starts the download again.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.AfterDelay
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.BackPressed
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.FinishLoadingWithAnimation
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.HideButton
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.PageChanged
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ScaleBegin
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ScaleEnd
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ShareClicked
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ShowButton
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ShowError
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.ShowPageNumberPill
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent.WebViewLoadProgressChanged
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension
import com.prinelix.android.utils.LogUtil
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull

/**
 * Subclasses supply the file id, an optional URL and a share subject. The shared flows object
 * carries the viewer state between this class and the UI.
 */
abstract class CommonFileViewerViewModel<VS : CommonFileViewState, VMF : CommonFileViewerFlows<VS, A>, A : EmptyArgs>(
    viewModelFlows: VMF,
    protected val resourceUtils: ResourceUtils,
    protected val navigationController: INavigationController,
    protected val lessonContentController: ILessonContentController,
    protected val featureController: IFeatureController,
    protected val questionsNavigationController: ISecondaryNavigationController
) : CommonFlowViewModel<VS, VMF, A>(viewModelFlows) {
    /**
     * Set when web view progress reaches 100. finishLoadingAnimated joins it, so the progress
     * indicator stays up for about 100 ms more.
     */
    private var loadingJob: Job? = null
    /**
     * Only one finishing job runs at a time; a new request cancels the pending one.
     */
    private var finishLoadingJob: Job? = null
    protected abstract fun getShareSubject(): String?
    protected abstract fun getFileId(): String
    /**
     * May be null; it is passed unchanged to getFileAsync.
     */
    protected abstract fun getFileUrl(): String?

    private var scaleJob: Job? = null
    /**
     * Runs the action 100 ms later unless another scheduled action or a ScaleBegin replaces it
     * first.
     */
    private fun scheduleAfterDelay(action: () -> Unit) {
        scaleJob?.cancel()
        scaleJob = launchWithContext {
            delay(100)
            action.invoke()
        }
    }

    /**
     * Restarted on each ShowPageNumberPill event, so the pill hides 2 s after the last request.
     */
    private var pageNumberPillJob: Job? = null

    /**
     * Watches load progress for its whole life; only the value 100 starts the short settling wait.
     */
    init {
        launchWithContext {
            viewModelFlows.pageFlow.collect { page ->
                if (page == 100) {
                    loadingJob = launchWithContext { delay(100) } // Wait little from 100%
                }
            }
        }
    }

    /**
     * Shows progress and asks the file cache for the file. Nothing happens if fileCacheVM is null.
     * A path with no error opens the file. An error goes to onApiError and then to the caller's
     * onError. A callback with neither a path nor an error is ignored.
     */
    protected fun downloadFile(onError: (ApiError) -> Unit) {
        showProgress()
        val id = getFileId()
        val flows = viewModelFlows
        flows.fileCacheVM?.getFileAsync(
            id, getFileUrl(),
            { filePath: String?, isFullyLoaded: Boolean, apiError: ApiError? ->
                if (apiError == null && filePath != null) {
                    flows.isFullyLoaded = isFullyLoaded
                    // The file id is passed as the second argument. A partly loaded file sets
                    // launchDelay, which adds 200 ms before progress hides.
                    openFile(filePath = filePath, id, !isFullyLoaded)
                } else if (apiError != null) {
                    onApiError(apiError) { onError(apiError) }
                }
            },
            onLoadingFinished = { onApiError(it) },
            onLoadingCanceled = { onApiError(it) }
        )
    }

    /**
     * Cancels any running download before leaving. beforeNavigateBack finishes before the back
     * navigation in the same coroutine.
     */
    fun onBackPressed() {
        viewModelFlows.fileCacheVM?.fileJob?.cancel()
        launchWithContext {
            lessonContentController.beforeNavigateBack()
            // A controller that is also a NavHostController is popped through the instrumented
            // popBackStack helper; any other uses its own navigateBack.
            when (navigationController) {
                is NavHostController -> NavigationController.popBackStack(navigationController)
                else -> navigationController.navigateBack()
            }
        }
    }

    /**
     * Path and URL must be stored before loading finishes, because sharing reads fileUrl later.
     */
    protected open fun openFile(filePath: String, fileUrl: String, launchDelay: Boolean) {
        viewModelFlows.filePath = filePath
        viewModelFlows.fileUrl = fileUrl
        finishLoadingAnimated(launchDelay)
    }

    /**
     * Waits for loadingJob if one exists, then optionally 200 ms, then hides progress. For
     * example, a partly loaded file at 100% waits about 100 + 200 ms.
     */
    private fun finishLoadingAnimated(animated: Boolean) {
        finishLoadingJob?.cancel()
        finishLoadingJob = launchWithContext {
            loadingJob?.join()
            if (animated) delay(200)
            hideProgress()
        }
    }

    protected open fun finishLoading(imageLoaded: Boolean) = finishLoadingAnimated(imageLoaded)

    /**
     * Shares only when a non-empty fileUrl has been stored by openFile; otherwise it reports a
     * localized error through onApiError.
     */
    protected open fun onShareClicked() {
        if (!viewModelFlows.fileUrl.isNullOrEmpty()) {
            shareFile()
            return
        }
        onApiError(ApiError(resourceUtils.getStringById(R.string.choose_downloaded_file)))
    }

    fun onUiEvent(event: CommonFileViewerUIEvent) {
        when (event) {
            BackPressed -> onBackPressed()
            ShareClicked -> onShareClicked()
            // Calls finishLoadingAnimated with false, so progress hides after any pending
            // loadingJob without the extra 200 ms.
            FinishLoadingWithAnimation -> finishLoadingAnimated(false)
            is WebViewLoadProgressChanged -> viewModelFlows.pageFlow.value = event.progress
            is ShowError -> onShowError(event.error)

            HideButton -> viewModelFlows.buttonVisible.value = false
            ShowButton -> viewModelFlows.buttonVisible.value = true
            is AfterDelay -> scheduleAfterDelay(event.action)
            is PageChanged -> {
                // The event's page value is stored in zoomLevel. The emitted text is
                // zoomLevel/currentPage, so 3 and 10 give "3/10".
                viewModelFlows.zoomLevel = event.page
                launchWithContext {
                    viewModelFlows.zoomFlow.emit("${viewModelFlows.zoomLevel}/${viewModelFlows.currentPage}")
                }
            }
            ScaleBegin -> {
                scaleJob?.cancel()
                // Cancels a pending ScaleEnd reset, so the flag stays true for as long as a
                // gesture continues.
                viewModelFlows.isPdf = true
            }
            ScaleEnd -> scheduleAfterDelay { viewModelFlows.isPdf = false }
            ShowPageNumberPill -> {
                pageNumberPillJob?.cancel()
                pageNumberPillJob = launchWithContext {
                    delay(2000)
                    viewModelFlows.isLoading.value = false
                }
                // Set to true at once; the job launched above clears it after 2 s unless a newer
                // event cancels it first.
                viewModelFlows.isLoading.value = true
            }
        }
    }


    /**
     * onStop cancels the download and every timer job. The collector below runs only while the
     * owner is started.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    viewModelFlows.fileCacheVM?.fileJob?.cancel()
                    pageNumberPillJob?.cancel()
                    loadingJob?.cancel()
                    finishLoadingJob?.cancel()
                    scaleJob?.cancel()
                }
            }
        )
        launchWhenStarted(lifecycleOwner) {
            viewModelFlows.errorMessage.filterNotNull().collect {
                // Each non-null error message starts a fresh download; its failures go through
                // onApiError.
                downloadFile { onApiError(it) }
            }
        }
    }


    /**
     * Sends the stored file through ACTION_SEND from the application context. NEW_TASK is needed
     * because that context is not an activity. Nothing is sent when the app instance or its base
     * context is null.
     */
    fun shareFile() {
        try {
            val fileUrl = viewModelFlows.fileUrl
            val shareSubject = getShareSubject()
            UULAApp.I?.baseContext?.let { context ->
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // The MIME type comes from the file name's extension and stays null when the
                    // name is null or not matched.
                    type = fileUrl?.let { AvailableFileExtension.fromFileName(it) }?.mimeType
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(Intent.EXTRA_SUBJECT, shareSubject.orEmpty())
                    putExtra(Intent.EXTRA_TEXT, fileUrl)
                    // The file is resolved under filesDir, and the package name serves as the
                    // provider authority. getUriForFile throws IllegalArgumentException when the
                    // provider cannot serve that path; the catch below only logs it.
                    val shareFileUri = FileProvider.getUriForFile(
                        context,
                        context.packageName,
                        File(context.filesDir, fileUrl.orEmpty())
                    )
                    putExtra(Intent.EXTRA_STREAM, shareFileUri)
                }
                context.startActivity(intent)
            }
        } catch (e: IllegalArgumentException) {
            LogUtil.logE(this, "CommonFileViewerViewModel", e.message.toString(), e)
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
