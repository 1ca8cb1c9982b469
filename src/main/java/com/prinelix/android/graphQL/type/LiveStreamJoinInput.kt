/*
 * Carries the arguments for joining a stream, with value equality over both fields, a matching
 * hash and a readable string form.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

/**
 * Вход с информацией о присоединении к стриму
 */
class LiveStreamJoinInput(
  val microphoneEnabled: Optional.Present<Boolean?>,
  /**
   * Идентификатор стрима
   */
  val streamId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

        return other is LiveStreamJoinInput &&
               microphoneEnabled == other.microphoneEnabled &&
               streamId == other.streamId
  }

  override fun hashCode(): Int {
    // Combines both fields as 31 times the flag's hash plus the id's hash; hashes of 1 and 2 give
    // 33, consistent with equals.
    var result = microphoneEnabled.hashCode()
    result = 31 * result + streamId.hashCode()
        return result
  }

  override fun toString(): String =
      "LiveStreamJoinInput(microphoneEnabled=$microphoneEnabled, streamId=$streamId)"
}
