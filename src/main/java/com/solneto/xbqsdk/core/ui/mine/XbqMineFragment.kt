/*
 * Shows the personal-center screen, with a header that switches between logged-out, logged-in and
 * VIP states and a four-column grid of action buttons. refreshUserState is the one place that
 * reads UserSession and the stored login JSON and repaints the header and the button list. It runs
 * when the view is created, after login, logout and account deletion, and on UserInfoChanged
 * events. The fragment stays on EventBus from onCreate to onDestroy so it gets those events and
 * WxAuthEvent. WeChat account deletion takes two steps: the grid click sends an auth request
 * tagged "delete_user", and onWxAuthEvent finishes the deletion with the returned code.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.event.WxAuthEvent
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.databinding.XbqFragmentMineBinding
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import javax.inject.Inject
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChannelFactory
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.UserApi
import unnamed.UserSession
import unnamed.share

/**
 * 个人中心页
 */
@AndroidEntryPoint(Fragment::class)
abstract class XbqMineFragment : Hilt_XbqMineFragment() {
    /**
     * Injected by Hilt; the server call for WeChat account deletion uses it, and it is also passed
     * to the dialog for registered accounts.
     */
    @Inject
    lateinit var userRepository: UserApi

    /**
     * Assigned in onCreateView; refreshUserState reads it, so it must not run before the view
     * exists.
     */
    lateinit var binding: XbqFragmentMineBinding

    /**
     * Built on first use, which is the first WeChat deletion attempt; it needs an attached
     * fragment and the WeChat app id from the session config.
     */
    private val wxApi by lazy {
        val appid = UserSession.getConfigValue(SysConfigEnum.WX_APPID)
        WXAPIFactory.createWXAPI(requireContext(), appid)
    }

    /**
     * The visible flag of "deleteSelfAccount" is changed in refreshUserState, and the other
     * entries keep the value they were built with. Each buttonId must match a branch in the click
     * handler, or clicking it does nothing.
     */
    private val presetButtons = mutableListOf(
        XbqMineButtonBean("userAgreement", "用户协议", R.drawable.xbq_setting1),
        XbqMineButtonBean("privacy", "隐私政策", R.drawable.xbq_setting2),
        XbqMineButtonBean("feedback", "意见反馈", R.drawable.xbq_setting3),
        XbqMineButtonBean("shareApp", "分享应用", R.drawable.xbq_setting4),
        XbqMineButtonBean("about", "关于我们", R.drawable.xbq_setting5),
        XbqMineButtonBean("deleteSelfAccount", "注销帐号", R.drawable.xbq_setting6),
    )

    private val adapter: MineButtonAdapter by lazy {
        MineButtonAdapter()
    }

    /**
     * The feature key that decides VIP status and which entry of userFeatures is shown next to
     * "VIP用户".
     */
    abstract fun getFeature(): String

