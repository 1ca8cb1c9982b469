/*
 * Builds the TextQuestion object type once through ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class TextQuestion {
  companion object {
    val type = ObjectType.Builder(name = "TextQuestion").build()

  }
}
