/*
 * Sealed Parcelable contract for lesson content exposing an id and user reactions.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable

sealed interface ILessonContent : Parcelable {
  val id: String

  fun getReaction(): UserReaction

  fun setReaction(reaction: UserReaction)

  fun getPendingReaction(): UserReaction
}
