/*
 * Describes a grade with the education reached through its level, three objects deep: the grade,
 * then a required level, then a required education of which only englishName is read. The lists
 * nest inward from gradeLevelSelections through educationSelections to educationNameSelections.
 * They are declared innermost first so each one is built before its parent uses it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Education
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Level

object GradeWithLevelEducationSelections {
  private val stringType: CustomScalarType = GraphQLString.type

  @JvmField
  val educationNameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "englishName",
      type = stringType.notNull()
    ).build()
  )

  /**
   * No __typename or inline fragment is used here; level and education are read as plain objects
   * with fixed fields.
   */
  @JvmField
  val educationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "education",
      type = Education.type.notNull()
    ).selections(
      educationNameSelections
    ).build()
  )

  /**
   * Every field in this chain is wrapped in notNull(), so a grade always carries a level, and that
   * level always carries an education with an englishName.
   */
  @JvmField
  val gradeLevelSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = Level.type.notNull()
    ).selections(
      educationSelections
    ).build(),
  )
}
