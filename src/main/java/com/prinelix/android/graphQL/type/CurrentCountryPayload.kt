/*
 * Exposes the object type for the current country payload, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Payload that represent current country
 */
class CurrentCountryPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentCountryPayload").build()
  }
}
