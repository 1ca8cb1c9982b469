/*
 * View model for the main screen that fires a ready event once the screen is ready and a user is
 * present. Both methods read MainViewState; only markReadyAndNotify also sets the ready flag.
 */
package app.main.observers

import api.NavigationHelper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.di.AppComponentImpl2
import java.util.Objects

class MainViewModel : BaseViewModel<ViewModelState>() {

  var navigator: NavigationHelper? = null

  /**
   * Construction fails if the component returns a null context or API client; the context is only
   * checked, while the client is kept as navigator.
   */
  init {
      val viewModelComponent = screenComponent as AppComponentImpl2
      Objects.requireNonNull(
          viewModelComponent.parentComponent.getContext(),
          "Cannot return null from a non-@Nullable component method"
      )
      val navigationHelper = viewModelComponent.parentComponent.getApiClient()
      Objects.requireNonNull(navigationHelper, "Cannot return null from a non-@Nullable component method")
      navigator = navigationHelper
  }

  override fun createState(): ViewModelState {
    return MainViewState()
  }

  fun notifyIfReady() {
      val viewState = state as MainViewState
      if (viewState.isReady && viewState.hasUser) {
          viewState.readyEvents.setValue(null)
      }
  }

  fun markReadyAndNotify() {
      val viewState = state as MainViewState
      viewState.isReady = true
      if (viewState.hasUser) {
          viewState.readyEvents.setValue(null)
      }
  }
}
