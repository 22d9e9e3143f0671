package com.solneto.xbqpanorama

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/** Shows one panorama: hosts PanoramaFragment with the intent's extras (the spot's JSON under "scenicSpot"). */
@AndroidEntryPoint(AppCompatActivity::class)
class PanoramaActivity : Hilt_PanoramaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PanoramaFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
