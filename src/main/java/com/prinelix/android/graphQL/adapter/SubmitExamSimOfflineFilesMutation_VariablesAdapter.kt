/*
 * Declares an object with no members, so no variables are serialized here.
 */
package com.prinelix.android.graphQL.adapter

object SubmitExamSimOfflineFilesMutation_VariablesAdapter
