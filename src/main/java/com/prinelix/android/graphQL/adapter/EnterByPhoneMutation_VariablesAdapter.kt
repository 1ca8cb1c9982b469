/*
 * Declares an empty adapter object with no members; it serializes no variables.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("DEPRECATION")
object EnterByPhoneMutation_VariablesAdapter
