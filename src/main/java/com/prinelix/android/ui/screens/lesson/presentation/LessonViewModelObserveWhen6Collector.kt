/*
 * Treats each emitted value as a subscription flag and copies it into the current player
 * arguments. When the flag is true, it also reports a subscription purchase for the current video,
 * using the loaded course's grade, name and subscription status.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.ui.screens.lesson.domain.entity.updatePlayerArgs
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LessonViewModelObserveWhen6Collector(
    private val viewModel: LessonViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any non-Boolean value throws ClassCastException here.
        val status = value as Boolean

        viewModel.viewModelFlows.updatePlayerArgs(isClearOverlay = false) { it?.copy(isSubscribed = status) }
        // A false flag only updates the player arguments and sends no analytics.
        if (!status) return

        (viewModel.viewModelFlows as LessonFlows).apply {
            val analyticsController = viewModel.amplitudeAnalyticsController
            val course = viewModel.loadCourse()
            // Без текущего видео событие не отправляется
            val video = currentVideo() ?: return
            // A missing course name or lesson id is sent as an empty string, but the grade name
            // stays nullable.
            analyticsController.trackSubscriptionPurchased(
                gradeEnglishName = course?.grade?.englishName,
                courseEnglishName = course?.englishNameOrEmpty() ?: "",
                subscriptionStatus = (
                        course?.userSubscription
                    ).toAnalyticsSubscriptionStatus(),
                lessonId = video.lessonId ?: "",
                lessonName = video.title,
            )
        }
    }
}
