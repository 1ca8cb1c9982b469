/*
 * Drives the printed exam simulator screen, a three-step flow of printing a paper exam, completing
 * it and uploading photos of its pages. All screen state is one PrintedExamScreenState held in
 * flows.screenState. It is built in init from the navigation args, and every handler then replaces
 * it with a copy through update. UI events come in through onEvent, and dialog answers come back
 * through onDialogResult. Most image changes end by recomputing the buttons from the active step
 * and the current image list. Submitting copies each image into the cache and hands the paths to a
 * unique WorkManager job, and UploadingWorkObserver writes that job's progress back into the same
 * state.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.amplitude.ampli.AccessCameraSystemRequestAnswer
import com.amplitude.ampli.AccessCameraSystemRequestView
import com.amplitude.ampli.PrintedExamSimulatorCantPrintClick
import com.amplitude.ampli.PrintedExamSimulatorDeletePhoto
import com.amplitude.ampli.PrintedExamSimulatorOpenCameraClick
import com.amplitude.ampli.PrintedExamSimulatorOpenGalleryClick
import com.amplitude.ampli.PrintedExamSimulatorStepView
import com.amplitude.ampli.PrintedExamSimulatorStepView.OfflineExamStep
import com.amplitude.ampli.PrintedExamSimulatorSubmitResults
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.fileCache.FileCacheController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentType
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.ExamSimulatorCantPrintData
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenStep
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorArgs
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.domain.entity.PrintedExamSimulatorEntity
import com.prinelix.android.ui.screens.printedExamSimulator.job.UploadFilledExamImagesWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import java.util.UUID
import javax.inject.Inject

/**
 * Dependencies come from Hilt. The application context serves opening app settings, cache file
 * resolution and WorkManager. navigationController is public so UploadingWorkObserver can navigate
 * once the upload succeeds.
 */
