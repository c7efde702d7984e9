/*
 * Shows a bind dialog whose text and help link come from two extras read in onCreate; a missing
 * extra becomes an empty string. A failure shows a toast, and the solution action opens the
 * binding help page with the given URL. Only the close action finishes this activity.
 */
package com.dratalor.accountui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelnemex.account.AccountConfig
import com.pelnemex.auth.util.AuthUtils
import com.pelnemex.common.util.ToastUtil
import com.dratalor.account.main.R
import com.dratalor.accountui.ui.dialog.BindDialogFragment

class AccountHostBindActivity : AppCompatActivity() {

    private var solutionUrl: String = ""
    private var displayText : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        solutionUrl = intent.getStringExtra("EXTRA_SOLUTION_URL")?:""
        displayText = intent.getStringExtra("EXTRA_DISPLAY_TEXT")?:""

        // The dialog is told whether the URL is empty; with an empty URL the solution listener
        // would pass an empty link to the help page.
        val dialogFragment : BindDialogFragment = BindDialogFragment.newInstance().setSolutionEmpty(solutionUrl.isEmpty())
        dialogFragment.setDisplayText(displayText)
            .setOnFailListener {
                ToastUtil.showSafe(
                    this,
                    R.string.account_bind_fail
                )
            }.setOnSolutionListener{
                AuthUtils.openBindingHelp(this,
                    getString(R.string.account_binding_howBind), solutionUrl, AccountConfig.getInstance().getWebOption())
            }.setOnCloseListener{
                finish()
            }.show(this.supportFragmentManager, "")
    }

    companion object {
        fun start(context: Context, solutionUrl: String?,displayText : String?) {
            val intent = Intent(context, AccountHostBindActivity::class.java).apply {
                putExtra("EXTRA_SOLUTION_URL", solutionUrl)
                putExtra("EXTRA_DISPLAY_TEXT", displayText)
            }
            // Starting from a non-Activity context requires the new-task flag.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }


}
