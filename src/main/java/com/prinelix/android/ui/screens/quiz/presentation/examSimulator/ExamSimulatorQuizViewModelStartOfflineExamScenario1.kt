/*
 * Starts the printed exam simulator: run checks the subscription, picks the exam file and sends an
 * analytics start event. It then navigates to the printed simulator screen with the exam's
 * question count, time limit and file details. Users without an active subscription only see a
 * caution snackbar. If the landing info or the file is absent, the call ends silently before any
 * event is sent.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.amplitude.ampli.PrintedExamSimulatorStartClick
import com.amplitude.ampli.ampli
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorArgs
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

internal class ExamSimulatorQuizViewModelStartOfflineExamScenario1(private val viewModel: ExamSimulatorQuizViewModel) {

    suspend fun run() {
        val subscription: UserSubscription? = viewModel.fetchCourseTitle()
        // A null subscription is treated like an inactive one, so the snackbar also shows when no
        // subscription was returned.
        if (subscription?.status != SubscriptionStatus.ACTIVE) {
            val message = viewModel.resourceUtils.getStringById(2132017720)
            viewModel.notificationController.value.showSnackbar(
                SnackbarVisuals(message, SnackbarType.Caution)
            )
        } else {
            val isMocksEnabled = viewModel.featureController.isEnabled(Feature.EXAM_SIMULATOR_CORRECTOR_MOCKS)
            val landingInfo = viewModel.landingInfo ?: return
            // When the mocks feature is enabled, a fixed sample file of 10 pages replaces the
            // landing info file, so the landing info's own file is not required.
            val file: ExamSimulatorLandingInfo.ExamSimulatorFile = if (isMocksEnabled)
                ExamSimulatorLandingInfo.ExamSimulatorFile(
                    "https://scrumguides.org/docs/scrumguide/v2020/2020-Scrum-Guide-US.pdf",
                    "Super_exam_3000_v2.pdf",
                    10
                )
            else
                landingInfo.examSimulatorFile ?: return
            val flows = viewModel.viewModelFlows
            // Absent args or ids become empty strings, so every analytics property gets a value.
            val examSimulatorId = (flows.args as ExamSimulatorQuizArgs?)?.source?.examSimulatorId ?: ""
            val courseId = flows.courseId
            val courseName = (flows.args as ExamSimulatorQuizArgs?)?.coursePreview?.name ?: ""
            val grade = viewModel.landingInfo?.grade?.englishName ?: ""

            val analyticsController = viewModel.analyticsController3
            // The source screen comes from resolveScreenName and the previous source screen from
            // currentScreenName, both read just before the event is built.
            val sourceScreen = analyticsController.resolveScreenName()
            val previousSourceScreen = analyticsController.currentScreenName()
            val event = PrintedExamSimulatorStartClick()
            event.eventType = "Printed exam simulator start click"
            event.eventProperties = mutableMapOf<String, Any?>(
                "course id" to courseId,
                "course name" to courseName,
                "exam simulator id" to examSimulatorId,
                "grade" to grade,
                "previous source screen" to previousSourceScreen,
                "source screen" to sourceScreen
            )
            // The event is tracked before the simulator id check, so it is sent even when
            // navigation does not happen.
            ampli.track(event)

            val navigationController = viewModel.navigationController
            val simulatorId = (flows.args as ExamSimulatorQuizArgs?)?.source?.examSimulatorId
            // Without an exam simulator id in the args, no navigation happens and the user stays
            // on the current screen.
            if (simulatorId != null) {
                navigationController.navigateWithArgs(
                    NavEndpoint.PRINTED_EXAM_SIMULATOR,
                    PrintedExamSimulatorArgs(
                        landingInfo.questionsCount,
                        landingInfo.timeLimit,
                        file.pagesCount,
                        simulatorId,
                        file.fileName,
                        file.downloadUrlAuthorized
                    )
                )
            }
        }
    }
}
