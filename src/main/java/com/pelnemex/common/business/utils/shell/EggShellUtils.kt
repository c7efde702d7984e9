/*
 * Gates a hidden dialog behind repeated taps and a time-based password. openEggShell counts calls
 * in a counter shared by the whole process and opens EggShellDialog on every fifth call, while
 * checkPassword compares its input against a string built from the device's current local time.
 */
package com.pelnemex.common.business.utils.shell

import android.content.Context
import androidx.annotation.MainThread
import java.util.Calendar

class EggShellUtils {

    companion object {
        const val maxCount = 5
        var clickCount = 0

        fun checkPassword(password: String): Boolean {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)

            // Expected form is year.month.day.hour.sum with unpadded numbers and the month made
            // 1-based above, so month 3, day 5 and hour 14 make the last field the year plus 22.
            return password == "$year.$month.$day.$hour.${year + month + day + hour}"
        }

        @MainThread
        fun openEggShell(context: Context) {
            ++clickCount
            // The counter goes back to zero before the dialog opens, so the next five calls are
            // needed to open it again.
            if (clickCount >= maxCount) {
                clickCount = 0
                EggShellDialog(context).show()
            }
        }

    }
}
