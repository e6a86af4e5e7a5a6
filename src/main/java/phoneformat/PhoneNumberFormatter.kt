/*
 * Formats a phone number as it is typed by collecting characters in accruedInput and rebuilding
 * the whole display string on every added character. It puts the separator after the third and
 * seventh digits, so eleven digits come out grouped 3-4-4.
 */
package phoneformat

/**
 * 正在输入的号码格式
 */
class PhoneNumberFormatter {
    var separator: Char = ' '

    val accruedInput: StringBuilder = StringBuilder()

    fun addDigit(nextChar: Char): String {
        val input = accruedInput.append(nextChar).toString()
        val formatted = StringBuilder()

        if (input.isNotEmpty()) {
            for (i in 0 until input.length) {
                // Separators in the input are dropped except at indexes 3 and 8. A separator goes
                // in before the character that brings the output to length 4 or 9: "1381" gives
                // "138 1".
                if (i == 3 || i == 8 || input[i] != separator) {
                    formatted.run {
                        append(input[i])
                        //自动加分割符
                        if ((length == 4 || length == 9)
                            && this[length - 1] != separator
                        ) {
                            insert(length - 1, separator)
                        }
                    }
                }
            }
        }

        if (formatted.isNotEmpty()) {
            return formatted.toString()
        }
        return input
    }
}
