/*
 * Send interceptor that fills in missing sizes for local images, copies each image over
 * MAX_IMAGE_SIZE into the file list with fileType 5, drops it from the image list, then passes the
 * same mutated request down the chain.
 */
package us.zoom.zmsg.message.send.internal

import us.zoom.proguard.FileUtils2
import us.zoom.proguard.Logger2
import us.zoom.proguard.SendResult
import us.zoom.proguard.ZmSendInterceptor

/**
 * 超过8MB的图片转为文件发送
 */
class ImagesAndFilesConversionInterceptor: ZmSendInterceptor {
    companion object {
        private const val MAX_IMAGE_SIZE = (8 * 1024 * 1024).toLong()
        private const val TAG = "ImagesAndFilesConversionInterceptor"
    }
    override fun isEnabled(): Boolean = true

    override fun intercept(chain: ZmSendInterceptor.ZmSendMessageChain): SendResult {
        val request = chain.request()
        val sessionId = request.sessionId
        // An empty sessionId ends the chain here with a failed result, so no later interceptor
        // runs.
        if (sessionId.isEmpty()) {
            Logger2.error(TAG, "sessionId is null.")
            return SendResult.Factory2.failed("")
        }
        val images = request.images
        val files = request.files
        images.forEach {
            // Only local images with no positive size are measured, so the size filter below
            // compares real byte counts.
            if (!it.isRemote && it.size <= 0) {
                val size = FileUtils2.getFileSize(it.path)
                it.size = size
            }
        }
        val oversizedImages = images
            .filter { it.size > MAX_IMAGE_SIZE }

        val fromImages = oversizedImages.map { it.copy(fileType = 5) }
        files.addAll(fromImages)

        // Removal runs after the copies are added, so a 9 MB image (9437184 > 8388608) ends up
        // only in files.
        images.removeAll { it.size > MAX_IMAGE_SIZE }
        return chain.proceed(request)
    }
}
