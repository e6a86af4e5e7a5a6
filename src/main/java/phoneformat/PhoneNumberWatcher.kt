/*
 * Reformats a text field each time it changes. format feeds the field's digits and the characters
 * star, hash and plus through a shared PhoneNumberFormatter, then trims the result.
 * afterTextChanged writes that text back while selfChanging is set, and moves the cursor so the
 * same number of those characters stays before it. When host is set, it then posts either the
 * separator-free number or an empty string to the login view model.
 */
package phoneformat

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import host.FragmentHost
import chat.albemex.android.login.LoginByPhoneActivity
import chat.albemex.android.viewmodel.LoginPhoneViewModel
import java.util.regex.Pattern

class PhoneNumberWatcher(separator: Char) : TextWatcher {
    val formatter: PhoneNumberFormatter = PhoneNumberFormatter()

    var host: FragmentHost? = null

    var selfChanging: Boolean = false//是否是自己在改变输入框内容
    var skipNextChange: Boolean = false //disables formatting for the next change

    init {
        formatter.separator = separator
        formatter.accruedInput.setLength(0)
    }


    fun format(editable: CharSequence): String {
        // Clearing first makes each call rebuild from the whole field rather than adding to
        // earlier input, because addDigit returns the full formatted text so far.
        formatter.accruedInput.setLength(0)//清空
        var lastNumericInputChar = 0.toChar()
        var previous = ""
        val editableChars: CharSequence = editable
        for (k in 0 until editableChars.length) {
            val c = editableChars[k]


            if (!(c in '0'..'9' || c == '*' || c == '#' || c == '+')) {
                // this means I don't know the character
                continue
            }

            // Each accepted character is added only once the next one is found, and the last one
            // is added after the loop. So every accepted character is passed on, and previous ends
            // as the formatter's latest full output.
            if (lastNumericInputChar != 0.toChar()) {
                previous = formatter.addDigit(lastNumericInputChar)
            }

            lastNumericInputChar = c
        }


        if (lastNumericInputChar != 0.toChar()) {
            previous = formatter.addDigit(lastNumericInputChar)
        }

        var start = 0
        var end = previous.length - 1
        var leadingZerosMode = true

        // The loop first moves start past characters up to and including space, then moves end
        // back the same way, so a separator at either end is trimmed: "138 " becomes "138".
        while (start <= end) {
            val charToTrim = if (leadingZerosMode) previous[start] else previous[end]

            val trimNow = charToTrim <= ' '

            if (leadingZerosMode) {
                if (!trimNow) {
                    leadingZerosMode = false
                } else {
                    start++
                }
            } else {
                if (!trimNow) {
                    break
                }
                end--
            }
        }

        val formattedNumber = previous.subSequence(start, end + 1).toString()

        return if (TextUtils.isEmpty(formattedNumber)) "" else formattedNumber
    }

    override fun beforeTextChanged(
        charSequence: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence, start: Int, before: Int,
        count: Int
    ) {
    }

    @Synchronized
    override fun afterTextChanged(editable: Editable) {
        //set skipNextChange = true if string length > 0 when afterTextChanged called
        if (skipNextChange) {
            // While skipping, the flag stays set as long as the field is not empty, so formatting
            // stays off until the field is cleared.
            skipNextChange = editable.isNotEmpty()
            return
        }

        // The replace below calls this watcher again; this return stops that nested call from
        // formatting a second time.
        if (selfChanging) {
            return
        }

        val number = editable.toString()
        var cursor = Selection.getSelectionEnd(editable)
        val append = cursor == editable.length
        var formatted = format(editable)


        if (formatted != number) {

            // When editing mid-text, count the accepted characters before the cursor in the old
            // text, then walk the new text until as many have passed. With "1381234", cursor 4,
            // and formatted "138 1234", the cursor lands at 5, just after "138 1".
            if (!append) {

                var origPos = 0
                var detectedPos = 0

                run {
                    while (origPos < number.length && origPos < cursor) {
                        val c = number[origPos]
                        if (c in '0'..'9' || c == '*' || c == '#' || c == '+') {
                            detectedPos++
                        }
                        origPos++
                    }
                }

                origPos = 0
                // stays at the start if no matching position is found
                cursor = 0

                while (origPos < formatted.length) {
                    if (detectedPos == 0) {
                        cursor = origPos
                        break
                    }

                    val f = formatted[origPos]

                    if (f in '0'..'9' || f == '*' || f == '#' || f == '+') {
                        detectedPos--
                    }

                    origPos++
                }

            } else {
                cursor = formatted.length
            }
        }

        //move the cursor back to just after the previous number character
        if (!append) {
            // Step back over separators before the cursor. The loop stops at position 1, so it
            // never moves the cursor to 0.
            while (cursor - 1 > 0 && !((formatted[cursor - 1] in '0'..'9')
                        || formatted[cursor - 1] == '*'
                        || formatted[cursor - 1] == '#'
                        || formatted[cursor - 1] == '+')
            ) {
                cursor--
            }
        }

        // Exceptions from replacing the text or setting the selection are printed, and the method
        // carries on to the view model update.
        try {
            selfChanging = true
            editable.replace(0, editable.length, formatted, 0, formatted.length)
            selfChanging = false

            Selection.setSelection(editable, cursor)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (host != null) {
            // Separators are stripped first. Only eleven digits starting with 1 are posted; any
            // other text posts an empty string, which clears the earlier value.
            val phoneNumber = formatter.separator.let {
                editable.toString().replace(it.toString(), "")
            }
            host?.let {
                if (Pattern.matches("^1\\d{10}$", phoneNumber)) {
                    val activity = it.activity as LoginByPhoneActivity
                    val viewModel = (activity.mViewModel as LoginPhoneViewModel)
                    viewModel.inputPhoneNum.postValue(phoneNumber)
                } else {
                    val activity = it.activity as LoginByPhoneActivity
                    val viewModel = (activity.mViewModel as LoginPhoneViewModel)
                    viewModel.inputPhoneNum.postValue("")
                }
            }
        }
    }
}
