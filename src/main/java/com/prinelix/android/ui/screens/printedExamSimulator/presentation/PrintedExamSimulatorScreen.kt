/*
 * Renders the printed exam simulator. PrintedExamSimulatorScreen collects the view model's screen
 * state and opens the camera or the gallery for each attachment type the view model emits, and the
 * results come back to the view model as events. PrintedExamSimulatorScreenContent draws the
 * three instruction steps and the step buttons under a close toolbar, plus the attachment type
 * picker, the can't-print sheet, the fullscreen photo preview and the upload loader while the
 * state asks for them. Every tap is passed to onEvent; the screen keeps no state of its own.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentType
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenState
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenStep
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.AttachmentTypePickerDialog
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.CompleteExamStep
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.ExamSimulatorCantPrint
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.ExamSimulatorUploadingLoader
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintYourExamStep
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamImageFullscreen
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamSimInstructionButtons
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.UploadExamStep

/**
 * Calls the viewModel lambda once per composition. onEvent is a bound reference to that view
 * model's onEvent, so every callback below, and the launcher results, reach the same view model.
 */
@Composable
fun PrintedExamSimulatorScreen(viewModel: () -> PrintedExamSimulatorViewModel) {
    val curViewModel = viewModel()
    val viewState = curViewModel.viewModelFlows.viewState
    // The by delegate reads the State's value, so every new screen state recomposes this function;
    // a null state draws nothing further down.
    val state by viewState.screenState.collectAsState()
    val onEvent: (PrintedExamSimulatorUIEvent) -> Unit = curViewModel::onEvent

    // The context is used to create the cache file, to build the FileProvider Uri, to check the
    // camera permission and to find the activity for the rationale check.
    val context = LocalContext.current
    // The file Uri of the photo being taken survives the camera app's round trip; the camera gets
    // a content Uri of the same file.
    var cameraPhotoUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // TakePicture reports only whether the image was saved, so the Uri comes from cameraPhotoUri.
    // PhotoCreated is sent only when saved is true and a Uri is set; a cancelled capture sends
    // nothing.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        cameraPhotoUri?.takeIf { saved }?.let { onEvent(PrintedExamSimulatorUIEvent.PhotoCreated(it)) }
    }
    // cameraPhotoUri must be set before launch, or the result callback would read the previous
    // photo's Uri or null. getUriForFile throws unless the manifest declares a FileProvider whose
    // authority is the package name and whose paths cover the cache file.
    val launchCamera = {
        val file = FileUtils.createCacheFile(context, ".jpg")
        cameraPhotoUri = Uri.fromFile(file)
        takePictureLauncher.launch(FileProvider.getUriForFile(context, context.packageName, file))
    }
    // The view model hears every permission result, granted or not. The camera opens only after a
    // grant, by running the same launchCamera used for an already granted permission.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onEvent(PrintedExamSimulatorUIEvent.CameraPermissionResultReceived(granted))
        if (granted) launchCamera()
    }
    // Whatever list the picker returns goes to the view model unchanged, including an empty list
    // when the picker is closed without a choice.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        onEvent(PrintedExamSimulatorUIEvent.PhotosSelected(uris))
    }

    // Each picked attachment type opens its source once.
    LaunchedEffect(viewState) {
        // Keyed on viewState, so collection restarts only when a different view state object
        // arrives. The launchers and launchCamera are those captured when the effect started.
        viewState.attachmentTypeFlow.collect { type ->
            when (type) {
                // Checked in order: an already granted permission opens the camera directly, the
                // rationale case sends CameraPermissionDeniedBefore, and any other case asks the
                // system for the permission.
                AttachmentType.CAMERA -> when {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED -> launchCamera()

                    // A permission denied before is not asked again; the view model offers the
                    // app settings instead.
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        context.findActivity(),
                        Manifest.permission.CAMERA
                    ) -> onEvent(PrintedExamSimulatorUIEvent.CameraPermissionDeniedBefore)

                    else -> {
                        // Sent before the system dialog opens, so the view model always receives
                        // CameraPermissionRequested before the matching
                        // CameraPermissionResultReceived.
                        onEvent(PrintedExamSimulatorUIEvent.CameraPermissionRequested)
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }

                // Only images can be picked; the chosen Uris come back through galleryLauncher's
                // callback as a PhotosSelected event.
                AttachmentType.GALLERY -> galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }
    }

    // Nothing is drawn until the view model has seeded the state from the args.
    state?.let {
        PrintedExamSimulatorScreenContent(printedExamScreenState = it, onEvent = onEvent)
    }
}

/**
 * Draws only from the given state and sends every action through onEvent. Within the Box, later
 * children are drawn over earlier ones, so the overlays below sit above the step column and the
 * loader, added last, is topmost.
 */
