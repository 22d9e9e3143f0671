/*
 * Each read compares the fragment's current view with the one last bound, by identity, and calls
 * bind only when it changed, so a view recreated after onDestroyView gets a fresh binding.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's binding of its current view, made again when the view is. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Throws when the fragment has no view.
            val current = thisRef.requireView()
            if (current !== view) {
                view = current
                binding = bind(current)
            }
            return binding!!
        }
    }
