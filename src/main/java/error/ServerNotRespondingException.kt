package error

import java.io.IOException

/** Raised when the server does not answer a request. */
class ServerNotRespondingException : IOException()
