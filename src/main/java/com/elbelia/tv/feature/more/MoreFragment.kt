/*
 * Shows a screen with a toolbar, a two-column product grid, a vertical category list and five help
 * links that open pages in WebViewActivity. onViewCreated sets up the toolbar, both RecyclerViews,
 * the link click handlers and the LiveData observers, then asks MoreViewModel to load content.
 * setupRecyclerViews must run before observeViewModel, because the products observer writes to
 * productsAdapter, a lateinit field assigned there. Observers are bound to viewLifecycleOwner, so
 * they are dropped when the view is destroyed while the fragment lives on.
 */
package com.elbelia.tv.feature.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.query.ResourceIds
import app.home.decoration.GridSpacingDecoration
import com.bumptech.glide.Glide
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.delegate.Fragment
import com.elbelia.tv.feature.webview.WebViewActivity

class MoreFragment: BaseFragment() {
    private val viewModel: MoreViewModel by boundViewModel()

    /**
     * Built once per fragment instance, so the same adapter is reattached when the view is
     * recreated; each category click is passed to openCategory.
     */
    private val categoriesAdapter: CategoryAdapter = CategoryAdapter {
        openCategory(it)
    }

    /**
     * Assigned in setupRecyclerViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productsAdapter: ElbeliaProductAdapter

    init {
        addBehavior(Fragment.WithSearchMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Lets the fragment add items to the activity's options menu.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerViews()
        bindHelpLinks()
        observeViewModel()

        // Runs on every view creation, so a recreated view triggers a fresh load.
        viewModel.loadContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only safe to call from
     * handlers that run while it is attached.
     */
    private fun openWebView(title: String, url: String) {
        requireContext().let { ctx ->
            WebViewActivity.start(ctx, title, url)
        }
    }

    /**
     * Each link resolves its title from a string resource when clicked and opens its fixed URL
     * through openWebView.
     */
    private fun bindHelpLinks() {
        requireContext().let { ctx ->
            requireView().findViewById<TextView>(ResourceIds.about).setOnClickListener {
                val title = ctx.getString(R.string.more_about_us)
                val url = "https://help.example/hc/id/articles/214603718-Sekilas-Tentang"

                openWebView(title, url)
            }

            requireView().findViewById<TextView>(ResourceIds.contact).setOnClickListener {
                val title = ctx.getString(R.string.more_contact)
                val url = "https://help.example/hc/id/requests/new"

                openWebView(title, url)
            }

            requireView().findViewById<TextView>(ResourceIds.term_condition).setOnClickListener {
                val title = ctx.getString(R.string.more_term_and_condition)
                val url = "https://help.example/hc/id/articles/226392548-Syarat-dan-Ketentuan"

                openWebView(title, url)
            }

            requireView().findViewById<TextView>(ResourceIds.privacy_policy).setOnClickListener {
                val title = ctx.getString(R.string.more_privacy_policy)
                val url = "https://help.example/hc/id/articles/226293627-Kebijakan-Privasi"

                openWebView(title, url)
            }

            requireView().findViewById<TextView>(ResourceIds.help).setOnClickListener {
                val title = ctx.getString(R.string.more_help)
                val url = "https://help.example/hc/id"

                openWebView(title, url)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.appState.observe(viewLifecycleOwner, {
            handleState(it)
        })

        viewModel.categories.observe(viewLifecycleOwner, {
            categoriesAdapter.setCategories(it)
        })

        // setProducts replaces the list and notifyDataSetChanged redraws the whole grid, since no
        // finer change events are sent.
        viewModel.products.observe(viewLifecycleOwner, {
            productsAdapter.setProducts(it)
            productsAdapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerViews() {
        requireView().findViewById<RecyclerView>(ResourceIds.elbelia_products_recycler_view).apply {
            // Glide.with on the RecyclerView ties image loads to that view's host lifecycle;
            // tapping a product calls openHome.
            productsAdapter = ElbeliaProductAdapter(Glide.with(this)) {
                openHome()
            }
            adapter = productsAdapter

            requireContext().let {
                val sizePerSpan = 2
                val gridLayoutManager = GridLayoutManager(it, sizePerSpan)
                // The position equal to the item count takes the whole row
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Every other position takes one of the two columns, so with itemCount 4
                        // positions 0–3 fill two rows of two.
                        return if (position == productsAdapter.itemCount) sizePerSpan else 1
                    }
                }
                layoutManager = gridLayoutManager
            }
            // The 2 here matches sizePerSpan, so spacing is computed for the same column count as
            // the layout manager.
            addItemDecoration(GridSpacingDecoration(2).apply {
                setSpacing(resources.getDimensionPixelSize(R.dimen.spacing_2))
            })
        }

        requireView().findViewById<RecyclerView>(ResourceIds.categories_recycler_view).apply {
            adapter = categoriesAdapter
            requireContext().let {
                layoutManager = LinearLayoutManager(it)
            }
        }
    }

    private fun setupToolbar() {
        requireActivity().let { ctx ->
            if (ctx is AppCompatActivity && view?.findViewById<Toolbar>(ResourceIds.toolbar) != null) {
                ctx.setSupportActionBar(view?.findViewById(ResourceIds.toolbar))
                ctx.supportActionBar?.setTitle(resources.getString(R.string.more_page_title))
            }
        }
    }

    companion object {
    }

}
