/*
 * Holds a video's watch progress as a Fragment.Data value (seconds, a status enum and two flags),
 * and compares, hashes and prints it over all four fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.VideoProgressStatus

class VideoProgress(
  val seconds: Int,
  val status: VideoProgressStatus,
  val finished: Boolean,
  val readyForPractice: Boolean
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoProgress) return false
    return seconds == other.seconds &&
        status == other.status &&
        finished == other.finished &&
        readyForPractice == other.readyForPractice
  }

  /**
   * Combines the four fields in declaration order with the usual 31 multiplier, so equal objects
   * always hash alike.
   */
  override fun hashCode(): Int {
    var __result = seconds.hashCode()
    __result = 31 * __result + status.hashCode()
    __result = 31 * __result + finished.hashCode()
    __result = 31 * __result + readyForPractice.hashCode()
    return __result
  }

  override fun toString(): String =
      "VideoProgress(seconds=$seconds, status=$status, finished=$finished, readyForPractice=$readyForPractice)"
}
