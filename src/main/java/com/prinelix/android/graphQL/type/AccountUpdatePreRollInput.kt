/*
 * Pairs a pre-roll type with its result as mutation input. The input is compared and hashed over
 * both enum values.
 */
package com.prinelix.android.graphQL.type

class AccountUpdatePreRollInput(
    id: PreRollTypeEnum,
    result: PreRollResultEnum
) {
    val id: PreRollTypeEnum = id
    /**
     * The constructor parameter result is stored as preRollResult, while toString still labels it
     * result.
     */
    val preRollResult: PreRollResultEnum = result
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountUpdatePreRollInput) return false

      if (id != other.id) return false
      if (preRollResult != other.preRollResult) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + preRollResult.hashCode()
      return result
    }

    override fun toString(): String = "AccountUpdatePreRollInput(id=$id, result=$preRollResult)"
}
