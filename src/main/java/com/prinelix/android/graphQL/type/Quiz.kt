/*
 * Describes Quiz as bookmarkable content with two argument definitions; the arguments are created
 * before type, and building type initializes both interface classes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Quiz {
  companion object {
    val thumbnailImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageFirst").build()

    val thumbnailImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "thumbnailImageSecond").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

    val type: ObjectType = ObjectType.Builder("Quiz")
        .interfaces(listOf(ContentBookmarkableInterface.type,
            ContentInterface.type))
        .build()
  }
}
