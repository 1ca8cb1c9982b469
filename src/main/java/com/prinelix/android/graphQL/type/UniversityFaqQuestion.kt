/*
 * Builds the UniversityFaqQuestion object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UniversityFaqQuestion {
  companion object {
    val type = ObjectType.Builder(name = "UniversityFaqQuestion").build()

  }
}
