/*
 * Builds the selection tree for a college. It selects scalar details: id, names, HTML application
 * requirements, last year's accepted count and last year's passing score. It also selects three
 * nested objects. Specializations are read through an inline CollegeSpecialization fragment
 * guarded by __typename. The university gives its id, its names and a logoImage with only src.
 * Each weight gives code, name and two nullable float values. Every nested list is declared above
 * college, since object properties initialize top to bottom and college reads them during
 * construction.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.CollegeSpecialization
import com.prinelix.android.graphQL.type.CollegeWeight
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.University

/**
 * logoImage is the only field here with arguments. Both are built from argument definitions
 * declared on University, so their names and values are set there, not in this object. logoImage
 * itself is nullable, so a university without a logo still matches universitySelections. The
 * specializations and weights lists, and their elements, are non-null, so a college with none of
 * either arrives as empty lists.
 */
object CollegeSelections {
  /**
   * CollegeSpecialization fields selections helper.
   *
   */
  @JvmField
  val collegeSpecializationSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "CollegeSpecialization",
	  possibleTypes = listOf("CollegeSpecialization")
  ).selections(CollegeSpecializationSelections.collegeSpecialization).build())

  /**
   * University logo image fields selections helper.
   *
   */
  @JvmField
  val logoSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "src",
      type = CompiledNotNullType(GraphQLString.type)
  ).build())

  /**
   * University fields selections helper.
   *
   */
  @JvmField
  val universitySelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(name = "logoImage",
      type = OptimizedImage.type).arguments(listOf(
      CompiledArgument.Builder(University.logoImageFirstArgument).build(),
      CompiledArgument.Builder(University.logoImageSecondArgument).build()))
      .selections(logoSelections).build())

  /**
   * CollegeWeight fields selections helper.
   *
   */
  @JvmField
  val weightSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "code",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "minimumScoreRequiredV2",
      type = GraphQLFloat.type
  ).build(), CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "valueV2",
      type = GraphQLFloat.type
  ).build())

  /**
   * College fields selections helper.
   *
   */
  @JvmField
  val college: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "applicationRequirements",
      type = HTML.type
  ).build(), CompiledField.Builder(
      name = "englishName",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
  ).build(), CompiledField.Builder(
      name = "lastYearNumberOfAcceptedStudents",
      type = GraphQLInt.type
  ).build(), CompiledField.Builder(
      name = "lastYearPassingScoreV2",
      type = GraphQLFloat.type
  ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledField.Builder(
      name = "nativeDescription",
      type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "specializations",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(CollegeSpecialization.type)))
  ).selections(collegeSpecializationSelections).build(), CompiledField.Builder(
      name = "university",
      type = CompiledNotNullType(University.type)
  ).selections(universitySelections).build(), CompiledField.Builder(
      name = "weights",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(CollegeWeight.type)))
  ).selections(weightSelections).build())
}
