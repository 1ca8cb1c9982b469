/*
 * Passes a single filter item to its adapter's click listener when invoked.
 */
package app.filter

import app.profile.item.ProfileItem

class FilterClickAction<SF : ProfileItem>(val adapter: FilterAdapter<SF>, val filter: SF) :
    () -> Unit {
    override fun invoke() {
        adapter.listener.onItemClick(filter)
    }
}
