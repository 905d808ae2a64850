/*
 * Formats card input as the user types, acting as a TextWatcher on either a grouped number field
 * or the expiry field. For non-expiry fields, it strips whitespace, regroups the digits with
 * separator and moves the cursor, comparing the new formatted length with previousLength to tell
 * typing from deleting. For the expiry field, it compares the current length with the length
 * captured in beforeTextChanged, validates the month and inserts a slash to form MM/YY. Both paths
 * remove the watcher before rewriting the text and re-add it afterwards. Both then pass the
 * resulting text and the field id to FragmentHost.onTextChanged.
 */
package com.payu.ui.view

import com.payu.ui.R

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.fragments.AddCardFragment
import com.payu.ui.view.fragments.FragmentHost

class CardInputFormatter(
    var editText: EditText?, var groupSize: Int, var separator: Char,
    var listener: FragmentHost?
) : TextWatcher {
    /**
     * used to track or validate the input from the user in the previous stage.
     */
    private var previousLength = 0
    /**
     * Set only for the et_add_card field; other fields keep the last value, which starts as false.
     */
    private var isAmex = false

    /**
     * used to track the retaining length of the input in expiry field when input removed in changing manner.
     */
    private var previousTextLength = 0

    /**
     * Stores the length of the text before the change
     *
     * @param sequence input text
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        previousTextLength = sequence?.length ?: 0
    }

    /**
     * nothing to do here
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * to validate the input text and do actually task of adding the slash and auto appending the card number
     */
    override fun afterTextChanged(editable: Editable?) {
        var formattedString = ""
        // The expiry field is recognised by its view id; every other field takes the grouping
        // path.
        val isExpiry = this.editText?.id == R.id.etExpiry
        if (!isExpiry) {
            if (editable!!.length > 0) {
                // A NUL separator turns grouping off, and the raw text is forwarded unchanged.
                if (separator != '\u0000') {
                    val plainString = editable.toString()
                    val str = plainString.replace("\\s".toRegex(), "")
                    if (this.editText?.id == R.id.et_add_card) {
                        // Card numbers starting with 34 or 37 are grouped 4-6-5 instead of in
                        // equal blocks.
                        isAmex = "^3[47][\\d]+".toRegex().matches(str)
                    }
                    if (!TextUtils.isEmpty(str)
                        && !str.contains(separator.toString(), ignoreCase = true)
                    ) {
                        val length = str.length
                        val stringBuilder = StringBuilder()
                        var i = 0
                        while (i < length) {
                            stringBuilder.append(str[i++])
                            if (isAmex) {
                                // Separators go after the 4th and 10th digits and never at the
                                // end, so 15 digits become groups of 4, 6 and 5.
                                if ((i == 4 || i == 10) && i != length) {
                                    stringBuilder.append(separator)
                                }
                            } else {
                                // groupSize counts the separator, so each group holds groupSize -
                                // 1 digits. With groupSize 5 and a space, 4111111111111111 becomes
                                // 4111 1111 1111 1111, with no trailing separator.
                                if (i % (groupSize - 1) == 0 && i != length) {
                                    stringBuilder.append(separator)
                                }
                            }
                        }
                        formattedString = stringBuilder.toString()
                    }
                    val cursorPosition = this.editText?.selectionStart
                    // Removing the watcher first stops setText from re-entering afterTextChanged
                    // and formatting the text again in a loop.
                    this.editText?.removeTextChangedListener(this)
                    this.editText?.setText(formattedString)
                    val presentlength = formattedString.length
                    /*
                Cursor manipulation is different for amex card due to two separator pattern.
             */
                    var calculatedCursorPosition = cursorPosition
                    // A cursor already at the end, or an empty result, simply moves to the new
                    // end.
                    if (cursorPosition == presentlength || presentlength <= 0) {
                        /*
                   Triggered when cursor is at end of text
                 */
                        editText?.setSelection(editText!!.text!!.length)
                    } else {
                        if (isAmex) {
                            // Positions 5 and 12 sit right after the two separators. Typing moves
                            // the cursor past the separator just inserted, and deleting moves it
                            // back before it. Position 15 jumps to the end.
                            if (cursorPosition != null && cursorPosition == 5 || (cursorPosition != null && cursorPosition == 12)) {
                                if (presentlength > previousLength) {
                                    /*
                               The user is typing forward
                             */
                                    calculatedCursorPosition = cursorPosition + 1
                                } else if (presentlength < previousLength) {
                                    /*
                               The user is removing the charaters
                             */
                                    calculatedCursorPosition = cursorPosition - 1
                                }
                            } else if (cursorPosition != null && cursorPosition == 15) {
                                calculatedCursorPosition = presentlength
                            }
                        } else {
                            /*
                     Triggered when cursor is at some random position
                   */
                            if (cursorPosition!! > 0 &&
                                cursorPosition % groupSize == 0
                            ) {
                                // Example with groupSize 5: typing a fifth digit gives 41111, with
                                // the cursor at 5. The formatted text 4111 1 has length 6. Since 5
                                // % 5 is 0 and 6 exceeds previousLength 4, the cursor moves to 6,
                                // past the new space.
                                if (presentlength > previousLength) {
                                    calculatedCursorPosition = cursorPosition + 1
                                } else if (presentlength < previousLength) {
                                    calculatedCursorPosition = cursorPosition - 1
                                }
                            }
                        }
                        editText?.setSelection(calculatedCursorPosition!!)
                    }
                    this.editText?.addTextChangedListener(this)
                    // The formatted length becomes the baseline for telling typing from deleting
                    // on the next pass.
                    previousLength = formattedString.length
                    listener?.onTextChanged(
                        formattedString,
                        this.editText!!.id
                    )
                } else {
                    listener?.onTextChanged(
                        editable.toString(),
                        this.editText!!.id
                    )
                }

            } else {
                // Clearing the field resets that baseline.
                previousLength = 0
                listener?.onTextChanged(
                    editable.toString(),
                    this.editText!!.id
                )
            }
        } else {
            this.editText?.removeTextChangedListener(this)
            // A length that did not shrink since beforeTextChanged means text was typed or pasted,
            // so the month is checked and the slash added. Shrinking text goes to the else branch.
            if (previousTextLength <= 0 || previousTextLength <= editable!!.length) {
                // With five characters, such as a pasted 13/25, an invalid month in the first two
                // characters is deleted.
                if (editable!!.length == 5) {
                    if (!isValidExpiryMonth(editable.subSequence(0, 2).toString())) {
                        editable.replace(0, 2, "")
                    }
                } else if (editable.length == 3) {
                    // Three digits such as 123 become 12/3 when the first two form a valid month;
                    // otherwise the field is cleared.
                    if (isValidExpiryMonth(editable.subSequence(0, 2).toString())) {
                        formattedString = addExpirySlash(editable.toString())
                        this.editText?.setText(formattedString)
                        this.editText?.setSelection(formattedString.length)
                    } else {
                        this.editText?.text?.clear()
                    }
                } else if (editable.length < 3) {
                    // Partial months are checked as they are typed: 0 and 1 stay, while a first
                    // digit from 2 to 9, or a pair such as 13 or 00, clears the field.
                    if (!isValidExpiryMonth(editable.toString())) {
                        this.editText?.text?.clear()
                    }
                }
            } else if (editable.indexOf("/", 0, true) == -1 && editable.length > 2) {
                // When a deletion leaves more than two characters and no slash, the slash is
                // restored if the month is valid, otherwise the field is cleared. For example,
                // erasing the slash from 12/3 gives 123, which is restored to 12/3.
                if (isValidExpiryMonth(editable.subSequence(0, 2).toString())) {
                    formattedString = addExpirySlash(editable.toString())
                    this.editText?.setText(formattedString)
                    this.editText?.setSelection(formattedString.length)
                } else {
                    this.editText?.text?.clear()
                }
            }
            // The listener gets the field's current text after any rewrite, before the watcher is
            // attached again.
            listener?.onTextChanged(
                this.editText?.text.toString(),
                this.editText!!.id
            )
            this.editText?.addTextChangedListener(this)
        }
    }

    /**
     * to added slash insrt expiray date after two number
     */
    fun addExpirySlash(string: String): String {
        val stringBuilder = StringBuilder()
        var j = 0
        for (ch in string.toCharArray()) {
            // A slash is inserted before the third character unless that character already is one,
            // so 1225 becomes 12/25 and 12/5 is unchanged.
            if (j == 2 && ch != '/') {
                stringBuilder.append("/")
            }
            stringBuilder.append(ch)
            j++
        }
        return stringBuilder.toString()
    }

    /**
     * to validate the entered expiry month is valid or not
     */
    fun isValidExpiryMonth(expiryValue: String): Boolean {
        var isValid = false
        // Input rejected by Utils.isValidNumberFormat is invalid, as are lengths other than 1 or
        // 2. One digit is valid only as 0 or 1, and two digits only as 01 to 12.
        if (Utils.isValidNumberFormat(expiryValue) && expiryValue.length == 1) {
            isValid = expiryValue.toInt() < 2
        } else if (Utils.isValidNumberFormat(expiryValue) && expiryValue.length == 2) {
            isValid = expiryValue.toInt() in 1..12
        }
        return isValid
    }
}
