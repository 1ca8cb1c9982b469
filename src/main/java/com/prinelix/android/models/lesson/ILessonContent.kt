/*
 * Sealed Parcelable contract for lesson content exposing an id and user reactions.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable

interface ILessonContent : Parcelable {
  val id: String

  var reaction: UserReaction?

  val pendingReaction: UserReaction?
}
