/*
 * Declares an interface with no members, which QuizRepository implements as a type.
 */
package com.prinelix.android.repository.lesson

interface IQuizRepository
