package com.telmelio.applock.fingerprint.lockapps.base

import androidx.appcompat.app.AppOpenAdActivity

/** The base of screens without a binding of their own (dialogs over other apps). */
abstract class SimpleBaseActivity : AppOpenAdActivity()
