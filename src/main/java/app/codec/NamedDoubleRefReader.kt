/*
 * Builds EnterByPhoneMutation.ByOtp from a typename and two fragment slots, one for the success
 * result and one for the problem result, each read with its own mapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the typename is forced non-null; both fragment results reach the constructor as returned.
 */
val NamedDoubleRefReader = { reader: ResponseReader ->
  val companion = EnterByPhoneMutation.ByOtp
  val fields = EnterByPhoneMutation.ByOtp.FIELDS
  val typename = reader.readString(fields[0])!!
  val asAccountEnterByOtpSuccess = reader.readFragment<EnterByPhoneMutation.AsAccountEnterByOtpSuccess>(
      fields[1], FourFieldAdapter
  )
  val asEnterByOtpProblem = reader.readFragment<EnterByPhoneMutation.AsEnterByOtpProblem>(
      fields[2], StringPairWithEnumReader
  )
  EnterByPhoneMutation.ByOtp(typename, asAccountEnterByOtpSuccess, asEnterByOtpProblem)
}
