/*
 * Holds the video preview fragment, with a required id, name, thumbnail, duration and practice
 * progress, plus an optional progress that wraps a VideoProgress fragment and its typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum

public data class ContentPreviewVideo(
  public val id: String,
  public val name: String,
  public val thumbnailImage: ThumbnailImage,
  public val progress: Progress?,
  public val duration: Int,
  public val practiceProgress: PracticeProgress,
) : Fragment.Data {
  public data class ThumbnailImage(
    public val src: String,
  )

  public data class Progress(
    public val __typename: String,
    public val videoProgress: VideoProgress,
  )

  /**
   * Status is always present, while the memorize and quiz counts may each be null independently.
   * Both count types pair a passed count with a total.
   */
  public data class PracticeProgress(
    public val status: PracticeProgressStatusEnum,
    public val memorizeProgress: MemorizeProgress?,
    public val quizProgress: QuizProgress?,
  )

  public data class MemorizeProgress(
    public val passedCount: Int,
    public val totalCount: Int,
  )

  public data class QuizProgress(
    public val passedCount: Int,
    public val totalCount: Int,
  )
}
