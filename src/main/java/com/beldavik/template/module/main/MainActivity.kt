/*
 * Hosts the tab bar and the page pager. onCreate observes MainViewModel.tabData and then calls
 * loadTabs. TabListObserver fills tabList, tabItems and pagerAdapter here and uses loadingLayout
 * and pendingIds, so processTab only finds tabs after that observer has run.
 */
package com.beldavik.template.module.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beldavik.template.R
import com.beldavik.template.module.main.adapter.MainSectionsPagerAdapter
import com.beldavik.template.module.main.view.MainTabView
import com.wedev.tools.bean.MainTabBean

/**
 * 主界面：底部tab + 页面
 */
class MainActivity : AppCompatActivity() {
    var loadingLayout: View? = null
    var tabList: List<MainTabBean> = emptyList()
    var tabItems: List<Fragment>? = null
    var pagerAdapter: MainSectionsPagerAdapter? = null
    val pendingIds: MutableList<Int> = ArrayList()
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        loadingLayout = findViewById(R.id.loading_layout)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Observing first means the posted list is always delivered; after recreation LiveData
        // replays the list kept by the ViewModel while loadTabs returns early.
        viewModel.tabData.observe(this, Observer(TabListObserver(this, viewModel)))
        viewModel.loadTabs()
    }

    // 切换到指定id的tab
    fun processTab(id: Int) {
        // indexOfFirst gives -1 for an unknown id, so nothing is selected; tabList position equals
        // tab position because the tabs are built from the same list.
        val index = tabList.indexOfFirst { it.id == id }
        if (index >= 0) {
            findViewById<MainTabView>(R.id.tab_view).getTabAt(index)?.select()
        }
    }
}
