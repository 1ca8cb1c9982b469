/*
 * Defines a GraphQL query without variables that reads dailyGoals, its guide and that guide's
 * video, and gives Apollo Kotlin the operation's id, document text, name and response adapter. The
 * generated response adapter decodes results into Data, DailyGoals, Guide and Video, nested in the
 * same order as OPERATION_DOCUMENT. Every class compares by value, and absent nullable fields
 * count as 0 in their hash.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DailyGoalsGuideVideoQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DailyGoalsGuideVideoQuery_ResponseAdapter

class DailyGoalsGuideVideoQuery : Query<DailyGoalsGuideVideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DailyGoalsGuideVideoQuerySelections.__dailyGoalsSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  override fun adapter(): ObjectAdapter<Data> = DailyGoalsGuideVideoQuery_ResponseAdapter.Data.obj(false)

  /**
   * Since there are no variables, every instance is the same operation. Equality therefore rests
   * on the class alone, and hashCode matches it by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  class Data(
    val dailyGoals: DailyGoals,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (dailyGoals != other.dailyGoals) return false
      return true
    }

    override fun hashCode(): Int = dailyGoals.hashCode()

    override fun toString(): String = """Data(dailyGoals=$dailyGoals)"""
  }

  /**
   * guide is nullable, so a response without one still decodes. Callers must handle that null
   * before they can reach video, and a missing guide hashes to 0.
   */
  class DailyGoals(
    val guide: Guide?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DailyGoals) return false
      if (guide != other.guide) return false
      return true
    }

    override fun hashCode(): Int = guide?.hashCode() ?: 0

    override fun toString(): String = """DailyGoals(guide=$guide)"""
  }

  class Guide(
    val video: Video,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Guide) return false
      if (video != other.video) return false
      return true
    }

    override fun hashCode(): Int = video.hashCode()

    override fun toString(): String = """Guide(video=$video)"""
  }

  /**
   * dash and dashHevc may each be null independently. Each absent string counts as 0, so with both
   * null the hash is 31 * 0 + 0 = 0.
   */
  class Video(
    val dash: String?,
    val dashHevc: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Video) return false
      if (dash != other.dash) return false
      if (dashHevc != other.dashHevc) return false
      return true
    }

    override fun hashCode(): Int {
      var result = dash?.hashCode() ?: 0
      result = 31 * result + (dashHevc?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """Video(dash=$dash, dashHevc=$dashHevc)"""
  }

  companion object {
    const val OPERATION_ID: String = "552f26859b4d129e4ae31e28bed66bb732fa4ec3d851c03282e1d5b7ead966c6"

    /**
     * Returned by document(). Its nesting of dailyGoals, guide and video, with the fields dash and
     * dashHevc, is the shape that Data through Video reproduce.
     */
    val OPERATION_DOCUMENT: String = "query DailyGoalsGuideVideo { dailyGoals { guide { video { dash dashHevc } } } }"

    val OPERATION_NAME: String = "DailyGoalsGuideVideo"
  }
}
