package app.common

import app.screen.BaseScreen

// Every variant is built through the same base constructor.
class BaseScreenState(variant: Int) : BaseScreen()
