/*
 * Records whether a user finished an offline material item, together with its status, in a form
 * that can be passed between Android components.
 */
package com.prinelix.android.models.lesson.drabeRex

import android.os.Parcelable
import com.prinelix.android.models.lesson.IContentProgress
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrabeRexProgress(
    val status: DrabeRexProgressStatus,
    val finished: Boolean,
) : Parcelable, IContentProgress
