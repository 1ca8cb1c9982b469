/*
 * Declares an empty adapter class for the start-video mutation variables.
 */
package com.prinelix.android.graphQL.adapter

public class StartVideoMutation_VariablesAdapter
