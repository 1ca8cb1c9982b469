/*
 * Parcelable chapter summary of id, name and type, usable wherever an IChapter is expected.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable

import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.IChapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterPreview(
  val chapterId: String,
  val chapterName: String,
  val chapterType: ChapterType,
) : Parcelable, IChapter {
  /**
   * Prints chapterId under the shorter key id.
   */
  override fun toString() =
    "ChapterPreview(id=$chapterId, name=$chapterName, type=$chapterType)"

  /**
   * Empty companion, so extension functions can attach to ChapterPreview.Companion.
   */
  companion object
}
