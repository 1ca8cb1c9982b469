/*
 * Carries the targets a scanned QR code resolved to; proceedQrCode opens an exam simulator, a
 * separate question or lesson material from these fields.
 */
package com.prinelix.android.ui.controllers.airTutor.domain.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.prinelix.android.models.content.SeparateQuestionPreview

@StabilityInferred(parameters = 0)
data class QrDeepLinkData(
    var courseId: String? = "",
    var lessonId: String? = null,
    var videoId: String? = null,
    var quizId: String? = null,
    var drabeRexId: String? = null,
    val examSimulatorId: String? = null,
    val separateQuestionPreview: SeparateQuestionPreview? = null,
    val openPracticeCenter: Boolean? = null
)
