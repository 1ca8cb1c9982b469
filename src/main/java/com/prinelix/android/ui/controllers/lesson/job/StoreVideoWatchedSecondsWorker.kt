/*
 * Background job that sends a pending count of watched video seconds to the interactor, passes the
 * resulting progress to the lesson content controller, and then clears the locally saved value.
 * Its input is WorkManager data holding user, lesson and video ids plus an optional fast-track id.
 * The saved preference is read before the upload and compared again afterwards, so a value written
 * during the upload survives. Failures are logged and retried a bounded number of times.
 */
package com.prinelix.android.ui.controllers.lesson.job

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.prinelix.android.ui.controllers.lesson.domain.interactor.StoreVideoWatchedSecondsInteractor
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.data.LessonPreferences
import com.prinelix.android.utils.LogUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class StoreVideoWatchedSecondsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val interactor: StoreVideoWatchedSecondsInteractor,
    private val preferences: LessonPreferences,
    private val lessonContentController: ILessonContentController,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Any missing required id fails the job outright with no retry, since rerunning with the
        // same input data cannot supply it.
        val userId = inputData.getString("USER_ID") ?: return Result.failure()
        val lessonId = inputData.getString("LESSON_ID") ?: return Result.failure()
        val videoId = inputData.getString("VIDEO_ID") ?: return Result.failure()
        val fastTrackId = inputData.getString("FAST_TRACK_ID")

        // A missing or non-Int value counts as zero, and zero or negative seconds finish
        // successfully without calling the interactor or reading preferences.
        val watchedSeconds = inputData.keyValueMap["WATCHED_SECONDS"] as? Int ?: 0
        if (watchedSeconds <= 0) return Result.success()

        return try {
            val currentVideoProgress =
                preferences.getWatchedSeconds(userId, lessonId, videoId, fastTrackId)

            val videoProgress =
                interactor.storeWatchedSeconds(
                    lessonId,
                    videoId,
                    fastTrackId,
                    currentVideoProgress,
                    watchedSeconds,
                )
            lessonContentController.onStoreWatchedSeconds(
                videoProgress,
                userId,
                videoId,
                lessonId,
                fastTrackId,
            )
            // Only clear the pending value if nothing newer was saved meanwhile
            if (currentVideoProgress != null &&
                currentVideoProgress == preferences.getWatchedSeconds(
                    userId,
                    lessonId,
                    videoId,
                    fastTrackId,
                )
            ) {
                // A null snapshot is never cleared, and a value changed by another writer is left
                // in place for a later run.
                preferences.saveWatchedSeconds(null, userId, lessonId, videoId, fastTrackId)
            }
            Result.success()
        } catch (exception: Exception) {
            LogUtil.logThrowable(
                this@StoreVideoWatchedSecondsWorker,
                "StoreVideoWatchedSecondsWorker",
                "doWork: error = ${exception.message}",
                exception,
            )
            // runAttemptCount starts at 0, so runs 0 through 5 are retried and a failure on the
            // seventh run is final.
            if (runAttemptCount <= 5) Result.retry() else Result.failure()
        }
    }

    companion object
}
