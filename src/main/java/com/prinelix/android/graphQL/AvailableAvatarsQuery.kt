/*
 * Describes the AvailableAvatars GraphQL query for Apollo. It has one integer variable, dpr, which
 * serializeVariables writes, and a response adapter that builds Data, then System, then User. User
 * carries a list of avatars, each holding the Avatar64 fragment, plus a list of background colour
 * strings. dpr is consumed only inside the Avatar64 fragment, where it is passed to each 64 by 64
 * image request.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.AvailableAvatarsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.AvailableAvatarsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Avatar64

public class AvailableAvatarsQuery(
  public val dpr: Int,
) : Query<AvailableAvatarsQuery.Data> {
  /**
   * Writes dpr under the name the document declares as Int!, as a plain JSON number such as 3.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  /**
   * Parses the data object into Data without buffering.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      AvailableAvatarsQuery_ResponseAdapter.Data.obj(false)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = AvailableAvatarsQuerySelections.systemSelections)
  .build()


  public override fun name(): String = OPERATION_NAME

  /**
   * Queries differ only by dpr, so two instances with the same dpr are equal and hash alike. An
   * Int hashes to its own value, so dpr 3 hashes to 3.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvailableAvatarsQuery) return false
    if (dpr != other.dpr) return false
    return true
  }

  public override fun hashCode(): Int = dpr.hashCode()

  public override fun toString(): String = "AvailableAvatarsQuery(dpr=$dpr)"

  public data class Data(
    public val system: System,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (system != other.system) return false
      return true
    }

    public override fun hashCode(): Int = system.hashCode()

    public override fun toString(): String = "Data(system=$system)"
  }

  public data class System(
    public val user: User,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is System) return false
      if (user != other.user) return false
      return true
    }

    public override fun hashCode(): Int = user.hashCode()

    public override fun toString(): String = "System(user=$user)"
  }

  /**
   * Both lists have non-null types, so a response without items can only appear as an empty list.
   * Equality compares the lists element by element, in order.
   */
  public data class User(
    public val avatars: List<Avatar>,
    public val backgroundColors: List<String>,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (avatars != other.avatars) return false
      if (backgroundColors != other.backgroundColors) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = avatars.hashCode()
      result = 31 * result + backgroundColors.hashCode()
      return result
    }

    public override fun toString(): String =
        "User(avatars=$avatars, backgroundColors=$backgroundColors)"
  }

  /**
   * avatar64 holds the Avatar64 fragment fields: id, name, and the image source requested at 64 by
   * 64 with the query's dpr.
   */
  public data class Avatar(
    public val __typename: String,
    public val avatar64: Avatar64,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (__typename != other.__typename) return false
      if (avatar64 != other.avatar64) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar64.hashCode()
      return result
    }

    public override fun toString(): String = "Avatar(__typename=$__typename, avatar64=$avatar64)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "6f81e84a7b5158980e32effe1af86d86c6f0eb83395f5186b31860ebb8c71ea9"

    public const val OPERATION_NAME: String = "AvailableAvatars"

    /**
     * Query text; the Avatar64 fragment definition follows the operation, and ${'$'} yields the
     * literal dollar sign of the dpr variable.
     */
    public val OPERATION_DOCUMENT: String =
        "query AvailableAvatars(${'$'}dpr: Int!) { system { user { avatars { __typename ...Avatar64 } backgroundColors } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: ${'$'}dpr) { src } }"
  }
}
