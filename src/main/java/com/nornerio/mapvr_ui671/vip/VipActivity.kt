/*
 * Membership purchase screen: it lists products fetched from the API, lets the user pick one, and
 * starts payment through the base activity's doPay with the WeChat or Alipay pay type. The
 * adapter's selectedPosition decides which product each buy button pays for, and the source tag
 * from the "where" extra is passed along with it. Button visibility follows the payment channels
 * reported as enabled.
 */
package com.nornerio.mapvr_ui671.vip

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityVipBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CommonApi
import unnamed.DialogProvider
import unnamed.StatusBarUtils
import unnamed.ViewClickUtils
import unnamed.VipItemClickListener

@AndroidEntryPoint(XbqBaseVipActivity::class)
class VipActivity: Hilt_VipActivity() {

    companion object{
        const val DEFAULT_CODE = 0
    }

    @Inject lateinit var commonapi: CommonApi

    val adapter by lazy { VipAdapter() }

    /**
     * Empty string when the launching intent carries no "where" extra.
     */
    val where by lazy { intent.getStringExtra("where")?:"" }

    lateinit var binding: ActivityVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()
        ViewClickUtils.click(binding.imgBack) { finish() }
        ViewClickUtils.click(binding.tvVipAgreement) {
            XbqSdk.vipAgreementIntentFactory(this@VipActivity).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(::startActivity)
        }
        ViewClickUtils.click(binding.btnBuyWeixin) {
            // With no products loaded the list is empty, so a toast is shown instead of paying;
            // otherwise the item at selectedPosition is used, which starts at 0, the first
            // product.
            val vo = when {
                adapter.itemCount <= 0 -> null
                else -> adapter.getItem(adapter.selectedPosition) as ProductVO
            }
            if(vo == null){
                ToastUtils.showShort("请选择会员套餐")
                return@click
            }
            doPay(where, vo, PayTypeEnum.WXPAY_APP)
        }
        ViewClickUtils.click(binding.btnBuyZhifubao) {
            // Same selection rule as the WeChat button, paying with Alipay instead.
            val vo = when {
                adapter.itemCount <= 0 -> null
                else -> adapter.getItem(adapter.selectedPosition) as ProductVO
            }
            if(vo == null){
                ToastUtils.showShort("请选择会员套餐")
                return@click
            }
            doPay(where, vo, PayTypeEnum.ALIPAY_APP)
        }

        binding.recyclerView.apply {
            adapter = this@VipActivity.adapter
            layoutManager = LinearLayoutManager(this@VipActivity)
            addItemDecoration(LinearSpaceDecoration(0f, 0f, 0f, 0f, 1))
        }
        adapter.setOnItemClickListener(VipItemClickListener(this@VipActivity))

        // Each pay button is hidden when its channel is disabled, so both may end up hidden.
        DialogProvider.apply {
            val isAlipay = isAlipayEnabled()
            val isWeixin = isWeixinEnabled()
            binding.btnBuyWeixin.isVisible = isWeixin
            binding.btnBuyZhifubao.isVisible = isAlipay
        }

        // The request uses the base class's feature when set, else the MAP_VR name; a failed
        // response only shows its message and leaves the list empty, so both buy buttons then fall
        // into the empty-list toast.
        LifecycleCoroutines.launchInLifecycle(this) {
            val resp = commonapi.getProductList(ProductListDto(feature ?: FeatureEnum.MAP_VR.name))
            when {
                resp.success() -> {
                    adapter.setList(resp.data!!)
                }
                else -> {
                    ToastUtils.showShort(resp.message)
                }
            }
        }
    }
}
