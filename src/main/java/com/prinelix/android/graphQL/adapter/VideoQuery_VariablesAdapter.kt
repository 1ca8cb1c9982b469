/*
 * Holds an empty adapter object for VideoQuery variables, with no members.
 */
package com.prinelix.android.graphQL.adapter

internal object VideoQuery_VariablesAdapter
