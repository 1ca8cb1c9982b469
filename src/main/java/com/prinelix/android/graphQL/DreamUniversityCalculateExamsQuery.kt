/*
 * Describes one GraphQL query that sends a list of exam score inputs and a pixel-density value,
 * and models the reply as nested immutable classes. A client reads the query text from document(),
 * writes the variables through b(), and parses the reply through adapter() into Data. Data leads
 * through marketing and gradeCalculator to a list of results, and each result holds a pass flag, a
 * total score and a College fragment. The dpr value reaches the reply only through the university
 * logo request inside that fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DreamUniversityCalculateExamsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DreamUniversityCalculateExamsQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.SmartCalculateV2Input
import com.prinelix.android.graphQL.type.adapter.SmartCalculateV2Input_InputAdapter

class DreamUniversityCalculateExamsQuery(
  val scores: kotlin.collections.ArrayList<SmartCalculateV2Input>,
  val dpr: Int,
) : com.apollographql.apollo.api.Query<DreamUniversityCalculateExamsQuery.Data> {
  /**
   * The identifier is a fixed literal and is not computed from OPERATION_DOCUMENT, so editing the
   * query text leaves it unchanged.
   */
  override fun id(): String = "6f2cc7a7f2e637d200b17097739cfadf08941e0d296de1aa9e5407ff3bbac1c1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> =
      DreamUniversityCalculateExamsQuery_ResponseAdapter.Data.obj(false)

  // Writes the query variables as JSON fields.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // OPERATION_DOCUMENT declares both variables as non-null, so both must always be written, and
    // each name call must come directly before its value.
    writer.name("scores")
    // The list is written as a JSON array, with each element encoded by the SmartCalculateV2Input
    // adapter. An empty list writes an empty array.
    ListAdapter(SmartCalculateV2Input_InputAdapter.obj(false)).toJson(writer,
        customScalarAdapters, scores)
    writer.name("dpr")
    // The smartCalculateV2 selection does not use dpr, but the College fragment passes it to
    // logoImage, so it is still required.
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = DreamUniversityCalculateExamsQuerySelections.marketingSelections)
  .build()

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DreamUniversityCalculateExamsQuery) return false
    // Query identity rests only on the two variables. ArrayList equality depends on order, so the
    // same scores in a different order make a different query.
    return scores == other.scores && dpr == other.dpr
  }

  override fun hashCode(): Int {
    var __result = scores.hashCode()
    // With scores.hashCode() equal to 5 and dpr equal to 2, the result is 31 * 5 + 2 = 157,
    // because an Int hashes to its own value.
    __result = 31 * __result + dpr.hashCode()
    return __result
  }

  override fun toString(): String = "DreamUniversityCalculateExamsQuery(scores=$scores, dpr=$dpr)"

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

  class GradeCalculator(
    val smartCalculateV2: List<SmartCalculateV2>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GradeCalculator) return false
      return smartCalculateV2 == other.smartCalculateV2
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + smartCalculateV2.hashCode()
      return __result
    }

    override fun toString(): String = "GradeCalculator(smartCalculateV2=$smartCalculateV2)"
  }

  /**
   * __typename is kept beside the inline-fragment result. That result field is non-null, so every
   * list item is modeled as carrying a SmartCalculateResult.
   */
  class SmartCalculateV2(
    val __typename: String,
    val onSmartCalculateResult: OnSmartCalculateResult,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SmartCalculateV2) return false
      return __typename == other.__typename && onSmartCalculateResult == other.onSmartCalculateResult
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + onSmartCalculateResult.hashCode()
      return __result
    }

    override fun toString(): String =
        "SmartCalculateV2(__typename=${__typename}, onSmartCalculateResult=$onSmartCalculateResult)"
  }

  class OnSmartCalculateResult(
    val college: College,
    val passed: Boolean,
    val totalScore: Double,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSmartCalculateResult) return false
      // totalScore is compared with compareTo, so two NaN scores count as equal while 0.0 and -0.0
      // differ. This agrees with the Double.hashCode used below.
      return college == other.college && passed == other.passed && totalScore.compareTo(other.totalScore) == 0
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + college.hashCode()
      __result = 31 * __result + passed.hashCode()
      // With a college hash of 0, passed true (hash 1231) and a score hash h, the result is 31 *
      // (31 * 0 + 1231) + h = 38161 + h.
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
     * One string holds the query and both fragments it spreads. Both fragments must be included,
     * because the query spreads College and College spreads CollegeSpecialization.
     */
    const val OPERATION_DOCUMENT: String =
        "query DreamUniversityCalculateExams(\$scores: [SmartCalculateV2Input!]!, \$dpr: Int!) { marketing { gradeCalculator { smartCalculateV2(scores: \$scores) { __typename ... on SmartCalculateResult { college { __typename ...College } passed totalScore } } } } }  fragment CollegeSpecialization on CollegeSpecialization { englishName id name }  fragment College on College { applicationRequirements englishName id lastYearNumberOfAcceptedStudents lastYearPassingScoreV2 name nativeDescription specializations { __typename ...CollegeSpecialization } university { id name englishName logoImage(height: _128, dpr: \$dpr) { src } } weights { code minimumScoreRequiredV2 name valueV2 } }"

    /**
     * This must match the name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DreamUniversityCalculateExams"
  }
}
