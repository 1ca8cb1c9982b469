/*
 * Lists the fields requested for a country as Apollo compiled selections. countrySelections is the
 * root, and its locale, fallbackLocale and schools fields each point to one of the
 * __typename-plus-fragment lists declared above it, which reuse LocaleSelections and
 * SchoolWithEducationInGradeSelections.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Locale
import com.prinelix.android.graphQL.type.School

object CountrySelections {
  public val localeSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "Locale",
    possibleTypes = listOf("Locale")
  ).selections(LocaleSelections.localeFields).build()
  )

  /**
   * Has the same content as localeSelections but is a separate list, used only by the
   * fallbackLocale field.
   */
  public val fallbackLocaleSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "Locale",
    possibleTypes = listOf("Locale")
  ).selections(LocaleSelections.localeFields).build()
  )

  /**
   * Each school in the list goes through the school fields of
   * SchoolWithEducationInGradeSelections. School is the only possible type, so those fields apply
   * to every element.
   */
  public val schoolSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "School",
    possibleTypes = listOf("School")
  ).selections(SchoolWithEducationInGradeSelections.schoolFields).build()
  )

  /**
   * Every field here is non-null, so a country response must carry both locales and a schools
   * list. That list may be empty but holds no null entries.
   */
  public val countrySelections: List<CompiledField> = listOf(
  CompiledField.Builder(
    name = "code",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "englishName",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "locale",
    type = Locale.type.notNull()
  ).selections(localeSelections).build(),
  CompiledField.Builder(
    name = "fallbackLocale",
    type = Locale.type.notNull()
  ).selections(fallbackLocaleSelections).build(),
  CompiledField.Builder(
    name = "schools",
    type = School.type.notNull().list().notNull()
  ).selections(schoolSelections).build(),
  CompiledField.Builder(
    name = "currency",
    type = GraphQLString.type.notNull()
  ).build()
  )
}
