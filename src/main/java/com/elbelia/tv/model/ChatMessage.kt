/*
 * Models one chat room entry as an immutable data class, used alike for sent messages and for the
 * date headers shown between them.
 */
package com.elbelia.tv.model

import java.util.Date

/**
 * One message of a live chat room. A message built from a date alone is the chat list's date
 * header: it has no id or text and an empty profile.
 */
data class ChatMessage(
    val id: String?,
    val message: String?,
    val createdAt: Date,
    val profile: Profile
) {
    constructor(createdAt: Date) : this(null, null, createdAt, Profile())
}
