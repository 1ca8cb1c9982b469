/*
 * Declares an inbox screen type that adds nothing to BaseScreen.
 */
package inbox.entry

import app.screen.BaseScreen

class InboxScreen : BaseScreen()
