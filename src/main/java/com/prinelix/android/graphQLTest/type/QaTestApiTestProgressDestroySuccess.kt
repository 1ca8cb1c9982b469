/*
 * Object type for a successful destroy, the non-Problem member of the
 * QaTestApiTestProgressDestroyPayload union.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QaTestApiTestProgressDestroySuccess {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QaTestApiTestProgressDestroySuccess",
          )
          .build()
    }
}
