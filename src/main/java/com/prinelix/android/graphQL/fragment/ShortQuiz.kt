/*
 * Holds a quiz fragment's fields as immutable values, with userReaction and progress the only
 * nullable ones, so readers must handle a quiz with no reaction or progress. Linked content,
 * progress and each bookmark node pair a __typename with another fragment's value, and bookmarks
 * keep their nodes in an ArrayList.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserReaction

public data class ShortQuiz(
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val questionsCount: Int,
  public val timeLimit: Int,
  public val timer: Boolean,
  public val userReaction: UserReaction?,
  public val linkedContentV2: LinkedContentV2,
  public val progress: Progress?,
  public val thumbnailImage: ThumbnailImage,
  public val thumbnailImageLarge: ThumbnailImageLarge,
  public val bookmarks: Bookmarks,
  public val bookmarksCount: Int,
  public val canNewBookmark: Boolean,
) : Fragment.Data {
  public data class Node(
    public val __typename: String,
    public val contentBookmark: ContentBookmark,
  )

  public data class Bookmarks(
    public val nodes: List<Node>,
  )

  public data class ThumbnailImage(
    public val src: String,
  )

  public data class ThumbnailImageLarge(
    public val src: String,
  )

  public data class LinkedContentV2(
    public val __typename: String,
    public val quizLinkedContentV2: QuizLinkedContentV2,
  )

  public data class Progress(
    public val __typename: String,
    public val quizProgress: QuizProgress,
  )
}
