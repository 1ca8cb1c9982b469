/*
 * Exposes a connection and a session-closing call that returns a LicenseInfoReader.
 */
package app.navigation

import app.ui2.LicenseInfoReader
import n0.g_2

interface ConnectionProvider : g_2.c_2 {
	val connection: Connection
	fun closeSession(): LicenseInfoReader
}
