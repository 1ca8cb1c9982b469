/*
 * Maps a GraphQL offline material progress fragment to the app's DrabeRexProgress, copying
 * finished and translating the status enum.
 */
@file:JvmName("DrabeRexProgressKt")

package com.prinelix.android.models.lesson.drabeRex

import com.prinelix.android.graphQL.fragment.DrabeRexProgress as GQDrabeRexProgress
import com.prinelix.android.graphQL.type.DrabeRexProgressStatus as GQDrabeRexProgressStatus

internal fun fromFragment(progress: GQDrabeRexProgress): DrabeRexProgress {
    // This when must cover every GraphQL status, so a new generated enum value stops compilation
    // until it gets a branch here.
    val status = when (progress.status) {
        GQDrabeRexProgressStatus.COMPLETED -> DrabeRexProgressStatus.COMPLETED
        GQDrabeRexProgressStatus.UNKNOWN__ -> DrabeRexProgressStatus.UNKNOWN__
    }
    return DrabeRexProgress(
        status = status,
        finished = progress.finished,
    )
}