@HiltViewModel
class PrintedExamSimulatorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext internal val context: Context,
    val navigationController: INavigationController,
    internal val fileCacheController: FileCacheController,
    private val examSimulatorAnalyticsController: ExamSimulatorAnalyticsController
) : CommonFlowViewModel<PrintedExamSimulatorViewState, PrintedExamSimulatorFlows, PrintedExamSimulatorArgs>(
    viewModelFlows = PrintedExamSimulatorFlows(savedStateHandle)
) {

    init {
        // When no args are present, nothing is seeded. Every handler below tolerates a null state
        // by returning null or leaving it unchanged inside update.
        flows.args?.let { args ->
            flows.screenState.value = PrintedExamScreenState(
                instructionStepsState = PrintedExamScreenState.StepsState(
                    activeStep = PrintedExamScreenStep.PRINT_YOUR_EXAM,
                    watchedSteps = setOf()
                ),
                buttons = PrintedExamSimulatorEntity.getButtonStates(
                    screenStep = PrintedExamScreenStep.PRINT_YOUR_EXAM,
                    imagesState = null
                ),
                downloadFileName = args.fileName,
                timeLimitMins = args.timeLimitMins
            )
        }
    }

    override fun onDialogResult(dialogInfo: AlertDialogState, dialogResult: DialogResult) {
        // requestKey is compared with the string constants in the companion object. Any other key
        // goes to the base class.
        when (dialogInfo.requestKey) {
            CAMERA_PERMISSION_FOR_ATTACHMENT -> {
                if (dialogResult == DialogResult.POSITIVE) {
                    // Only the positive answer acts, by opening this app's system settings page. A
                    // negative answer just closes the dialog.
                    context.openAppSettings(this.title)
                }
            }

            DIALOG_EXAM_SIM_IMAGE_DELETION_CONFIRMATION -> {
                when (dialogResult) {
                    DialogResult.POSITIVE -> {
                        // The analytics values are read before the list is changed. "pages
                        // allowed" comes from the args page count, and "pages quantity" is the
                        // image count before this removal, so deleting one of 3 photos reports 3.
                        val simId = examSimId()
                        val completedSteps = flows.args?.pageCount ?: DEFAULT_INDEX
                        val quantity = flows.screenState.value?.attachedPhotoState?.imagesUriList?.size ?: DEFAULT_INDEX

                        val deletePhoto = PrintedExamSimulatorDeletePhoto()
                        deletePhoto.eventType = "Printed exam simulator delete photo"
                        deletePhoto.eventProperties = mutableMapOf(
                            "exam simulator id" to simId,
                            "pages allowed" to completedSteps,
                            "pages quantity" to quantity,
                            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
                        )
                        ampli.track(deletePhoto)

                        // pendingIndex is set only by PhotoRemoveClicked or
                        // FullImagePreviewRemove. Without it, the removal, button refresh and step
                        // refresh are all skipped, after the event has already been tracked.
                        val idx = flows.pendingIndex ?: return

                        flows.screenState.update { current ->
                            current ?: return@update null

                            val imagesState = current.attachedPhotoState ?: return@update current

                            // An index outside the current list leaves the state as it was, so the
                            // update emits nothing new.
                            if (idx !in imagesState.imagesUriList.indices) return@update current

                            // removeAt on the persistent copy returns a new list and leaves the
                            // old state's list as it was.
                            val updatedList = imagesState.imagesUriList.toPersistentList().removeAt(idx)

                            // Removing the last photo sets attachedPhotoState back to null, the same
                            // shape as before any photo. This also drops maxImageCount, so
                            // addImages takes the limit from the args again.
                            val currentImages: PrintedExamImageGroupInputState? =
                                if (updatedList.isEmpty()) null else imagesState.copy(imagesUriList = updatedList)

                            // Keep the opened preview inside the shortened list
                            val updatedIndex = currentImages?.imagesUriList?.let { list ->
                                current.fullscreenPreviewIndex?.coerceIn(DEFAULT_INDEX, list.lastIndex)
                            }

                            // Worked example: with 3 photos and the preview on index 2, deleting
                            // index 1 leaves 2 photos and coerceIn(0, 1) moves the preview to 1.
                            // If the list became empty, the preview index is null too.
                            current.copy(
                                attachedPhotoState = currentImages,
                                fullscreenPreviewIndex = updatedIndex
                            )
                        }
                        // Runs after the list update, so the buttons follow the shortened list.
                        updateSteps()
                        // Clearing the index means a later confirmation with no new remove click
                        // reaches the early return above.
                        flows.pendingIndex = null
                    }

                    else -> {
                        // A negative or dismissed answer discards the pending index, so a later
                        // confirmation cannot remove the wrong photo.
                        flows.pendingIndex = null
                    }
                }
            }

            else -> super.onDialogResult(dialogInfo, dialogResult)
        }
    }

    /**
     * Only hides the attachment type picker. Upload progress is not touched despite the name.
     */
    fun resetUploading() {
        flows.screenState.update { current ->
            current?.copy(showAttachmentTypePicker = false)
        }
    }

    /**
     * Closes the fullscreen preview by clearing its index. The image list is untouched.
     */
    fun clearFullPreview() {
        flows.screenState.update { current ->
            current?.copy(fullscreenPreviewIndex = null)
        }
    }

    /**
     * Resolves the URI to a cache file through FileUtils and returns that file's string form. This
     * is the value passed to the worker instead of the URI.
     */
    private suspend fun cacheImagesBeforeSubmitting(imageUri: Uri): String =
        FileUtils.resolveToCacheFile(context, imageUri).toString()

    private suspend fun startUploadingProcess(imagesState: PrintedExamImageGroupInputState) {
        // Images are cached one at a time in list order. A failure throws out before any work is
        // enqueued, and SubmitClicked catches it.
        val filledExamSimImagesUriList = mutableListOf<String>().apply {
            imagesState.imagesUriList.forEach { imageUri ->
                add(cacheImagesBeforeSubmitting(imageUri))
            }
        }

        // Caching has already happened by this point. Without args, the function returns without
        // enqueueing anything.
        val examSimId = flows.args?.examSimId ?: return
        // The unique name is the prefix plus the exam sim id. With REPLACE, a second submit for
        // the same sim cancels the earlier unfinished job and replaces it instead of running
        // beside it.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "$UNIQUE_UPLOAD_EXAM_SIM_IMAGES_WORK_PREFIX$examSimId",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<UploadFilledExamImagesWorker>().apply {
                // nameUUIDFromBytes is deterministic, so the same exam sim id always yields the
                // same work id. The id can be recomputed from the exam sim id alone.
                setId(
                    UUID.nameUUIDFromBytes(
                        ("$UNIQUE_UPLOAD_EXAM_SIM_IMAGES_WORK_PREFIX$examSimId").toByteArray()
                    )
                )

                // The worker receives the exam sim id and the array of cached paths under
                // EXAM_SIM_ID_KEY and EXAM_SIM_IMAGES_URI_LIST, so it must read the same keys.
                setInputData(
                    workDataOf(
                        EXAM_SIM_ID_KEY to examSimId,
                        EXAM_SIM_IMAGES_URI_LIST to filledExamSimImagesUriList.toTypedArray()
                    )
                )
            }.build()
        )
    }

    /**
     * Appends new URIs to the image group and refreshes the buttons. For example, holding [a, b]
     * and receiving [b, c] gives [a, b, c].
     */
    fun addImages(uris: List<Uri>) {
        // Empty input returns before any state change or button refresh.
        if (uris.isEmpty()) return
        // A null state stays null, so photos cannot be added before init has seeded the screen.
        flows.screenState.update { current ->
            current ?: return@update null

            val imagesCurrentState = current.attachedPhotoState

            val images = imagesCurrentState?.imagesUriList.orEmpty().toPersistentList()

            // The limit prefers the existing group's maxImageCount, then the args page count, then
            // 0. It is only used when a new group is created below.
            val pageCount = imagesCurrentState?.maxImageCount ?: flows.args?.pageCount ?: 0
            // Duplicates are checked only against the images held before this call, using Uri
            // equality.
            val added = uris.filterNot { images.contains(it) }

            val updated = if (added.isNotEmpty()) images.addAll(added) else images

            // When nothing new was added, the same state object is returned, so the flow emits
            // nothing new.
            val state = if (added.isNotEmpty()) {
                current.copy(
                    attachedPhotoState = if (imagesCurrentState != null) {
                        imagesCurrentState.copy(imagesUriList = updated)
                    } else {
                        PrintedExamImageGroupInputState(
                            imagesUriList = updated,
                            maxImageCount = pageCount
                        )
                    }
                )
            } else {
                current
            }
            state
        }
        // The buttons are refreshed even when every URI was a duplicate.
        updateSteps()
    }

    /**
     * Falls back to an empty id when no args are held, so every analytics call gets a non-null
     * String.
     */
    fun examSimId(): String {
        return flows.args?.examSimId ?: ""
    }

    /**
     * Only turns off examFileDownloadingInProgress. The can't-print dialog data is cleared
     * separately, by OnlineExamProposalDismissed.
     */
    fun hideCantPrint() {
        flows.screenState.update { current ->
            current?.copy(examFileDownloadingInProgress = false)
        }
    }

    fun onEvent(event: PrintedExamSimulatorUIEvent) {
        when (event) {
            is PrintedExamSimulatorUIEvent.AddPhotoClick -> {
                flows.screenState.update { current ->
                    current?.copy(showAttachmentTypePicker = true)
                }
            }

            is PrintedExamSimulatorUIEvent.AttachmentTypeSelected -> {
                // The picker is hidden before the chosen type is forwarded.
                resetUploading()

                // emit suspends, so it runs in a launched coroutine. The tracking below does not
                // wait for it.
                launch {
                    flows.attachmentTypeFlow.emit(event.type)
                }
                val simId = examSimId()

                when (event.type) {
                    AttachmentType.CAMERA -> {
                        val openCameraClick = PrintedExamSimulatorOpenCameraClick()
                        openCameraClick.eventType = "Printed exam simulator open camera click"
                        openCameraClick.eventProperties = mutableMapOf(
                            "exam simulator id" to simId,
                            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
                        )
                        ampli.track(openCameraClick)
                    }

                    AttachmentType.GALLERY -> {
                        val openGalleryClick = PrintedExamSimulatorOpenGalleryClick()
                        openGalleryClick.eventType = "Printed exam simulator open gallery click"
                        openGalleryClick.eventProperties = mutableMapOf(
                            "exam simulator id" to simId,
                            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
                        )
                        ampli.track(openGalleryClick)
                    }
                }
            }

            is PrintedExamSimulatorUIEvent.AttachmentTypePickerDismiss -> {
                resetUploading()
            }

            is PrintedExamSimulatorUIEvent.CameraPermissionRequested -> {
                // Tracking only. Showing the system prompt leaves the screen state unchanged.
                val requestView = AccessCameraSystemRequestView()
                requestView.eventType = "Access camera system request view"
                requestView.eventProperties = mutableMapOf(
                    "source screen" to examSimulatorAnalyticsController.resolveScreenName()
                )
                ampli.track(requestView)
            }

            is PrintedExamSimulatorUIEvent.CameraPermissionResultReceived -> {
                val requestAnswer = AccessCameraSystemRequestAnswer()
                requestAnswer.eventType = "Access camera system request answer"
                requestAnswer.eventProperties = mutableMapOf(
                    "allow" to event.isGranted,
                    "source screen" to examSimulatorAnalyticsController.resolveScreenName()
                )
                ampli.track(requestAnswer)

                // A denial posts the camera permission alert. A grant is only tracked.
                if (!event.isGranted) {
                    flows.showDialog(Dialog.CAMERA_PERMISSION_FOR_ATTACHMENT)
                }
            }

            is PrintedExamSimulatorUIEvent.CameraPermissionDeniedBefore -> {
                // When permission was denied earlier, the same alert is posted straight away, with
                // no tracking.
                flows.showDialog(Dialog.CAMERA_PERMISSION_FOR_ATTACHMENT)
            }

            is PrintedExamSimulatorUIEvent.CloseClicked -> {
                // Close first leaves the fullscreen preview. Otherwise it leaves the screen only
                // while uploadingInProgress is null, so any upload value, even 0, makes Close do
                // nothing.
                if (flows.screenState.value?.fullscreenPreviewIndex != null) {
                    clearFullPreview()
                } else if (flows.screenState.value?.uploadingInProgress == null) {
                    navigationController.navigateBack()
                }
            }

            is PrintedExamSimulatorUIEvent.DownloadFileClicked -> {
                // The flag is set before the download starts. The result and error callbacks reset
                // it through hideCantPrint, the result also offers the PDF for sharing, and the
                // progress callback ignores its value.
                flows.screenState.update { current ->
                    current?.copy(examFileDownloadingInProgress = true)
                }

                fileCacheController.getFileAsync(
                    flows.args?.fileName,
                    flows.args?.fileLink,
                    PdfShareCallback(this, 0),
                    PdfShareCallback(this, 1),
                    { }
                )
            }

            is PrintedExamSimulatorUIEvent.CantPrintClick -> {
                // Missing args give 0 for both the time limit and the question count. The time
                // pill shows only for a time limit above 0.
                flows.screenState.update { current ->
                    val timeLimit = flows.args?.timeLimitMins ?: DEFAULT_INDEX

                    current?.copy(
                        cantPrintDialogData = ExamSimulatorCantPrintData(
                            questionsCount = flows.args?.questionsCount ?: DEFAULT_INDEX,
                            timeLimit = timeLimit,
                            hasTimer = timeLimit > DEFAULT_INDEX
                        )
                    )
                }

                val simId = examSimId()

                val cantPrintClick = PrintedExamSimulatorCantPrintClick()
                cantPrintClick.eventType = "Printed exam simulator cant print click"
                cantPrintClick.eventProperties = mutableMapOf(
                    "exam simulator id" to simId,
                    "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                    "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
                )
                ampli.track(cantPrintClick)
            }

            is PrintedExamSimulatorUIEvent.NextClicked -> {
                // With no state or active step, the click is ignored.
                val step = flows.screenState.value?.instructionStepsState?.activeStep ?: return
                // Steps advance PRINT_YOUR_EXAM, then COMPLETE_EXAM, then UPLOAD_EXAM. At
                // UPLOAD_EXAM, next is null and nothing happens.
                val next: PrintedExamScreenStep? = when (step) {
                    PrintedExamScreenStep.PRINT_YOUR_EXAM -> PrintedExamScreenStep.COMPLETE_EXAM

                    PrintedExamScreenStep.COMPLETE_EXAM -> PrintedExamScreenStep.UPLOAD_EXAM

                    else -> null
                }

                next?.let {
                    updateStep(it)
                }
            }

            is PrintedExamSimulatorUIEvent.SubmitClicked -> {
                // Progress is set to 0 at once, before the worker reports. This already blocks
                // Close.
                flows.screenState.update { current ->
                    current?.copy(uploadingInProgress = DEFAULT_INDEX)
                }

                // The upload and its tracking run only when an image group exists.
                flows.screenState.value?.attachedPhotoState?.let { imagesState ->
                    launch {
                        // A failure while caching or enqueueing clears uploadingInProgress, so
                        // Close works again and the user can resubmit.
                        runCatching { startUploadingProcess(imagesState) }
                            .onFailure {
                                flows.screenState.update { current ->
                                    current?.copy(uploadingInProgress = null)
                                }
                            }
                    }

                    // "pages allowed" is the args page count, and "pages quantity" is the number
                    // of selected images.
                    val simId = examSimId()
                    val completedSteps =
                        flows.screenState.value?.attachedPhotoState?.imagesUriList?.size ?: DEFAULT_INDEX
                    val imagesCount = flows.args?.pageCount ?: DEFAULT_INDEX

                    val submitResults = PrintedExamSimulatorSubmitResults()
                    submitResults.eventType = "Printed exam simulator submit results"
                    submitResults.eventProperties = mutableMapOf(
                        "exam simulator id" to simId,
                        "pages allowed" to imagesCount,
                        "pages quantity" to completedSteps,
                        "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
                        "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
                    )
                    ampli.track(submitResults)
                }
            }

            is PrintedExamSimulatorUIEvent.PhotoCreated -> {
                // A camera photo takes the same path as gallery picks, as a one-item list.
                addImages(listOf(event.uri))
            }

            is PrintedExamSimulatorUIEvent.PhotoPreviewClicked -> {
                flows.screenState.update { current ->
                    current?.copy(fullscreenPreviewIndex = event.index)
                }
            }

            is PrintedExamSimulatorUIEvent.PhotoRemoveClicked -> {
                // Only the index is stored here. The photo is removed in onDialogResult after a
                // positive answer.
                flows.pendingIndex = event.index
                flows.showDialog(Dialog.EXAM_SIM_IMAGE_DELETION_CONFIRMATION)
            }

            is PrintedExamSimulatorUIEvent.PhotosSelected -> {
                addImages(event.uris)
            }

            is PrintedExamSimulatorUIEvent.StepHeaderClicked -> {
                // A header click switches steps only to a step in watchedSteps, meaning one
                // already left through updateStep.
                if (flows.screenState.value?.instructionStepsState?.watchedSteps?.contains(event.step) == true) {
                    updateStep(event.step)
                }
            }

            is PrintedExamSimulatorUIEvent.FullImagePreviewNext -> {
                // The preview never wraps. With 3 photos and index 2, index + 1 = 3 coerces back
                // to 2. A missing or empty list closes the preview.
                flows.screenState.update { current ->
                    val state = current ?: return@update null
                    val idx = state.fullscreenPreviewIndex ?: return@update current
                    val list = state.attachedPhotoState?.imagesUriList
                        ?: return@update state.copy(fullscreenPreviewIndex = null)
                    if (list.isEmpty()) return@update state.copy(fullscreenPreviewIndex = null)

                    state.copy(
                        fullscreenPreviewIndex = (idx + 1).coerceIn(DEFAULT_INDEX, list.lastIndex)
                    )
                }
            }

            is PrintedExamSimulatorUIEvent.FullImagePreviewPrevious -> {
                // Index 0 stays 0 without checking the list. Otherwise a missing or empty list
                // closes the preview, and index 2 moves to 1.
                flows.screenState.update { current ->
                    val state = current ?: return@update null
                    val idx = state.fullscreenPreviewIndex ?: return@update current

                    if (idx == DEFAULT_INDEX) return@update state.copy(
                        fullscreenPreviewIndex = DEFAULT_INDEX
                    )

                    val list = state.attachedPhotoState?.imagesUriList
                    if (list.isNullOrEmpty()) return@update state.copy(fullscreenPreviewIndex = null)

                    state.copy(
                        fullscreenPreviewIndex = (idx - 1).coerceIn(DEFAULT_INDEX, list.lastIndex)
                    )
                }
            }

            is PrintedExamSimulatorUIEvent.FullImagePreviewDismiss -> {
                clearFullPreview()
            }

            is PrintedExamSimulatorUIEvent.FullImagePreviewRemove -> {
                // Uses the same confirmation and removal path as the thumbnail remove button.
                flows.pendingIndex = event.index
                flows.showDialog(Dialog.EXAM_SIM_IMAGE_DELETION_CONFIRMATION)
            }

            is PrintedExamSimulatorUIEvent.OnlineExamProposalDismissed -> {
                // Closes the can't-print dialog by clearing its data.
                flows.screenState.update { current ->
                    current?.copy(cantPrintDialogData = null)
                }
            }

            is PrintedExamSimulatorUIEvent.OnlineExamProposalStartClicked -> {
                // The result is set before going back, so it reaches the previous screen under
                // START_ONLINE_EXAM_CALLBACK_KEY.
                navigationController.updatePreviousScreenArgs(true, START_ONLINE_EXAM_CALLBACK_KEY)
                navigationController.navigateBack()
            }
        }
    }

    /**
     * Despite the name, only the buttons are recomputed, from the current active step and images.
     * The active step is unchanged.
     */
    fun updateSteps() {
        flows.screenState.update { current ->
            current?.copy(
                buttons = PrintedExamSimulatorEntity.getButtonStates(
                    screenStep = current.instructionStepsState.activeStep,
                    imagesState = current.attachedPhotoState
                )
            )
        }
    }

    /**
     * Makes step active, adds the step being left to watchedSteps, recomputes the buttons and
     * tracks a step view. From PRINT_YOUR_EXAM to COMPLETE_EXAM, watchedSteps becomes
     * {PRINT_YOUR_EXAM}.
     */
    fun updateStep(step: PrintedExamScreenStep) {
        flows.screenState.update { current ->
            current ?: return@update null

            val steps = current.instructionStepsState
            val newStep = steps.activeStep

            // watchedSteps is a set, so returning to a step already watched adds no duplicate.
            val watchedSteps = (steps.watchedSteps + newStep)

            current.copy(
                instructionStepsState = PrintedExamScreenState.StepsState(
                    activeStep = step,
                    watchedSteps = watchedSteps
                ),
                buttons = PrintedExamSimulatorEntity.getButtonStates(
                    screenStep = step,
                    imagesState = current.attachedPhotoState
                )
            )
        }

        // The step view is tracked even when the state was null and no step changed.
        val simId = examSimId()

        val stepView = PrintedExamSimulatorStepView()
        stepView.eventType = "Printed exam simulator step view"
        // The when below has no else, so each PrintedExamScreenStep needs a branch. A new step
        // will not compile until it is mapped here.
        stepView.eventProperties = mutableMapOf(
            "exam simulator id" to simId,
            "offline exam step" to when (step) {
                PrintedExamScreenStep.PRINT_YOUR_EXAM -> OfflineExamStep.PRINT_YOUR_EXAM
                PrintedExamScreenStep.COMPLETE_EXAM -> OfflineExamStep.COMPLETE_EXAM
                PrintedExamScreenStep.UPLOAD_EXAM -> OfflineExamStep.UPLOAD_EXAM
            }.value,
            "previous source screen" to examSimulatorAnalyticsController.currentScreenName(),
            "source screen" to examSimulatorAnalyticsController.resolveScreenName(),
        )
        ampli.track(stepView)
    }

    companion object {
        /**
         * Used both as the first index and as the fallback count when args or images are missing.
         */
        private const val DEFAULT_INDEX = 0
        /**
         * These two keys are compared with dialogInfo.requestKey in onDialogResult.
         */
        private const val CAMERA_PERMISSION_FOR_ATTACHMENT = "CAMERA_PERMISSION_FOR_ATTACHMENT"
        private const val DIALOG_EXAM_SIM_IMAGE_DELETION_CONFIRMATION = "EXAM_SIM_IMAGE_DELETION_CONFIRMATION"
        /**
         * Prefix for both the unique work name and the deterministic work id.
         */
        private const val UNIQUE_UPLOAD_EXAM_SIM_IMAGES_WORK_PREFIX = "upload_exam_sim_images_"
        /**
         * Input data keys that UploadFilledExamImagesWorker reads.
         */
        private const val EXAM_SIM_ID_KEY = "EXAM_SIM_ID"
        private const val EXAM_SIM_IMAGES_URI_LIST = "IMAGES_URI"
        private const val START_ONLINE_EXAM_CALLBACK_KEY = "START_ONLINE_EXAM"
    }
}
