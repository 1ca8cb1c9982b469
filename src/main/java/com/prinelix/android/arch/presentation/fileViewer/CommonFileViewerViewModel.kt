/*
 * Drives a file viewer screen: it downloads a file through the flows' file cache, stores its path,
 * and hides the viewer's loader once loading has settled. UI events arrive through onUIEvent and
 * change shared state in viewModelFlows: the load progress (pageFlow), button visibility, the page
 * pill text (pageLabel) and the scale flag (isPdf). Several short-lived coroutine jobs are kept so
 * that a newer event can cancel an older timer. Stopping the lifecycle cancels all of them. A
 * non-null errorMessage (the URL of a PDF) downloads the file and shows it in the PDF viewer.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.FileViewerContentData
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
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Subclasses supply the file id, an optional URL and a share subject. The shared flows object
 * carries the viewer state between this class and the UI.
 */
abstract class CommonFileViewerViewModel<VS : CommonFileViewState, VMF : CommonFileViewerFlows<VS, A>, A : EmptyArgs>(
    viewModelFlows: VMF,
    protected val resourceUtils: ResourceUtils,
    val navigationController: INavigationController,
    protected val lessonContentController: ILessonContentController,
    protected val featureController: IFeatureController,
    protected val questionsNavigationController: ISecondaryNavigationController
) : CommonFlowViewModel<VS, VMF, A>(viewModelFlows) {
    /**
     * Set when the load progress reaches 100. finishLoadingAnimated joins it, so the loader stays
     * up for about 100 ms more.
     */
    private var loadingJob: Job? = null
    /**
     * Only one finishing job runs at a time; a new request cancels the pending one.
     */
    private var finishLoadingJob: Job? = null
    private var scaleJob: Job? = null
    /**
     * Restarted on each ShowPageNumberPill event, so the pill hides 2 s after the last request.
     */
    private var pageNumberPillJob: Job? = null

    protected abstract fun getShareSubject(): String?
    protected abstract fun getFileId(): String?
    /**
     * May be null; it is passed unchanged to getFileAsync.
     */
    protected abstract fun getFileUrl(): String?

    /** The button of the bottom bar; none unless a subclass offers one. */
    internal open val buttonState: StateFlow<FileViewerButton?> = MutableStateFlow(null)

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
     * Watches load progress for its whole life; only the value 100 starts the short settling wait.
     */
    init {
        launchWithContext {
            viewModelFlows.pageFlow.collect { progress ->
                if (progress == 100) {
                    loadingJob = launchWithContext { delay(100) } // Wait little from 100%
                }
            }
        }
    }

    /**
     * Shows the loader and asks the file cache for the file. Nothing happens if no file cache is
     * attached. A stored or downloaded file is handed to onDownloaded with its path; a failed
     * download hides the loader and reports the error.
     */
    protected fun downloadFile(onDownloaded: (filePath: String) -> Unit) {
        val fileCache = viewModelFlows.fileCacheViewModel ?: return
        viewModelFlows.isLoading.value = true
        fileCache.getFileAsync(
            getFileId(),
            getFileUrl(),
            { isFromCache ->
                fileCache.cachedFilePath?.let { filePath ->
                    // A fresh download waits 200 ms more before the loader hides.
                    openFile(filePath, getFileUrl(), !isFromCache)
                    onDownloaded(filePath)
                }
            },
            {
                viewModelFlows.isLoading.value = false
                onApiError(ApiError(resourceUtils.getStringById(R.string.file_viewer_action_handler_on_api_error)))
            },
            { progress -> viewModelFlows.pageFlow.value = progress }
        )
    }

    /**
     * Shows the downloaded file at filePath in the PDF viewer; the viewer reports its page count
     * and taps back to this view model.
     */
    protected fun showPdf(filePath: String, isFromCache: Boolean) {
        viewModelFlows.isPdf = false
        viewModelFlows.contentFlow.value = FileViewerContentData.PdfViewer(
            filePath,
            isFromCache,
            { pageCount -> viewModelFlows.pageCount = pageCount },
            { },
            { onUIEvent(ShowButton) },
        )
    }

    fun onBackPressed() {
        navigationController.navigateBack()
    }

    /**
     * Path and URL must be stored before loading finishes, because sharing reads them later.
     */
    protected open fun openFile(filePath: String, fileUrl: String?, launchDelay: Boolean) {
        viewModelFlows.filePath = filePath
        viewModelFlows.fileUrl = fileUrl
        finishLoading(launchDelay)
    }

    /**
     * Waits for loadingJob if one exists, then optionally 200 ms, then hides the loader.
     */
    private fun finishLoadingAnimated(animated: Boolean) {
        finishLoadingJob?.cancel()
        finishLoadingJob = launchWithContext {
            loadingJob?.join()
            if (animated) delay(200)
            viewModelFlows.isLoading.value = false
        }
    }

    protected open fun finishLoading(animated: Boolean) = finishLoadingAnimated(animated)

    /**
     * Shares only when a file has been stored by openFile; otherwise it reports a localized
     * error.
     */
    protected open fun onShareClicked() {
        if (!viewModelFlows.filePath.isNullOrEmpty()) {
            shareFile()
            return
        }
        onApiError(ApiError(resourceUtils.getStringById(R.string.choose_downloaded_file)))
    }

    /** Rebuilds the page pill text, for example "3/10". */
    fun recalculatePagePill() {
        viewModelFlows.pageLabel.value = "${viewModelFlows.currentPage}/${viewModelFlows.pageCount}"
    }

    fun onUIEvent(event: CommonFileViewerUIEvent) {
        when (event) {
            BackPressed -> onBackPressed()
            ShareClicked -> onShareClicked()
            // Progress hides after any pending loadingJob without the extra 200 ms.
            FinishLoadingWithAnimation -> finishLoadingAnimated(false)
            is WebViewLoadProgressChanged -> viewModelFlows.pageFlow.value = event.progress
            is ShowError -> onShowError(event.showError)
            HideButton -> viewModelFlows.buttonVisible.value = false
            ShowButton -> viewModelFlows.buttonVisible.value = true
            is AfterDelay -> scheduleAfterDelay(event.action)
            is PageChanged -> {
                // PDFView pages are zero-based; the pill counts from 1 and shows the new page.
                viewModelFlows.currentPage = event.page + 1
                viewModelFlows.zoomFlow.value = event.page
                onUIEvent(ShowPageNumberPill)
            }
            ScaleBegin -> {
                // Cancels a pending ScaleEnd reset, so the flag stays true for as long as a
                // gesture continues.
                scaleJob?.cancel()
                viewModelFlows.isPdf = true
            }
            ScaleEnd -> scheduleAfterDelay { viewModelFlows.isPdf = false }
            ShowPageNumberPill -> {
                pageNumberPillJob?.cancel()
                recalculatePagePill()
                pageNumberPillJob = launchWithContext {
                    delay(2000)
                    viewModelFlows.pageLabel.value = null
                }
            }
        }
    }

    /**
     * onStop cancels every timer job. The collector below runs only while the owner is started.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    pageNumberPillJob?.cancel()
                    loadingJob?.cancel()
                    finishLoadingJob?.cancel()
                    scaleJob?.cancel()
                }
            }
        )
        launchWhenStarted(lifecycleOwner) {
            viewModelFlows.errorMessage.filterNotNull().collect {
                // Each non-null PDF URL starts a fresh download, shown in the PDF viewer.
                downloadFile { filePath -> showPdf(filePath, false) }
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
            val filePath = viewModelFlows.filePath
            val shareSubject = getShareSubject()
            UULAApp.instance?.baseContext?.let { context ->
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // The MIME type comes from the file name's extension.
                    type = AvailableFileExtension.fromFileName(getFileId()).mimeType
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(Intent.EXTRA_SUBJECT, shareSubject.orEmpty())
                    putExtra(Intent.EXTRA_TEXT, viewModelFlows.fileUrl)
                    // The package name serves as the provider authority. getUriForFile throws
                    // IllegalArgumentException when the provider cannot serve that path; the
                    // catch below only logs it.
                    val shareFileUri = FileProvider.getUriForFile(
                        context,
                        context.packageName,
                        File(filePath.orEmpty())
                    )
                    putExtra(Intent.EXTRA_STREAM, shareFileUri)
                }
                context.startActivity(intent)
            }
        } catch (e: IllegalArgumentException) {
            LogUtil.logError(this, e.message, "CommonFileViewerViewModel", e)
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
