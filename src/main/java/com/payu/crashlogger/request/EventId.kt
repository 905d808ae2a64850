/*
 * Wraps a UUID as an event id that compares by UUID value and prints as its hex digits without
 * hyphens.
 */
package com.payu.crashlogger.request

import java.util.UUID

internal class EventId {
    private val eventId: UUID

    constructor() {
        this.eventId  = UUID.randomUUID()
    }

    constructor(uuid: UUID?) {
        // A null UUID falls back to a random one.
        this.eventId  = uuid ?: UUID.randomUUID()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || EventId::class.java != other.javaClass) {
            return false
        }
        val that = other as EventId
        // compareTo returning 0 matches UUID equality, so equals agrees with hashCode.
        return eventId.compareTo(that.eventId) == 0
    }

    override fun hashCode(): Int {
        return eventId.hashCode()
    }

    override fun toString(): String {
        return this.eventId.toString().replace("-", "")
    }

    companion object {
        val emptyEventId = EventId(UUID(0, 0))
    }
}
