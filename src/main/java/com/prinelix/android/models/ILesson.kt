/*
 * Sealed marker for lesson types; all implementers live in this package and module.
 */
package com.prinelix.android.models

interface ILesson
