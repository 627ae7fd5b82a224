/*
 * Lets a user join a chat room, either through the full login screen or as a guest whose name goes
 * to LoginViewModel with the room id from the launching Intent. Joining shows a non-cancelable
 * loading dialog. It stays up until the view model's appState emits, and then the observer closes
 * it and either finishes the screen or shows a snackbar.
 */
package com.elbelia.tv.feature.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.extensions.addAfterTextChangedListener
import app.extensions.showSnackbar
import app.notification.hideKeyboard
import app.model.state.LoadStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import kotlinx.android.synthetic.main.activity_join_chat.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoinChatActivity : BaseActivity() {

    private val viewModel by viewModel<LoginViewModel>()
    // Always null: the loading dialog layout is inflated without a parent
    private val dialogRoot = null
    private lateinit var loadingDialog: AlertDialog
    private lateinit var roomId: String

    companion object {
        /**
         * The extra key written here must match the one read in onCreate.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, JoinChatActivity::class.java)
            intent.putExtra("ROOM_ID", roomId)
            context.startActivity(intent)
        }
    }

    private fun submitGuestName() {
        val username = anon_username.text.toString()
        viewModel.registerAnonUser(roomId, username)
    }

    private fun createLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.login_loading_dialog, dialogRoot)
        val text = dialogView.findViewById<TextView>(R.id.loading_text)
        text.text = getText(R.string.register_dialog)
        // Not cancelable, so only the appState observer can close the dialog once a result
        // arrives.
        loadingDialog = builder.setView(dialogView).setCancelable(false).create()
    }

    private fun setupClickListeners() {
        join_with_elbelia.setOnClickListener {
            LoginActivity.start(this)
        }

        // Swaps the two join options for the guest name form on the same screen.
        join_as_guest.setOnClickListener {
            join_option_container.visibility = View.GONE
            join_as_guest_container.visibility = View.VISIBLE
        }

        // Enabled only for names longer than four characters that are not all whitespace: "alice"
        // enables it, while "abc" and "     " do not, and inner or edge spaces count toward the
        // length.
        anon_username.addAfterTextChangedListener { username ->
            join_button.isEnabled = username.isNotBlank() && username.length > 4
        }

        button_back.setOnClickListener{ finish() }

        join_button.setOnClickListener {
            submitGuestName()
            hideKeyboard(this, it)
            loadingDialog.show()
        }
    }

    private fun observeJoinState() {

        // Every emission dismisses the dialog first; statuses other than the three handled below
        // only dismiss it.
        viewModel.appState.observe(this,  {
            loadingDialog.dismiss()
            val parentView = findViewById<View>(android.R.id.content)
            when (it) {
                LoadStatus.SUCCESS -> {
                    finish()
                }

                LoadStatus.ERROR -> {
                    viewModel.errorMessage?.let { it1 ->
                        parentView.showSnackbar(this, it1, 0)
                    }
                }

                LoadStatus.SERVER_ERROR -> {
                    parentView.showSnackbar(this, getString(R.string.register_error_server), 0)
                }

                else -> {
                }

            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_chat)
        // A missing extra leaves roomId empty instead of failing, and that empty id is then passed
        // to registerAnonUser.
        roomId = intent.extras?.getString("ROOM_ID") ?: ""

        setupClickListeners()
        observeJoinState()
        // The dialog is created after the listeners; it is only touched from click and observer
        // callbacks, which run after onCreate returns.
        createLoadingDialog()
    }

}
