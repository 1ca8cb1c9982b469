package errors

/**
 * Thrown where a static holder is read before the application has set up its instance.
 */
class NotInitializedException : IllegalStateException()
