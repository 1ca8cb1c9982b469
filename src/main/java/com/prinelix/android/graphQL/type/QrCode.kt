/*
 * Holds the QrCode schema description: three argument definitions declared before the object type,
 * which ApolloComposeHelpers builds from the name.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QrCode {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

    val secondArgument = CompiledArgumentDefinition()

    val thirdArgument = CompiledArgumentDefinition()

    val type: ObjectType = ApolloComposeHelpers.buildObjectType("QrCode")
  }
}
