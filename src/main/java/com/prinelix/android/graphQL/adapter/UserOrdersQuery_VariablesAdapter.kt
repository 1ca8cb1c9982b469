/*
 * Declares an empty class with no members, so no query variables are written.
 */
package com.prinelix.android.graphQL.adapter

class UserOrdersQuery_VariablesAdapter
