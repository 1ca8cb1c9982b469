/*
 * Carries one required, non-null content discussion id string for marking discussions read.
 */
package com.prinelix.android.graphQL.type

data class InboxStudentsDiscussionsMarkAsReadInput(
  val contentDiscussionId: String
)
