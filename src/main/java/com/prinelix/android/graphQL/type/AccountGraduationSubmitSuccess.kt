/*
 * The AccountGraduationSubmitSuccess object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountGraduationSubmitSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountGraduationSubmitSuccess").build()
    }
}
