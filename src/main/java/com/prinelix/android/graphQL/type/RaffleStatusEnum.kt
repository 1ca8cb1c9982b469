/*
 * Defines the raffle states STARTED, PENDING and FINISHED, each with a rawValue equal to its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class RaffleStatusEnum(val rawValue: String) {
    STARTED("STARTED"),
    PENDING("PENDING"),
    FINISHED("FINISHED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

  /**
   * The EnumType names just these three states; UNKNOWN__ stays outside it.
   */
  companion object {
    /**
     * All possible values of the RaffleStatusEnum enum
     */
    val type: EnumType = EnumType("RaffleStatusEnum", listOf("STARTED", "PENDING", "FINISHED"))
  }
}
