/*
 * Error value for a missing subscription transport factory. The no-argument constructor stores a
 * fixed hint but sets variant 0, so toString keeps the inherited text. The message constructor
 * sets variant 1, and toString then returns that message.
 */
package app.subscription4

import app.subscription4.c_2

class MissingSubscriptionTransport : c_2 {
  // 1: describes itself by its message; 0: keeps the default description
  val variant: Int
  val message: String

  constructor() {
    variant = 0
    message = "No `SubscriptionTransport.Factory` found, please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
  }

  override fun toString(): String {
    return when (variant) {
      1 -> message
      else -> super.toString()
    }
  }

  constructor(message: String) {
    variant = 1
    this.message = message
  }
}
