/*
 * A BaseScreen subclass with no members beyond its constructor parameter.
 */
package base

import app.screen.BaseScreen

class DefaultBase(type: Int) : BaseScreen()
