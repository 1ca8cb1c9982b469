/*
 * Holds a memo card collection with its term and that term's course; each Card keeps its type name
 * plus text and image variants that stay null unless read.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class MemoCardCollection(
  val id: String,
  val name: String,
  val term: Term,
  val cards: List<Card>,
) : Fragment.Data {
  data class Term(
    val id: String,
    val englishName: String,
    val course: Course,
  )

  data class Course(
    val id: String,
    val englishName: String,
  )

  data class Card(
    val __typename: String,
    val memoCardText: MemoCardText?,
    val memoCardImage: MemoCardImage?,
  )
}
