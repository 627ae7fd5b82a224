/*
 * A screen where the user picks a report category for a comment and sends it. start packs the
 * comment id and a reply flag into the intent, and onCreate reads them back. The send menu item
 * stays disabled until a radio button is checked. Pressing send maps the checked button to a
 * CommentCategory and passes it to the view model. appState feeds the base activity's state
 * handling, and the loader event closes the screen once the report request finishes.
 */
package com.elbelia.tv.feature.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import app.video.query.CommentCategory
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseActivity
import com.elbelia.tv.common.delegate.HomeUpDelegate
import com.elbelia.tv.model.Comment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReportCommentActivity : BaseActivity(listOf(HomeUpDelegate.INSTANCE)) {

    companion object {
        fun start(context: Context, comment: Comment) {
            with(Intent(context, ReportCommentActivity::class.java)) {
                putExtra(EXTRA_COMMENT_ID, comment.id)
                // The reply flag is true when the comment's replies field is null.
                putExtra(EXTRA_IS_REPLY, comment.replies == null)
                context.startActivity(this)
            }
        }
        private const val EXTRA_COMMENT_ID = "commentId"
        private const val EXTRA_IS_REPLY = "isReply"
    }

    private lateinit var commentId: String
    private var sendMenuItem: MenuItem? = null
    private var isReply = false

    // The view model is registered with the base activity once it is created
    private val viewModel2: ReportCommentViewModel by lazy {
        getViewModel<ReportCommentViewModel>().also { setViewModel(it) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_comment)
        commentId = intent.getStringExtra(EXTRA_COMMENT_ID)
        isReply = intent.getBooleanExtra(EXTRA_IS_REPLY, false)

        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, _ ->
            sendMenuItem?.isEnabled = true
        }

        // Observing here is also the first access to the lazy viewModel2, which creates it and
        // registers it with the base activity.
        observeViewModel()
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_send, menu)
        sendMenuItem = menu?.findItem(R.id.menu_send)
        // The item starts disabled and the radio group listener set in onCreate enables it on the
        // first check; that listener's safe call does nothing while the item does not exist yet.
        sendMenuItem?.isEnabled = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.menu_send -> {
            viewModel2.submitReport(commentId, isReply, getCategory())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun getCategory(): CommentCategory {
        val group = findViewById<RadioGroup>(R.id.radio_group)
        return with(group) {
            // Any checked id other than the four listed falls back to LAINNYA, including the -1
            // that RadioGroup reports when nothing is checked.
            when (checkedRadioButtonId) {
                R.id.intimidation -> CommentCategory.PENGHINAAN
                R.id.porn -> CommentCategory.PORNOGRAFI
                R.id.sara -> CommentCategory.SARA
                R.id.spam -> CommentCategory.SPAM
                else -> CommentCategory.LAINNYA
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel2) {
            appState.observe(this@ReportCommentActivity) { handleState(it) }
            // Any loader emission ends the activity; the view model emits it only after the report
            // call returns without throwing.
            loader.observe(this@ReportCommentActivity) { finish() }
        }
    }

}
