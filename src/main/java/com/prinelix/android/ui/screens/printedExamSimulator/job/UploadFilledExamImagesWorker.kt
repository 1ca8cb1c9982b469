/*
 * Uploads a set of filled exam images to S3 as a background WorkManager job, then submits the
 * uploaded file descriptors for one exam simulation. doWork reads the exam id and image paths from
 * input data and limits parallel uploads by connection type. Each image gets up to three upload
 * attempts, and progress is reported as images finish. The job fails without submitting if any
 * image could not be uploaded.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.prinelix.android.arch.utils.FileUtils
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.Response
import com.prinelix.android.models.toDirectUploadFile
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionType
import com.prinelix.android.ui.screens.imageCrop.base.domain.interactors.ImageUploadS3Interactor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.SubmitOfflinePassingExamSimulatorInteractor
import com.prinelix.android.utils.logErrorMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

@HiltWorker
class UploadFilledExamImagesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadFilesInteractor: ImageUploadS3Interactor,
    private val submitFilesInteractor: SubmitOfflinePassingExamSimulatorInteractor,
    private val networkController: INetworkConnectionController
) : CoroutineWorker(appContext, workerParams) {

    init {
        // The interactor's progress flag is switched off once per worker instance, before any
        // upload starts; this worker publishes progress itself through reportProgress.
        uploadFilesInteractor.progressEnabled = false
    }

    /**
     * Returns null when no presigned model is prepared or the upload response is a failure. Uses
     * "image/jpg" when no MIME type is found. Exceptions are not caught here, so they reach the
     * retry loop in doWork.
     */
    private suspend fun uploadImageToS3(filePath: String): DirectUploadFile? {
        val mediaType = FileUtils.getMimeTypeFromUrl(filePath) ?: "image/jpg"
        val filePathUri = Uri.parse(filePath)
        val s3GetUploadPresignedUrlModel = uploadFilesInteractor.prepareImage(mediaType, filePathUri) ?: return null
        val uploadResult = uploadFilesInteractor.uploadImage(s3GetUploadPresignedUrlModel, mediaType, filePathUri)
        if (uploadResult is Response.ResponseFailed) {
            return null
        }

        val file = filePathUri.toFile()
        val fileName = file.name
        // The file length in bytes is narrowed to Int and passed as the size of the
        // DirectUploadFile.
        val folderLength = file.length().toInt()
        return s3GetUploadPresignedUrlModel.toDirectUploadFile(fileName, mediaType, folderLength)
    }

    private suspend fun reportProgress(progressValue: Int) {
        setProgress(workDataOf(UPLOADING_PROGRESS to progressValue))
    }

    override suspend fun doWork(): Result {
        val examSimId = inputData.getString(EXAM_SIM_ID) ?: return Result.failure()
        val imagesToUpload = inputData.getStringArray(IMAGES_URI) ?: return Result.failure()
        // Ethernet and Wi-Fi allow three concurrent uploads; every other connection type allows
        // one.
        val maxConnections = when (networkController.connectionType) {
            NetworkConnectionType.ETHERNET,
            NetworkConnectionType.WIFI -> 3
            else -> 1
        }
        val uploadSemaphore = Semaphore(maxConnections)
        var uploadedImagesCount = 0
        val mutex = Mutex() // To avoid race conditions while updating uploadedImagesCount
        var isError = false
        val imageS3DataList = coroutineScope {
            imagesToUpload.map { filePath ->
                async {
                    uploadSemaphore.withPermit {
                        // Once any image has failed, images still waiting for a permit are skipped
                        // and return null; uploads already running still finish.
                        if (isError) return@withPermit null
                        var uploadedImage: DirectUploadFile? = null
                        // Up to three attempts; after a success, later iterations do nothing
                        // because uploadedImage is non-null. Only RuntimeException is caught;
                        // other exceptions escape and cancel the whole coroutineScope.
                        for (i in 0 until 3) {
                            if (uploadedImage == null) {
                                try {
                                    uploadedImage = uploadImageToS3(filePath)

                                } catch (e: RuntimeException) {
                                    logErrorMessage("uploadImageToS3 has exception", throwable = e)
                                }
                            }
                        }
                        if (uploadedImage == null) {
                            isError = true
                            return@withPermit null
                        }
                        // The lock serialises the counter and the progress report. For example, 3
                        // of 4 images gives 75. The value is capped at 99, so a single image
                        // reports 99, and 100 appears only after submit.
                        mutex.withLock {
                            uploadedImagesCount++
                            val progress = (uploadedImagesCount * 100) / imagesToUpload.size
                            reportProgress(min(progress, 99))
                        }
                        uploadedImage
                    }
                }
            }.awaitAll().filterNotNull()
        }

        // Any null from a failed or skipped image makes the list shorter than the input, so the
        // job fails without submitting.
        if (imageS3DataList.size != imagesToUpload.size) {
            return Result.failure()
        }

        submitFilesInteractor.submitFiles(imageS3DataList, examSimId)
        reportProgress(100)

        return Result.success()
    }

    /**
     * Keys shared with the code that enqueues and observes this work: the exam id, the image path
     * array and the progress value.
     */
    companion object {
        const val EXAM_SIM_ID = "EXAM_SIM_ID"
        const val IMAGES_URI = "IMAGES_URI"
        const val UPLOADING_PROGRESS = "UPLOADING_PROGRESS"
    }
}
