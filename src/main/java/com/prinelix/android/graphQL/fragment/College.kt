/*
 * Holds one college read from a GraphQL fragment response, with its university, specializations
 * and weights; CollegeImpl_ResponseAdapter builds it from JSON and writes it back.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Nullable properties are null when the response gave a JSON null or left the key out.
 */
data class College(
  /**
   * Информация по какому направлению поступать
   */
  val applicationRequirements: String?,
  val englishName: String,
  val id: String,
  /**
   * Количество человек, которые поступили в прошлом году
   */
  val lastYearNumberOfAcceptedStudents: Int?,
  val lastYearPassingScoreV2: Double?,
  val name: String,
  /**
   * Нативное описание колледжа
   */
  val nativeDescription: String?,
  val specializations: ArrayList<Specialization>,
  val university: University,
  val weights: ArrayList<Weight>
) : Fragment.Data {
  /**
   * Pairs the typename with the CollegeSpecialization fields read from the same JSON object.
   */
  data class Specialization constructor(
    val __typename: String,
    val collegeSpecialization: CollegeSpecialization
  )

  data class University constructor(
    val id: String,
    val name: String,
    val englishName: String,
    val logoImage: LogoImage?
  )

  data class LogoImage constructor(
    val src: String
  )

  data class Weight constructor(
    val code: String,
    val minimumScoreRequiredV2: Double?,
    val name: String?,
    val valueV2: Double?
  )
}
