/*
 * Checks that a draft request holds at most one file, image or video, and only one kind, before
 * emitting it and continuing the processor chain with its media lists emptied. The check runs on
 * the main thread. When called from another thread, the check is posted to the main looper and a
 * pending result with state 2 is returned at once. Videos are prepared in a coroutine tied to the
 * activity's lifecycle, with an 8-second timeout. The task's begin() is called first, and
 * postResult later resumes the task through its dispatcher and calls proceed with the prepared
 * videos. proceed updates the shared emitter, emits, reports the result to the chain and forwards
 * a copy without media.
 */
package us.zoom.zmsg.message.send.processor

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.proguard.Logger2
import us.zoom.proguard.MediaItem2
import us.zoom.proguard.MessageEmitter
import us.zoom.proguard.MessageRequest
import us.zoom.proguard.RequestProcessor
import us.zoom.proguard.SendResult
import us.zoom.proguard.SendTask
import us.zoom.proguard.TaskDispatcher
import us.zoom.proguard.TaskWithDispatcher
import us.zoom.proguard.VideoClipUtils

class DraftItemProcessor(private val emitter: MessageEmitter): RequestProcessor {

    override fun process(chain: RequestProcessor.ProcessorChain): SendResult {
        val request = emitter.request()
        val handler = Handler(Looper.getMainLooper())
        // On the main looper the real result is returned inline. Otherwise the caller only gets
        // state 2, and the outcome reaches the chain later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return handleFilesAndImages(chain, request.isSupportVideoClip)
        } else {
            val message = Message.obtain(handler) {
                handleFilesAndImages(chain, request.isSupportVideoClip)
            }
            handler.sendMessage(message)
            return SendResult(request.sessionId, state = 2, errorMessage = request.message)
        }
    }

    private fun handleFilesAndImages(chain: RequestProcessor.ProcessorChain, isSupportVideoClip: Boolean): SendResult {
        val request = emitter.request()
        val files = request.files
        val images = request.images
        val videos = request.videos
        val context = request.activity
        val sessionDataPath = request.sessionDataPath
        // Each list may hold at most one item. For example, two images return state 2 without
        // emitting anything.
        if (files.size > 1) {
            Logger2.error(TAG, "[handleFilesAndImages] files' number exceeds 1.")
            return SendResult(request.sessionId, state = 2, errorMessage = request.message)
        }
        if (images.size > 1) {
            Logger2.error(TAG, "[handleFilesAndImages] images' number exceeds 1.")
            return SendResult(request.sessionId, state = 2, errorMessage = request.message)
        }
        if (videos.size > 1) {
            Logger2.error(TAG, "[handleFilesAndImages] videos' number exceeds 1.")
            return SendResult(request.sessionId, state = 2, errorMessage = request.message)
        }
        // 某一组恰好只有一个元素时, 其他两组必须为empty
        val conflict = (files.size == 1 && (images.isNotEmpty() || videos.isNotEmpty()))
                || (images.size == 1 && (files.isNotEmpty() || videos.isNotEmpty()))
                || (videos.size == 1 && (images.isNotEmpty() || files.isNotEmpty()))
        // For example, one file plus one image sets conflict and returns state 2, while a single
        // image alone goes on to proceed.
        if (conflict) {
            Logger2.error(TAG, "[handleFilesAndImages] Among files, images, and videos, only one set can contain only one element.")
            return SendResult(request.sessionId, state = 2, errorMessage = request.message)
        } else {
            if(videos.isNotEmpty()) {
                return handleVideoRequest(chain, context, isSupportVideoClip, sessionDataPath, videos)
            } else {
                // Without videos the request is emitted as a copy right away, with no asynchronous
                // step.
                return proceed(chain, emitter.request().copy())
            }
        }
    }

    private fun handleVideoRequest(
        chain: RequestProcessor.ProcessorChain,
        context: FragmentActivity,
        isSupportVideoClip: Boolean,
        sessionDataPath: String,
        videos: List<MediaItem2>,
    ): SendResult {
        val request = emitter.request()
        val buzz = chain.buzz()
        val handler = Handler(Looper.getMainLooper())
        // begin() is called before any work is launched. The matching resume happens in
        // postResult, or in the timeout branch when preparation takes too long.
        chain.buzz().begin()
        // Only a live activity gets the coroutine. Otherwise the chain gets onError with code 14,
        // and state 14 is returned instead of 2.
        if (!context.isFinishing && !context.isDestroyed) {
            context.lifecycleScope.launch {
                // If preparation exceeds TIME_OUT (8000 ms), the block is cancelled, target is
                // null, a warning is logged and postResult never runs.
                val target = withTimeoutOrNull(TIME_OUT) {
                    val sessionId = request.sessionId
                    // Only for msgType 6 does each prepared item get clipInfo built from its own
                    // path, fileName and mimeType. Other types send the prepared items unchanged.
                    val videoItemList = if (request.msgType == 6) {
                        VideoClipUtils.prepareVideos(context, sessionDataPath, videos).let {
                            it.map { mediaItem ->
                                mediaItem.apply {
                                    mediaItem.clipInfo =
                                        VideoClipUtils.buildClipInfo(
                                            sessionId,
                                            mediaItem.path,
                                            fileName,
                                            mimeType,
                                            isSupportVideoClip
                                        )
                                }
                            }.toMutableList()
                        }
                    } else {
                        VideoClipUtils.prepareVideos(context, sessionDataPath, videos)
                    }

                    // Posting through the main-looper handler makes postResult and proceed run on
                    // the main thread.
                    val ret = Message.obtain(handler) {
                        postResult(request, videoItemList, buzz, this@DraftItemProcessor, chain)
                    }
                    // An asynchronous message is not held back by synchronization barriers on the
                    // main queue.
                    ret.isAsynchronous = true
                    handler.sendMessage(ret)
                }

                if (target == null) {
                    // timeout and canceled.
                    Logger2.warn(TAG, "[handleFilesAndImages]timeout, and canceled.")
                    val back = (buzz as? TaskWithDispatcher)?.dispatcher() ?: TaskDispatcher.DEFAULT
                    back.resume(buzz)
                    chain.onError(
                        14,
                        RuntimeException("DraftItemProcessor handles with videos failed(preparation timed out).")
                    )
                }
            }
        } else {
            chain.onError(
                14,
                RuntimeException("DraftItemProcessor handles with files and images failed(context's lifecycle has been ended up).")
            )
            return SendResult(request.sessionId, state = 14, errorMessage = request.message)
        }
        // State 2 only means the video work was started. The emitted result arrives later through
        // onResult in proceed.
        return SendResult(request.sessionId, state = 2, errorMessage = request.message)
    }

    override fun proceed(
        chain: RequestProcessor.ProcessorChain,
        newRequest: MessageRequest
    ): SendResult {
        // emit runs after updateRequest, so it sees newRequest. The next processor receives the
        // same request with files, images, videos and attachments emptied, so they are not sent
        // twice.
        emitter.updateRequest(newRequest)
        val result = emitter.emit(chain.buzz())
        val updatedRequest = newRequest.copy(
            files = ArrayList(),
            images = ArrayList(),
            videos = ArrayList(),
            attachments = ArrayList(),
        )
        chain.onResult(result)
        return chain.proceed(updatedRequest)
    }

    companion object {
        private const val TAG = "DraftItemProcessor"
        private const val TIME_OUT = 8000L
        private fun postResult(
            request: MessageRequest,
            videoItemList: List<MediaItem2>,
            buzz: SendTask,
            processor: DraftItemProcessor,
            chain: RequestProcessor.ProcessorChain,
        ) {
            // Files and images are dropped here, and only the prepared videos are kept.
            val cur = request.copy(files = ArrayList(), images = ArrayList(), videos = videoItemList)
            val task = buzz
            // A task that is not a TaskWithDispatcher, or whose dispatcher is null, is resumed
            // through TaskDispatcher.DEFAULT.
            val back = (task as? TaskWithDispatcher)?.dispatcher() ?: TaskDispatcher.DEFAULT
            back.resume(task)
            processor.proceed(chain, cur)
        }
    }
}
