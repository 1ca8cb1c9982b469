/*
 * Parcelable study guide model, built by toLannoZa from the GraphQL fragment. It carries
 * access, progress, pack, course and term data along with file, page and thumbnail details.
 * Through the two overrides below it serves both as offline material and as questionable content.
 */
package com.prinelix.android.models.course.lannoZa

import android.os.Parcelable

import com.prinelix.android.models.IDrabeRex
import com.prinelix.android.models.IQuestionableContent
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.purchase.PsgPackPreview

import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoZa(
    val id: String,
    val name: String,
    val urlAuthorized: String?,
    val downloadUrlAuthorized: String?,
    val type: LannoZaKind,
    val canAccess: Boolean,
    val progress: LannoZaProgress?,
    val psgPacks: List<PsgPackPreview>,
    val course: CoursePreview?,
    val term: PartTerm?,
    val free: Boolean,
    val isSubscribed: Boolean,
    val fileSize: String,
    val pages: Int,
    val thumbnailUrl: String?,
    val thumbnailUrlLarge: String?,
    val canCreateContentQuestion: Boolean,
    val canNewContentQuestion: Boolean,
    val contentQuestionsCount: Int,
    val fileName: String,
) : Parcelable, IDrabeRex, IQuestionableContent {
  /**
   * Reads canNewContentQuestion as is; no other field is consulted.
   */
  override val isQuestionable: Boolean
    get() = this.canNewContentQuestion

  /**
   * Reads canCreateContentQuestion as is; contentQuestionsCount plays no part.
   */
  override val isAnswered: Boolean
    get() = this.canCreateContentQuestion
}
