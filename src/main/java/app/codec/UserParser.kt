package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL user parser implementation.
 */
object UserParser : (ResponseReader) -> CompleteLannoZaMutation.User { override fun invoke(value: ResponseReader) = CompleteLannoZaMutation.User(slug = value.readString(CompleteLannoZaMutation.User.FIELDS[0])!!, lannoZa = value.readObject(CompleteLannoZaMutation.User.FIELDS[1], SingleFieldMapper)) }
