/*
 * Holds a single Int constant, defaultValue, always zero, with no other state.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ComplexTextAnswer {
  public val type: ObjectType = ObjectType.Builder(name = "ComplexTextAnswer").build()
}
