/*
 * Declares an empty adapter class that has no members or methods.
 */
package com.prinelix.android.graphQL.adapter

class ExamSimulatorQuestionsQuery_VariablesAdapter
