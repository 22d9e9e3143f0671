package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.base.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ChannelFactory
import unnamed.CommonApi
import unnamed.EventDispatcher
import unnamed.UserApi
import unnamed.UserSession
import unnamed.ViewClickUtils

/**
 * 描述 设置
 */
@AndroidEntryPoint
class XbqSettingActivity : VBActivity<XbqActivitySettingBinding>() {

    @Inject
    lateinit var settingHelper: CommonApi

    @Inject
    lateinit var userRepository: UserApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBar.setNavigationOnClickListener {
            finish()
        }

        ViewClickUtils.setOnClick(binding.btnOtherSetting) {
            ActivityUtils.startActivity(OtherSettingActivity::class.java)
        }

        ViewClickUtils.setOnClick(binding.btnLoginOut) {
            // The session is cleared before UserInfoChanged is posted, so listeners see the
            // logged-out state.
            UserSession.logout()
            EventDispatcher.instance().post(UserInfoChanged())
            finish()
        }

        ViewClickUtils.setOnClick(binding.btnDeleteAccount) {
            // The callback repeats the logout steps and then shows a success toast.
            ChannelFactory.deleteAccount(this, userRepository) {
                UserSession.logout()
                EventDispatcher.instance().post(UserInfoChanged())
                finish()
                ToastUtils.c("帐号注销成功")
            }
        }

        // Visibility is set only once in onCreate and is not refreshed if the session changes
        // while this screen is open.
        binding.btnLoginOut.isVisible = UserSession.isTokenValid()
        binding.btnDeleteAccount.isVisible = UserSession.isTokenValid()
    }
}
