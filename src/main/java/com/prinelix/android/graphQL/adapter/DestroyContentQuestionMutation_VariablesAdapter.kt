package com.prinelix.android.graphQL.adapter

/**
 * Has no members, so no variables are written through this object.
 */
object DestroyContentQuestionMutation_VariablesAdapter {

}
