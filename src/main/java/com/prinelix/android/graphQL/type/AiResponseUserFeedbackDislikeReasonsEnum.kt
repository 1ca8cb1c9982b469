/*
 * Lists the reasons a user can give for disliking an AI response. Each reason is paired with the
 * raw string used by the server.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class AiResponseUserFeedbackDislikeReasonsEnum(
  val rawValue: String,
) {
  ANSWER_WAS_CORRECT("ANSWER_WAS_CORRECT"),
  STEPS_NOT_CLEAR("STEPS_NOT_CLEAR"),
  WAITED_TOO_LONG("WAITED_TOO_LONG"),
  IMAGE_READ_INCORRECTLY("IMAGE_READ_INCORRECTLY"),
  OTHER("OTHER"),
  /**
   * UNKNOWN__ is left out of the schema type's value list below, so only the client side knows it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AiResponseUserFeedbackDislikeReasonsEnum", listOf(
        "ANSWER_WAS_CORRECT",
        "STEPS_NOT_CLEAR",
        "WAITED_TOO_LONG",
        "IMAGE_READ_INCORRECTLY",
        "OTHER"
    ))
  }
}
