/*
 * Declares the StoryMediaV2 union type, after first reading one value from each of its seven
 * member classes so that those companions exist before the union does.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.UnionType

class StoryMediaV2 {
  companion object {
    // Reads each member type so its class is initialized before the union.
    private val firstArgument: CompiledArgumentDefinition = StoryMediaImage.firstArgument

    private val quizPlaceholderValue: Int = StoryMediaQuiz.type

    private val studyDigestImageArgument: CompiledArgumentDefinition =
        StoryMediaStudyDigestImage.firstArgument

    private val studyDigestSummaryArgument: CompiledArgumentDefinition =
        StoryMediaStudyDigestSummary.firstArgument

    private val studyDigestValueArgument: CompiledArgumentDefinition =
        StoryMediaStudyDigestValue.firstArgument

    private val surveyPlaceholderValue: Int = StoryMediaSurvey.type

    private val videoPlaceholderValue: Int = StoryMediaVideo.type

    /**
     * Companion properties initialize in declaration order, so every member read above has
     * finished before this line runs; the union is built with its name only and lists no member
     * types.
     */
    val type: UnionType = UnionType("StoryMediaV2")
  }
}
