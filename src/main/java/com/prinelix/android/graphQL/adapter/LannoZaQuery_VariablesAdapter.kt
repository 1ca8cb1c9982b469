/*
 * Variables adapter for LannoZaQuery, declared as an empty object without members.
 */
package com.prinelix.android.graphQL.adapter

object LannoZaQuery_VariablesAdapter
