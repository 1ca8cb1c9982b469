/*
 * Variables adapter for StudyGuidesQuery, declared as an empty object without members.
 */
package com.prinelix.android.graphQL.adapter

object StudyGuidesQuery_VariablesAdapter
