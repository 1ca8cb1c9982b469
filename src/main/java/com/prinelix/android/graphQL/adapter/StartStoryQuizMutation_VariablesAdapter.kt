/*
 * Declares an empty adapter class for the start-story-quiz mutation variables.
 */
package com.prinelix.android.graphQL.adapter

public class StartStoryQuizMutation_VariablesAdapter
