/*
 * A search screen over a province list passed in the arguments: two or more typed characters
 * filter names without regard to case, while shorter input restores the full list. Tapping an
 * enabled row or Cancel returns a result through setFragmentResult under "search_request_key".
 * provinces keeps the full list, and filteredProvinces is the one list shown and indexed on click.
 * The text listener uses the adapter, so initView must have created it before the first text
 * change.
 */
package kyc.province

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentKycSearchBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import com.briretia.commonbiz.network.Province
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.blankj.utilcode.util.KeyboardUtils
import java.util.Locale

class ProvinceSearchFragment : BaseBindingFragment<FragmentKycSearchBinding>() {
    companion object {
    }

    private var provinces: List<Province> = mutableListOf()
    private val filteredProvinces = mutableListOf<Province>()
    private lateinit var adapter: ProvinceAdapter

    override fun getLayoutId(): Int = R.layout.fragment_kyc_search

    override fun initView() {
        KeyboardUtils.showSoftInput(dataBinding.etSearch)
        // A missing or wrongly typed argument leaves an empty list, and the cast to MutableList is
        // unchecked.
        provinces = arguments?.getSerializable("province_data") as? MutableList<Province> ?: mutableListOf()
        val selectedItem = arguments?.getSerializable("province_selected_item") as? String
        filteredProvinces.addAll(provinces)
        adapter = ProvinceAdapter(selectedItem)
        dataBinding.rvSearch.layoutManager = LinearLayoutManager(context)
        dataBinding.rvSearch.adapter = adapter
        adapter.setList(filteredProvinces)
        // position indexes filteredProvinces, so that list must stay the one last passed to the
        // adapter.
        adapter.setOnItemClickListener { _,  _,  position ->
            KeyboardUtils.hideSoftInput(dataBinding.etSearch)
            val item = filteredProvinces[position]
            // The keyboard is hidden on every tap, but disabled rows, including the no-match hint,
            // send no result.
            if (!item.unenable) {
                setFragmentResult("search_request_key", bundleOf("search_result_data" to item))
            }
        }
    }

    override fun initViewBinding(binding: FragmentKycSearchBinding) {
        with(binding) {
            ivClear.setOnClickListener {
                // Clearing the text fires onTextChanged with length 0, which restores the full
                // list.
                etSearch.setText("")
                ivClear.hide()
            }
            tvCancel.setOnClickListener {
                KeyboardUtils.hideSoftInput(etSearch)
                // A null result in the bundle tells the listener the search was cancelled.
                setFragmentResult("search_request_key", bundleOf("search_result_data" to null))
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Input of 0 or 1 character is not filtered: the full list is shown again.
                        if (it.length >= 2) {
                            filterProvinces(it.toString())
                        } else {
                            filteredProvinces.clear()
                            filteredProvinces.addAll(provinces)
                            adapter.setList(filteredProvinces)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            etSearch.requestFocus()
        }
    }

    private fun filterProvinces(keyword: String) {
        filteredProvinces.clear()
        provinces.filter {
            it.name.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))
        }.forEach {
            // Matches are rebuilt from name and code plus the keyword instead of being reused, so
            // the adapter has the search text it bolds.
            filteredProvinces.add(Province(it.name, it.code, keyword))
        }
        // With no match, a disabled hint row with code "-1" goes first and the full list follows,
        // so "zzz" shows the hint above all provinces.
        if (filteredProvinces.isEmpty()) {
            filteredProvinces.add(
                Province(
                    ResourceUtils.getString(R.string.kyc_search_province_no_match_hint),
                    "-1",
                    unenable = true,
                )
            )
            filteredProvinces.addAll(provinces)
        }
        adapter.setList(filteredProvinces)
    }
}
