/*
 * VIP purchase screen. It takes an optional title and extra header/footer layouts from a
 * parcelable XbqVipUIData extra, loads the products for its feature into a three-column grid, and
 * keeps one selected product in the adapter. Item taps and the first loaded item move the
 * selection, refreshing only the old and new rows. The buy button, or a "clickPayButton" fragment
 * result, runs payClick. payClick publishes the selected SKU as a "selectedProduct" fragment
 * result, then pays at once if only one pay method is available, or shows a chooser. Back and the
 * toolbar's navigation both show the exit prompt instead of closing.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.databinding.XbqActivityVipBinding
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ChoosePayTypeDialog
import unnamed.PaymentBindView
import unnamed.UserSession
import unnamed.ViewClickUtils
import java.lang.ref.WeakReference

/**
 * xbq vip界面
 */
@AndroidEntryPoint(XbqBaseVipActivity::class)
class XbqVipActivity : Hilt_XbqVipActivity() {

    val adapter: XbqVipAdapter by lazy {
        XbqVipAdapter()
    }

    /**
     * Null when the extra is absent; then no customization is applied and no product list is
     * requested.
     */
    val uiData: XbqVipUIData? by lazy {
        intent.getParcelableExtra("vipUiData")
    }

    /**
     * Falls back to an empty string and is forwarded to doPay as the order's "where" tag.
     */
    val where: String by lazy {
        intent.getStringExtra("where") ?: ""
    }

    @Inject
    lateinit var choosePayTypeDialog: ChoosePayTypeDialog

    lateinit var binding: XbqActivityVipBinding

    /**
     * Back never closes directly; leaving goes through the exit dialog, whose action finishes the
     * activity.
     */
    override fun onBackPressed() {
        showVipExitTip()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XbqActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title is replaced only if non-empty, and a layout id of 0 means no extra layout;
        // inflating with attachToRoot true adds the views straight into their containers.
        uiData?.let { uiData ->
            if (uiData.title.isNotEmpty()) {
                binding.toolbar.title = uiData.title
            }

            if (uiData.beforeVipLayoutId != 0) {
                layoutInflater.inflate(
                    uiData.beforeVipLayoutId,
                    binding.beforeVipContainer,
                    true
                )
            }

            if (uiData.afterVipLayoutId != 0) {
                layoutInflater.inflate(
                    uiData.afterVipLayoutId,
                    binding.afterVipContainer,
                    true
                )
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            showVipExitTip()
        }

        // 当点击购买按钮时，由用户选择微信或支付宝支付
        binding.btnPay.setOnClickListener {
            payClick(this)
        }
        ViewClickUtils.click(binding.tvVipAgreement) {
            // The intent comes from the SDK-level factory and gets FLAG_ACTIVITY_NEW_TASK added
            // before launch.
            startActivity(XbqSdk.vipAgreementIntentFactory(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        binding.rvProducts.adapter = adapter
        // The span count 3 must match the 3 given to GridSpaceDecoration, or the spacing will not
        // fit the columns.
        binding.rvProducts.layoutManager = GridLayoutManager(this, 3)
        binding.rvProducts.addItemDecoration(
            GridSpaceDecoration(3, 12.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        )
        adapter.setEmptyView(R.layout.xbq_empty_view)
        // Keeps the old selection, sets the new one, and refreshes both rows so the old cell
        // clears its selected state; tapping the current item refreshes that row twice.
        adapter.setOnItemClickListener { _, _, position ->
            val oldSelectedProduct = adapter.selectedProduct
            val item = adapter.getItem(position)

            adapter.selectedProduct = item
            if (oldSelectedProduct != null) {
                adapter.refreshItem(oldSelectedProduct)
            }
            adapter.refreshItem(item)
        }

        // With no feature, or an empty one, nothing is requested, and the adapter stays empty and
        // shows its empty view.
        uiData?.feature?.let {
            if (it.isEmpty()) {
                return@let
            }

            LifecycleCoroutines.launchInLifecycle(this) {
                val resultDto = commonApi.getProductList(ProductListDto(uiData!!.feature))

                if (resultDto.success()) {
                    val list = resultDto.data!!
                    // An empty success list leaves the grid untouched. Otherwise index 0 is
                    // preselected; for example, a three-item list selects the first product, which
                    // the adapter also tags.
                    if (list.isNotEmpty()) {
                        adapter.setList(list.toMutableList())

                        val oldSelectedProduct = adapter.selectedProduct
                        adapter.getItem(0).let {
                            adapter.selectedProduct = it
                            if (oldSelectedProduct != null) {
                                adapter.refreshItem(oldSelectedProduct)
                            }
                            adapter.refreshItem(it)
                        }
                    }
                } else {
                    ToastUtils.showShort(resultDto.message)
                }
            }
        }

        // Lets a fragment on this screen start the same purchase flow as the buy button by posting
        // a "clickPayButton" result.
        supportFragmentManager.setFragmentResultListener(
            "clickPayButton",
            this
        ) { _, _ ->
            payClick(this)
        }
    }

    // The toolbar's back asks before leaving, as back does.
    fun getVipResume() = showVipExitTip()

    companion object {

        const val DEFAULT_VALUE = 0

        // A static alias of payClick for Java callers.
        @JvmStatic
        fun handleClick(activity: XbqVipActivity) = payClick(activity)

        // Needs a selected product; without one it only toasts. With one, it publishes the SKU
        // before any payment starts.
        fun payClick(activity: XbqVipActivity) {
            val selectedProduct = activity.adapter.selectedProduct
            if (selectedProduct == null) {
                ToastUtils.showShort("请选择要购买的会员")
            } else {
                activity.adapter.selectedProduct?.let {
                    activity.supportFragmentManager.setFragmentResult(
                        "selectedProduct",
                        bundleOf("sku" to it.sku)
                    )

                    activity.choosePayTypeDialog.apply {
                        // Alipay is on unless DISABLE_ALIPAY is set; WeChat needs a non-empty
                        // WX_APPID and the WeChat package installed.
                        alipayEnabled = !UserSession.isConfigEnabled(SysConfigEnum.DISABLE_ALIPAY)
                        wxPayEnabled =
                            !TextUtils.isEmpty(UserSession.getConfigValue(SysConfigEnum.WX_APPID)) &&
                                    AppUtils.isAppInstalled("com.tencent.mm")
                        // The callback captures the activity and the chosen product and is handed
                        // to the dialog inside a WeakReference.
                        val reference = WeakReference<(PayTypeEnum) -> Unit> { payType ->
                            activity.doPay(activity.where, it, payType)
                        }
                        onSelectType = reference

                        // If only one method is enabled, it pays at once; for example, no WX_APPID
                        // with Alipay allowed goes straight to ALIPAY_APP. If both are enabled, or
                        // neither, the chooser dialog is shown.
                        if (alipayEnabled && !wxPayEnabled) {
                            reference.get()?.invoke(PayTypeEnum.ALIPAY_APP)
                        } else if (wxPayEnabled && !alipayEnabled) {
                            reference.get()?.invoke(PayTypeEnum.WXPAY_APP)
                        } else {
                            MessageDialog.show("请选择支付方式", "")
                                .setCustomView(
                                    PaymentBindView(
                                        this,
                                        R.layout.xbq_dlg_choose_pay_type
                                    )
                                )
                        }
                    }
                }
            }
        }

    }

}
