package com.solneto.xbqsdk.component.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/** An activity whose content is the binding named by its type argument, inflated in onCreate. */
abstract class VBActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(binding.root)
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    /** Whether this activity's @Subscribe methods get events while it lives. */
    open fun useEventBus(): Boolean = false

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/** The binding, in the call form some screens use. */
fun <VB : ViewBinding> VBActivity<VB>.getBinding(): VB = binding

/**
 * Inflates the ViewBinding class that the nearest parameterized superclass of [type] names,
 * through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    var current: Class<*>? = type
    while (current != null) {
        val generic = current.genericSuperclass
        if (generic is ParameterizedType) {
            val bindingClass = generic.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                // Some bindings keep only inflate(LayoutInflater): use it when the three-argument form is absent.
                val inflate = bindingClass.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                    ?: return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        current = current.superclass
    }
    throw IllegalStateException("${type.name} names no ViewBinding type")
}
