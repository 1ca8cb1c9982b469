/*
 * Routes the app to content reached by scanning a QR code, and shows the matching error dialog
 * when a scan fails. proceedQrCode hands the code to the view model and, in its callback, picks
 * one target in a fixed order: exam simulator, then separate question, then lesson material,
 * delegating course and lesson opening to CourseDeeplinkEntity. openSeparateQuestion uses feature
 * flags to choose between the legacy global route and the route through the course controller.
 * showQrCodeErrors first leaves certain destinations, then shows at most one error dialog.
 */
package com.prinelix.android.ui.controllers.airTutor.domain.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.content.ContentByQRCodeData
import com.prinelix.android.models.content.SeparateQuestionPreview
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.airTutor.presentation.AirTutorControllerViewModel
import com.prinelix.android.ui.controllers.course.domain.entity.CourseDeeplinkEntity
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.airTutorErrors.materialError.domain.dto.QRMaterialErrorDialogArgs
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.domain.dto.QRCodeNotFoundArgs
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.QRSubscriptionErrorArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs

@StabilityInferred(parameters = 0)
@Instrumented
object AirTutorEntity {

    suspend fun openSeparateQuestion(
        separateQuestionPreview: SeparateQuestionPreview,
        navController: INavigationController,
        localNavController: INavigationController,
        courseController: ICourseController,
        featureController: IFeatureController
    ) {
        // Built once and shared by every branch below, so all routes open the question with the
        // same content id, an empty question source and the question's course preview.
        val quizArgs = QuizArgs(
            separateQuestionPreview.id,
            QuestionsSource.Empty,
            separateQuestionPreview.coursePreview,
            null,
            null,
            false,
            false
        )
        // The legacy route runs unless both COURSE_MIGRATION and UULA_FUTURE_FROM_APP are enabled;
        // for example, with COURSE_MIGRATION on and UULA_FUTURE_FROM_APP off, the course and then
        // the question are pushed onto the global navigation controller.
        if (featureController.isEnabled(
                Feature.COURSE_MIGRATION
            ).not() || featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP).not()
        ) {
            navController.navigateWithArgs(
                NavEndpoint.COURSE,
                CourseArgs(
                    separateQuestionPreview.coursePreview.id,
                    null,
                    null
                )
            )
            navController.navigateWithArgs(
                NavEndpoint.QUIZ_SEPARATE_QUESTION,
                quizArgs
            )
        } else {
            val coursePreview = separateQuestionPreview.coursePreview
            // In both sub-branches the course is opened through the course controller first; only
            // the question's destination and the controller that shows it depend on
            // SEPARATE_QUESTION_MIGRATION.
            courseController.navigateToCourseSuspended(courseId = coursePreview.id)
            if (featureController.isEnabled(Feature.SEPARATE_QUESTION_MIGRATION)) {
                // The Compose question screen goes on the local (home) navigation controller, not
                // the global one.
                localNavController.navigateWithArgs(
                    NavEndpoint.QUIZ_SEPARATE_QUESTION_COMPOSE,
                    quizArgs
                )
            } else {
                navController.navigateWithArgs(
                    NavEndpoint.QUIZ_SEPARATE_QUESTION,
                    quizArgs
                )
            }
        }
    }

    fun proceedQrCode(
        qrCode: String,
        model: AirTutorControllerViewModel,
        globalNavigationController: INavigationController,
        homeNavigationController: INavigationController,
        courseController: ICourseController,
        lessonController: ILessonController,
        termInteractor: TermInteractor,
        featureController: IFeatureController
    ) {
        // The block receives the resolved QrDeepLinkData and opens exactly one target, checked in
        // order; if none applies, nothing is opened.
        model.proceedQrCode(qrCode) { data ->
            val examSimulatorId = data.examSimulatorId
            // An exam simulator id with EXAM_SIMULATOR disabled does not stop here; the data falls
            // through to the separate question and lesson checks.
            if (examSimulatorId != null && featureController.isEnabled(Feature.EXAM_SIMULATOR)) {
                CourseDeeplinkEntity.openExamSimulator(
                    courseController,
                    globalNavigationController,
                    data.courseId ?: "",
                    examSimulatorId,
                    false
                )
            } else {
                val separateQuestionPreview = data.separateQuestionPreview
                if (separateQuestionPreview != null) {
                    openSeparateQuestion(
                        separateQuestionPreview = separateQuestionPreview,
                        navController = globalNavigationController,
                        localNavController = homeNavigationController,
                        courseController = courseController,
                        featureController = featureController
                    )
                } else {
                    val courseId = data.courseId
                    // Without a course id, and with neither the exam simulator nor a separate
                    // question taken above, the scan opens nothing.
                    if (courseId != null) {
                        CourseDeeplinkEntity.openLessonMaterial(
                            courseController,
                            lessonController,
                            courseId,
                            data.lessonId,
                            ContentId.create(
                                videoId = data.videoId,
                                drabeRexId = data.drabeRexId,
                                quizId = data.quizId
                            ),
                            null,
                            termInteractor,
                            ContentExtraData(openCoreChallengeOnStart = data.openPracticeCenter == true)
                        )
                    }
                }
            }
        }
    }

    fun showQrCodeErrors(
        contentByQRCode: ContentByQRCodeData?,
        navigationController: INavigationController
    ) {
        // A null result skips both the back navigation and every dialog.
        if (contentByQRCode != null) {
            navigationController.getCurrentDestination()?.let { destination ->
                // Destination resource ids to leave before showing an error dialog
                when (destination.id) {
                    // Only these two destinations trigger a single navigateBack; any other
                    // destination, or no current destination, stays in place under the dialog.
                    2131365834, 2131365835 -> {
                        navigationController.navigateBack()
                    }
                }
            }

            // The three problems are checked in a fixed priority, and each branch returns after
            // navigating, so at most one dialog is shown; if all three are null, nothing is shown.
            val materialQrCodeNotFoundProblem = contentByQRCode.onMaterialQrCodeNotFoundProblem
            if (materialQrCodeNotFoundProblem != null) {
                navigationController.navigateWithArgs(
                    NavEndpoint.QR_CODE_NOT_FOUND_DIALOG,
                    QRCodeNotFoundArgs(
                        materialQrCodeNotFoundProblem.title,
                        materialQrCodeNotFoundProblem.details,
                        materialQrCodeNotFoundProblem.imageUrl
                    )
                )
                return
            }

            val unlinkedContentProblem = contentByQRCode.onUnlinkedContentProblem
            if (unlinkedContentProblem != null) {
                navigationController.navigateWithArgs(
                    NavEndpoint.QR_CODE_MATERIAL_ERROR_DIALOG,
                    QRMaterialErrorDialogArgs(
                        errorTitle = unlinkedContentProblem.title,
                        errorDescription = unlinkedContentProblem.details,
                        errorImage = unlinkedContentProblem.imageUrl,
                        errorCourseId = unlinkedContentProblem.courseId
                    )
                )
                return
            }

            val subscriptionNotActiveProblem = contentByQRCode.subscriptionNotActiveProblem
            if (subscriptionNotActiveProblem != null) {
                // The subscription problem object is passed on whole, unlike the two dialogs
                // above, whose args are copied field by field.
                navigationController.navigateWithArgs(
                    NavEndpoint.QR_CODE_SUBSCRIPTION_ERROR_DIALOG,
                    QRSubscriptionErrorArgs(
                        data = subscriptionNotActiveProblem
                    )
                )
                return
            }
        }
    }
}
