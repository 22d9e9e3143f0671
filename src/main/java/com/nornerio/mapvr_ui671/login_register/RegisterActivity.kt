/*
 * Shows a registration form that checks the trimmed username, password and confirmation, requires
 * the privacy checkbox, then registers and logs in through the injected UserApi in a
 * lifecycle-bound coroutine. On success it sets RESULT_OK and finishes, which returns to whichever
 * screen started it; on failure it toasts the result's message. The login link only finishes this
 * screen. The username field gets focus shortly after creation, and the keyboard is hidden on
 * pause.
 */
package com.nornerio.mapvr_ui671.login_register

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityRegisterBinding
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.KeyboardFocusManager
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import unnamed.UserApi
import unnamed.click
import unnamed.getTrimmedText
import unnamed.PrivacyDialogs.showPrivacyDialog
import android.os.Bundle

@AndroidEntryPoint(VBActivity::class)
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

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
            init()
        }
        lifecycle.addObserver(KeyboardFocusManager(this))
        binding.tvPrivacy.click {
            startActivity(XbqSdk.privacyIntentFactory(this))
        }
        binding.tvUserAgreement.click {
            startActivity(XbqSdk.userAgreementIntentFactory(this))
        }
        // Going back to login just closes this screen, and no result is set here.
        binding.tvGotoLogin.setOnClickListener {
            finish()
        }
        binding.btnRegister.click {
            val userName = binding.etUsername.getTrimmedText()
            val pwd = binding.etPsw.getTrimmedText()
            val confirmPassword = binding.etConfirmPsw.getTrimmedText()
            // Checks stop at the first failure: empty name, then empty password, then a mismatch
            // such as "abc" versus "abd".
            if (userName.isEmpty()) {
                ToastUtils.showShort(R.string.user_name_cannot_empty)
                return@click
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShort(R.string.password_cannot_empty)
                return@click
            }
            // The comparison runs on the trimmed texts, so "abc " and "abc" count as equal.
            if (pwd != confirmPassword) {
                ToastUtils.showShort(R.string.password_is_not_same)
                return@click
            }
            // Captures the validated userName and pwd; it runs directly or after the privacy
            // dialog's callback ticks the box.
            fun doRegister() {
                launchInLifecycle {
                    val result = userRepository.registerAndLogin(userName,pwd)
                    if (result.success()) {
                        // The result is set before finish() so the caller receives it.
                        setResult(Activity.RESULT_OK)
                        finish()
                        ToastUtils.showShort(R.string.register_and_login_success)
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }
            if (binding.cbAgree.isChecked) {
                doRegister()
            } else {
                showPrivacyDialog {
                    binding.cbAgree.isChecked = true
                    doRegister()
                }
            }
        }

        //默认输入用户名
        launchInLifecycle {
            delay(100)
            binding.etUsername.requestFocus()
        }
    }

    override fun onPause() {
        // Here the keyboard is hidden before super.onPause(), while LoginActivity calls super
        // first.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }
}
