/*
 * Keeps a ConnectionProvider as router state and remembers the outgoing provider whenever G0
 * replaces it. U then compares the old and new providers' connections by identity to decide which
 * sessions to close. Y refills routerStack and forgets the remembered provider. connectionPair
 * starts from EmptyConnection and follows the provider's connection.
 */
package app.navigation

import b1.b_2
import b1.f_2
import b1.l_2
import n0.g_2

class ConnectionRouter(
	router: l_2,
	connection: ConnectionProvider
) : b_2(router, connection) {
	val connectionPair = ConnectionPair(EmptyConnection, connection.connection)
	val routerStack: d0.c_2<ConnectionRouter> = d0.c_2<ConnectionRouter>(arrayOfNulls(16), 0)

	var previousState: ConnectionProvider? = null

	/**
	 * Depth-first walk: an element whose lookup yields a router adds that router to routerStack,
	 * otherwise the list from its n() is walked the same way; an empty list adds nothing.
	 */
	fun collectChildFragments(fragmentList: d0.c_2<f_2>) {
		val size = fragmentList.r
		if (size > 0) {
			val array = fragmentList.p
			var i = 0
			do {
				val h = array[i] as f_2
				val f = h.Q
				val m = f.u.f0()
				if (m != null) {
					routerStack.c(m)
				} else {
					collectChildFragments(h.n())
				}
				i++
			} while (i < size)
		}
	}

	override fun f0(): ConnectionRouter? {
		return this
	}

	override fun k0(): ConnectionRouter? {
		return this
	}

	override fun F0(): g_2.c_2 {
		return N as ConnectionProvider
	}

	override fun G0(routerState: g_2.c_2) {
		val state = routerState as ConnectionProvider
		// Saved before N is replaced so handleConnectionChange can compare the old and new
		// connections.
		previousState = N as ConnectionProvider
		N = state
	}

	fun detachRouters(mode: Connection?) {
		// Emptied first so that only routers found in this pass remain.
		routerStack.f()
		val m = M.f0()
		if (m != null) {
			routerStack.c(m)
		} else {
			collectChildFragments(t.n())
		}
		if (routerStack.l()) {
			val router = routerStack.p[0] as ConnectionRouter
		}
		if (routerStack.r > 0) {
			((routerStack.p[0] as ConnectionRouter).N as ConnectionProvider).closeSession()
			throw NullPointerException()
		}
	}

	override fun x0() {
		super.x0()
		val connection = (N as ConnectionProvider).connection
		connectionPair.currentConnection = connection
		(N as ConnectionProvider).closeSession()
		throw NullPointerException()
	}

	override fun Y() {
		super.Y()
		detachRouters(null)
		// Dropped after detaching so that a later U cannot compare against a stale provider.
		previousState = null
	}

	override fun U() {
		super.U()
		handleConnectionChange()
	}

	fun handleConnectionChange() {
		val previous = previousState
		var shouldClose = true
		if (previous != null) {
			val prevConnection = previous.connection
			val currentConnection = (N as ConnectionProvider).connection
			// Requires the same instance, so distinct but equal connections still count as
			// changed.
			if (prevConnection === currentConnection) {
				previous.closeSession()
				(N as ConnectionProvider).closeSession()
				shouldClose = false
			}
		}
		if (shouldClose && n()) {
			super.k0()
			(N as ConnectionProvider).closeSession()
			throw NullPointerException()
		}
	}
}
