package base.request

import app.screen.BaseScreen

// The variant does not change how the instance is constructed.
class PlaceholderRequest(variant: Int) : BaseScreen()
