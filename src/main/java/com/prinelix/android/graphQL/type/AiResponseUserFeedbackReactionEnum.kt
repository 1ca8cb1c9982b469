/*
 * Maps the like or dislike reaction on an AI response to and from the server's raw strings.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class AiResponseUserFeedbackReactionEnum(
  val rawValue: String,
) {
  LIKED("LIKED"),
  DISLIKED("DISLIKED"),
  /**
   * Safe default for unexpected values from server.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * fromRawValue scans entries in order and compares strings exactly. Any unlisted or differently
   * cased string falls back to UNKNOWN__, and so does the literal "UNKNOWN__".
   */
  companion object {
    /**
     * Find the enum value connected to the [rawValue] used by the backend.
     *
     * @param rawValue the raw value of the enum.
     *
     * @return an enum value or `UNKNOWN__` if the [rawValue] is not present in this version of the app.
     */
    fun fromRawValue(rawValue: String): AiResponseUserFeedbackReactionEnum = AiResponseUserFeedbackReactionEnum.entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__

    /**
     * The schema type lists only LIKED and DISLIKED, not the fallback value.
     */
    val type: EnumType = EnumType("AiResponseUserFeedbackReactionEnum", listOf("LIKED", "DISLIKED"))
  }
}
