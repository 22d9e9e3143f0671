/*
 * Hosts the login flow as a two-page pager: page 0 is XbqLoginFragment and page 1 is
 * XbqRegisterFragment. The intent extra canReturnBack controls whether back can leave the screen,
 * and showOtherLoginType is forwarded to the login page. While the activity is alive, it completes
 * WeChat logins from WxAuthEvent, stores the result in UserSession and finishes with RESULT_OK.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.event.WxAuthEvent
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding
import com.solneto.xbqsdk.net.common.dto.AppWxLoginDto
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonApi
import unnamed.UserSession

/**
 * 用户登录页
 */
@AndroidEntryPoint(VBActivity::class)
class XbqLoginActivity : Hilt_XbqLoginActivity<XbqActivityLoginBinding>() {
    /**
     * Read once on first use and defaults to false, so without the extra the user cannot back out
     * of the screen from the login page.
     */
    private val canReturnBack by lazy { intent.getBooleanExtra("canReturnBack", false) }
    private val showOtherLoginType by lazy { intent.getBooleanExtra("showOtherLoginType", false) }

    @Inject
    lateinit var commonApi: CommonApi

    override fun onBackPressed() {
        // From the register page (index 1), back returns to login. From page 0, it leaves only
        // when canReturnBack is true; otherwise the press is swallowed.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.setCurrentItem(0, true)
        } else if (canReturnBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onWxAuthEvent is delivered only while
        // the activity exists.
        EventBus.getDefault().register(this)

        val fragments = arrayListOf<VBFragment<*>>(
            XbqLoginFragment().apply {
                arguments = bundleOf("showOtherLoginType" to showOtherLoginType)
            },
            XbqRegisterFragment()
        )
        binding.viewPager.apply {
            // Pages change only from code (the register button and back press), and the limit of 2
            // keeps both pages attached.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = object : FragmentStateAdapter(this@XbqLoginActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuthEvent(event: WxAuthEvent) {
        // Only handles events tagged with the state that the login fragment sets on its WeChat
        // auth request.
        if (event.state != "wxlogin") return
        if (event.success) {
            lifecycleScope.launch {
                val res = commonApi.wxLogin(
                    AppWxLoginDto(
                        UserSession.getConfigValue(
                            SysConfigEnum.WX_APPID
                        ), event.code
                    )
                )
                if (res.success()) {
                    // The session is written before UserInfoChanged is posted and RESULT_OK is
                    // returned.
                    UserSession.saveLoginData(res.data!!)
                    UserSession.saveUserType("USER_TYPE_WXLOGIN")
                    UserSession.loggedIn.set(true)
                    ToastUtils.showShort("登录成功")
                    EventBus.getDefault().post(UserInfoChanged())
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtils.showShort(res.message)
                }
            }
        } else {
            ToastUtils.showShort(event.errMessage)
        }
    }
}
