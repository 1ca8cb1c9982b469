/*
 * Declares an empty class with no members, fields or methods.
 */
package com.prinelix.android.graphQL.adapter

public class TvCourseItemQuery_VariablesAdapter
