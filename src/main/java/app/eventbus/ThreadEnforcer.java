/*
 * Checks which thread reaches an Otto Bus: MAIN_THREAD throws IllegalStateException unless the
 * current Looper is the main Looper, and NONE accepts every thread.
 */
package app.eventbus;

import android.os.Looper;

public interface ThreadEnforcer {

	ThreadEnforcer MAIN_THREAD = new ThreadEnforcer() {

		@Override
		public void enforce(com.squareup.otto.Bus bus) {

			// A thread without a Looper also fails, because myLooper returns null there.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Event bus " + bus 
						+ " accessed from non-main thread " + Looper.myLooper());
			}
		}
	};

	ThreadEnforcer NONE = new ThreadEnforcer() {

		@Override
		public void enforce(com.squareup.otto.Bus bus) { }
	};

	void enforce(com.squareup.otto.Bus bus);
}
