/*
 * Declares ResendVerificationMutation_VariablesAdapter as an empty class with no members.
 */
package com.prinelix.android.graphQL.adapter

class ResendVerificationMutation_VariablesAdapter
