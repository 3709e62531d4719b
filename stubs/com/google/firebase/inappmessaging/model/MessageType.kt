// Stand-in for com.google.firebase.inappmessaging.model.MessageType (firebase-inappmessaging is not served here), as ModalLayoutRenderer in unnamed/ uses it.
package com.google.firebase.inappmessaging.model

/**
 * The SDK's enum also has BANNER, CARD and IMAGE_ONLY.
 */
enum class MessageType { UNSUPPORTED, MODAL }
