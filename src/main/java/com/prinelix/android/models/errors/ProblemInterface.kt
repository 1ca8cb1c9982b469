/*
 * Empty open base class that problem types can extend to share one type.
 */
package com.prinelix.android.models.errors

open class ProblemInterface
