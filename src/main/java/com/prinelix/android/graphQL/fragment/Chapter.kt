/*
 * Holds one chapter's fields as read from a GraphQL response; only description may be null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import java.util.ArrayList

data class Chapter(
  val id: String,
  val name: String,
  val lessons: ArrayList<Lesson>,
  val description: String?,
  val typeV2: ChapterTypeV2Enum
) : Fragment.Data {
  /**
   * Pairs each lesson's __typename with its ShortLesson fragment data.
   */
  data class Lesson(
    val __typename: String,
    val shortLesson: com.prinelix.android.graphQL.fragment.ShortLesson
  )
}
