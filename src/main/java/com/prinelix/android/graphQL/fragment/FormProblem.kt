/*
 * Holds a form problem: an optional overall message and a list of field-level problems. Each field
 * problem sits in a Field holder that pairs a __typename with an OnFormProblemField carrying that
 * field's name and message. All three classes compare, hash and print by their fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class FormProblem(
  val message: String?,
  val fields: kotlin.collections.List<Field>,
) : Fragment.Data {
  class Field(
    val __typename: String,
    val onFormProblemField: OnFormProblemField,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Field) return false

      if (this.__typename != other.__typename) return false
      if (this.onFormProblemField != other.onFormProblemField) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + onFormProblemField.hashCode()
      return result
    }

    override fun
      toString(): String = "Field(__typename=$__typename, onFormProblemField=$onFormProblemField)"
  }

  /**
   * Unlike the outer message, both strings here are required.
   */
  class OnFormProblemField(
    val message: String,
    val name: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is OnFormProblemField) return false

      if (this.message != other.message) return false
      if (this.name != other.name) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = message.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "OnFormProblemField(message=$message, name=$name)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FormProblem) return false

    if (this.message != other.message) return false
    if (this.fields != other.fields) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    // A null message hashes to 0 through Kotlin's nullable hashCode. An empty list hashes to 1, so
    // a problem with no message and no fields hashes to 31 * 0 + 1 = 1.
    var result = message.hashCode()
    result = 31 * result + fields.hashCode()
    return result
  }

  override fun toString(): String = "FormProblem(message=$message, fields=$fields)"
}
