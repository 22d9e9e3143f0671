package unnamed

import android.app.Activity

/** Closes [activity] with RESULT_OK when the activity it started returned RESULT_OK. */
class ResultCallback(private val activity: Activity) : ResultCodeListener {
    override fun onResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
