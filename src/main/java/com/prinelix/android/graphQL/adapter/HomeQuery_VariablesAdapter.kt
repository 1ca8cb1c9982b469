/*
 * Declares an empty class that holds no members and converts nothing.
 */
package com.prinelix.android.graphQL.adapter

class HomeQuery_VariablesAdapter
