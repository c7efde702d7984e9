/*
 * Counts down a cast session in one-second ticks, writing the remaining time as mm:ss into the
 * more-menu views, once prefixed with the quality name and once bare. On finish it calls the
 * activity's trial-cancel and HD-purchase helpers. When device info is present, it reconnects to
 * that device's IP address with 0 as the second argument. It then clears the trial-running flag.
 */
package com.belvetro.main.page.amcastplay

import android.os.CountDownTimer
import android.widget.TextView
import com.pelnemex.common.logger.Logger
import com.belvetro.baselib.manager.AMCastReceiverManager
import com.belvetro.main.ViewIds

class CastSessionTimer(millisInFuture: Long, private val activity: AMCastPlayActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        AMCastPlayActivity.onTrialCancel(activity)
        AMCastPlayActivity.onHdPurchaseRequest(activity)
        AMCastPlayActivity.getDeviceInfo(activity)
            ?.let {
                AMCastReceiverManager.getInstance()
                    .connectToIp(it.ipAddress, 0)
            }
        AMCastPlayActivity.setTrialRunning(activity,false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 125999 ms gives 125 s, shown as 02:05.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val remainSeconds = seconds % 60
        val content = String.format("${AMCastPlayActivity.getQualityName(activity)} %02d:%02d", minutes, remainSeconds)
        val content1 = String.format("%02d:%02d", minutes, remainSeconds)
        Logger.d(content)
        AMCastPlayActivity.getMoreMenuList(activity).forEach {
            val tvUpgradeHD: TextView = it.findViewById(ViewIds.tv_upgrade_HD)
            tvUpgradeHD.text = content
            val tvHdTime: TextView = it.findViewById(ViewIds.tv_hd_time)
            tvHdTime.text = content1
        }

    }
}
