/*
 * Describes a GraphQL query that loads one teacher's profile by slug: name, avatar, pills,
 * description, an optional Instagram link, a cover image and an optional video stream manifest. b
 * writes the three constructor values as the operation's variables. a, c, d and name return the
 * response adapter, the operation id, the query text and the operation name. The nested data
 * classes follow the selection tree of OPERATION_DOCUMENT from Data down to StreamManifest.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.TeacherProfileQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.TeacherProfileQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.StreamManifestInterface
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

data class TeacherProfileQuery(
  val slug: String,
  val teacherImageWidth: OptimizedImageSize,
  val dpr: Int
) : Query<TeacherProfileQuery.Data> {
  public override fun adapter(): ObjectAdapter<Data> = TeacherProfileQuery_ResponseAdapter.Data.obj(false)

  /**
   * Each variable is written as a key followed by its value. The keys must stay identical to
   * $slug, $teacherImageWidth and $dpr in OPERATION_DOCUMENT. teacherImageWidth goes through the
   * enum's own adapter rather than a scalar one.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, slug)
    writer.name("teacherImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, teacherImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = TeacherProfileQuerySelections.teacherProfileRootSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  data class Data(
    val teacherProfile: TeacherProfile
  ) : Query.Data

  data class TeacherProfile(
    val bySlug: BySlug?
  )

  data class BySlug(
    val slug: String,
    val fullName: String,
    val avatar: Avatar,
    val pills: List<Pill>,
    val description: String,
    val instagramLink: String?,
    val coverImage: CoverImage,
    val teacherVideo: TeacherVideo?
  )

  data class Avatar(
    val src: String
  )

  data class Pill(
    val name: String,
    val primary: Boolean
  )

  data class CoverImage(
    val src: String
  )

  data class TeacherVideo(
    val url: String?,
    val streamManifest: StreamManifest
  )

  data class StreamManifest(
    val __typename: String,
    val durationSeconds: Int,
    val streamManifestInterface: StreamManifestInterface
  )

  companion object {
    const val OPERATION_ID: String =
        "a102916525aa063153e27124e63630fa830912a86ea1d81be1ef6589c366d6e9"

    /**
     * $dpr sizes both images, but only the cover takes teacherImageWidth. The avatar width is
     * fixed as _64 in the text itself.
     */
    val OPERATION_DOCUMENT: String =
        "query TeacherProfile(\$slug: String!, \$teacherImageWidth: OptimizedImageSize!, \$dpr: Int!) { teacherProfile { bySlug(slug: \$slug) { slug fullName avatar(width: _64, dpr: \$dpr) { src } pills { name primary } description instagramLink coverImage(width: \$teacherImageWidth, dpr: \$dpr) { src } teacherVideo { url streamManifest { __typename ...StreamManifestInterface durationSeconds } } } } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }"

    const val OPERATION_NAME: String = "TeacherProfile"
  }
}
