/*
 * Holds a friendship request fragment: its kind, its id and a Student whose avatar and student
 * fragment data sit beside the response's __typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.FriendshipRequestKindEnum

data class FriendshipRequest(
	val type: FriendshipRequestKindEnum,
	val id: String,
	val student: Student
): Fragment.Data {

  data class Avatar(

  val __typename: String,

  val avatar64: Avatar64

  
)
  
  data class Student(

  val __typename: String,

  val avatar: Avatar,
  
  val student: com.prinelix.android.graphQL.fragment.Student
)
}
