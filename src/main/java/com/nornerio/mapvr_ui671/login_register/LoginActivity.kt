/*
 * Shows a login form that checks the trimmed username and password, requires the privacy checkbox,
 * then logs in through the injected UserApi inside a lifecycle-bound coroutine. On success it sets
 * RESULT_OK and finishes, so whoever started it can react; on failure it toasts the result's
 * message. The privacy and user agreement links open pages from XbqSdk, and the register link
 * starts RegisterActivity for a result through ActivityResultHelper. The username field gets focus
 * shortly after creation, and the soft keyboard is hidden on every pause.
 */
package com.nornerio.mapvr_ui671.login_register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityLoginBinding
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.ActivityResultHelper
import unnamed.ResultCallback
import unnamed.UserApi
import unnamed.click
import unnamed.getTrimmedText
import unnamed.PrivacyDialogs.showPrivacyDialog

@AndroidEntryPoint(VBActivity::class)
class LoginActivity:Hilt_LoginActivity<ActivityLoginBinding>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Set by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
   lateinit var userRepository: UserApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            // init() applies the settings made above, so it stays last in the block.
            init()
        }
        lifecycle.addObserver(KeyboardFocusManager(this))
        binding.tvPrivacy.click {
            startActivity(XbqSdk.privacyIntentFactory(this))
        }
        binding.tvUserAgreement.click {
            startActivity(XbqSdk.userAgreementIntentFactory(this))
        }
        binding.tvGotoRegister.click {
            val intent = Intent(this, RegisterActivity::class.java)
            ActivityResultHelper.startForResultWithFragmentManager(supportFragmentManager, intent, ResultCallback(this))
        }
        binding.btnLogin.click {
            val userName = binding.etUsername.getTrimmedText()
            val pwd = binding.etPsw.getTrimmedText()
            // The checks run in order, so with both fields empty only the username message shows
            // and nothing is sent.
            if (userName.isEmpty()) {
                ToastUtils.showShort(R.string.user_name_cannot_empty)
                return@click
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShort(R.string.password_cannot_empty)
                return@click
            }
            // Local function so it captures the already validated userName and pwd; it is called
            // either at once or from the privacy dialog's callback.
            fun doLogin() {
                launchInLifecycle {
                    val result = userRepository.login(userName,pwd)
                    if (result.success()) {
                        // The result is set before finish() so it reaches the caller.
                        setResult(Activity.RESULT_OK)
                        finish()
                        ToastUtils.showShort(R.string.login_success)
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }
            if (binding.cbAgree.isChecked) {
                doLogin()
            } else {
                // With the box unchecked, login waits for the dialog's callback, which also ticks
                // the box so later taps skip the dialog.
                showPrivacyDialog {
                    binding.cbAgree.isChecked = true
                    doLogin()
                }
            }
        }
        //默认输入用户名
        launchInLifecycle {
            // Focus is requested 100 ms after creation, from a coroutine tied to this lifecycle.
            delay(100)
            binding.etUsername.requestFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the keyboard from staying up when another screen, such as registration or the
        // agreement pages, comes to the front.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
    }
}
