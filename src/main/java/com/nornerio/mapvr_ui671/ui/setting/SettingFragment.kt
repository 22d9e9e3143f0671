/*
 * Settings screen that shows login and VIP state and sends each row to another screen or an SDK
 * page. refreshState rebuilds the user name, the VIP label and the visibility of the account and
 * buy buttons from UserSession and the stored login JSON. It runs when the view is created and
 * after the login, logout dialog and VIP purchase callbacks. It also runs on each UserInfoChanged
 * event, which is delivered on the main thread once registerSubscriber has been called. onResume
 * reapplies the immersive status bar each time the fragment returns.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.nornerio.mapvr_ui671.databinding.FragmentSettingBinding
import com.nornerio.mapvr_ui671.ui.dialog.ExitLoginDialogBinder
import com.nornerio.mapvr_ui671.vip.ensureVipFragment
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.util.registerSubscriber
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChannelFactory
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.UserSession
import unnamed.click
import unnamed.viewBinding

/**
 * 设置
 */
@AndroidEntryPoint(Fragment::class)
class SettingFragment : Hilt_SettingFragment(R.layout.fragment_setting) {

    val binding: FragmentSettingBinding by viewBinding(FragmentSettingBinding::bind)

    /**
     * Reads state only through binding, so it must run while the view exists. Every branch sets
     * the user name, the VIP label and the buy-button visibility.
     */
    fun refreshState() {
        // 是否登录
        val isLogin = UserSession.isTokenValid
        // INVISIBLE rather than GONE keeps the space of the account buttons in the layout when
        // logged out.
        binding.btnCancelLogin.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        binding.btnExitLogin.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE

        if (isLogin) {
            val us = ConfigStore.getInstance(UserSession.USER_DATA_PREFS);
            val userJson = us.getString(UserSession.LOGIN_DATA_KEY,null);
            // With no stored login JSON, loginVO is null and the user name shows as empty text.
            val loginVO = userJson?.let {
                JsonUtils.getParser().fromJson(LoginVO::class.java, it)
            };

            binding.tvUsername.text =  loginVO?.userName ?: ""
            // VIP状态
            if(UserSession.hasFeature("MAP_VR")){
                binding.btnBuyVip.visibility = View.GONE
                binding.tvVipState.text = resources.getText(R.string.tv_vip)
            }else{
                binding.tvVipState.text = resources.getText(R.string.tv_common_vip)
                if(UserSession.isFreeUser()){
                    binding.btnBuyVip.visibility = View.GONE
                }else{
                    binding.btnBuyVip.visibility = View.VISIBLE
                }
            }
        } else {
            binding.tvUsername.text = resources.getText(R.string.tv_click_to_login)
            binding.tvVipState.text = resources.getText(R.string.tv_vip_state)
            // Logged out, the name row invites login, and the buy button follows the same
            // isFreeUser rule as the logged-in case.
            if(UserSession.isFreeUser()){
                binding.btnBuyVip.visibility = View.GONE
            }else{
                binding.btnBuyVip.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .apply {
                transparentStatusBar()
                statusBarDarkFont(false)

                // The top bar is padded by the status bar height. It gets no padding when the
                // fragment has no activity.
                binding.topBar.setPadding(
                    0,
                    this@SettingFragment.activity?.let { ImmersionBar.getStatusBarHeight(it) } ?: 0,
                    0,
                    0,
                )
            }
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        refreshState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册EventBus
        registerSubscriber()

        // Tapping the name goes through ChannelFactory's login path for this fragment, then
        // refreshes the shown state.
        binding.tvUsername.setOnClickListener { ChannelFactory.runAfterLoginFromFragment(this) { refreshState() } }

        // 意见反馈
        binding.btnFeedback.click {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }

        // 关于我们
        binding.btnAboutUs.click {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }

        // 隐私政策
        binding.btnPrivacyPolicy.click {
            XbqSdk.openPrivacyPolicy(requireContext())
        }

        // 用户协议
        binding.btnUserAgreement.click {
            XbqSdk.openUserAgreement(requireContext())
        }

        // 个人信息列表
        binding.btnPersonalInfo.click {
            val context = requireContext()
            val intent = XbqSdk.collectedListIntentFactory(context)
            // Assigning flags replaces any flags the factory set. NEW_TASK is used because the
            // intent is started from a plain Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // 其他SDK列表
        binding.btnOtherSdk.click {
            val context = requireContext()
            val intent = XbqSdk.sdkShareListIntentFactory(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // 分享应用
        binding.btnShareApp.click {
            startActivity(Intent(context, ShareAppActivity::class.java))
        }

        // 取消注册
        binding.btnCancelLogin.click {
            startActivity(Intent(context, CancelAccountActivity::class.java))
        }

        // 退出登录
        binding.btnExitLogin.click {
            // The logout dialog can only be closed through its own buttons, spans the screen
            // width, and calls refreshState as its callback.
            CustomDialog.build(ExitLoginDialogBinder(this) { refreshState() })
                .setCancelable(false)
                .setWidth(ScreenUtils.getScreenWidth())
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                .show(requireActivity())
        }
        // 购买VIP
        binding.btnBuyVip.click {
            // "settingfragment" is passed to the VIP flow, and the screen is refreshed when that
            // flow calls back.
            ensureVipFragment("settingfragment") { refreshState() }
        }

        // 初始状态
        refreshState()

        // This runs after the first refreshState and overrides its buy-button result. On first
        // display the button depends only on hasFeatureAccess, while later refreshState calls
        // apply the rules above.
        binding.btnBuyVip.visibility = if(UserSession.hasFeatureAccess()) View.GONE else View.VISIBLE
    }
}
