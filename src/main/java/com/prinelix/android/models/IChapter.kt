/*
 * Sealed marker interface; implementers must share this module and package, so a when over it can
 * be exhaustive.
 */
package com.prinelix.android.models

interface IChapter
