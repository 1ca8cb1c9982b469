/*
 * Pairs an optional initialized connection with a replaceable current one, itself a Connection.
 */
package app.navigation

class ConnectionPair(
	var initializedConnection: Connection?,
	var currentConnection: Connection
) : Connection