    /**
     * Both this method and onUserInfoChanged subscribe to UserInfoChanged, so each such event runs
     * refreshUserState twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(event: UserInfoChanged) {
        refreshUserState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = XbqFragmentMineBinding.bind(layoutInflater.inflate(R.layout.xbq_fragment_mine, container, false))
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        refreshUserState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 隐藏顶部返回键
        binding.btnBack.visibility = View.GONE
        // This listener only has an effect if some other code makes the button visible again.
        binding.btnBack.setOnClickListener {
            login()
        }
        binding.btnExit.setOnClickListener {
            XbqBaseDialogBuilder(requireContext())
                .setMessage("确定要退出登录吗？")
                .setPositiveButton(
                    "确定",
                    listener = ExitLoginListener(this)
                )
                .setNegativeButton("取消")
                .create()
                .show()
        }
        binding.notLogin1.setOnClickListener {
            login()
        }
        refreshUserState()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter.setList(presetButtons.filter { it.visible })
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            when (item.buttonId) {
                "userAgreement" -> startActivity(XbqSdk.userAgreementIntentFactory.invoke(requireContext()))
                "deleteSelfAccount" -> {
                    if (!UserSession.isTokenValid) {
                        ToastUtils.showShort("请先登录")
                        return@setOnItemClickListener
                    }
                    // The user type defaults to register when it is missing. Registered accounts
                    // are deleted through a dialog, WeChat accounts need a fresh auth code, and
                    // any other type is refused.
                    if (ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                            .getString(UserSession.USER_TYPE_KEY, "USER_TYPE_REGISTER") == "USER_TYPE_REGISTER"
                    ) {
                        ChannelFactory.showDeleteAccountDialog(requireActivity(), userRepository) {
                            ToastUtils.showShort("帐号注销成功")
                            refreshUserState()
                        }
                    } else if (ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                            .getString(UserSession.USER_TYPE_KEY, "USER_TYPE_REGISTER") == "USER_TYPE_WXLOGIN"
                    ) {
                        // 申请微信授权,然后在onWxAuthEvent执行删除流程
                        try {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            // Must stay equal to the state checked in onWxAuthEvent; the result
                            // arrives later as a WxAuthEvent, not as the return value here.
                            req.state = "delete_user"
                            // False means the request could not be handed to WeChat, so no
                            // WxAuthEvent will follow.
                            val success = wxApi.sendReq(req)
                            if (!success) {
                                ToastUtils.showShort("注销失败")
                            }
                        } catch (e: Throwable) {
                            // Also catches failures from creating wxApi, since that first happens
                            // inside this try.
                            ToastUtils.showShort("注销失败," + e.message)
                        }
                    } else {
                        ToastUtils.showShort("该账号无法注销")
                    }
                }

                "shareApp" -> requireContext().share()
                "privacy" -> startActivity(XbqSdk.privacyIntentFactory.invoke(requireContext()))
                "feedback" -> ActivityUtils.startActivity(XbqFeedbackActivity::class.java)
                "about" -> ActivityUtils.startActivity(XbqAboutActivity::class.java)
            }
        }
    }

    /**
     * 刷新UI。
     */
    fun refreshUserState() {
        val tokenValid = UserSession.isTokenValid
        val isVip = UserSession.hasFeature(getFeature())

        val storage = ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
        val loginVoJson = storage.getString(UserSession.LOGIN_DATA_KEY, null)
        // No stored JSON gives a null loginVo, so the name falls back to an empty string.
        val loginVo = if (null != loginVoJson) JsonUtils.getParser().fromJson(LoginVO::class.java, loginVoJson) else null
        val userNameStr = loginVo?.userName ?: ""
        binding.notLogin.visibility = if (tokenValid) View.GONE else View.VISIBLE
        binding.notLogin1.visibility = if (tokenValid) View.GONE else View.VISIBLE
        binding.tvUserName.visibility = if (tokenValid) View.VISIBLE else View.GONE
        binding.tvUserType.visibility = if (tokenValid) View.VISIBLE else View.GONE
        binding.btnExit.visibility = if (tokenValid) View.VISIBLE else View.GONE
        // 如果已登录则显示 注销帐号 按钮
        presetButtons.firstOrNull { it.buttonId == "deleteSelfAccount" }?.visible = tokenValid
        adapter.setList(presetButtons.filter { it.visible })

        binding.ivHead.setImageResource(if (tokenValid) R.drawable.xbq_head_icon else R.drawable.xbq_head_not_login)
        binding.tvUserName.text = if (tokenValid) "用户名：${userNameStr}" else "立即登录"
        val features = UserSession.userFeatures
        val currentFeature = features?.firstOrNull { it.feature == getFeature() }
        // If the user is VIP but has no matching feature entry, dt is empty and the label becomes
        // "VIP用户 " with nothing after it.
        val dt = if (currentFeature != null) "[${currentFeature.formatSimpleFeature()}]" else ""
        binding.tvUserType.text = if (isVip) "VIP用户 $dt" else "普通用户"
        binding.ivVip.setImageResource(if (isVip) R.drawable.xbq_vip_icon else R.drawable.xbq_not_vip_icon)
    }

    /**
     * The screen is not repainted on resume; it relies on events and on callbacks from login,
     * logout and deletion.
     */
    override fun onResume() {
        super.onResume()
    }

    private fun login() {
        // The callback repaints the screen once the login flow finishes.
        ChannelFactory.runAfterLoginFromFragment(this) {
            refreshUserState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuthEvent(event: WxAuthEvent) {
        // WxAuthEvents with any other state are ignored here.
        if (event.state == "delete_user") {
            if (event.success) {
                // 删除帐号流程
                launchInLifecycle {
                    val appid = UserSession.getConfigValue(SysConfigEnum.WX_APPID)
                    val loginResult = userRepository.deleteWxAccount(appid, event.code)
                    // On success the local session is cleared as well, then the screen is
                    // repainted. On failure the server's message is shown.
                    if (loginResult.success()) {
                        // 注销成功
                        UserSession.logout()
                        refreshUserState()
                        ToastUtils.showShort("帐号注销成功")
                    } else {
                        ToastUtils.showShort(loginResult.message)
                    }
                }
            } else {
                ToastUtils.showShort(event.errMessage)
            }
        }
    }

    // Toolbar "navigation_up" goes back, as the activity's back does.
    fun onButtonClick(name: String) { if (name == "navigation_up") requireActivity().onBackPressedDispatcher.onBackPressed() }

    companion object {
        /**
         * Makes the private login() callable from Java as the static
         * XbqMineFragment.login(fragment).
         */
        @JvmStatic
        fun login(fragment: XbqMineFragment) = fragment.login()
    }
}
