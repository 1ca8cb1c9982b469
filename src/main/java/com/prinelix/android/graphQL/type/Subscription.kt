/*
 * Declares a class with an empty companion object and no members.
 */
package com.prinelix.android.graphQL.type

class Subscription {
  companion object
}
