/*
 * Object type of the test field at the root of both mutations.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestMScope {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestMScope",
          )
          .build()
    }
}
