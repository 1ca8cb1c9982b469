/*
 * Holds the ContentQuestionableInterface InterfaceType, built through InterfaceType.Builder from
 * its name alone with nothing else configured.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

/**
 * The interface for core objects that can have questions.
 */
@Suppress("ClassName")
class ContentQuestionableInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentQuestionableInterface").build()
  }
}
