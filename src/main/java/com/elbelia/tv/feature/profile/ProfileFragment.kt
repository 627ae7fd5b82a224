/*
 * Shows the user's profile screen: avatar and name, two notification switches, navigation entries
 * and a sign-out confirmation. onViewCreated sets up the toolbar, click listeners, LiveData
 * observers and the logout dialog, and only then asks the view model to reload. Koin's
 * sharedViewModel scopes the view model to the host activity, so other fragments there share its
 * state. Profile and settings data flow from the view model into the views, and user actions flow
 * back through setPushNotif, setEmailNotif and logoutUser.
 */
package com.elbelia.tv.feature.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.switchmaterial.SwitchMaterial
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.customcomponent.AvatarTarget
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Settings2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class ProfileFragment : BaseFragment() {

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    /**
     * Assigned in setupLogoutDialog during onViewCreated; the sign-out click reads it, which can
     * only happen after that setup has finished.
     */
    private lateinit var logoutDialog: AlertDialog

    private val viewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers this fragment for options menu callbacks so it can contribute menu items.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        observeViewModel()
        setupLogoutDialog()

        // Called last so the observers registered above receive the reloaded profile and settings.
        viewModel.reload()
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            // The toolbar is optional in the layout; without it, or when the host is not an
            // AppCompatActivity, the activity's action bar is left unchanged.
            if (requireView().findViewById<Toolbar>(R.id.toolbar) != null) {
                activity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
                val actionBar = activity.supportActionBar
                actionBar?.setTitle(getString(R.string.title_profile))
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, while the
        // activity-scoped view model lives on.
        viewModel.appState.observe(viewLifecycleOwner, Observer { handleState(it) })
        viewModel.userData.observe(viewLifecycleOwner, Observer { renderProfile(it) })
        viewModel.settingsData.observe(viewLifecycleOwner, Observer { renderSettings(it) })
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.recent_button).setOnClickListener { openSettings() }
        requireView().findViewById<TextView>(R.id.watchlist_button).setOnClickListener { closeHome() }
        requireView().findViewById<TextView>(R.id.subscription_button).setOnClickListener { openNotifications() }

        // Tapping a label toggles its switch, which then fires that switch's checked-change
        // listener below.
        requireView().findViewById<TextView>(R.id.push_notif).setOnClickListener {
            requireView().findViewById<SwitchMaterial>(R.id.push_notif_switch).toggle()
        }
        requireView().findViewById<TextView>(R.id.email_notif).setOnClickListener {
            requireView().findViewById<SwitchMaterial>(R.id.email_notif_switch).toggle()
        }

        requireView().findViewById<SwitchMaterial>(R.id.push_notif_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPushNotif(isChecked)
        }

        requireView().findViewById<SwitchMaterial>(R.id.email_notif_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEmailNotif(isChecked)
        }

        requireView().findViewById<TextView>(R.id.sign_out).setOnClickListener { logoutDialog.show() }
    }

    private fun setupLogoutDialog() {
        // Both button labels are upper-cased with the device's default locale, and the positive
        // button closes the dialog before starting logout.
        logoutDialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.logout_dialog))
            .setPositiveButton(getString(R.string.sign_out).toUpperCase(Locale.getDefault())) { _, _ ->
                logoutDialog.dismiss()
                viewModel.logoutUser()
            }
            .setNegativeButton(getString(R.string.cancel_string).toUpperCase(Locale.getDefault())) { _, _ ->
                logoutDialog.dismiss()
            }
            .create()
    }

    private fun renderProfile(profile: Profile) {
        val avatarView = requireView().findViewById<ImageView>(R.id.avatar_image)
        val avatarSize = resources.getDimensionPixelSize(R.dimen.size_60)
        // The target gets the avatar view and the pixel size of the size_60 dimension.
        val target = AvatarTarget(avatarView, avatarSize)
        val placeHolder = ResourcesCompat.getDrawable(resources, R.drawable.ic_default_avatar, null)
        // The same default avatar drawable is shown while loading and when the load fails.
        Glide.with(requireActivity()).load(profile.avatar).apply(
            RequestOptions.centerCropTransform().placeholder(placeHolder).error(placeHolder)
        ).into(target)

        requireView().findViewById<TextView>(R.id.username).text = profile.name
    }

    private fun renderSettings(settings: Settings2) {
        // Switch states follow the latest settings the view model emits.
        requireView().findViewById<SwitchMaterial>(R.id.push_notif_switch).isChecked = settings.pushNotification
        requireView().findViewById<SwitchMaterial>(R.id.email_notif_switch).isChecked = settings.emailNotification
    }

}
