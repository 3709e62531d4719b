// Stand-in for Firebase in-app messaging's CommonTypesProto.TriggeringCondition (firebase-inappmessaging is not served here), as ResultCallback in unnamed/ uses it.
package com.google.firebase.inappmessaging

class `CommonTypesProto$TriggeringCondition`(private val fiamTrigger: Any, private val event: Event) {
    fun getFiamTrigger(): Any = fiamTrigger
    fun getEvent(): Event = event

    /** CommonTypesProto.Event. */
    class Event(private val name: String) {
        fun getName(): String = name
    }
}
