/*
 * Object type of the stories scope, reached through test and holding the startChallengeStory
 * field.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestStoriesMScope {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestStoriesMScope",
          )
          .build()
    }
}
