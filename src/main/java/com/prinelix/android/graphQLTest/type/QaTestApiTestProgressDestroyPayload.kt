/*
 * Union returned by destroy: either Problem or QaTestApiTestProgressDestroySuccess, so reading
 * __typename is enough to tell which one arrived.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.UnionType

public class QaTestApiTestProgressDestroyPayload {
    public companion object {
        public val type: UnionType = UnionType(
          name= "QaTestApiTestProgressDestroyPayload",
            Problem.type,
            QaTestApiTestProgressDestroySuccess.type,
          )
    }
}
