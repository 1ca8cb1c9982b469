/*
 * Union returned by startChallengeStory: either Problem or
 * QaTestApiTestStoriesStartChallengeStorySuccess, so the __typename selection alone tells which
 * outcome arrived.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.UnionType

public class QaTestApiTestStoriesStartChallengeStoryPayload {
    public companion object {
        public val type: UnionType = UnionType(
          name= "QaTestApiTestStoriesStartChallengeStoryPayload",
            Problem.type,
            QaTestApiTestStoriesStartChallengeStorySuccess.type,
          )
    }
}
