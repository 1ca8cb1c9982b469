/*
 * Empty view state for CyraLioViewModel that adds nothing to ViewModelState.
 */
package app.cyralio

import app.ui.dialog.ViewModelState

class CyraLioViewState : ViewModelState()
