/*
 * Signs a user in with a username and password through LoginViewModel, and links to registration
 * and password recovery. Typing in either field enables the login button only while both fields
 * hold non-blank text. Submitting calls loginAction, from either the button or the keyboard's done
 * action. The appState observer then dismisses the loading dialog and either finishes the activity
 * or shows a snackbar with an error chosen from the status.
 */
package com.elbelia.tv.feature.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.extensions.addAfterTextChangedListener
import app.extensions.openUrl
import app.extensions.showSnackbar
import app.notification.hideKeyboard
import app.model.state.LoadStatus
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    private val viewModel by viewModel<LoginViewModel>()
    private lateinit var loadingDialog: AlertDialog

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun showErrorMessage(message: String) {
        val parentView = findViewById<View>(android.R.id.content)
        parentView.showSnackbar(this, message, 0)
    }

    private fun openForgotPassword() {
        openUrl(this, "https://www.community.example/forgotpassword")
    }

    private fun openRegisterLink() {
        RegisterActivity.start(this)
    }

    /**
     * Makes the first occurrence of linkText in the view's current text clickable, so linkText
     * must already appear in that text; a null onClick makes taps do nothing.
     */
    private fun setLinkSpan(view: TextView, linkText: String, onClick: (() -> Unit)?) {

        val spannableString = SpannableString(view.text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClick?.invoke()
            }

            // Keeps the link color from super but drops the underline.
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
            }
        }

        val position = spannableString.indexOf(linkText)
        // Exclusive on both ends, so text later inserted at either edge does not join the link.
        spannableString.setSpan(
            clickableSpan,
            position,
            position + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.text = spannableString
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the press highlight.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
    }

    private fun createLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.login_loading_dialog)

        loadingDialog = builder.create()
    }

    private fun setupViews() {

        log_in_button.setOnClickListener {
            val username = username.text.toString()
            val password = password.text.toString()
            viewModel.loginAction(username, password)
            hideKeyboard(this, it)
            loadingDialog.show()
        }

        // Toggles between the hidden (129) and visible (144) password input types
        peek_button.setOnClickListener {
            if (password.inputType == 129) {
                password.inputType = 144
                peek_button.text = resources.getString(R.string.icon_eye_slash)
            } else {
                password.inputType = 129
                peek_button.text = resources.getString(R.string.icon_eye)
            }
        }



        password.apply {
            addAfterTextChangedListener {
                // Each field's listener also checks the other field, so the button is enabled only
                // while both are non-blank.
                log_in_button.isEnabled = it.isNotBlank() && username.text.isNotBlank()
            }
            // Returning true consumes the done action; this path does not show the loading dialog,
            // but the observer still dismisses it when the result arrives.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val username = username.text.toString()
                    val password = password.text.toString()
                    viewModel.loginAction(username, password)
                    hideKeyboard(context, this)
                    true
                } else {
                    false
                }
            }
        }

        username.addAfterTextChangedListener {
            log_in_button.isEnabled = it.isNotBlank() && password.text.isNotBlank()
        }

        forgot_password.setOnClickListener { openForgotPassword() }

        // This text must match a substring of the register view's text exactly, because
        // setLinkSpan finds it with indexOf.
        setLinkSpan(register, "Daftar Sekarang", ::openRegisterLink)

        button_back.setOnClickListener{ finish() }
    }

    private fun observeLoginState() {

        viewModel.appState.observe(this, {
            loadingDialog.dismiss()
            if (it == LoadStatus.SUCCESS) {
                finish()
                return@observe
            }

            // Any status other than SUCCESS, NETWORK_ERROR and ERROR falls through to the server
            // error text; ERROR uses the view model's message, which may be null.
            val errorMessage = when (it) {
                LoadStatus.NETWORK_ERROR -> {
                    getString(R.string.login_error_network)
                }

                LoadStatus.ERROR -> {
                    viewModel.errorMessage
                }

                else -> {
                    getString(R.string.login_error_server)
                }

            }
            // A null message from the ERROR branch turns into an empty snackbar text.
            showErrorMessage(errorMessage ?: "")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        setupViews()
        observeLoginState()
        createLoadingDialog()
    }

}
