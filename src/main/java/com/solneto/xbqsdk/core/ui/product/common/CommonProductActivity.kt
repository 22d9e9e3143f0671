/*
 * Shows the products for the feature named in the intent extras, lets the user pick one, and buys
 * it through a pay-type dialog. In onCreate, the activity reads the extras, sets up the views and
 * fetches the product list in a lifecycle coroutine. It then fills CommonProductAdapter and
 * selects index 0. Item clicks move the selection, which is kept in the adapter's selectedIndex
 * and selectedProduct fields. A buy click reads that selection and the phone field, then opens
 * ChoosePayTypeDialog, whose callback confirms the order through xbqPayUtils. xbqPayUtils.register
 * here is paired with unregister in onDestroy.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.databinding.XbqActivityCommonProductBinding
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ChoosePayTypeDialog
import unnamed.CommonApi

@AndroidEntryPoint(VBActivity::class)
class CommonProductActivity : Hilt_CommonProductActivity<XbqActivityCommonProductBinding>() {

    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var choosePayTypeDialog: ChoosePayTypeDialog
    lateinit var adapter: CommonProductAdapter

    var feature: String? = null
    private var title: String = ""
    var buyDesc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        xbqPayUtils.register()

        // A missing extra leaves the default; if feature stays null, no product request is made
        // and the list remains empty.
        intent.getStringExtra("feature")?.let {
            feature = it
        }
        intent.getStringExtra("title")?.let {
            title = it
        }
        intent.getStringExtra("buyDesc")?.let {
            buyDesc = it
        }

        // The purchase description view is shown only when the buyDesc extra was non-empty.
        binding.f.apply {
            isVisible = buyDesc.isNotEmpty()
            text = buyDesc
        }
        if (title.isNotEmpty()) {
            binding.e.title = title
        }
        binding.e.setNavigationOnClickListener {
            finish()
        }

        initRv()

        binding.b.setOnClickListener { onBuyClick() }
        // The list is fetched only when a feature was passed; otherwise the adapter shows its
        // empty view.
        feature?.let { feature ->
            launchInLifecycle {
                val vo = ProductListDto(feature)
                val response = commonApi.getProductList(vo)
                if (response.success()) {
                    // A successful response is assumed to carry data; the !! throws if it is null.
                    val products = response.data!!
                    adapter.setList(products.toMutableList())

                    // Select the first product by default
                    val oldIndex = adapter.selectedIndex
                    // The selection is reset to index 0 after each load. For an empty list,
                    // getOrNull gives null, so onBuyClick later shows the "select a product"
                    // toast.
                    val newIndex = DEFAULT_FLAG
                    adapter.selectedIndex = newIndex
                    adapter.selectedProduct = adapter.data.getOrNull(DEFAULT_FLAG)
                    // Both the old and the new rows are notified so that convert redraws each
                    // row's checked state.
                    adapter.notifyItemChanged(oldIndex)
                    adapter.notifyItemChanged(newIndex)
                } else {
                    ToastUtils.showShort(response.message)
                }
            }
        }
    }

    private fun initRv() {
        adapter = CommonProductAdapter()
        binding.d.adapter = adapter
        binding.d.layoutManager = LinearLayoutManager(
            this
        )
        adapter.setEmptyView(R.layout.xbq_empty_view)
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            // A row whose item is not a ProductVO is ignored.
            val product = item as? ProductVO ?: return@setOnItemClickListener
            val oldSelectedPos = adapter.selectedIndex
            val newSelectedPos = pos
            val oldSelectedProduct = adapter.selectedProduct
            val newSelectedProduct = product
            // This uses ProductVO equality, so tapping the already selected product causes no
            // redraw.
            if (oldSelectedProduct == newSelectedProduct) {
                return@setOnItemClickListener
            }
            adapter.selectedIndex = newSelectedPos
            adapter.selectedProduct = newSelectedProduct
            adapter.notifyItemChanged(oldSelectedPos)
            adapter.notifyItemChanged(newSelectedPos)
        }
    }

    private fun onBuyClick() {
        if (adapter.selectedProduct == null) {
            ToastUtils.showShort("请选择要购买的会员")
            return
        }

        // The trimmed text from the input field is sent with the order as the phone value.
        val phone = binding.c.text.trim().toString()

        val productVO = adapter.selectedProduct ?: return
        // The dialog is injected and reused across clicks, so it is reset before the new selection
        // callback is set.
        choosePayTypeDialog.reset()
        choosePayTypeDialog.onSelectType = WeakReference<(PayTypeEnum) -> Unit> { payType ->
            lifecycleScope.launch {
                // This runs in lifecycleScope, so the order call is cancelled if the activity is
                // destroyed first.
                val payResponse = xbqPayUtils.confirmCommonProductOrder(productVO.sku, payType, phone, this@CommonProductActivity)
                if (payResponse.success()) {
                    // RESULT_OK tells the launching screen that the purchase succeeded.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtils.showShort(payResponse.message)
                }
            }
        }
        choosePayTypeDialog.show()
    }

    override fun onDestroy() {
        xbqPayUtils.unregister()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the index of the product selected by default after loading.
         */
        const val DEFAULT_FLAG = 0
    }
}
