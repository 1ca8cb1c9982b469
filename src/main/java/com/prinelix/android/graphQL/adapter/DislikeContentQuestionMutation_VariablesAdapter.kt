/*
 * Declares an empty adapter class that holds no members or logic.
 */
package com.prinelix.android.graphQL.adapter

class DislikeContentQuestionMutation_VariablesAdapter
