/*
 * Object type for a successful startChallengeStory, the member of its payload union other than
 * Problem.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestStoriesStartChallengeStorySuccess {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestStoriesStartChallengeStorySuccess",
          )
          .build()
    }
}
