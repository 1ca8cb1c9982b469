/*
 * The PictureExplanation object type, a member of its union, with its argument definitions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PictureExplanation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PictureExplanation").build()

    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentOne").build()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentTwo").build()

    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()
    val secondArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
  }
}
