/*
 * Arguments for editing a question. Id and questionUpdatedAt are required; the other fields are
 * Optional, and only pageNumber defaults to Absent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

import java.time.LocalDateTime

data class CourseContentQuestionsUpdateInput(
  val deleteImage: Optional<Boolean?>,
  val id: String,
  val imageData: Optional<QaImageInput?>,
  val pageNumber: Optional<Int?> = Optional.Absent,
  val questionUpdatedAt: LocalDateTime,
  val text: Optional<String?>,
  val videoStartSeconds: Optional<Int?>
)
