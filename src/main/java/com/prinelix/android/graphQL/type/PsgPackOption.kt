/*
 * Exposes the PsgPackOption object type, built by ApolloComposeHelpers from its schema name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PsgPackOption {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PsgPackOption").build()
  }
}
