/*
 * Lists the three non-null fields selected for a college specialization: englishName, id and name.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * CollegeSpecialization fields selections helper.
 *
 */
object CollegeSpecializationSelections {
  /**
   * CollegeSelections.collegeSpecializationSelections wraps this list in an inline
   * CollegeSpecialization fragment, so these fields apply only when __typename matches.
   */
  @JvmField
  val collegeSpecialization: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())
}
