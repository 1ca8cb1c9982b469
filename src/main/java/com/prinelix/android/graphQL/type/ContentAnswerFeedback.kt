/*
 * Exposes the ContentAnswerFeedback ObjectType, created once through OutlinedHelpers.objectType on
 * first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object ContentAnswerFeedback {
  public val contentAnswerFeedbackType: ObjectType =
      OutlinedHelpers.objectType("ContentAnswerFeedback")
}
