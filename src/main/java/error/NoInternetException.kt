package error

import java.io.IOException

/** Raised when a request is made without a network connection. */
class NoInternetException : IOException()
