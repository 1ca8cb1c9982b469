/*
 * When the companion is first initialized, it declares ReaskNotAvailableProblem as implementing
 * IProblem, which initializes IProblem's type as well.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ReaskNotAvailableProblem {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ReaskNotAvailableProblem").interfaces(listOf(IProblem.type)).build()
    }
}
