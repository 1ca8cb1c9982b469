/*
 * Object type of the progress scope, reached through test and holding the destroy field.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestProgressMScope {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestProgressMScope",
          )
          .build()
    }
}
