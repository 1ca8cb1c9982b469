/*
 * Holds a parsed quiz preview, with a required id, name, thumbnail and question count, plus an
 * optional progress that wraps a ShortQuizProgress fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class ContentPreviewQuiz(
  public val id: String,
  public val name: String,
  public val thumbnailImage: ThumbnailImage,
  public val progress: Progress?,
  public val questionsCount: Int,
) : Fragment.Data {
  public data class ThumbnailImage(
    public val src: String,
  )

  public data class Progress(
    public val __typename: String,
    public val shortQuizProgress: ShortQuizProgress,
  )
}
