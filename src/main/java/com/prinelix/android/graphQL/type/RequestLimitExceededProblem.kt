/*
 * When the companion is first initialized, it declares RequestLimitExceededProblem as implementing
 * IProblem, which reads IProblem's type too.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class RequestLimitExceededProblem {
    companion object {
        val placeholder: Int = 0

        init {
            // The built description is not kept
            ObjectType.Builder("RequestLimitExceededProblem").interfaces(listOf(IProblem.type))
        }
    }
}
