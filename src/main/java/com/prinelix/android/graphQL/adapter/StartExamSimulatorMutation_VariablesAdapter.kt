/*
 * Declares an empty class that holds no members and no adapter behavior.
 */
package com.prinelix.android.graphQL.adapter

class StartExamSimulatorMutation_VariablesAdapter {
}
