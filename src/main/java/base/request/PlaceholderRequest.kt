package base.request

import app.common.BaseScreen

// The variant does not change how the instance is constructed.
class PlaceholderRequest(variant: Int) : BaseScreen()
