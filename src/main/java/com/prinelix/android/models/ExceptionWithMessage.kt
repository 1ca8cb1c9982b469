/*
 * An Exception that must always be built with a non-null message.
 */
package com.prinelix.android.models

class ExceptionWithMessage(message: String) : Exception(message)
