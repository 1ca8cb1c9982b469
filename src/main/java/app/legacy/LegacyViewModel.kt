/*
 * A screen type with no members of its own; index is not stored.
 */
package app.legacy

import app.screen.BaseScreen

class LegacyViewModel(@Suppress("UNUSED_PARAMETER") index: Int) : BaseScreen()
