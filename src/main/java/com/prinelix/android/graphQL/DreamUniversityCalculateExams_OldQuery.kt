/*
 * Describes one GraphQL query that differs from DreamUniversityCalculateExamsQuery only in its
 * input element type SmartCalculateInput, the smartCalculate field it selects, and its name and
 * identifier. The variables go out through b() in a fixed order. The reply is read through
 * adapter() into Data and then down through marketing and gradeCalculator to a list of results.
 * Each result pairs a College fragment with a pass flag and a total score. The shared College
 * fragment, and with it the dpr variable, is used in the same way as in that query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityCalculateExams_OldQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityCalculateExams_OldQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.SmartCalculateInput
import com.prinelix.android.graphQL.type.adapter.SmartCalculateInput_InputAdapter

class DreamUniversityCalculateExams_OldQuery(
  val scores: kotlin.collections.ArrayList<SmartCalculateInput>,
  val dpr: Int,
) : com.apollographql.apollo.api.Query<DreamUniversityCalculateExams_OldQuery.Data> {
  /**
   * This literal is independent of the query text, so changing OPERATION_DOCUMENT does not change
   * it.
   */
  override fun id(): String = "0cc7305f0b649419142815a23652d6291eeb0587de8e0d9f195034b5bc9c5d88"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> =
      DreamUniversityCalculateExams_OldQuery_ResponseAdapter.Data.obj(false)

  // Writes the query variables as JSON fields.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Both variables are declared non-null in the query, so neither write may be skipped.
    writer.name("scores")
    // Each list element goes through the SmartCalculateInput adapter, not the V2 input adapter,
    // matching the [SmartCalculateInput!]! declaration.
    ListAdapter(SmartCalculateInput_InputAdapter.obj(false)).toJson(writer,
        customScalarAdapters, scores)
    writer.name("dpr")
    // dpr is consumed only by logoImage inside the College fragment, yet it must be sent for the
    // query to be complete.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityCalculateExams_OldQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DreamUniversityCalculateExams_OldQuery) return false
    // Two queries are equal when their score lists hold equal elements in the same order and their
    // dpr values match.
    return scores == other.scores && dpr == other.dpr
  }

  override fun hashCode(): Int {
    var __result = scores.hashCode()
    // For example, a scores hash of 10 and a dpr of 3 give 31 * 10 + 3 = 313.
    __result = 31 * __result + dpr.hashCode()
    return __result
  }

  override fun toString(): String = "DreamUniversityCalculateExams_OldQuery(scores=$scores, dpr=$dpr)"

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
   * List equality and hashing follow element order, so the same results in a different order
   * compare as unequal.
   */
  class GradeCalculator(
    val smartCalculate: List<SmartCalculate>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GradeCalculator) return false
      return smartCalculate == other.smartCalculate
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + smartCalculate.hashCode()
      return __result
    }

    override fun toString(): String = "GradeCalculator(smartCalculate=$smartCalculate)"
  }

  /**
   * The result field is non-null, so each smartCalculate item is treated as a SmartCalculateResult
   * alongside its __typename.
   */
  class SmartCalculate(
    val __typename: String,
    val onSmartCalculateResult: OnSmartCalculateResult,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SmartCalculate) return false
      return __typename == other.__typename && onSmartCalculateResult == other.onSmartCalculateResult
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + onSmartCalculateResult.hashCode()
      return __result
    }

    override fun toString(): String =
        "SmartCalculate(__typename=${__typename}, onSmartCalculateResult=$onSmartCalculateResult)"
  }

  class OnSmartCalculateResult(
    val college: College,
    val passed: Boolean,
    val totalScore: Double,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSmartCalculateResult) return false
      // compareTo makes NaN equal to NaN and separates 0.0 from -0.0, which keeps equals
      // consistent with Double.hashCode.
      return college == other.college && passed == other.passed && totalScore.compareTo(other.totalScore) == 0
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + college.hashCode()
      __result = 31 * __result + passed.hashCode()
      // With a college hash of 2, passed false (hash 1237) and a score hash h, the result is 31 *
      // (31 * 2 + 1237) + h = 40269 + h.
      __result = 31 * __result + totalScore.hashCode()
      return __result
    }

    override fun toString(): String =
        "OnSmartCalculateResult(college=$college, passed=$passed, totalScore=$totalScore)"
  }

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
     * The query keeps the same College fragment text as the other two queries, so all three fill
     * com.prinelix.android.graphQL.fragment.College the same way.
     */
    const val OPERATION_DOCUMENT: String =
        "query DreamUniversityCalculateExams_Old(\$scores: [SmartCalculateInput!]!, \$dpr: Int!) { marketing { gradeCalculator { smartCalculate(scores: \$scores) { __typename ... on SmartCalculateResult { college { __typename ...College } passed totalScore } } } } }  fragment CollegeSpecialization on CollegeSpecialization { englishName id name }  fragment College on College { applicationRequirements englishName id lastYearNumberOfAcceptedStudents lastYearPassingScoreV2 name nativeDescription specializations { __typename ...CollegeSpecialization } university { id name englishName logoImage(height: _128, dpr: \$dpr) { src } } weights { code minimumScoreRequiredV2 name valueV2 } }"

    /**
     * This must equal the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DreamUniversityCalculateExams_Old"
  }
}
