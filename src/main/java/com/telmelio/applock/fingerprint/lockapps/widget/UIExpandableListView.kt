/*
 * An ExpandableListView left open for subclassing; its three constructors pass the context,
 * attributes and default style straight to the platform constructors and add no behavior.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** The expandable list that NonScrollExpandableListView extends. */
open class UIExpandableListView : ExpandableListView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
