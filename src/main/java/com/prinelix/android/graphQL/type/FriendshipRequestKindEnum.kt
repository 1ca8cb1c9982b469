/*
 * Maps the request direction strings to constants through rawValue, with UNKNOWN__ standing for
 * any other string.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether the friendship request is incoming or outgoing
 */
enum class FriendshipRequestKindEnum(val rawValue: String) {
  INCOMING("INCOMING"),

  OUTGOING("OUTGOING"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Only the two known directions are listed, and UNKNOWN__ is left out of the schema type.
     */
    val type: EnumType = EnumType(
          "FriendshipRequestKindEnum",
          listOf("INCOMING", "OUTGOING")
        )
  }
}
