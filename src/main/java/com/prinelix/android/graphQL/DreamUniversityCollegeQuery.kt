/*
 * Describes one GraphQL query that fetches a single college by its identifier, along with a
 * pixel-density value used for the university logo. serializeVariables() writes collegeId and then dpr. adapter()
 * reads the reply into Data, which reaches through marketing and gradeCalculator to one College
 * wrapper around the shared College fragment. All classes compare and hash by their field values.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityCollegeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityCollegeQuery_ResponseAdapter

class DreamUniversityCollegeQuery(
  val collegeId: String,
  val dpr: Int,
) : com.apollographql.apollo.api.Query<DreamUniversityCollegeQuery.Data> {
  /**
   * The value is a fixed literal, not derived from OPERATION_DOCUMENT.
   */
  override fun id(): String = "b3d2dcd1ffe533b1465f2a8661c2949cbe407bc9204f080f4cdb58dcf743a84a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> =
      DreamUniversityCollegeQuery_ResponseAdapter.Data.obj(false)

  // Writes the query variables as JSON fields.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("collegeId")
    // The query declares collegeId as ID!, and it is sent as a plain JSON string through
    // StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, collegeId)
    writer.name("dpr")
    // dpr is needed only by logoImage in the College fragment, but it is declared non-null and so
    // must always be written.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityCollegeQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DreamUniversityCollegeQuery) return false
    // Equality uses only the two variables, so the same college at the same dpr counts as the same
    // query.
    return collegeId == other.collegeId && dpr == other.dpr
  }

  override fun hashCode(): Int {
    var __result = collegeId.hashCode()
    // For a collegeId whose hash is 97 and a dpr of 3, the result is 31 * 97 + 3 = 3010.
    __result = 31 * __result + dpr.hashCode()
    return __result
  }

  override fun toString(): String = "DreamUniversityCollegeQuery(collegeId=$collegeId, dpr=$dpr)"

  class Data(
    val marketing: Marketing,
  ) : com.apollographql.apollo.api.Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return marketing == other.marketing
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + marketing.hashCode()
      return __result
    }

    override fun toString(): String = "Data(marketing=$marketing)"
  }

  class Marketing(
    val gradeCalculator: GradeCalculator,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Marketing) return false
      return gradeCalculator == other.gradeCalculator
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + gradeCalculator.hashCode()
      return __result
    }

    override fun toString(): String = "Marketing(gradeCalculator=$gradeCalculator)"
  }

  /**
   * Unlike the calculate queries, this one holds a single non-null college rather than a list.
   */
  class GradeCalculator(
    val college: College,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GradeCalculator) return false
      return college == other.college
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + college.hashCode()
      return __result
    }

    override fun toString(): String = "GradeCalculator(college=$college)"
  }

  /**
   * All college details live in the fragment class. This wrapper adds only __typename, and both
   * take part in equality and hashing.
   */
  class College(
    val __typename: String,
    val college: com.prinelix.android.graphQL.fragment.College,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is College) return false
      return __typename == other.__typename && college == other.college
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + college.hashCode()
      return __result
    }

    override fun toString(): String = "College(__typename=${__typename}, college=$college)"
  }

  companion object {
    /**
     * The query spreads College, which in turn spreads CollegeSpecialization, so both fragment
     * definitions must be present in the string.
     */
    const val OPERATION_DOCUMENT: String =
        "query DreamUniversityCollege(\$collegeId: ID!, \$dpr: Int!) { marketing { gradeCalculator { college(collegeId: \$collegeId) { __typename ...College } } } }  fragment CollegeSpecialization on CollegeSpecialization { englishName id name }  fragment College on College { applicationRequirements englishName id lastYearNumberOfAcceptedStudents lastYearPassingScoreV2 name nativeDescription specializations { __typename ...CollegeSpecialization } university { id name englishName logoImage(height: _128, dpr: \$dpr) { src } } weights { code minimumScoreRequiredV2 name valueV2 } }"

    /**
     * This must match the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DreamUniversityCollege"
  }
}
