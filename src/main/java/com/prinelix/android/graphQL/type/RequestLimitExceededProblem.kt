/*
 * When the companion is first initialized, it declares RequestLimitExceededProblem as implementing
 * IProblem, which reads IProblem's type too.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class RequestLimitExceededProblem {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RequestLimitExceededProblem").interfaces(listOf(IProblem.type)).build()
    }
}
