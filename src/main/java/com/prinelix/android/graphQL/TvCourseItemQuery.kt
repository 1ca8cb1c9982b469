/*
 * Defines a GraphQL query that loads one course item by id, with the icon and background image
 * sizes scaled by the dpr variable. b serializes id and then dpr, and d, c and name hand out the
 * document, identifier and operation name. The nested classes follow the response tree course,
 * item. The Grade, LastOpenTerm and Term wrappers keep __typename beside data from the
 * GradeWithLevelEducation and PartTerm fragments.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvCourseItemQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TvCourseItemQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.GradeWithLevelEducation
import com.prinelix.android.graphQL.fragment.PartTerm

data class TvCourseItemQuery(
  val id: String,
  val dpr: Int
) : Query<TvCourseItemQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = TvCourseItemQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The keys written here have to match $id and $dpr in OPERATION_DOCUMENT.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("dpr")
    // One dpr value feeds both iconImage (width _128) and backgroundImage (width _1080) in the
    // document.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvCourseItemQuerySelections.courseItemSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "89d48048a83aef8f9debb131ef1116863c6a77cf5e957f29e678204b2a668c0a"

    /**
     * The fragment definitions follow the query body so the ...GradeWithLevelEducation and
     * ...PartTerm spreads resolve, and their fields have to stay in step with the fragment
     * classes.
     */
    const val OPERATION_DOCUMENT: String = "query TvCourseItem(\$id: ID!, \$dpr: Int!) { course { item(id: \$id) { id name englishName grade { __typename ...GradeWithLevelEducation } iconImage(width: _128, dpr: \$dpr) { src } backgroundImage(width: _1080, dpr: \$dpr) { src } lastOpenTerm { __typename ...PartTerm } defaultTerm { id } terms { __typename ...PartTerm } userSettings { videoSpeedRate } } } }  fragment GradeWithLevelEducation on Grade { id name englishName level { education { englishName } } }  fragment PartTerm on Term { id name englishName }"

    const val OPERATION_NAME: String = "TvCourseItem"
  }

  data class Data(
    val course: Course
  ) : Query.Data

  data class Course(
    val item: Item
  )

  data class Item(
    val id: String,
    val name: String,
    val englishName: String,
    val grade: Grade,
    val iconImage: IconImage?,
    val backgroundImage: BackgroundImage?,
    val lastOpenTerm: LastOpenTerm?,
    val defaultTerm: DefaultTerm?,
    val terms: List<Term>,
    val userSettings: UserSettings?
  )

  data class Grade(
    val __typename: String,
    val gradeWithLevelEducation: GradeWithLevelEducation
  )

  data class IconImage(
    val src: String
  )

  data class BackgroundImage(
    val src: String
  )

  data class LastOpenTerm(
    val __typename: String,
    val partTerm: PartTerm
  )

  data class DefaultTerm(
    val id: String
  )

  data class Term(
    val __typename: String,
    val partTerm: PartTerm
  )

  data class UserSettings(
    val videoSpeedRate: Double
  )
}
