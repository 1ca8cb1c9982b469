/*
 * Union of the media a story can show.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class StoryMediaV2 {
  companion object {
    val type: UnionType = UnionType("StoryMediaV2", StoryMediaImage.type, StoryMediaQuiz.type, StoryMediaStudyDigestImage.type, StoryMediaStudyDigestSummary.type, StoryMediaStudyDigestValue.type, StoryMediaSurvey.type, StoryMediaVideo.type)
  }
}
