/*
 * Describes QuestionPassing as an object type implementing QuestionPassingInterface, initializing
 * that interface's type first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuestionPassing {
  companion object {
    val type: ObjectType = ObjectType.Builder("QuestionPassing")
        .interfaces(listOf(QuestionPassingInterface.type))
        .build()
  }
}
