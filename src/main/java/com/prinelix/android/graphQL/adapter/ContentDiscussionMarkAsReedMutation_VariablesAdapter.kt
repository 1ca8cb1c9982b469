/*
 * Declares an empty class; it has no members, so it adapts nothing.
 */
package com.prinelix.android.graphQL.adapter

class ContentDiscussionMarkAsReedMutation_VariablesAdapter
