/*
 * Exam identity and name, with a flag marking it as required.
 */
package com.prinelix.android.models.dreamUniversity

data class Exam(
    val id: String,
    val name: String,
    val required: Boolean
)
