/*
 * Declares an empty object that holds no variable adapters to call.
 */
package com.prinelix.android.graphQL.adapter

object SubmitPhoneMutation_VariablesAdapter {
}
