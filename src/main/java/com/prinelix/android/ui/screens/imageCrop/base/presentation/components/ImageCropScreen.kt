/*
 * Lets the user supply an image to crop, from the camera or from the gallery, and shows either the
 * crop content or a camera-permission dialog. Source requests arrive as events from the view
 * state; the camera path checks the permission first, stores a cache-file URI in the flows and
 * then launches the capture. Both result callbacks end in loadRotatedBitmap, which decodes the
 * image, applies its EXIF rotation, stores the bitmap in the flows and asks the view model to
 * update the crop rect.
 */
package com.prinelix.android.ui.screens.imageCrop.base.presentation.components

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.arch.utils.ext.collectAsEffect
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogFromState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.toAlertDialogState
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFlows
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewState
import com.prinelix.android.utils.LogUtil
import java.io.InputStream

/**
 * All three launchers are created before the event collector below so that its handler can launch
 * them.
 */
@Composable
fun ImageCropScreen(viewModel: () -> ImageCropViewModel<*>) {
  val currentActivity = LocalContext.current.findActivity()
  val pickImageFromCameraLauncher =
      rememberLauncherForActivityResult(
          contract = ActivityResultContracts.TakePicture(),
          onResult = { success ->
            if (success) {
              // This relies on launchCamera having set imageUri before the capture. The stored
              // value is the plain file URI of the cache file, not the content URI handed to the
              // camera.
              loadRotatedBitmap(viewModel, (viewModel().viewModelFlows as ImageCropFlows).imageUri!!)
            }
          },
      )
  val pickImageFromGalleryLauncher =
      rememberLauncherForActivityResult(
          contract = ActivityResultContracts.OpenDocument(),
          onResult = { uri -> uri?.let { loadRotatedBitmap(viewModel, it) } },
      )
  val requestPermissionLauncher =
      rememberLauncherForActivityResult(
          contract = ActivityResultContracts.RequestPermission(),
          onResult = { isGranted ->
            if (isGranted) {
              launchCamera(currentActivity, viewModel, pickImageFromCameraLauncher)
            } else {
              // A denial that still allows a rationale switches to the explanation dialog.
              if (currentActivity.shouldShowRequestPermissionRationale(
                  Manifest.permission.CAMERA
                )
              ) {
                (viewModel().viewModelFlows as ImageCropFlows).uiState.value =
                    ImageCropUiState.CAMERA_PERMISSION_EXPLANATION
              } else {
                // denied 'don't ask again'
              }
            }
          },
      )

  (viewModel().viewState as ImageCropViewState).let { viewModelState ->
    val uiState = viewModelState.uiState.collectAsState()
    val imageUri = viewModelState.imageUri.collectAsState()
    val cropRect = viewModelState.cropRect.collectAsState()

    // Each CAMERA event runs the permission check. If it is granted, the camera launches at once;
    // if a rationale is needed, the explanation dialog shows first; only otherwise does the system
    // request appear.
    viewModelState.events.collectAsEffect { event ->
      when (event) {
        ImageCropSource.CAMERA -> {
          if (
            ContextCompat.checkSelfPermission(
              currentActivity,
              Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
          ) {
            launchCamera(currentActivity, viewModel, pickImageFromCameraLauncher)
          } else {
            if (
              currentActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
              (viewModel().viewModelFlows as ImageCropFlows).uiState.value =
                  ImageCropUiState.CAMERA_PERMISSION_EXPLANATION
            } else {
              requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
          }
        }
        ImageCropSource.GALLERY -> {
          // The picker offers only JPEG and PNG documents.
          pickImageFromGalleryLauncher.launch(arrayOf("image/jpeg", "image/png"))
        }
      }
    }

    // While this state is set, the dialog replaces the crop content. Confirming opens this app's
    // system settings page, and cancelling is forwarded as BackClicked.
    if (uiState.value == ImageCropUiState.CAMERA_PERMISSION_EXPLANATION) {
      val alertState =
          Dialog.CAMERA_PERMISSION_FOR_ATTACHMENT.toAlertDialogState(null)
      AlertDialogFromState(
        state = alertState,
        onPositiveClick = {
          Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.parse("package:${currentActivity.packageName}"),
            )
            .apply { currentActivity.startActivity(this) }
        },
        onNegativeClick = { viewModel().onEvent(ImageCropUIEvent.BackClicked) },
      )
    } else
        ImageCropContent(
          state = uiState.value,
          uri = imageUri.value,
          onEvent = { viewModel().onEvent(it) },
          cropRect = cropRect.value,
        )
  }
}

private fun launchCamera(
  activity: Activity,
  viewModel: () -> ImageCropViewModel<*>,
  launcher: ManagedActivityResultLauncher<Uri, Boolean>,
) {
  // The camera writes into a fresh .jpg cache file. It receives a FileProvider content URI, while
  // the flows keep the plain file URI that loadRotatedBitmap later opens.
  val cameraFile = FileUtils.createCacheFile(activity, ".jpg")
  val dataUri = cameraFile.toUri()
  val imageUri =
      FileProvider.getUriForFile(activity, activity.packageName, cameraFile)
  (viewModel().viewModelFlows as ImageCropFlows).imageUri = dataUri
  launcher.launch(imageUri)
}

private fun loadRotatedBitmap(viewModel: () -> ImageCropViewModel<*>, uri: Uri) {
  (viewModel().viewModelFlows as ImageCropFlows).apply {
    // The source URI is recorded as the result and the pending camera URI is cleared before
    // decoding, even if decoding then fails.
    resultState.value = uri
    imageUri = null
  }
  with(viewModel()) {
    var inputStream: InputStream? = null
    var bitmap: Bitmap? = null
    try {
      inputStream = context.contentResolver.openInputStream(uri)
      val originalBitmap = BitmapFactory.decodeStream(inputStream)

      if (originalBitmap != null) {
        inputStream?.close()

        // EXIF is read from a second stream because decoding has consumed the first one.
        val exif: ExifInterface? =
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three pure rotation tags rotate the image; a missing EXIF block, a normal
        // orientation or a mirrored one all give 0. For example, ROTATE_90 turns a 4000×3000
        // decode into a 3000×4000 bitmap.
        val rotationDegrees = when (orientation) {
          ExifInterface.ORIENTATION_ROTATE_90 -> 90f
          ExifInterface.ORIENTATION_ROTATE_180 -> 180f
          ExifInterface.ORIENTATION_ROTATE_270 -> 270f
          else -> 0f
        }

        if (rotationDegrees != 0f) {
          val matrix = Matrix()
          matrix.postRotate(rotationDegrees)
          bitmap =
              Bitmap.createBitmap(
                originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true
              )
        } else {
          bitmap = originalBitmap
        }
      }
    } catch (e: Exception) {
      // On any failure the bitmap stays null, yet it is still stored and updateCropRect is still
      // called below.
      LogUtil.logErrorMessage(this, "Getting Bitmap error: ${e.message}", throwable = e)
    } finally {
      inputStream?.close()
    }
    (viewModelFlows as ImageCropFlows).bitmap = bitmap
    updateCropRect()
  }
}
