/*
 * Shows the activity_force_update layout and wires its update button to the openPlayStore
 * extension; the activity keeps no state and handles no other input.
 */
package com.elbelia.tv.feature.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.extensions.openPlayStore
import com.elbelia.tv.R
import kotlinx.android.synthetic.main.activity_force_update.*

class UpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        update_button.setOnClickListener {
            openPlayStore()
        }
    }
}
