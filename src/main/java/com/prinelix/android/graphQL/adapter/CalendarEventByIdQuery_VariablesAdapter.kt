/*
 * Declares an empty object that holds no variable adapter members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("unused")
object CalendarEventByIdQuery_VariablesAdapter
