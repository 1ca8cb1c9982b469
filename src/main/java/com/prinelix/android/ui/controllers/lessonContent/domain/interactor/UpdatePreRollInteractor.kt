/*
 * Reports a pre-roll outcome to the server. It maps the app-side PreRollType and PreRollResult to
 * GraphQL enums, wraps them in AccountUpdatePreRollInput and sends UpdatePreRollMutation through
 * the repository. The work runs through CommonInteractor.execute on the repository's dispatcher,
 * with the progress and error-dialog hooks switched off.
 */
package com.prinelix.android.ui.controllers.lessonContent.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.UpdatePreRollMutation
import com.prinelix.android.graphQL.type.AccountUpdatePreRollInput
import com.prinelix.android.graphQL.type.PreRollResultEnum
import com.prinelix.android.graphQL.type.PreRollTypeEnum
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.video.PreRollResult
import com.prinelix.android.models.lesson.video.PreRollType
import com.prinelix.android.repository.lesson.VideoInteractionRepository
import javax.inject.Inject

class UpdatePreRollInteractor @Inject constructor(
    val repository: VideoInteractionRepository,
) : CommonInteractor<Unit>(repository.context) {

    override val isProgressEnabled: Boolean get() = false

    override val isErrorDialogEnabled: Boolean get() = false

    suspend fun updatePreRoll(
        result: PreRollResult,
        type: PreRollType,
    ) {
        execute({
            // The when has no else branch, so adding a PreRollType constant stops compilation
            // until a mapping is added here.
            val preRollType: PreRollTypeEnum = when (type) {
                PreRollType.ASK_QUESTION_1          -> PreRollTypeEnum.ASK_QUESTION_1
                PreRollType.ASK_QUESTION_2          -> PreRollTypeEnum.ASK_QUESTION_2
                PreRollType.VIDEO_PRACTICE_1        -> PreRollTypeEnum.VIDEO_PRACTICE_1
                PreRollType.VIDEO_PRACTICE_2        -> PreRollTypeEnum.VIDEO_PRACTICE_2
            }
            val preRollResult: PreRollResultEnum = when (result) {
                PreRollResult.WATCHED -> PreRollResultEnum.WATCHED
                PreRollResult.SKIPPED -> PreRollResultEnum.SKIPPED
            }
            val input = AccountUpdatePreRollInput(preRollType, preRollResult)
            // The mapper returns Unit, so whatever the mutation returns is dropped.
            repository.sendMutation(
                mutation = UpdatePreRollMutation(input),
                mapper = { Response.ResponseSuccess(Unit) },
            )
        })
    }
}
