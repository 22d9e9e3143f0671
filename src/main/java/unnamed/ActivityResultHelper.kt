package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Told the result code of an activity started through [ActivityResultHelper]. */
fun interface ResultCodeListener {
    fun onResult(resultCode: Int)
}

/** Starts an activity for a result from a headless fragment and hands the result code to a listener. */
object ActivityResultHelper {
    @JvmStatic
    fun start(activity: FragmentActivity, intent: Intent, listener: ResultCodeListener) =
        start(activity.supportFragmentManager, intent, listener)

    @JvmStatic
    fun start(fragmentManager: FragmentManager, intent: Intent, listener: ResultCodeListener) {
        val fragment = ResultFragment()
        fragment.listener = listener
        fragment.intent = intent
        fragmentManager.beginTransaction().add(fragment, "ActivityResultHelper").commitNow()
    }

    class ResultFragment : Fragment() {
        var listener: ResultCodeListener? = null
        var intent: Intent? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            intent?.let { startActivityForResult(it, REQUEST_CODE) } ?: parentFragmentManager.beginTransaction().remove(this).commit()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            listener?.onResult(resultCode)
        }
    }

    private const val REQUEST_CODE = 0x5a1
}
