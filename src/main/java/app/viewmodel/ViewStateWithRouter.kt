/*
 * State holding a router that must be assigned before it is first read.
 */
package app.viewmodel

import app.graphql.DrabeRex
import app.ui.dialog.ViewModelState

class ViewStateWithRouter : ViewModelState() {
    lateinit var router: DrabeRex
}
