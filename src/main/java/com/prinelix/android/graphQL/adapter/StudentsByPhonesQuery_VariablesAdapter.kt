/*
 * Variables adapter for StudentsByPhonesQuery, declared as an empty object without members.
 */
package com.prinelix.android.graphQL.adapter

object StudentsByPhonesQuery_VariablesAdapter
