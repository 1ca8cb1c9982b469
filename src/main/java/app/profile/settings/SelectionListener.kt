/*
 * Callback for an item chosen by id, with a pending-selection flag.
 */
package app.profile.settings

import app.ui.dialog.ViewModelState

interface SelectionListener<VS : ViewModelState> {
    fun onItemSelected(id: String, selectionPending: Boolean)
}
