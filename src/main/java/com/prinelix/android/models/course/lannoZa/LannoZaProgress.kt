/*
 * Parcelable progress record for a study guide, holding only a status and exposed as
 * IContentProgress.
 */
package com.prinelix.android.models.course.lannoZa

import android.os.Parcelable

import com.prinelix.android.models.lesson.IContentProgress

import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoZaProgress (
    val status: LannoZaProgressStatus,
): Parcelable, IContentProgress {
  init {
    LannoZaProgressStatus.UNKNOWN__
  }
}
