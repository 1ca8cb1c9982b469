/*
 * When the companion is first initialized, it declares ReaskNotAvailableProblem as implementing
 * IProblem, which initializes IProblem's type as well.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ReaskNotAvailableProblem {
    companion object {
        val placeholder: Int = 0

        init {
            // The built description is not kept
            ObjectType.Builder("ReaskNotAvailableProblem").interfaces(listOf(IProblem.type))
        }
    }
}
