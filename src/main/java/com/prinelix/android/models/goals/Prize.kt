/*
 * Describes a raffle prize. The empty companion lets extension functions be declared on Prize
 * itself.
 */
package com.prinelix.android.models.goals

data class Prize(val image: String, val primary: Boolean, val name: String, val count: Int) {
    companion object;
}
