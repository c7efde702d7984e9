/*
 * Counts down the try-out period in one-second ticks, writing the remaining mm:ss into the
 * tv_three_min_try_out view of every item in both the more-menu and main-menu lists. On finish it
 * ends the trial and requests the control purchase through the activity.
 */
package com.belvetro.main.page.amcastplay

import android.os.CountDownTimer
import android.widget.TextView
import com.belvetro.main.ViewIds

class TryOutCountDownTimer(millisInFuture: Long, private val activity: AMCastPlayActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        AMCastPlayActivity.onTrialEnd(activity)
        AMCastPlayActivity.onControlPurchaseRequest(activity)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example: 61000 ms gives 1 minute and 1 second, shown as 01:01.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val remainSeconds = seconds % 60
        val content1 = String.format("%02d:%02d", minutes, remainSeconds)
        AMCastPlayActivity.getMoreMenuList(activity).forEach {
            val tvThreeMinTryOut: TextView = it.findViewById(ViewIds.tv_three_min_try_out)
            tvThreeMinTryOut.text = "$content1"

        }
        AMCastPlayActivity.getMainMenuList(activity).forEach {
            val tvThreeMinTryOut: TextView = it.findViewById(ViewIds.tv_three_min_try_out)
            tvThreeMinTryOut.text = "$content1"

        }
    }
}