@Composable
fun PrintedExamSimulatorScreenContent(
    printedExamScreenState: PrintedExamScreenState,
    onEvent: (PrintedExamSimulatorUIEvent) -> Unit,
) {
    val steps = printedExamScreenState.instructionStepsState
    Box(modifier = Modifier.fillMaxSize()) {
        // Height goes to the toolbar, then the weighted step list, then the buttons. weight(1f) on
        // the steps keeps the buttons at the bottom while only the steps scroll.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            UULAToolbar(
                startButton = ToolbarButton.closeButton(
                    onClick = { onEvent(PrintedExamSimulatorUIEvent.CloseClicked) }
                ),
            )

            // A step is completed once it was left through next, and its header then reopens it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .tabletContentMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = spacingLarge),
                verticalArrangement = Arrangement.spacedBy(spacingMedium),
            ) {
                // Each step compares activeStep with its own constant and checks its own
                // membership in watchedSteps. The active and completed flags are computed
                // separately, so a step can be both.
                PrintYourExamStep(
                    modifier = Modifier.fillMaxWidth(),
                    fileName = printedExamScreenState.downloadFileName,
                    onDownloadClick = { onEvent(PrintedExamSimulatorUIEvent.DownloadFileClicked) },
                    isDownloading = printedExamScreenState.examFileDownloadingInProgress,
                    isActive = steps.activeStep == PrintedExamScreenStep.PRINT_YOUR_EXAM,
                    isCompleted = PrintedExamScreenStep.PRINT_YOUR_EXAM in steps.watchedSteps,
                    onClick = {
                        onEvent(PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.PRINT_YOUR_EXAM))
                    },
                )
                CompleteExamStep(
                    modifier = Modifier.fillMaxWidth(),
                    isActive = steps.activeStep == PrintedExamScreenStep.COMPLETE_EXAM,
                    isCompleted = PrintedExamScreenStep.COMPLETE_EXAM in steps.watchedSteps,
                    timeLimitMins = printedExamScreenState.timeLimitMins,
                    onClick = {
                        onEvent(PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.COMPLETE_EXAM))
                    },
                )
                // attachedPhotoState may be null. The same object also feeds the fullscreen
                // preview below, so both views always show the same photos.
                UploadExamStep(
                    modifier = Modifier.fillMaxWidth(),
                    imageGroupState = printedExamScreenState.attachedPhotoState,
                    isActive = steps.activeStep == PrintedExamScreenStep.UPLOAD_EXAM,
                    isCompleted = PrintedExamScreenStep.UPLOAD_EXAM in steps.watchedSteps,
                    onClick = {
                        onEvent(PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.UPLOAD_EXAM))
                    },
                    onPhotoPreviewClick = { onEvent(PrintedExamSimulatorUIEvent.PhotoPreviewClicked(it)) },
                    onPhotoRemoveClick = { onEvent(PrintedExamSimulatorUIEvent.PhotoRemoveClicked(it)) },
                )
            }

            // The button list arrives ready in the state, so which buttons appear and whether
            // submit is enabled is decided outside this composable.
            PrintedExamSimInstructionButtons(
                screenStateButtons = printedExamScreenState.buttons,
                uiEvent = onEvent,
            )
        }

        // The dialog stays while showAttachmentTypePicker is true. Choosing an item sends only its
        // type, and closing the dialog depends on the view model clearing the flag.
        if (printedExamScreenState.showAttachmentTypePicker) {
            AttachmentTypePickerDialog(
                itemCallback = { item -> onEvent(PrintedExamSimulatorUIEvent.AttachmentTypeSelected(item.type)) },
                onDismiss = { onEvent(PrintedExamSimulatorUIEvent.AttachmentTypePickerDismiss) },
            )
        }

        // A non-null cantPrintDialogData both shows the sheet and supplies its content. The sheet
        // stays up until the view model clears the data after either event.
        printedExamScreenState.cantPrintDialogData?.let { data ->
            ExamSimulatorCantPrint(
                onStartOnlineClicked = { onEvent(PrintedExamSimulatorUIEvent.OnlineExamProposalStartClicked) },
                examSimData = data,
                onDismiss = { onEvent(PrintedExamSimulatorUIEvent.OnlineExamProposalDismissed) },
            )
        }

        // The preview needs both attached photos and a non-null fullscreenPreviewIndex. With no
        // photo state it is never called, whatever the index.
        printedExamScreenState.attachedPhotoState?.let { imagesState ->
            showImageFullscreenPreview(onEvent, printedExamScreenState.fullscreenPreviewIndex, imagesState)
        }

        // While the upload runs, the loader covers the screen and takes every touch.
        printedExamScreenState.uploadingInProgress?.let { progress ->
            ExamSimulatorUploadingLoader(progress)
        }
    }
}

/**
 * Shows the photo at index full screen; a null index shows nothing.
 */
@Composable
fun showImageFullscreenPreview(
    onEvent: (PrintedExamSimulatorUIEvent) -> Unit,
    index: Int?,
    imagesState: PrintedExamImageGroupInputState,
) {
    // A null index returns before anything is emitted. Next and previous send bare events, so the
    // view model moves fullscreenPreviewIndex and this preview follows the new index on
    // recomposition.
    index ?: return
    PrintedExamImageFullscreen(
        state = imagesState,
        currentImageIndex = index,
        onImageRemoveClicked = { onEvent(PrintedExamSimulatorUIEvent.FullImagePreviewRemove(it)) },
        onPreviewDismiss = { onEvent(PrintedExamSimulatorUIEvent.FullImagePreviewDismiss) },
        onNextClicked = { onEvent(PrintedExamSimulatorUIEvent.FullImagePreviewNext) },
        onPreviousClicked = { onEvent(PrintedExamSimulatorUIEvent.FullImagePreviewPrevious) },
    )
}
