/*
 * Holds the result of resolving a QR code; every field is nullable and defaults to null, so
 * callers check which content or problem field is set.
 */
package com.prinelix.android.models.content

import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent

data class ContentByQRCodeData(
    val lessonContent: LessonContent? = null,
    val separateQuestionPreview: SeparateQuestionPreview? = null,
    val openPracticeCenterFor: Lesson? = null,
    val examSimulatorData: ExamSimulatorQrData? = null,
    val onMaterialQrCodeNotFoundProblem: OnMaterialQrCodeNotFoundProblem? = null,
    val onUnlinkedContentProblem: OnUnlinkedContentProblem? = null,
    val subscriptionNotActiveProblem: SubscriptionNotActiveProblem? = null,
)
