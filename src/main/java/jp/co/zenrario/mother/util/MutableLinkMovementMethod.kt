/*
 * Intercepts taps on URL links in a TextView. onTouchEvent maps the release point to a text
 * offset, and if a listener is set and a URLSpan sits at that offset, it passes the span's URL to
 * the listener and consumes the event. Every other touch falls through to LinkMovementMethod.
 */
package jp.co.zenrario.mother.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A [LinkMovementMethod] that hands a tapped URL to its listener instead of opening it. Without a
 * listener, links behave as usual.
 */
class MutableLinkMovementMethod : LinkMovementMethod() {

    interface OnUrlClickListener {
        fun onUrlClick(widget: TextView, uri: String)
    }

    private var onUrlClickListener: OnUrlClickListener? = null

    fun setOnUrlClickListener(listener: OnUrlClickListener) {
        onUrlClickListener = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val listener = onUrlClickListener
        val layout = widget.layout
        if (listener != null && layout != null && event.action == MotionEvent.ACTION_UP) {
            // Turns view coordinates into layout coordinates by removing the padding and adding
            // the scroll. For example, a tap at x=50 with 16 left padding and scrollX 0 becomes
            // layout x=34.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                listener.onUrlClick(widget, link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
