/*
 * Acts as the launch screen. It asks SplashViewModel for the update status and, once a status
 * arrives, replaces itself with either UpdateActivity or MainActivity. Deep-link extras from the
 * launching intent are stored in onCreate, and the observer forwards them to MainActivity. Calling
 * finish() after each startActivity ends the splash, so going back never returns to it.
 */
package com.elbelia.tv.feature.splash

import android.content.Intent
import android.os.Bundle
import com.elbelia.tv.base.BaseActivity
import com.elbelia.tv.feature.home.MainActivity
import com.elbelia.tv.feature.update.UpdateActivity
import com.elbelia.tv.model.UpdateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {

    /**
     * Keys for the extras read from the launching intent; the type value picks which MainActivity
     * extra carries the id.
     */
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TYPE = "type"
    }

    private val viewModel: SplashViewModel by viewModel()

    private var extraId: String? = null
    private var extraType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeVersionCheck()
        viewModel.checkAppVersion()

        extraId = intent.extras?.getString(EXTRA_ID)
        // A missing type defaults to PUBLISH, so an intent with id "42" and no type reaches
        // MainActivity with video="42".
        extraType = intent.extras?.getString(EXTRA_TYPE) ?: "PUBLISH"
    }

    private fun observeVersionCheck() {
        viewModel.getUpdateType()
            .observe(this) {
                when (it) {
                    // A forced update opens UpdateActivity without forwarding the id or the
                    // status.
                    UpdateStatus.FORCE_UPDATE -> {
                        startActivity(Intent(this, UpdateActivity::class.java))
                        finish()
                    }
                    else -> {
                        with(Intent(this, MainActivity::class.java)) {
                            // The id is forwarded only when both id and type are set; any type
                            // other than PUBLISH or LIVE forwards no id at all.
                            extraId?.let { id ->
                                extraType?.let { type ->
                                    when (type) {
                                        "PUBLISH" -> putExtra("video", id)
                                        "LIVE" -> putExtra("live", id)
                                        else -> Unit
                                    }
                                }
                            }
                            it?.let { status ->
                                putExtra("update_type", status)
                            }
                            startActivity(this)
                        }
                        finish()
                    }
                }
            }
    }
}
