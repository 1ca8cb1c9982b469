/*
 * Declares an empty class that has no members, state or methods.
 */
package com.prinelix.android.graphQL.adapter

class CalendarFullyQuery_VariablesAdapter
