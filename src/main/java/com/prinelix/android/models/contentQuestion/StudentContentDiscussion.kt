/*
 * Groups discussion questions, held in a mutable ArrayList, with a flag on whether to show the
 * re-ask tip.
 */
package com.prinelix.android.models.contentQuestion

data class StudentContentDiscussion (
    val showReAskTip : Boolean,
    val questions : ArrayList<ContentQuestion>
)
