/*
 * Declares an empty variables adapter class with no members or logic.
 */
package com.prinelix.android.graphQL.adapter

class TrackLinkStoryMutation_VariablesAdapter
