/*
 * Holds three required strings as data for a GraphQL fragment.
 */
package com.prinelix.android.graphQL.fragment

data class StoryMediaQuiz(
  val videoUrl: String,
  val title: String,
  val subtitle: String,
) : com.apollographql.apollo.api.Fragment.Data
