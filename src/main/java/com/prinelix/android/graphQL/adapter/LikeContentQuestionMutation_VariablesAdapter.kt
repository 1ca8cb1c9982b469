/*
 * Declares an empty adapter object with no variable fields to write.
 */
package com.prinelix.android.graphQL.adapter

object LikeContentQuestionMutation_VariablesAdapter
