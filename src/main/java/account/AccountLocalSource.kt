package account

import app.screen.BaseScreen

/**
 * Repository the screen component builds with the Apollo client. kind is ignored.
 */
class AccountLocalSource(@Suppress("UNUSED_PARAMETER") kind: Int) : BaseScreen()
