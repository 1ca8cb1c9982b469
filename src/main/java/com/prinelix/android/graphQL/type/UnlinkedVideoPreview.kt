/*
 * The UnlinkedVideoPreview object type, which implements VideoPreviewInterface, with its argument definitions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UnlinkedVideoPreview {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder(name = "UnlinkedVideoPreview").interfaces(listOf(VideoPreviewInterface.type)).build()
  }
}
