/*
 * Keeps two separate compiled argument definitions for UnlinkedVideoPreview, and its companion
 * init starts an ObjectType builder with VideoPreviewInterface.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UnlinkedVideoPreview {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    /**
     * Runs after both argument fields above are set, following declaration order.
     */
    init {
      ObjectType.Builder("UnlinkedVideoPreview").b = listOf(VideoPreviewInterface.type)

    }
  }
}
