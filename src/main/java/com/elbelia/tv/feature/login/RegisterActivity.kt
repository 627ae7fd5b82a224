/*
 * Registration screen that collects a username, a password and one extra field, then hands them to
 * LoginViewModel.registerAction. The register button submits and shows a non-cancelable loading
 * dialog, and the keyboard Done action also submits. An observer on appState dismisses that dialog
 * on every emission, then closes the screen on SUCCESS or shows a snackbar otherwise. onCreate
 * wires the listeners and the observer and builds the dialog before any click can use the lateinit
 * field.
 */
package com.elbelia.tv.feature.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import app.extensions.addAfterTextChangedListener
import app.extensions.showSnackbar
import app.model.state.LoadStatus
import app.notification.hideKeyboard
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import kotlinx.android.synthetic.main.activity_register.button_back
import kotlinx.android.synthetic.main.activity_register.password
import kotlinx.android.synthetic.main.activity_register.peek_button as peekButton
import kotlinx.android.synthetic.main.activity_register.register_button as registerButton
import kotlinx.android.synthetic.main.activity_register.user_additional_info as userAdditionalInfo
import kotlinx.android.synthetic.main.activity_register.username as userInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    private val viewModel by viewModel<LoginViewModel>()
    private lateinit var loadingDialog: AlertDialog

    /**
     * Always null, so the dialog layout is inflated with no parent.
     */
    private val loadingDialogHolder: Nothing? = null

    private fun submitForm() {
        val username = userInput.text.toString()
        val password = password.text.toString()

        // digits-only input goes into the last argument, anything else into the third
        val info = userAdditionalInfo.text.toString()
        val isDigitsOnly = TextUtils.isDigitsOnly(info)

        viewModel.registerAction(username, password, if (!isDigitsOnly) info else null, if (isDigitsOnly) info else null)
    }

    private fun createLoadingDialog() {
        // Non-cancelable, so only the appState observer closes it.
        loadingDialog = layoutInflater.inflate(R.layout.login_loading_dialog, loadingDialogHolder)
            .run {
                findViewById<TextView>(R.id.loading_text)
                    .apply { text = getText(R.string.register_dialog) }
                AlertDialog.Builder(this@RegisterActivity)
                    .setView(this)
                    .setCancelable(false)
            }
            .create()
    }

    private fun setupListeners() {
        registerButton.setOnClickListener {
            submitForm()
            hideKeyboard(this, it)
            loadingDialog.show()
        }

        peekButton.setOnClickListener {
            // Only an exact match with the combined text and password flags counts as hidden. The
            // visible state sets only the variation without the class bit, and any other value
            // falls to the else branch and becomes hidden.
            if (password.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                peekButton.text = resources.getString(R.string.icon_eye_slash)
            } else {
                password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                peekButton.text = resources.getString(R.string.icon_eye)
            }
        }

        password.addAfterTextChangedListener {
            // Each field's listener also checks the other field, so the button is enabled only
            // while both are non-blank.
            registerButton.isEnabled = it.isNotBlank() && userInput.text.isNotBlank()
        }

        password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitForm()
                hideKeyboard(password.context, password)
                true
            } else {
                false
            }
        }

        userInput.addAfterTextChangedListener {
            registerButton.isEnabled = it.isNotBlank() && password.text.isNotBlank()
        }

        button_back.setOnClickListener {
            finish()
        }
    }

    private fun observeRegisterState() {
        viewModel.appState.observe(this, Observer {
            // Posted values are delivered only once the activity has started, after onCreate has
            // built loadingDialog.
            loadingDialog.dismiss()
            val rootView = findViewById<View>(android.R.id.content)
            when (it) {
                LoadStatus.SUCCESS -> finish()
                LoadStatus.ERROR -> {
                    // A null errorMessage shows nothing. Any status other than SUCCESS and ERROR
                    // gets the generic server error text.
                    viewModel.errorMessage?.let { message ->
                        rootView.showSnackbar(this@RegisterActivity, message, 0)
                    }
                }
                else -> rootView.showSnackbar(this@RegisterActivity, getString(R.string.register_error_server), 0)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        setupListeners()
        observeRegisterState()
        createLoadingDialog()
    }
}
