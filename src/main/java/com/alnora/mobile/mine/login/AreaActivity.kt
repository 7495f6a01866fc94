/*
 * Shows phone area codes fetched through LoginViewModel and returns the one the user picks to the
 * calling screen. onCreate starts the request, builds the RecyclerView around the shared areaCodes
 * list, and then attaches the click handler. When areaCodeResult emits, its entries are appended
 * to that list and handed to the adapter. A tap saves the code through UserInfoUtils and finishes
 * with RESULT_OK.
 */
package com.alnora.mobile.mine.login

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.network.viewModel.LoginViewModel
import app.ui.area.AreaCodeAdapter
import app.mine.databinding.ImageListBinding
import app.constants.AreaNumberKeys

/**
 * 区号选择页
 */
@Route(path = "/mobile_mine/AreaActivity")
class AreaActivity : BaseVMActivity<LoginViewModel, ImageListBinding>() {
    /**
     * The same list instance is passed to the adapter. Entries are only appended and never
     * cleared.
     */
    private val areaCodes: ArrayList<AreaData.PhoneAreaCode> = ArrayList()
    private var adapter: AreaCodeAdapter? = null

    private fun setupItemClickListener() {
        adapter!!.setOnMyItemClickListener { position, areaCodes ->
            onAreaSelected(position, areaCodes)
        }
    }

    /**
     * Builds the display label from name and code. For areaName "A" and phoneAreaCode "1", code is
     * "A 1" and pureCode is "1".
     */
    private fun onAreaSelected(position: Int, areaCodes: ArrayList<AreaData.PhoneAreaCode>) {
        val code = areaCodes[position].areaName + " " + areaCodes[position].phoneAreaCode
        val pureCode = areaCodes[position].phoneAreaCode
        // 保存完整的区号（地区名 + " " + 区号）字段
        UserInfoUtils.setAreaNum(pureCode)
        UserInfoUtils.saveFullAreaCode(code)
        // The caller receives both the full label under AREA_KEY and the bare code under
        // NUMBER_KEY.
        val intent = Intent()
        intent.putExtra(AreaNumberKeys.AREA_KEY, code)
        intent.putExtra(AreaNumberKeys.NUMBER_KEY, pureCode)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 请求区号表
        viewModel.getAreaCodeList()
        // setupRecyclerView must run before setupItemClickListener, because the listener
        // dereferences adapter with !!.
        setupRecyclerView()
        setupItemClickListener()
    }

    override fun provideContentViewId() = R.layout.activity_area


    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    /**
     * 监听区号列表结果
     */
    override fun startObserve() {
        viewModel.areaCodeResult.observe(this) {
            onAreaDataLoaded(it)
        }
    }

    /**
     * A null result returns with no change. Otherwise adapter must already exist, or the !!
     * throws.
     */
    private fun onAreaDataLoaded(it: AreaData?) {
        // 地区码
        it ?: return
        areaCodes.addAll(it.phoneAreaCodeList)
        //显示地区
        adapter!!.setAreas(areaCodes)
    }

    /**
     *
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AreaCodeAdapter(areaCodes, this)
        dataBinding.recyclerView.adapter = adapter
    }
}
