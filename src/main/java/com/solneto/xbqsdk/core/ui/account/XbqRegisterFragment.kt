/*
 * Registration page shown inside XbqLoginActivity's view pager: it enables the register button
 * only while the three text fields agree, and sends the entered account through register and then
 * login. Hilt injects the UserApi before the view is created. The privacy agreement must be ticked
 * first, either directly or by accepting the privacy dialog. On success the host activity finishes
 * with RESULT_OK. Otherwise the user either sees the server message or is moved back to the login
 * page.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentRegisterBinding
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PrivacyDialogs
import unnamed.UserApi
import unnamed.click

@AndroidEntryPoint(VBFragment::class)
class XbqRegisterFragment: Hilt_XbqRegisterFragment<XbqFragmentRegisterBinding>(){
    companion object {
        /**
         * Page position of the login screen in the host activity's viewPager, used by backToLogin.
         */
        private const val LOGIN_PAGE_INDEX = 0
    }

    @Inject
    lateinit var userRepository: UserApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            PrivacyDialogs.setupAgreementText(tvReadPrivacy)
            backToLoginFly.setOnClickListener {
                backToLogin()
            }
            btnRegister.click {
                KeyboardUtils.hideSoftInput(requireActivity())
                // Registration only starts with the agreement ticked; otherwise the privacy
                // dialog's accept callback ticks the box and then registers, so declining does
                // nothing.
                if (checkboxAgree.isChecked) {
                    doRegister()
                } else {
                    PrivacyDialogs.showPrivacyDialog {
                        checkboxAgree.isChecked = true
                        doRegister()
                    }
                }
            }

            // All three fields share one watcher body, so any edit re-checks the button state.
            etUserName.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: Editable?) = updateRegisterButton()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etPassword.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: Editable?) = updateRegisterButton()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etPasswordConfirm.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: Editable?) = updateRegisterButton()
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Register first, then log in with the same trimmed credentials. If the login succeeds, the
     * activity finishes with RESULT_OK. If only the login fails, a toast asks the user to log in
     * and the login page is shown. If registration fails, its message is shown and nothing else
     * happens.
     */
    private fun doRegister() {
        val account = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        LifecycleCoroutines.launchInLifecycle(this) {
            val response = userRepository.register(account, password)
            // The inner response below shadows this one, so the else branch at the end reads the
            // register response, not the login one.
            if (response.success()) {
                val response = userRepository.login(account, password)
                if (response.success()) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                    return@launchInLifecycle
                } else {
                    ToastUtils.showShort("注册成功，请登录。")
                    backToLogin()
                }
            } else {
                ToastUtils.showShort(response.message)
                return@launchInLifecycle
            }
        }
    }

    private fun updateRegisterButton() {
        val account = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val confirmPassword = binding.etPasswordConfirm.text.toString().trim()
        // Values are trimmed before comparing, so "abc" with password " 123 " and confirmation
        // "123" enables the button, while a blank account or mismatched passwords disable it.
        val enabled = account.isNotBlank() && password.isNotBlank() && password == confirmPassword
        binding.btnRegister.isEnabled = enabled
    }

    /**
     * Only has an effect when the host is an XbqLoginActivity; in any other activity it just hides
     * the keyboard.
     */
    fun backToLogin() {
        KeyboardUtils.hideSoftInput(requireActivity())
        (requireActivity() as? XbqLoginActivity)?.binding?.let {
            it.viewPager.setCurrentItem(LOGIN_PAGE_INDEX, true)
        }
    }
}
