/*
 * Holds the Quiz fragment: its settings and counts, plus the user's reaction and bookmarks.
 * Passing, Progress and each bookmark Node pair a __typename with another fragment's data. passing
 * and progress may be null, but the bookmarks wrapper is always present.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserReaction

public data class Quiz(
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val questionsCount: Int,
  public val timeLimit: Int,
  public val timer: Boolean,
  public val userReaction: UserReaction?,
  public val passing: Passing?,
  public val progress: Progress?,
  public val bookmarks: Bookmarks,
  public val bookmarksCount: Int,
  public val canNewBookmark: Boolean,
) : Fragment.Data {
  /**
   * Wraps the QuizPassing fragment together with the __typename of the object it came from.
   */
  public data class Passing(
    public val __typename: String,
    public val quizPassing: QuizPassing,
  )

  public data class Progress(
    public val __typename: String,
    public val quizProgress: QuizProgress,
  )

  /**
   * nodes holds one entry per bookmark. Each entry carries the ContentBookmark fragment data.
   */
  public data class Bookmarks(
    public val nodes: List<Node>,
  )

  public data class Node(
    public val __typename: String,
    public val contentBookmark: ContentBookmark,
  )
}
