/*
 * Each touch event maps the finger to a grid cell and adds that cell's node when the finger is
 * close to its centre. On release, the node numbers joined in order go to the complete listener,
 * and its answer picks the paint. onDraw draws the nine nodes, then the path, or no path when the
 * chosen paint is null.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ViewUtil
import unnamed.AppPrefs

/**
 * A 3x3 grid of nodes joined by dragging. The drawn pattern is the node numbers 0..8 in order; the
 * callback's answer (1 = taken, 2 = refused) colours the path until the next touch.
 */
class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * For example, an L down the left column and across the bottom row gives "03678".
     */
    class Password(val string: String)

    interface OnPatternCompleteListener {
        /**
         * The returned value picks the path paint; any value other than 1 or 2 draws with
         * pathPaint.
         */
        fun onPatternSubmitted(password: Password): Int
    }

    /** Told when a new draw starts and the last one is cleared. */
    interface OnPatternResetListener {
        fun onPatternCleared()
    }

    /**
     * These colours only seed the paints below; changing them later does not recolour an existing
     * paint.
     */
    var pathColor = Color.DKGRAY
    var correctPathColor = Color.GREEN
    var wrongPathColor = Color.RED

    /** A null paint draws no line (the hide-path setting). */
    var pathPaint: Paint? = linePaint(pathColor)
    var correctPathPaint: Paint? = linePaint(correctPathColor)
    var wrongPathPaint: Paint? = linePaint(wrongPathColor)

    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    /**
     * Nodes in the order they were touched, each at most once, so a pattern has at most nine
     * digits.
     */
    private val nodes = mutableListOf<Int>()
    /**
     * Stays 0 while drawing or when there is no answer, and holds the last answer until the next
     * press.
     */
    private var result = 0
    private var completeListener: OnPatternCompleteListener? = null
    private var resetListener: OnPatternResetListener? = null

    fun setCallBack(listener: OnPatternCompleteListener) {
        completeListener = listener
    }

    fun setOnNodeTouchListener(listener: OnPatternResetListener) {
        resetListener = listener
    }

    private fun linePaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color; strokeWidth = 12f }

    /**
     * Each node sits in the middle of its third of the view: with width 300, node 4 gives 300/6*3
     * = 150 and node 2 gives 250.
     */
    private fun centerX(node: Int) = width / 6f * (node % 3 * 2 + 1)

    private fun centerY(node: Int) = height / 6f * (node / 3 * 2 + 1)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            nodes.clear()
            result = 0
            resetListener?.onPatternCleared()
        }
        // With width 300, x = 250 gives column 2. A point at or past the right or bottom edge
        // gives 3 and is skipped below.
        val column = (event.x * 3 / width).toInt()
        val row = (event.y * 3 / height).toInt()
        if (column in 0..2 && row in 0..2) {
            val node = row * 3 + column
            // Only a point within an eighth of the shorter side of the node's centre counts, i.e.
            // 37.5 px in a 300x300 view. So brushing a cell's corner does not add its node.
            val near = Math.hypot((event.x - centerX(node)).toDouble(), (event.y - centerY(node)).toDouble()) < minOf(width, height) / 8.0
            // A node already in the path is not added again, so dragging back over it changes
            // nothing.
            if (near && node !in nodes) {
                nodes.add(node)
                if (AppPrefs.getBoolean("VIBRATION_ON_TOUCH", false)) ViewUtil.performHapticFeedback(this)
            }
        }
        if (event.action == MotionEvent.ACTION_UP && nodes.isNotEmpty()) {
            // A release with no node touched sends nothing. Without a listener the result falls
            // back to 0, the plain path.
            result = completeListener?.onPatternSubmitted(Password(nodes.joinToString(""))) ?: 0
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (node in 0..8) canvas.drawCircle(centerX(node), centerY(node), minOf(width, height) / 16f, nodePaint)
        val paint = when (result) {
            1 -> correctPathPaint
            2 -> wrongPathPaint
            else -> pathPaint
        } ?: return
        // One segment per pair of consecutive nodes, so a single node draws no line.
        for (i in 1 until nodes.size) {
            canvas.drawLine(centerX(nodes[i - 1]), centerY(nodes[i - 1]), centerX(nodes[i]), centerY(nodes[i]), paint)
        }
    }
}
