/*
 * Exception whose message asks whether NetworkXCore was initialized in onCreate.
 */
package app.network.error

class NetworkXCoreNotInitializedException : Exception("Did you initialized NetworkXCore from onCreate() in your application class?")
