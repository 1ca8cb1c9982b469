/*
 * Input for submitting a graduation, naming the chosen department by its required id.
 */
package com.prinelix.android.graphQL.type

data class AccountGraduationSubmitInput(
    val departmentId: String
)
