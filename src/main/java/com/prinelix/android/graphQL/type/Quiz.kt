/*
 * Describes Quiz as bookmarkable content with two argument definitions; the arguments are created
 * before type, and building type initializes both interface classes.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Quiz {
  companion object {
    val firstArgument = CompiledArgumentDefinition()

    val secondArgument = CompiledArgumentDefinition()

    val type: ObjectType = ObjectType.Builder("Quiz")
        .interfaces(listOf(ContentBookmarkableInterface.contentBookmarkableType,
            ContentInterface.contentType))
        .build()
  }
}
