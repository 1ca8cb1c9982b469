/*
 * Declares an empty class with no members and no serialization logic.
 */
package com.prinelix.android.graphQL.adapter

class CurrentUserQuery_VariablesAdapter
