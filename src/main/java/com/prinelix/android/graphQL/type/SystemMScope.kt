/*
 * Builds the SystemMScope object type with ApolloComposeHelpers alongside two separate compiled
 * argument definitions, all created once when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SystemMScope {
  companion object {
    val updatePushNotificationKeyV2InputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updatePushNotificationKeyV2Input").build()

    val updatePushNotificationsAllowedInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updatePushNotificationsAllowedInput").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type = ObjectType.Builder(name = "SystemMScope").build()

  }
}
