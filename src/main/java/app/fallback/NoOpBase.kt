/*
 * A BaseScreen subclass that declares nothing beyond its constructor.
 */
package app.fallback

import app.screen.BaseScreen

class NoOpBase(viewLayoutRes: Int) :
    BaseScreen() {
    // no-op
}
