/*
 * Summarizes one piece of material (name, kind, size, optional thumbnail URL) as a Parcelable
 * value built from any ContentPreview.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto

import android.os.Parcelable
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextMaterialInfo(
    val name: String,
    val type: MaterialType,
    val size: Int,
    val thumbnailUrl: String?,
) : Parcelable {
    /**
     * UNKNOWN is the fallback for any preview that is none of the three handled subtypes.
     */
    enum class MaterialType {
        VIDEO,
        OFFLINE_MATERIAL,
        QUIZ,
        UNKNOWN,
    }

    companion object
}

/**
 * Picks the kind by testing the runtime subtype in order, so the first matching branch wins, and
 * copies name, size and thumbnailUrl unchanged.
 */
fun ContentPreview.toNextMaterialInfo() =
    NextMaterialInfo(
        type =
            when (this) {
                is VideoContentPreview -> NextMaterialInfo.MaterialType.VIDEO
                is DrabeRexContentPreview -> NextMaterialInfo.MaterialType.OFFLINE_MATERIAL
                is QuizContentPreview -> NextMaterialInfo.MaterialType.QUIZ
                else -> NextMaterialInfo.MaterialType.UNKNOWN
            },
        name = name,
        size = size,
        thumbnailUrl = thumbnailUrl,
    )
