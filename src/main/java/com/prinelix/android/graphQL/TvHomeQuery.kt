/*
 * Defines a GraphQL query that fetches the home screen's course list, with each course's icon and
 * background image sources, subscription state and grade. serializeVariables always sends dpr as
 * 0, and the document passes it to both image fields. The response adapter parses the result into
 * the nested Data, Home and Course classes. Equality, hashing and the string form all rely on that
 * single fixed variable.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TvHomeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.TvHomeQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.EducationEnum

class TvHomeQuery : Query<TvHomeQuery.Data> {

  /**
   * Wraps the generated Data adapter as an object adapter with buffering turned off.
   */
  override fun adapter(): ObjectAdapter<Data> = TvHomeQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // dpr is the only variable the document declares ($dpr: Int!), so the JSON holds just this
    // name and its Int value.
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, 0)
  }

  override fun id() : String = "768d41ec0d2424efdcec61d96af6e83c785ce2e56593a4636a9d0ddbc3ca9ee5"

  override fun document() : String =
      "query TvHome(\$dpr: Int!) { home { courses { id name englishName iconImage(width: _128, dpr: \$dpr) { src } backgroundImage(width: _256, dpr: \$dpr) { src } userSubscription { __typename ...UserSubscription isBundleSubscription } grade { name education } } } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TvHomeQuerySelections.homeSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  // The only variable is fixed, so all instances are equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TvHomeQuery) return false
    return true
  }

  /**
   * This matches equals: every instance is equal, so all of them share one hash.
   */
  override fun hashCode(): Int = 0.hashCode()

  override fun toString(): String = "TvHomeQuery(dpr=0)"

  data class Data(
    val home: Home
  ) : Query.Data

  /**
   * courses is nullable, so callers must handle a missing list as well as an empty one.
   */
  data class Home(
    val courses: List<Course>?
  )

  data class Course(
    val id: String,
    val name: String,
    val englishName: String,
    val iconImage: IconImage?,
    val backgroundImage: BackgroundImage?,
    val userSubscription: UserSubscription?,
    val grade: Grade
  )

  data class IconImage(
    val src: String
  )

  data class BackgroundImage(
    val src: String
  )

  /**
   * isBundleSubscription is selected directly on the field, while the fragment's fields are held
   * in the nested userSubscription object.
   */
  data class UserSubscription(
    val __typename: String,
    val isBundleSubscription: Boolean,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  data class Grade(
    val name: String,
    val education: EducationEnum
  )

  companion object {
    val OPERATION_NAME: String = "TvHome"
  }
}
