/*
 * Wraps house in an Optional, so the value can be absent, present as null, or set.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class HouseInput(
  val house: Optional<String?>
)
