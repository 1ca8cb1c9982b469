/*
 * Parcelable pre-roll that pairs a PreRollType with the StreamManifest held in streamManifestUrl.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import com.prinelix.android.models.StreamManifest
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreRoll(
    val type: PreRollType,
    val streamManifestUrl: StreamManifest,
) : Parcelable
