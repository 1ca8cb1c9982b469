/*
 * Describes a fast track with its chapters, term, image and optional current content; each chapter
 * and the current content pair a __typename with the separately defined fragment of the same name.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class FastTrack(
  val id: String,
  val description: String,
  val englishName: String,
  val fastTrackChapters: List<FastTrackChapter>,
  val name: String,
  val term: Term,
  val currentContent: CurrentContent?,
  val image: Image
) : Fragment.Data {
  data class Term(
    val id: String
  )

  data class CurrentContent(
    val __typename: String,
    val currentContent: com.prinelix.android.graphQL.fragment.CurrentContent
  )

  data class FastTrackChapter(
    val __typename: String,
    val fastTrackChapter: com.prinelix.android.graphQL.fragment.FastTrackChapter
  )

  data class Image(
    val src: String
  )
}
