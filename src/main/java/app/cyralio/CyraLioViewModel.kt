/*
 * View model with an empty state that calls setPrimaryCalculators at construction.
 */
package app.cyralio

import app.ui.dialog.BaseViewModel

class CyraLioViewModel : BaseViewModel<CyraLioViewState>() {
    override fun createState() = CyraLioViewState()

    init {
        setPrimaryCalculators()
    }
}
