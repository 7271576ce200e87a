/*
 * Shows a feed of discover sections, where each ChildDiscover's templateNavType picks its row: a
 * looping image banner (1), or a titled section with a nested RecyclerView of MessageInfo items
 * (2, 3, 5, 6), and any other value gets an empty placeholder row. onCreateViewHolder maps the
 * type to a binding, and onBindViewHolder casts the holder back to that binding before filling it
 * and building a fresh inner adapter from the section's details. The banner and every inner
 * adapter send taps to the shared onClickItem callback, while the "all" text in type 2 and type 5
 * sections goes to onClickAllBtn. One banner adapter and one snap helper are shared by all rows of
 * their type.
 */
package com.raldador.aifemhealth.ui.main.find

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.ChildDiscover
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.AdapterDetailType2ChildItemBinding
import com.raldador.aifemhealth.databinding.AdapterDetailType3ChildItemBinding
import com.raldador.aifemhealth.databinding.AdapterDetailType5ChildItemBinding
import com.raldador.aifemhealth.databinding.AdapterDetailType6ChildItemBinding
import com.raldador.aifemhealth.databinding.AdapterFindDetailBannerBinding
import com.raldador.aifemhealth.databinding.AdapterFindDetailType2Binding
import com.raldador.aifemhealth.databinding.AdapterFindDetailType3Binding
import com.raldador.aifemhealth.databinding.AdapterFindDetailType5Binding
import com.raldador.aifemhealth.databinding.AdapterFindDetailType6Binding
import com.raldador.aifemhealth.databinding.BannerItemBinding
import com.raldador.aifemhealth.databinding.ItemEmptyHeight200dpBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.utils.Utils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class FindDetailAdapter: RecyclerView.Adapter<BaseViewHolder<ViewBinding>>() {
    /**
     * Setting copies the given items into the list already held and redraws every row. Changing
     * the returned list directly does not notify the adapter.
     */
    var list:ArrayList<ChildDiscover> = arrayListOf<ChildDiscover>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * Called with the tapped item by the banner pages and by every inner adapter. While it is
     * null, taps do nothing.
     */
    var onClickItem:((MessageInfo)->Unit)? = null
    /**
     * Called by the "all" text of type 2 and type 5 sections with the section and a fixed number,
     * 5 or 6.
     */
    var onClickAllBtn:((ChildDiscover,Int)->Unit)? = null

    /**
     * A single instance serves every type 1 row, and each bind of such a row replaces its data
     * with that row's details.
     */
    private var bannerImageAdapter = BannerV2ImageAdapter(arrayListOf())
    /**
     * A single snap helper serves every type 5 row. Attaching it to one row's RecyclerView
     * detaches it from the one it served before, so only the most recently bound type 5 row snaps.
     */
    private val snape = LinearSnapHelper()


    /**
     * Banner pages: each page loads the item's icon and, on tap, reports the item to onClickItem
     * and sends the "gc_banner" event.
     */
    inner class BannerV2ImageAdapter(val list: List<MessageInfo>) :
        BannerAdapter<MessageInfo, BaseViewHolder<BannerItemBinding>>(list) {

        override fun onCreateHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<BannerItemBinding>? {
            // parent is nullable in this callback, so the inflater gets its context through a safe
            // call.
            return BaseViewHolder(BannerItemBinding.inflate(LayoutInflater.from(parent?.context),parent, false))
        }

        override fun onBindView(
            holder: BaseViewHolder<BannerItemBinding>?,
            data: MessageInfo?,
            position: Int,
            size: Int
        ) {
            // A null item leaves the page as it was, keeping any image and listener from an
            // earlier bind.
            data?.let { data ->
                holder?.binding?.img?.let { Utils.glideLoadImage(it.context,data.icon,it,0) }
                // Each bind sets a new listener, replacing the one the recycled page held.
                holder?.itemView?.setOnClickListener {
                    onClickItem?.invoke(data)
                    BizEvent.send("gc_banner")
                }

            }
        }
    }

    /**
     * Lays the items out two per row. For 5 items, chunked(2) gives rows [0,1], [2,3] and [4], so
     * getItemCount returns 3 and the last row takes the single-item branch. An empty list gives no
     * rows.
     */
    inner class DetailType5ChildAdapter(val list: List<MessageInfo>): RecyclerView.Adapter<BaseViewHolder<AdapterDetailType5ChildItemBinding>>(){

        // Items grouped two per row
        val data = arrayListOf<ArrayList<MessageInfo>>().apply {
            list.chunked(2).map {
                it.toCollection(arrayListOf<MessageInfo>())
            }.let {
                this.addAll(it)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<AdapterDetailType5ChildItemBinding>,
            position: Int
        ) {
            val pair = data[position]
            // A single-item row fills only the first cell. The second cell is hidden, so a
            // recycled holder does not show the previous pair's second item.
            if (pair.size == 1){
                // INVISIBLE, unlike GONE, keeps the second cell's space in the layout.
                holder.binding.constraintLayout2.visibility = View.INVISIBLE
                    Utils.glideLoadImage(holder.binding.img1.context,pair[0].icon,holder.binding.img1,0)
                    holder.binding.title1.text = pair[0].title
                    holder.binding.subtitle1.text = pair[0].summary
                holder.binding.constraintLayout.setOnClickListener {
                    onClickItem?.invoke(pair[0])
                }
            } else if (pair.size ==2){
                    Utils.glideLoadImage(holder.binding.img1.context,pair[0].icon,holder.binding.img1,0)
                    holder.binding.title1.text = pair[0].title
                    holder.binding.subtitle1.text = pair[0].summary
                holder.binding.constraintLayout.setOnClickListener {
                    onClickItem?.invoke(pair[0])
                }

                // Made visible again because a holder recycled from a single-item row has it
                // hidden.
                holder.binding.constraintLayout2.visibility = View.VISIBLE
                Utils.glideLoadImage(holder.binding.img2.context,pair[1].icon,holder.binding.img2,0)
                holder.binding.title2.text = pair[1].title
                holder.binding.subtitle2.text = pair[1].summary
                holder.binding.constraintLayout2.setOnClickListener {
                    onClickItem?.invoke(pair[1])
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterDetailType5ChildItemBinding> {
            return BaseViewHolder(AdapterDetailType5ChildItemBinding.inflate(LayoutInflater.from(parent.context),parent, false))
        }

    }


    /**
     * Rows of type 2 sections show the icon, title and subtitle, and a tap also sends a numbered
     * event.
     */
    inner class DetailType2ChildAdapter(val list: List<MessageInfo>): RecyclerView.Adapter<BaseViewHolder<AdapterDetailType2ChildItemBinding>>(){

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder<AdapterDetailType2ChildItemBinding>, position: Int) {
            val data = list[position]
            Utils.glideLoadImage(holder.binding.img.context,data.icon,holder.binding.img,0)
            holder.binding.subTitle.text = data.subtitle
            holder.binding.title.text = data.title
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(data)
                // position is fixed when the row is bound, so the first item sends "gc_jqjk_1" and
                // the third sends "gc_jqjk_3".
                BizEvent.send("gc_jqjk_" + (position + 1))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterDetailType2ChildItemBinding> {
            return  BaseViewHolder(AdapterDetailType2ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Rows of type 3 sections show only the icon and title, and a tap sends no event.
     */
    inner class DetailType3ChildAdapter(val list: List<MessageInfo>): RecyclerView.Adapter<BaseViewHolder<AdapterDetailType3ChildItemBinding>>(){

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder<AdapterDetailType3ChildItemBinding>, position: Int) {
            val data = list[position]
            Utils.glideLoadImage(holder.binding.img.context,data.icon,holder.binding.img,0)
            holder.binding.title.text = data.title
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(data)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterDetailType3ChildItemBinding> {
            return BaseViewHolder(AdapterDetailType3ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Rows of type 6 sections load the icon into bookImg and show the title.
     */
    inner class DetailType6ChildAdapter(val list: List<MessageInfo>): RecyclerView.Adapter<BaseViewHolder<AdapterDetailType6ChildItemBinding>>(){

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder<AdapterDetailType6ChildItemBinding>, position: Int) {
            val data = list[position]
            Utils.glideLoadImage(holder.binding.bookImg.context,data.icon,holder.binding.bookImg,0)
            holder.binding.title.text = data.title
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(data)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AdapterDetailType6ChildItemBinding> {
            return BaseViewHolder(AdapterDetailType6ChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }



    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The view type is the section's templateNavType as an Int. onCreateViewHolder and
     * onBindViewHolder both branch on it, so a new type must be added to both.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].templateNavType.toInt()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        val data = list[position]
       // The casts below hold only because onCreateViewHolder built this holder for the same type.
       // A type with no branch here, such as 4, keeps its placeholder and binds nothing.
       when(data.templateNavType.toInt()){
           1 -> {
               val binding = holder.binding as AdapterFindDetailBannerBinding
               // The banner adapter is set only once per banner view. The indicator setup below
               // runs again on every bind.
               if(binding.banner.adapter == null){
                   binding.banner.setAdapter(bannerImageAdapter)
               }
               // The banner loops every 5000 ms. Its indicator sits at the right with margins of
               // 25dp right and 5dp bottom, drawing idle bars grey and 4dp wide and the selected
               // bar white and 10dp wide.
               binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
                   .setLoopTime(5000)
                   .setIndicatorHeight(Utils.dp2px(4f)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                   .setIndicatorMargins(IndicatorConfig.Margins(0, 0, Utils.dp2px(25f), Utils.dp2px(5f)))
                   .setIndicatorNormalColor(Color.parseColor("#AFAFAF"))
                   .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                   .setIndicatorNormalWidth(Utils.dp2px(4f))
                   .setIndicatorSelectedWidth(Utils.dp2px(10f))
               // Replaces the shared banner adapter's items with this section's details, which
               // also changes any other bound banner.
               bannerImageAdapter.setDatas(data.details)
           }
           2 -> {
               val binding = holder.binding as AdapterFindDetailType2Binding
               binding.title.text = data.title
               binding.subTitle.text = data.subtitle
               // The "all" text shows only when isMore is true.
               binding.allText.visibility = if(data.isMore) View.VISIBLE else View.GONE
               // A new inner adapter is made on every bind, so the nested list is rebuilt each
               // time this row is bound.
               binding.recyclerView.adapter = DetailType2ChildAdapter(data.details)
               binding.allText.setOnClickListener {
                   onClickAllBtn?.invoke(data,5)
               }
           }
           3 -> {
               val binding = holder.binding as AdapterFindDetailType3Binding
               binding.title.text = data.title
               binding.subTitle.text = data.subtitle
               binding.allText.visibility = if(!data.isMore) View.GONE else View.VISIBLE
               binding.recyclerView.adapter = DetailType3ChildAdapter(data.details)
           }
           5 -> {
               val binding = holder.binding as AdapterFindDetailType5Binding
               binding.title.text = data.title
               binding.subTitle.text = data.subtitle
               binding.allText.visibility = if(!data.isMore) View.GONE else View.VISIBLE
               binding.recyclerView.adapter = DetailType5ChildAdapter(data.details)
               // attachToRecyclerView throws an IllegalStateException if the target already has a
               // fling listener, so the listener is cleared first.
               binding.recyclerView.onFlingListener = null
               snape.attachToRecyclerView(binding.recyclerView)
               binding.allText.setOnClickListener {
                   // Passes the section and the number 6 to onClickAllBtn, where type 2 passes 5.
                   onClickAllBtn?.invoke(data,6)
               }
           }
           6 -> {
               val binding = holder.binding as AdapterFindDetailType6Binding
               binding.title.text = data.title
               binding.subTitle.text = data.subtitle
               binding.allText.visibility = if(!data.isMore) View.GONE else View.VISIBLE
               binding.recyclerView.adapter = DetailType6ChildAdapter(data.details)
           }
       }
    }

    /**
     * Each known view type inflates its own binding. Unknown types get the empty placeholder
     * binding, so the list still has a row for them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        return when(viewType){
            1 -> BaseViewHolder(AdapterFindDetailBannerBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            2 -> BaseViewHolder(AdapterFindDetailType2Binding.inflate(LayoutInflater.from(parent.context),parent, false))
            3 -> BaseViewHolder(AdapterFindDetailType3Binding.inflate(LayoutInflater.from(parent.context),parent, false))
            5 -> BaseViewHolder(AdapterFindDetailType5Binding.inflate(LayoutInflater.from(parent.context),parent, false))
            6 -> BaseViewHolder(AdapterFindDetailType6Binding.inflate(LayoutInflater.from(parent.context),parent, false))
            else -> BaseViewHolder(ItemEmptyHeight200dpBinding.inflate(LayoutInflater.from(parent.context),parent, false))
        }

    }
}
