/*
 * Submits the files of an exam-simulator passing that was done offline. Each DirectUploadFile is
 * converted to an upload input, and the inputs are bundled with the passing id and the
 * EXAM_SIMULATOR source. The bundle goes out as one mutation through the repository inside
 * execute, and the reply is mapped to a QuizProgressStatus.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SubmitExamSimOfflineFilesMutation
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitOfflinePassingFilesInput
import com.prinelix.android.graphQL.type.QuizPassingSourceEnum
import com.prinelix.android.models.DirectUploadFile
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.toDirectUploadFileInput
import com.prinelix.android.repository.ExamSimulatorRepository
import com.prinelix.android.repository.ResponseMapper
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubmitOfflinePassingExamSimulatorInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<QuizProgressStatus>(context) {
    override val isProgressEnabled: Boolean get() = false

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: ExamSimulatorRepository

    suspend fun submitFiles(files: List<DirectUploadFile>, passingId: String) {
        execute({
            // The map keeps the caller's file order, and an empty list still sends a mutation with
            // an empty files array.
            val fileInputs =
                files.map { it.toDirectUploadFileInput() }
            val input = CourseQuizPassingSubmitOfflinePassingFilesInput(
                files = fileInputs, sourceId = passingId,
                sourceType = QuizPassingSourceEnum.EXAM_SIMULATOR
            )
            repository.sendMutation(
                SubmitExamSimOfflineFilesMutation(input),
                ResponseMapper(15)
            )
        }, null)
    }

}
