/*
 * Declares an empty variables adapter object with no members.
 */
package com.prinelix.android.graphQL.adapter

object ExamSimulatorLandingQuery_VariablesAdapter
