package app.main.observers

import api.NavigationHelper
import app.ui.dialog.BaseViewModel
import base.BaseViewState
import app.validation.ViewModelComponent
import java.util.Objects

class MainViewModel : BaseViewModel() {

  var navigator: NavigationHelper? = null

  init {
      val viewModelComponent = component as ViewModelComponent
      // Fails fast at construction when the component returns null for either dependency.
      Objects.requireNonNull(
          viewModelComponent.appComponent.injectedDependency(),
          "Cannot return null from a non-@Nullable component method"
      )
      val navigationHelper = viewModelComponent.appComponent.navigationHelper()
      Objects.requireNonNull(navigationHelper, "Cannot return null from a non-@Nullable component method")
      navigator = navigationHelper
  }

  override fun createState(): BaseViewState {
    return MainViewState()
  }

  /**
   * Ready events fire only when the view is ready and a user is present.
   */
  fun notifyIfReady() {
      val viewState = state as MainViewState
      if (viewState.isReady && viewState.hasUser) {
          viewState.readyEvents.setValue(null)
      }
  }

  /**
   * Readiness is set before the user check, so a user arriving later fires the event instead.
   */
  fun markReadyAndNotify() {
      val viewState = state as MainViewState
      viewState.isReady = true
      if (viewState.hasUser) {
          viewState.readyEvents.setValue(null)
      }
  }
}
