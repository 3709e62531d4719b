// Stand-in for Firebase in-app messaging's CommonTypesProto (firebase-inappmessaging is not served here): TriggeringCondition and Event, as ResultCallback in unnamed/ uses them.
package com.google.firebase.inappmessaging

class CommonTypesProto {
    /** CommonTypesProto.TriggeringCondition. */
    class TriggeringCondition(private val fiamTrigger: Any, private val event: Event) {
        fun getFiamTrigger(): Any = fiamTrigger
        fun getEvent(): Event = event
    }

    /** CommonTypesProto.Event. */
    class Event(private val name: String) {
        fun getName(): String = name
    }
}
