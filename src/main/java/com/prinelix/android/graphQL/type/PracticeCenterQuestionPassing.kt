/*
 * Companion init builds a PracticeCenterQuestionPassing object type with QuestionPassingInterface,
 * while type is the integer zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PracticeCenterQuestionPassing {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PracticeCenterQuestionPassing").interfaces(listOf(QuestionPassingInterface.type)).build()
  }
}
