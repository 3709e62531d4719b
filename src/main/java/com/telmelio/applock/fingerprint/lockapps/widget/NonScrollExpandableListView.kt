/*
 * An expandable list that measures itself at the full height of its content, so it shows every row
 * without scrolling inside a scrolling parent. Apart from onMeasure, its overrides pass straight
 * to the superclass.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

class NonScrollExpandableListView : UIExpandableListView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun expandGroup(groupPos: Int): Boolean {
        return super.expandGroup(groupPos)
    }

    override fun expandGroup(groupPos: Int, animate: Boolean): Boolean {
        return super.expandGroup(groupPos, animate)
    }

    override fun isGroupExpanded(groupPosition: Int): Boolean {
        return super.isGroupExpanded(groupPosition)
    }

    override fun setAdapter(adapter: ExpandableListAdapter?) {
        super.setAdapter(adapter)
    }

    override fun setOnChildClickListener(onChildClickListener: ExpandableListView.OnChildClickListener) {
        super.setOnChildClickListener(onChildClickListener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with Int.MAX_VALUE shr 2 lets the list take as much height as its rows need. The
        // shift keeps the size within the bits that MeasureSpec leaves for it, because the top two
        // bits hold the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
        // Expects layoutParams to be set, as it is once the view sits in a parent; this fixes the
        // list's height at the measured value.
        val params = layoutParams
        params.height = measuredHeight
    }
}
