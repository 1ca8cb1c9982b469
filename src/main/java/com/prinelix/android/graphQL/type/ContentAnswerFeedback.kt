/*
 * Exposes the ContentAnswerFeedback ObjectType, created once through OutlinedHelpers.objectType on
 * first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ContentAnswerFeedback {
  public val type: ObjectType =
      ObjectType.Builder(name = "ContentAnswerFeedback").build()
}
