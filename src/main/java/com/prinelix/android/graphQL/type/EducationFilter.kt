/*
 * Declares only an empty companion object, so it carries no type or values.
 */
package com.prinelix.android.graphQL.type

class EducationFilter {
  companion object
}
