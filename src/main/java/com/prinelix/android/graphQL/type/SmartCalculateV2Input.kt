/*
 * Pairs an id with a Double score as an input value compared and hashed on both fields.
 */
package com.prinelix.android.graphQL.type

class SmartCalculateV2Input(
  val id: String,
  val score: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SmartCalculateV2Input) return false
    if (id != other.id) return false
    // compareTo makes NaN equal NaN and 0.0 differ from -0.0, which keeps equals consistent with
    // the Double hash.
    if (score.compareTo(other.score) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode() * 31
    result += score.hashCode()

    return result
  }

  override fun toString(): String = "SmartCalculateV2Input(id=$id, score=$score)"
}
