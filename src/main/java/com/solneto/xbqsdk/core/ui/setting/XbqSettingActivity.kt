/*
 * Offers a link to OtherSettingActivity, plus logout and account deletion buttons that are shown
 * only while UserSession reports a valid token. Logging out, either directly or after deletion,
 * clears the session, posts UserInfoChanged on the default EventBus and then closes the screen.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.ChannelFactory
import unnamed.CommonApi
import unnamed.UserApi
import unnamed.UserSession
import unnamed.ViewClickUtils

/**
 * 描述 设置
 */
@AndroidEntryPoint(VBActivity::class)
class XbqSettingActivity : Hilt_XbqSettingActivity<XbqActivitySettingBinding>() {

    @Inject
    lateinit var settingHelper: CommonApi

    @Inject
    lateinit var userRepository: UserApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBar.setNavigationOnClickListener {
            finish()
        }

        ViewClickUtils.click(binding.btnOtherSetting) {
            ActivityUtils.startActivity(OtherSettingActivity::class.java)
        }

        ViewClickUtils.click(binding.btnLoginOut) {
            // The event is posted after logout, so subscribers that react to it see the logged-out
            // session.
            UserSession.logout()
            EventBus.getDefault().post(UserInfoChanged())
            finish()
        }

        ViewClickUtils.click(binding.btnDeleteAccount) {
            // The lambda repeats the logout steps and then shows a success toast; ChannelFactory
            // decides when it runs.
            ChannelFactory.showDeleteAccountDialog(this, userRepository) {
                UserSession.logout()
                EventBus.getDefault().post(UserInfoChanged())
                finish()
                ToastUtils.showShort("帐号注销成功")
            }
        }

        // In this class visibility is set only here, once at creation, so it does not follow token
        // changes while the screen stays open.
        binding.btnLoginOut.isVisible = UserSession.isTokenValid
        binding.btnDeleteAccount.isVisible = UserSession.isTokenValid
    }
}
