/*
 * Builds the TeacherProfileVideoType object type once through ApolloComposeHelpers when first
 * accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType


class TeacherProfileVideoType {
  companion object {
    val type = ObjectType.Builder(name = "TeacherProfileVideoType").build()

  }
}
