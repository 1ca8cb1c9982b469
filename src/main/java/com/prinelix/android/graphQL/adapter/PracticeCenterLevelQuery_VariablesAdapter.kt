/*
 * This object has no members, so it writes no query variables.
 */
package com.prinelix.android.graphQL.adapter

object PracticeCenterLevelQuery_VariablesAdapter {
}
