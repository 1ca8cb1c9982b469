/*
 * An empty variables adapter with no members that writes no variables.
 */
package com.prinelix.android.graphQL.adapter

class DreamUniversityCalculateExams_OldQuery_VariablesAdapter()
