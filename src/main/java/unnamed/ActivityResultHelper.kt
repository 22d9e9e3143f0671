package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Starts an activity for a result from code that has no launcher registered: a headless fragment
 * added to the given fragment manager launches it and hands the result code to the listener.
 */
object ActivityResultHelper {
    @JvmStatic
    fun startForResult(activity: Activity, intent: Intent, listener: ResultCodeListener) =
        startForResultWithFragmentManager((activity as FragmentActivity).supportFragmentManager, intent, listener)

    @JvmStatic
    fun startForResultWithFragmentManager(fm: FragmentManager, intent: Intent, listener: ResultCodeListener) {
        val fragment = ResultFragment()
        fragment.intent = intent
        fragment.listener = listener
        fm.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    /** Launches its intent once and removes itself when the result arrives. */
    class ResultFragment : Fragment() {
        var intent: Intent? = null
        var listener: ResultCodeListener? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            listener?.onResult(it.resultCode)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) intent?.let { launcher.launch(it) }
        }
    }
}
