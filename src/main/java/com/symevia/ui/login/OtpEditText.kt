/*
 * Implements a single-digit OTP box that chains focus to neighbouring boxes, whose ids come from
 * XML attributes. A TextWatcher drives the flow. An empty box moves focus back and one digit moves
 * it forward. A second typed digit replaces the first, and three or more characters (a paste)
 * clear the box and report the text as the whole code. The delete key clears a box that has a
 * previous neighbour, and the watcher then moves focus back.
 */
package com.symevia.ui.login

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.symevia.R

class OtpEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    interface OtpListener {
        fun onOtpComplete(otp: String)
    }

    /**
     * Both ids default to -1 when the attribute is absent. That equals View.NO_ID, so findViewById
     * returns null and the focus moves are skipped.
     */
    private var nextViewId: Int = 0
    private var previousViewId: Int = 0
    private var listener: OtpListener? = null
    /**
     * Resolved once on first use and cached. The lookup searches only the direct parent's subtree.
     */
    private val nextView: View? by lazy { findNextView(this) }
    private val previousView: View? by lazy { findPreviousView(this) }

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OtpEditText,
            0,
            0
        )

        // index 0 holds the next view, index 1 the previous view
        nextViewId = typedArray.getResourceId(
            0,
            -1
        )
        previousViewId = typedArray.getResourceId(
            1,
            -1
        )
        typedArray.recycle()

        setOnKeyListener { v, keyCode, event -> onKey(this, v, keyCode, event) }
        addTextChangedListener(object : TextWatcher {
            // Remembers where the edit began, so the two-character case can keep the newly typed
            // digit instead of the old one.
            private var lastStart = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastStart = start
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // not needed
            }

            override fun afterTextChanged(s: Editable) {
                when (s.length) {
                    0 -> {
                        // Reached when the only digit is deleted, including through the delete key
                        // handler below.
                        previousView?.requestFocus()
                    }

                    1 -> {
                        nextView?.requestFocus()
                    }

                    2 -> {
                        // Example: the box holds "4" with the cursor at the end and the user types
                        // "7". Then start is 1, s is "47" and s[1] is "7". With the cursor at 0, s
                        // is "74" and start 0 still picks "7".
                        val digit = s[lastStart].toString()
                        // setText re-enters afterTextChanged with length 1, which moves focus to
                        // the next box. The return stops any further handling of the old
                        // two-character text.
                        this@OtpEditText.setText(digit)
                        return
                    }

                    else -> {
                        // For example, pasting "12345" lands here. Clearing re-enters the watcher
                        // with length 0 and moves focus back.
                        this@OtpEditText.setText("")
                        listener?.onOtpComplete(s.toString())
                    }
                }
            }
        })
    }

    companion object {
        private fun onKey(
            self: OtpEditText,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            val textView = v as TextView
            // Handling only ACTION_DOWN makes one press clear once. Key-up events fall through to
            // default handling.
            if (event.action != KeyEvent.ACTION_DOWN) {
                return false
            }
            // The first box, which has no previous view, keeps the default delete behaviour.
            return if (keyCode == KeyEvent.KEYCODE_DEL && self.previousView != null) {
                textView.text = ""
                true
            } else {
                false
            }
        }

        private fun findNextView(self: OtpEditText): View? {
            return (self.parent as? View)?.findViewById(self.nextViewId)
        }

        private fun findPreviousView(self: OtpEditText): View? {
            return (self.parent as? View)?.findViewById(self.previousViewId)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && text != null) {
            // Keeping the cursor at the end makes a newly typed digit start at index 1, which the
            // two-character case relies on.
            setSelection(text!!.length)
        }
    }

    fun setListener(listener: OtpListener?) {
        this.listener = listener
    }
}
