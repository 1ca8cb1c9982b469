/*
 * Declares an empty class that has no members or behaviour.
 */
package com.prinelix.android.graphQL.adapter

public class ContentBookmarkMarkAsReadMutation_VariablesAdapter
