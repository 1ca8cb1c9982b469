/*
 * Defines the IProblem interface type, which Problem lists among its implemented interfaces.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.InterfaceType

public class IProblem {
    public companion object {
        public val type: InterfaceType = InterfaceType.Builder(
          name ="IProblem",
          )
          .build()
    }
}
