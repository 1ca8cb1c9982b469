/*
 * Declares only an empty class; it has no fields or methods.
 */
package com.prinelix.android.graphQL.adapter

class ContentBookmarksUnlinkedItemsQuery_VariablesAdapter
