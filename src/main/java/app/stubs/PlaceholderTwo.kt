/*
 * Empty BaseScreen subclass that ignores its kind argument.
 */
package app.stubs

import app.screen.BaseScreen

class PlaceholderTwo(@Suppress("UNUSED_PARAMETER") kind: Int) : BaseScreen()
