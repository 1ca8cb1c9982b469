/*
 * Turns the JSON for an update-phone verification-code problem into nested Kotlin objects and
 * writes it back out. The top-level adapter reads a nullable message, a list of fields and a
 * verification object. Each field object and the verification object is read in two passes. The
 * first pass records only __typename. The reader is then rewound, and an inline-fragment adapter
 * (OnFormProblemField or OnVerification) reads its own keys from the same object. Writing follows
 * the same shape: __typename first, then the fragment's keys placed flat into the same JSON
 * object. The rewind step needs a reader that can replay the current object, which is why the
 * nested adapters are wrapped with obj(true).
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

// This adapter handles mapping the GraphQL response values to a [UpdatePhoneCheckVerificationCodeProblem]
// object when parsing responses and for encoding it back to Json.
object UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter {
   /**
    * Reads one element of the fields list: __typename plus the form-problem data that sits in the
    * same JSON object.
    */
   object Field : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Field> {
      override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Field {
        var _typename: String? = null
        while (true) {
          // selectName gives the position of the matched key in responseNames, so 0 means
          // __typename; any other result ends the scan.
          when (reader.selectName(com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Field.responseNames)) {
            0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Going back to the start of the object lets the fragment adapter see message and name,
        // which the first pass skipped over.
        reader.rewind() 
        // This read happens whatever __typename says, so every field element must carry message
        // and name or the fragment adapter fails.
        val onFormProblemField = com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnFormProblemField.fromJson(reader, customScalarAdapters)
        // The __typename check comes after the fragment read, so a missing message or name is
        // reported before a missing __typename.
        if (_typename == null) missingField(reader, "__typename")
        return com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Field(
          __typename = _typename,
  onFormProblemField = onFormProblemField
        )
      }
      
      /**
       * Writes keys into an object the caller has already opened, without opening or closing one
       * itself.
       */
      override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Field) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        // The fragment's message and name are written flat beside __typename, matching the single
        // object that fromJson reads.
        com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnFormProblemField.toJson(writer, customScalarAdapters, value.onFormProblemField)
      }
      
      /**
       * The order here decides the indices in fromJson, and index 0 must stay __typename.
       */
      val responseNames: List<String> = listOf(
        "__typename"
      )
    }
    
  
  /**
   * Reads the form-problem fragment, where both message and name are required non-null strings.
   */
  object OnFormProblemField : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnFormProblemField> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnFormProblemField {
      var _message: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnFormProblemField.responseNames)) {
          0 -> _message = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"name":"code"} leaves _message null, so missingField raises an error naming
      // "message" before name is checked.
      if (_message == null) missingField(reader, "message")
      if (_name == null) missingField(reader, "name")
      return com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnFormProblemField(
        message = _message,
  name = _name
      )
    }
    
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnFormProblemField) {
      writer.name("message")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("name")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
    
    /**
     * Index 0 is message and 1 is name, so swapping these entries would swap the values assigned
     * in fromJson.
     */
    val responseNames: List<String> = listOf(
        "message",
        "name"
      )
    }
    
  
  /**
   * Same two-pass reading as Field, but the rest of the object is handed to the verification
   * fragment's reader.
   */
  object OnVerification : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnVerification> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnVerification {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnVerification.responseNames)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets readVerification start at the beginning of the object, including keys the
      // first pass ignored.
      reader.rewind() 
      val verification = com.prinelix.android.graphQL.fragment.VerificationImpl_ResponseAdapter.Verification.fromJson(reader, customScalarAdapters)
      if (_typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnVerification(
        __typename = _typename,
  verification = verification
      )
    }
    
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.OnVerification) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The verification fragment's keys are written into the same object as __typename, mirroring
      // how fromJson reads them.
      com.prinelix.android.graphQL.fragment.VerificationImpl_ResponseAdapter.Verification.toJson(writer, customScalarAdapters, value.verification)
    }
    
    val responseNames: List<String> = listOf(
        "__typename"
      )
    }
    
  
  /**
   * The entry adapter for the whole problem object, which hands list elements and the nested
   * verification to the adapters above.
   */
  object UpdatePhoneCheckVerificationCodeProblem : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem {
      var _message: String? = null
      var _fields: List<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Field>? = null
      var _verification: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Verification? = null
      while (true) {
        when (reader.selectName(com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.UpdatePhoneCheckVerificationCodeProblem.responseNames)) {
          // message is nullable, so an explicit null and an absent key both leave null, and it
          // gets no missingField check.
          0 -> _message = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Field is wrapped with obj(true) so each element is buffered and can be rewound inside
          // Field.fromJson.
          1 -> _fields = UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          // The buffered wrapper makes the rewind in Verification.fromJson possible for this
          // nested object.
          2 -> _verification = UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Verification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fields and verification are required, so an empty JSON object fails here on "fields"
      // first.
      if (_fields == null) missingField(reader, "fields")
      if (_verification == null) missingField(reader, "verification")
      return com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem(
        message = _message,
  fields = _fields,
  verification = _verification
      )
    }
    
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem) {
      writer.name("message")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("fields")
      // ListAdapter writes a JSON array and uses the obj-wrapped Field adapter for each element,
      // so each element becomes its own object.
      val adapter0 = UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Field.obj(true)
        val adapter = 
        com.apollographql.apollo.api.ListAdapter(adapter0)
      adapter.toJson(writer, customScalarAdapters, value.fields)
      writer.name("verification")
      UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Verification.obj(true).toJson(writer, customScalarAdapters, value.verification)
    }
    
    /**
     * These indices (message 0, fields 1, verification 2) must match the branches in fromJson.
     */
    val responseNames: List<String> = listOf(
        "message",
        "fields",
        "verification"
      )
    }
    
  
  /**
   * Reads the verification object: its __typename plus the OnVerification fragment taken from the
   * same JSON object.
   */
  object Verification : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Verification> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Verification {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.Verification.responseNames)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because OnVerification.fromJson reads __typename again, along with the verification
      // fragment's keys.
      reader.rewind() 
      val onVerification = com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnVerification.fromJson(reader, customScalarAdapters)
      if (_typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Verification(
        __typename = _typename,
  onVerification = onVerification
      )
    }
    
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblem.Verification) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // OnVerification writes __typename a second time, right after the one written above, into
      // the same object.
      com.prinelix.android.graphQL.fragment.UpdatePhoneCheckVerificationCodeProblemImpl_ResponseAdapter.OnVerification.toJson(writer, customScalarAdapters, value.onVerification)
    }
    
    val responseNames: List<String> = listOf(
        "__typename"
      )
    }
    
  }
