package com.nornerio.mapvr_ui671.entrance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fgwl.awgqjjdt.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ext.showPrivacy
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserApi

/**
 * The launcher: asks for privacy consent, then loads the server's configs and logs a remembered
 * user in again before the main screen reads them.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var userApi: UserApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        showPrivacy {
            launchInLifecycle {
                try {
                    userApi.configs()
                    userApi.autoLogin()
                } finally {
                    startActivity(XbqSdk.mainIntentFactory!!(this@WelcomeActivity))
                    finish()
                }
            }
        }
    }
}
