/*
 * Declares an empty class with no members or behaviour at all.
 */
package com.prinelix.android.graphQL.adapter

public class ContentBookmarkDestroyMutation_VariablesAdapter
