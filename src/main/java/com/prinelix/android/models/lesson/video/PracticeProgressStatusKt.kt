/*
 * Maps the generated GraphQL practice status onto the app's enum, case by case.
 */
package com.prinelix.android.models.lesson.video

import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum

/**
 * Any other generated value yields null, so callers must handle that case.
 */
internal fun PracticeProgressStatusEnum.toPracticeProgressStatus(): PracticeProgressStatus? =
    when (this) {
        PracticeProgressStatusEnum.NOT_STARTED -> PracticeProgressStatus.NOT_STARTED
        PracticeProgressStatusEnum.IN_PROGRESS -> PracticeProgressStatus.IN_PROGRESS
        PracticeProgressStatusEnum.PASSED -> PracticeProgressStatus.PASSED
        else -> null
    }
