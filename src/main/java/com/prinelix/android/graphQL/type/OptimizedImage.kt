/*
 * Holds the GraphQL object type OptimizedImage, built once at companion initialisation.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class OptimizedImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("OptimizedImage").build()
  }
}
