/*
 * Builds QuestionPassingInterface with no parent interfaces; QuestionPassing implements it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

class QuestionPassingInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("QuestionPassingInterface")
        .build()
  }
}
