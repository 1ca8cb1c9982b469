/*
 * Empty object with no members; it defines no variable serialization at all.
 */
package com.prinelix.android.graphQL.adapter

object PracticeCenterQuestionsCoreQuery_VariablesAdapter
