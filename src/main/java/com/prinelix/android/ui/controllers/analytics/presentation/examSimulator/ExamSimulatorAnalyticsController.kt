/*
 * Turns an exam-simulator CTA click into an Amplitude event. It maps the app's own
 * ExamSimulatorCtaClickType onto the generated ampli CtaType, adds two screen names, and tracks
 * the event. A companion helper converts minutes-and-seconds strings into seconds, logging the
 * error and returning zero on bad input.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.examSimulator

import android.content.Context
import com.amplitude.ampli.ExamSimulatorCtaClick
import com.amplitude.ampli.ampli
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorCtaClickType
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.utils.LogUtil
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExamSimulatorAnalyticsController @Inject constructor(@ApplicationContext context: Context) :
    BaseAnalyticsController(context), IExamSimulatorAnalyticsController {

    fun trackExamSimulatorCtaClick(ctaType: ExamSimulatorCtaClickType) {
        // The when is used as an expression, so it must cover every ExamSimulatorCtaClickType.
        // Adding a constant to that enum breaks compilation until a matching ampli CtaType branch
        // is added here.
        val ctaTypeEvent = when (ctaType) {
            ExamSimulatorCtaClickType.START_NEW_ATTEMPT ->
                ExamSimulatorCtaClick.CtaType.START_NEW_ATTEMPT

            ExamSimulatorCtaClickType.REVIEW_PREVIOUS_RESULTS ->
                ExamSimulatorCtaClick.CtaType.REVIEW_PREVIOUS_RESULTS

            ExamSimulatorCtaClickType.CONTINUE_CURRENT_ATTEMPT ->
                ExamSimulatorCtaClick.CtaType.CONTINUE_CURRENT_ATTEMPT

            ExamSimulatorCtaClickType.START_ONLINE_EXAM ->
                ExamSimulatorCtaClick.CtaType.START_ONLINE_EXAM

            ExamSimulatorCtaClickType.UNLOCK_MORE_EXAM_SAMPLES ->
                ExamSimulatorCtaClick.CtaType.UNLOCK_MORE_EXAM_SAMPLES

            ExamSimulatorCtaClickType.SIGN_UP_TO_GET_YOUR_FREE_REPORT ->
                ExamSimulatorCtaClick.CtaType.SIGN_UP_TO_GET_YOUR_FREE_REPORT
        }

        // resolveScreenName fills "source screen", while currentScreenName fills "previous source
        // screen".
        val sourceScreen = resolveScreenName()
        val eventPreviousSourceScreen = currentScreenName()

        val event = ExamSimulatorCtaClick()
        event.eventType = "Exam simulator CTA click"
        // The CTA type is sent as its value string rather than the enum object, so the property
        // holds the ampli-defined value.
        event.eventProperties = mutableMapOf<String, Any?>(
            "CTA type" to ctaTypeEvent.value,
            "previous source screen" to eventPreviousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    companion object {
        /**
         * Parses a "MM:SS" time string into seconds (first part * 60 + second part).
         * Returns 0.0 if the value cannot be parsed.
         */
        @JvmStatic
        fun parseTimeSpentSeconds(value: String): Double {
            return try {
                val parts = value.split(":")
                parts[0].toDouble() * 60 + parts[1].toDouble()
            } catch (e: Exception) {
                LogUtil.logErrorMessage(
                    className = this,
                    message = "Error parsing time spent: $value",
                    throwable = e
                )
                0.0
            }
        }
    }

}
