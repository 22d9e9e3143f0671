/*
 * Gates actions behind a login check, shows a non-cancelable account-deletion input dialog and
 * form-encodes strings. Both login runners follow one rule: with a valid token the block runs at
 * once, otherwise the SDK's login intent is launched and the block is handed to
 * ActivityResultHelper as its result callback instead of running now.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.InputDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.DeleteAccountClickListener
import java.net.URLEncoder

/** Login-gated runs, the delete-account dialog and URL encoding. */
object ChannelFactory {
    @JvmStatic
    fun runAfterLogin(
        activity: FragmentActivity,
        block: () -> Unit
    ) {
        if (UserSession.isTokenValid) {
            block()
        } else {
            ActivityResultHelper.startForResult(activity, XbqSdk.loginIntentFactory(activity)) {
                block()
            }
        }
    }

    @JvmStatic
    fun runAfterLoginFromFragment(
        fragment: Fragment,
        block: () -> Unit
    ) {
        if (UserSession.isTokenValid) {
            block()
        } else {
            // requireContext throws if the fragment is not attached, and the child fragment
            // manager ties the result request to this fragment rather than to its activity.
            val intent = XbqSdk.loginIntentFactory(fragment.requireContext())
            ActivityResultHelper.startForResultWithFragmentManager(
                fragment.childFragmentManager,
                intent
            ) {
                block()
            }
        }
    }

    @JvmStatic
    fun showDeleteAccountDialog(
        activity: FragmentActivity,
        userRepository: UserApi,
        onDeleteAccountSuccess: () -> Unit
    ) {
        InputDialog
            .build()
            .setTitle("注销帐号")
            .setMessage("您确认要注销您的账号吗？注销后帐号相关信息（包括会员信息）将会同时删除，不可恢复。请谨慎操作。")
            .setInputHintText("请输入登录密码")
            .setCancelButton("取消")
            .setAutoShowInputKeyboard(false)
            .setOkButton(
                "注销",
                DeleteAccountClickListener(activity, userRepository, onDeleteAccountSuccess)
            )
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun urlEncode(source: String): String {
        // Form encoding with UTF-8 turns spaces into plus signs and reserved characters into
        // percent escapes, so "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(source, "utf-8")
    }
}
