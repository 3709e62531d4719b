/*
 * Shows a searchable list of apps in a RecyclerView backed by SearchAdapter, with a banner ad
 * below. onCreate builds the adapter with the DatabaseViewModel and the result launcher, attaches
 * it to the list, starts a background load through setDataRecyclerView and passes query text to a
 * SearchQueryListener. AppLockRepository.fetchData with a ReloadAction runs after creation. It
 * runs again whenever the PackageChangeReceiver reports an added or replaced package. That
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.recycler.WrapLinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.receiver.PackageChangeReceiver
import com.telmelio.applock.fingerprint.lockapps.viewmodel.DatabaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivitySearchBinding
import unnamed.ReloadAction
import unnamed.ResultCallback
import unnamed.SearchAdapter
import unnamed.SearchQueryListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.AppLockRepository
import androidx.viewbinding.ViewBinding

class SearchActivity : BaseActivity<ViewBinding>() {

    private val viewModel: DatabaseViewModel by viewModels()

    /**
     * Exposed as a plain field. It is null until onCreate creates the adapter, which is why the
     * code here reaches it through safe calls.
     */
    @JvmField
    var adapter: SearchAdapter? = null

    private var packageReceiver: PackageChangeReceiver? = null

    private val packageListener = object : PackageChangeReceiver.PackageListener {
        override fun onPackageAdded(packageName: String?) {
            AppLockRepository.fetchData(this@SearchActivity, ReloadAction(this@SearchActivity))
        }

        override fun onPackageReplaced() {
            AppLockRepository.fetchData(this@SearchActivity, ReloadAction(this@SearchActivity))
        }

        // A removed package triggers no reload here.
        override fun onPackageRemoved() {
        }
    }

    // Back from the permission screen, the rows show the state again.
    private val activityResultLauncher = registerForActivityResult(StartActivityForResult(),ResultCallback(this, 22))

    override fun createBinding(): ViewBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun bindEvents() {
        val searchBinding = binding as ActivitySearchBinding
        searchBinding.imgBack.setOnClickListener {
            finishActivityOnBackPress()
        }
    }



    override fun initViews() {
        val searchBinding = binding as ActivitySearchBinding
        displayBannerAdToView(searchBinding.includedAdContainer.frameAdContainer)
    }

    override fun onAfterCreate() {
        AppLockRepository.fetchData(this, ReloadAction(this))
    }

    fun setDataRecyclerView() {
        // Any exception from loading or from setData goes to this handler and is dropped, so a
        // failed load leaves the list showing what it showed before.
        val exceptionHandler = SilentExceptionHandler()
        // load the apps off the main thread, then hand them to the adapter on the main thread
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val data = AppLockRepository.refreshLockedApps(this@SearchActivity)
            withContext(Dispatchers.Main + exceptionHandler) {
                adapter?.setData(data)
            }
        }
    }

    class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Empty on purpose: installing it in the context replaces the default handling of uncaught
         * coroutine exceptions.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    override fun onBackPressed() {
        // Back presses go through the same finishActivityOnBackPress as the back image.
        finishActivityOnBackPress()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set before register, so no package event can arrive while the listener
        // is still unset.
        packageReceiver = PackageChangeReceiver()
            .also { it.listener = packageListener }
            .also { it.register(this) }

        // The adapter has to exist before setDataRecyclerView runs, otherwise the safe call would
        // drop the loaded data.
        adapter = SearchAdapter(this)
            .also { it.viewModel = viewModel }
            .also { it.resultLauncher = activityResultLauncher }

        val searchBinding = binding as ActivitySearchBinding
        searchBinding.recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = WrapLinearLayoutManager(this)
            it.adapter = adapter
        }
        setDataRecyclerView()
        searchBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the receiver does not outlive the activity.
        packageReceiver?.unregister(this)
        super.onDestroy()
    }

}
