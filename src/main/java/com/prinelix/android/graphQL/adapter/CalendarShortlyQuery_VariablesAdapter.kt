/*
 * Declares an empty class that has no members, state or methods.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CalendarShortlyQuery_VariablesAdapter
