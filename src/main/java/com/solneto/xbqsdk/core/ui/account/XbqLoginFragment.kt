/*
 * Login page with a username/password form and an optional WeChat login button. The login button
 * is enabled only while both trimmed fields are non-blank. Each login attempt needs the privacy
 * checkbox, either already ticked or ticked by accepting the privacy dialog. Password login calls
 * UserApi.login and finishes the host activity with RESULT_OK on success. WeChat login only sends
 * an auth request; the hosting XbqLoginActivity completes it when a WxAuthEvent with the matching
 * state arrives.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentLoginBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppSettingsHelper
import unnamed.PrivacyDialogs
import unnamed.UserApi
import unnamed.UserSession
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBFragment::class)
class XbqLoginFragment : Hilt_XbqLoginFragment<XbqFragmentLoginBinding>() {
    /**
     * Set by XbqLoginActivity; false when the arguments or the key are missing.
     */
    private val showOtherLoginType by lazy { arguments?.getBoolean("showOtherLoginType", false) ?: false }

    @Inject
    lateinit var userRepository: UserApi

    @Inject
    lateinit var wxEnvChecker: AppSettingsHelper

    /**
     * Created lazily on the first WeChat click, so requireContext is only called while the view,
     * and therefore the fragment, is attached.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            requireContext(),
            UserSession.getConfigValue(SysConfigEnum.WX_APPID)
        )
    }

    private fun doLogin() {
        val account = binding.etUserName.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()
        // The request runs in a coroutine. On failure the server message is toasted and the screen
        // stays open.
        LifecycleCoroutines.launchInLifecycle(this) {
            val loginResult = userRepository.login(account, pwd)
            if (loginResult.success()) {
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                ToastUtils.showShort(loginResult.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            PrivacyDialogs.setupAgreementText(tvReadPrivacy)
            btnLogin.setOnClickListener {
                KeyboardUtils.hideSoftInput(requireActivity())
                // Without consent, the dialog's callback ticks the box and then logs in, so one
                // tap can complete both.
                if (cbAgreePrivacy.isChecked) {
                    doLogin()
                } else {
                    PrivacyDialogs.showPrivacyDialog {
                        cbAgreePrivacy.isChecked = true
                        doLogin()
                    }
                }
            }
            // Switches the host pager to the register page; the cast requires the host to be
            // XbqLoginActivity.
            btnRegister.setOnClickListener {
                (requireActivity() as XbqLoginActivity).binding.viewPager.currentItem = 1
            }
            etUserName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateLoginButton()
                }

            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateLoginButton()
                }

            })
            // The panel appears only when the activity asked for it, a WeChat app id is
            // configured, and the checker reports exactly this status text. Otherwise it is hidden
            // and no click handler is set.
            if (showOtherLoginType && UserSession.getConfigValue(SysConfigEnum.WX_APPID)
                    .isNotEmpty() && wxEnvChecker.getWxCheckStatus() == "微信开放平台环境已配置好"
            ) {
                ViewClickUtils.click(btnWxLogin) {
                    // 将用户手动同意协议作为登录的前提条件
                    if (!cbAgreePrivacy.isChecked) {
                        ToastUtils.showShort("请勾选已同意《用户协议》及《隐私政策》")
                        return@click
                    }
                    try {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        // XbqLoginActivity ignores WxAuthEvents whose state differs from this
                        // value.
                        req.state = "wxlogin"
                        // sendReq returns false when the request cannot be handed to WeChat.
                        // Exceptions, such as those from creating wxApi, are toasted too.
                        if (!wxApi.sendReq(req)) ToastUtils.showShort("登录失败")
                    } catch (e: Throwable) {
                        ToastUtils.showShort("登录失败,${e.message}")
                    }
                }
                otherLoginTypePanel.visibility = View.VISIBLE
            } else {
                otherLoginTypePanel.visibility = View.GONE
            }
        }
    }

    private fun updateLoginButton() {
        binding.run {
            val account = etUserName.text.toString().trim()
            val pwd = etPassword.text.toString().trim()
            // Called after every edit of either field. For example, account "a" with a password of
            // only spaces leaves the button disabled.
            btnLogin.isEnabled = account.isNotBlank() && pwd.isNotBlank()
        }
    }

}
