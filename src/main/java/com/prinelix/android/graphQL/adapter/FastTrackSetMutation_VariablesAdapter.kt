/*
 * Empty object for the fast-track mutation's variables; it declares no members.
 */
package com.prinelix.android.graphQL.adapter

object FastTrackSetMutation_VariablesAdapter
