/*
 * Holds no members, so nothing is written for this query's variables.
 */
package com.prinelix.android.graphQL.adapter

object DreamUniversityCalculateExamsQuery_VariablesAdapter {
}
