/*
 * Drives an image crop screen and uploads the cropped result. The source bitmap, the on-screen
 * image bounds, the user's crop rectangle and the UI state all live in the shared ImageCropFlows.
 * On submit, the crop rectangle is mapped back to bitmap pixels, the region is cut out and written
 * as a PNG in the cache dir, and it is prepared and uploaded through the interactor before being
 * handed to the subclass's uploadFile. Layout events have to arrive before submit, because
 * updateCropRect derives the displayed image bounds from cropSize and the bitmap. resetCrop clears
 * everything and asks the UI for a fresh image from the source.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.calculateBitmapScaleFactor
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.PreparedS3Image
import com.prinelix.android.models.Response
import com.prinelix.android.models.toDirectUploadFile
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropArgs
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.base.domain.interactors.ImageUploadS3Interactor
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState
import com.prinelix.android.utils.LogUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.reflect.KClass

/**
 * Subclasses supply the args type and decide, in uploadFile, what to do with the uploaded file.
 */
abstract class ImageCropViewModel<Arg : ImageCropArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<Arg>,
    internal val context: Context
) : CommonFlowViewModel<ImageCropViewState, ImageCropFlows<Arg>, Arg>(
    ImageCropFlows(
        savedStateHandle,
        argsClass
    )
) {
    // region provider
    protected val entryPoint = context.lazyService(BaseImageCropViewModelEntryPoint::class.java)
    /**
     * These are lazy so the entry point is resolved only on first use, which can already happen
     * during init if resetCrop navigates back.
     */
    internal val navigationController by lazy { entryPoint.value.getNavigationController() }
    private val notificationController by lazy { entryPoint.value.getNotificationController() }
    private val imageUploadInteractor by lazy { entryPoint.value.getImageUploadS3Interactor() }
    // endregion

    init {
        // Runs during construction, so every new instance starts by clearing state and requesting
        // an image, or leaving if the args carry no source.
        resetCrop()
    }

    fun onEvent(event: ImageCropUIEvent) {
        when (event) {
            is ImageCropUIEvent.BackClicked -> {
                when {
                    // The permission explanation screen exits at once. Once a result exists,
                    // leaving needs confirmation, and that dialog is answered in onDialogResult.
                    viewModelFlows.uiState.value == ImageCropUiState.CAMERA_PERMISSION_EXPLANATION -> navigateBack()
                    viewModelFlows.resultState.value != null -> {
                        viewModelFlows.showDialog(Dialog.IMAGE_CROPPER_EXIT_CONFIRMATION)
                    }
                    else -> navigateBack()
                }
            }

            is ImageCropUIEvent.SubmitClicked -> {
                // UPLOAD is set before any checks, and the failure paths below put it back to
                // EDITING.
                viewModelFlows.uiState.value = ImageCropUiState.UPLOAD
                val originBitmap = viewModelFlows.bitmap ?: run {
                    viewModelFlows.uiState.value = ImageCropUiState.EDITING
                    return
                }
                // Intersects the displayed image bounds with the crop rect, then shifts the result
                // so its origin is the image's top-left. For example, bounds (50,0,350,400) and
                // crop (100,100,300,300) give (100,100,300,300), which shifts to (50,100,250,300).
                val loadingSize = viewModelFlows.loadingState.value
                    ?.let {
                        it.intersect(viewModelFlows.cropRect)
                            .translate(
                                Offset(-it.left, -it.top)
                            )
                    }
                // This is null when no bitmap or layout has produced bounds yet, and empty when
                // the crop lies wholly outside the image.
                if (loadingSize == null || loadingSize.isEmpty) {
                    launchWithContext {
                        notificationController.showCautionSnackbarRes(R.string.upload_error_os)
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                    }
                    return
                }
                // The factor is screen pixels per bitmap pixel, as in updateCropRect, so dividing
                // by it converts back. For example, with factor 0.5, left 50 becomes 100 and a
                // width of 200 becomes 400 bitmap pixels.
                val factor = originBitmap.calculateBitmapScaleFactor(viewModelFlows.cropSize)

                val bitmap = try {
                    Bitmap.createBitmap(
                        originBitmap,
                        (loadingSize.left / factor).toInt(),
                        (loadingSize.top / factor).toInt(),
                        ((loadingSize.right / factor) - (loadingSize.left / factor)).toInt(),
                        ((loadingSize.bottom / factor) - (loadingSize.top / factor)).toInt(),
                    )
                } catch (e: Exception) {
                    LogUtil.logErrorMessage(this@ImageCropViewModel, "some problem with image cropping", throwable = e)
                    launchWithContext {
                        notificationController.showCautionSnackbarRes(R.string.upload_error_try_again)
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                    }
                    return
                }

                launchWithContext {
                    val absolutePath = context.cacheDir
                    // The timestamp keeps each submit from overwriting an earlier file in the
                    // cache dir.
                    val fixedFileName = "image_${System.currentTimeMillis()}.png"

                    val outputDir: File = absolutePath
                    val outputFile = File(outputDir, fixedFileName)

                    val uri: Uri? = try {
                        val fileOutputStream = FileOutputStream(outputFile)
                        fileOutputStream.use {
                            // PNG is lossless, so Android ignores the quality argument for this
                            // format.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream)
                        }
                        Uri.fromFile(outputFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }

                    // If writing the file fails, the coroutine ends without uploading.
                    if (uri == null) {
                        notificationController.showCautionSnackbarRes(R.string.upload_error_try_again)
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                        return@launchWithContext
                    }

                    val mediaType = FileUtils.getMimeTypeFromUrl(uri.toString()) ?: "image/*"
                    // A null result from prepareImage also stops the upload here.
                    val media: PreparedS3Image = imageUploadInteractor.prepareImage(mediaType, uri) ?: run {
                        outputFile.delete()
                        notificationController.showCautionSnackbarRes(R.string.upload_error_try_again)
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                        return@launchWithContext
                    }

                    // A failed upload stops here as well, so uploadFile never gets a file that is
                    // not stored.
                    if (imageUploadInteractor.uploadImage(media, mediaType, uri) is Response.ResponseFailed) {
                        outputFile.delete()
                        notificationController.showCautionSnackbarRes(R.string.upload_error_try_again)
                        viewModelFlows.uiState.value = ImageCropUiState.EDITING
                        return@launchWithContext
                    }

                    // This takes the last path segment of the file URI, which is the generated
                    // image_<millis>.png name.
                    val fileName = File(uri.toString()).name

                    // File URIs are measured on disk; others query the content resolver for
                    // OpenableColumns.SIZE. It returns -1 when the cursor is null, has no rows or
                    // lacks the column.
                    fun Uri.getSize(): Long {
                        if (scheme == "file") return path?.let { File(it).length() } ?: -1
                        context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { metaCursor ->
                            if(metaCursor.moveToFirst()) {
                                val sizeIndex = metaCursor.getColumnIndex(OpenableColumns.SIZE)
                                if (sizeIndex == -1) return -1
                                return metaCursor.getLong(sizeIndex)
                            } else {
                                return -1
                            }
                        }
                        return -1
                    }

                    // The size is narrowed to Int, and a -1 from getSize passes through unchanged.
                    val file = media.toDirectUploadFile(fileName, mediaType, uri.getSize().toInt())
                    uploadFile(file)
                    try {
                        // The cached PNG is removed only after uploadFile has returned.
                        outputFile.delete()
                    } catch (e: RuntimeException) {
                        // do nothing
                    }
                }
            }

            is ImageCropUIEvent.RetakePhotoClicked -> resetCrop()

            is ImageCropUIEvent.OnCropChanged -> {
                // The rect is only stored here. It is read on submit.
                viewModelFlows.cropRect = event.rect
            }

            is ImageCropUIEvent.OnCropRootLayoutChanged -> {
                viewModelFlows.cropSize = event.size
                // Container size changes alter the scale and centering, so the displayed image
                // bounds must be recomputed.
                updateCropRect()
            }
        }
    }

    abstract suspend fun uploadFile(fileResponse: DirectUploadFile)

    //region navigation
    internal fun navigateBack() {
        navigationController.navigateBack()
    }
    //endregion

    final override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when {
            // The key is compared as a string that matches the name of the dialog shown for back
            // presses.
            state.requestKey == "IMAGE_CROPPER_EXIT_CONFIRMATION" -> {
                if (result == DialogResult.POSITIVE) {
                    navigateBack()
                }
            }

            else -> super.onDialogResult(state, result)
        }
    }

    internal fun updateCropRect() {
        // Scales the bitmap by the factor and centers it in the container. For example, a 400x800
        // container and a 1000x1000 bitmap with factor 0.4 give Rect(0,200,400,600). The result is
        // null when there is no bitmap.
        viewModelFlows.loadingState.value = viewModelFlows.bitmap?.let { bitmap ->
            val size = viewModelFlows.cropSize
            val factor = bitmap.calculateBitmapScaleFactor(size)
            val width = bitmap.width * factor
            val height = bitmap.height * factor
            val voidPadding = (size.width - width) / 2f
            val outer = (size.height - height) / 2f
            Rect(
                left = voidPadding,
                top = outer,
                right = voidPadding + width,
                bottom = outer + height
            )
        }
    }

    private fun resetCrop() {
        // Clearing resultState lets the back button exit without a confirmation dialog.
        viewModelFlows.loadingState.value = null
        viewModelFlows.resultState.value = null
        val bitmap = viewModelFlows.bitmap
        // The pixels are freed, and the reference is dropped so submit and updateCropRect cannot
        // touch a recycled bitmap.
        bitmap?.recycle()
        viewModelFlows.bitmap = null
        when (viewModelFlows.getArgs()?.source) {
            ImageCropSource.GALLERY, ImageCropSource.CAMERA -> {
                // Emitting the source asks the UI to open the gallery or camera again.
                viewModelFlows.events.tryEmit(viewModelFlows.getArgs()?.source!!)
            }
            null -> {
                navigateBack()
            }
        }
    }

    /**
     * Lets this view model pull singleton-scoped dependencies from the application graph without
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseImageCropViewModelEntryPoint {
        fun getNavigationController(): INavigationController
        fun getNotificationController(): INotificationController
        fun getImageUploadS3Interactor(): ImageUploadS3Interactor
    }
}
