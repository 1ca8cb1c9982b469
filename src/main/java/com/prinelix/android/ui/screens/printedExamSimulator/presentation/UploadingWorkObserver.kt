/*
 * Turns WorkInfo updates of the image upload job into changes on PrintedExamSimulatorViewModel's
 * state and navigation. Queued or running work writes progress into pdfPathFlow. Success navigates
 * to the waiting screen, while failure or cancellation clears the progress. Finished work is then
 * pruned, so coming back to the screen does not replay its end state.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto.ExamSimulatorWaitingArgs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Reacts to state changes of the image upload work
class UploadingWorkObserver(
    private val viewModel: PrintedExamSimulatorViewModel,
    private val workManager: WorkManager
) : FlowCollector<WorkInfo?> {
    /**
     * A null WorkInfo is ignored, leaving the state unchanged.
     */
    override suspend fun emit(value: WorkInfo?) {
        val uploadWorkInfo = value ?: return

        when (uploadWorkInfo.state) {
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING -> {
                viewModel.run {
                    // Progress is read from the "UPLOADING_PROGRESS" key. A missing or non-Int
                    // value becomes 0, and any non-null value keeps Close blocked.
                    viewModelFlows.screenState.update { current ->
                        val uploadingProgress = uploadWorkInfo.progress.keyValueMap["UPLOADING_PROGRESS"] as? Int
                            ?: 0

                        current?.copy(
                            uploadingInProgress = uploadingProgress
                        )
                    }
                }
            }

            WorkInfo.State.SUCCEEDED -> {
                workManager.pruneWork()

                // The waiting screen receives the exam sim id from the args, or an empty id
                // without them.
                viewModel.navigationController.navigate(
                    NavEndpoint.EXAM_SIMULATOR_WAITING,
                    ExamSimulatorWaitingArgs(
                        examSimId = viewModel.flows.args?.examSimId ?: ""
                    )
                )
            }

            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED -> {
                // Clearing the progress re-enables Close so the user can submit again. BLOCKED and
                // other states fall to the empty branch.
                viewModel.flows.screenState.update { current ->
                    current?.copy(
                        uploadingInProgress = null
                    )
                }
                workManager.pruneWork()
            }

            else -> {}
        }
    }
}
