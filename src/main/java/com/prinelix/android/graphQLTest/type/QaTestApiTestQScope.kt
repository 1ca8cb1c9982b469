/*
 * Object type of the test field at the root of the PersonalQuestionBank query.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestQScope {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestQScope",
          )
          .build()
    }
}
