/*
 * Holds the QrCode schema description: three argument definitions declared before the object type,
 * which ApolloComposeHelpers builds from the name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QrCode {
  companion object {
    val firstImageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "firstImage").build()

    val secondImageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "secondImage").build()

    val thirdImageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thirdImage").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

    val type: ObjectType = ObjectType.Builder(name = "QrCode").build()
  }
}
