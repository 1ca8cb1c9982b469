/*
 * Reads every phone row from the device contacts provider and groups the numbers by contact id. It
 * then asks the server, through the interactor, which students own those numbers. The contacts are
 * sent in chunks, one request after another, and the combined result is returned with duplicate
 * students removed. The controller keeps no state between calls; it only reads from the context's
 * content resolver.
 */
package com.prinelix.android.ui.controllers.contacts.presentation

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract

import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.contacts.domain.dto.Contact
import com.prinelix.android.ui.controllers.contacts.domain.interactor.StudentsByPhonesInteractor
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ContactsController @Inject constructor(
    @ApplicationContext context: Context,
    private val interactor: StudentsByPhonesInteractor
) :
    StatelessController(context),
    IContactsController {

    /**
     * Registers the interactor with the base controller and wires the shared progress and error
     * callbacks, so requests made through it report on this controller.
     */
    init {
        addInteractors(interactor)
    }

    suspend fun findFriendsFromContacts(
        response: ISimpleNetworkErrorResponse
    ): List<Student> {
        // Maps each contact id to all of its numbers, because the provider returns one row per
        // phone number, not one row per contact.
        val phoneMap: MutableMap<String, ArrayList<String>> = HashMap()
        val contentResolver: ContentResolver = context.contentResolver
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )

        // A null or empty cursor leaves the map empty, so the method returns an empty list without
        // any network call.
        if (cursor != null && cursor.count > 0) {
            val contactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(contactIdIndex)
                val phoneNumber = cursor.getString(phoneNumberIndex)
                if (phoneMap.containsKey(contactId)) {
                    phoneMap[contactId]?.add(phoneNumber)
                } else {
                    val phoneNumbers = arrayListOf(phoneNumber)
                    phoneMap[contactId] = phoneNumbers
                }
            }
        }
        cursor?.close()

        val contacts: List<Contact> = phoneMap.map { entry ->
            Contact(
                id = entry.key,
                phoneNumbers = entry.value
            )
        }.toList()

        if (contacts.isEmpty()) return listOf()

        val students = mutableListOf<Student>()

        // Query the server in chunks of 300 contacts
        for (i in contacts.indices step 300) {
            // Chunks count contacts, not numbers, so one request may carry more than 300 numbers.
            // For 650 contacts the ranges are 0–300, 300–600 and 600–650.
            val endIndex = minOf(i + 300, contacts.size)
            val subList = contacts.subList(i, endIndex).map { it.phoneNumbers }.flatten()
            students += interactor.getStudentsByPhones(ArrayList(subList), response)
        }

        // The same student can match numbers in different chunks. Set.add returns false for an id
        // already seen, so only the first occurrence is kept.
        val uniqueStudentsIds: MutableSet<String> = HashSet()
        val uniqueStudents = students.filter { student ->
            uniqueStudentsIds.add(student.id)
        }
        return uniqueStudents
    }
}
