/*
 * Shows recommended books as rows with a title and cover. A tap fetches the server's book list and
 * opens a catalogue dialog for the book whose id equals the tapped item's parentId. setData
 * replaces the rows. onBindViewHolder connects each row's click to onItemClick. All taps share one
 * weakly held dialog reference, so a tap while the dialog is showing is ignored.
 */
package com.raldador.aifemhealth.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.ItemBookBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.detail.model.Book
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.utils.ActivityManager
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 每日报告推荐书籍适配器
 */
class DailyReportRecBookItemAdapter : RecyclerView.Adapter<BaseViewHolder<ItemBookBinding>>() {

    /**
     * Checked before the request and again on the main thread before showing. Held weakly so the
     * adapter does not keep a closed dialog alive.
     */
    var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog/*书籍目录弹窗*/>? = null
    private val data = mutableListOf<Book>()

    override fun getItemCount() = data.size

    // 设置数据方法
    fun setData(list: List<Book>) {
        // Clearing and then copying means later edits to the caller's list do not reach the
        // adapter.
        data.clear()
        data.addAll(list)
        // Redraws every row because no per-item diff is computed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemBookBinding>, position: Int) {
        // 根据 position 获取数据
        val item = data[position]

        holder.binding.apply {
            bookName.text = item.title

            // 加载书籍封面
            Utils.glideLoadImage(holder.itemView.context, item.icon, bookImg, R.drawable.icon_book_default, "icon_book_default")

            // The lambda captures the item bound here, so a tap acts on the book that was shown
            // when the row was bound.
            root.setOnClickListener {
                this@DailyReportRecBookItemAdapter.onItemClick(item, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemBookBinding> {
        val binding = ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    // item 点击
    private fun onItemClick(item: Book, view: View) {

        // The event is sent on every tap, including taps ignored because the dialog is already
        // open.
        BizEvent.send("book_report")

        if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return

        // 创建协程
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception is swallowed, whether from the network or from the activity cast
            // below, so a failed tap simply does nothing.
            try {

                // 准备请求参数
                val jsonObject = JSONObject()
                // The request body is an empty JSON object.
                val requestBody = jsonObject
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                // 发起网络请求
                val baseData = HttpMethods.getApi().getBookList(requestBody)

                // A failed status and a missing info both lead to the server's message toast.
                if (baseData.isOk && baseData.info != null) {

                    val data = baseData.info!!.books

                    // 切换回主线程处理 UI
                    withContext(Dispatchers.Main) {

                        // A non-empty list with no id equal to item.parentId shows nothing. Only a
                        // null or empty list shows the toast.
                        if (data != null && data.size > 0) {
                            data
                                .firstOrNull { it.id == item.parentId }
                                ?.let {

                                    // Checked again because another tap's request may have opened
                                    // the dialog while this one was in flight.
                                    if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return@let

                                    // 显示书籍目录弹窗
                                    bookCatalogDialogWeakReference = WeakReference(BookCatalogDialog.newInstance(it))

                                    // With no current activity no dialog is shown. An activity
                                    // that is not a FragmentActivity throws here, and the catch
                                    // below absorbs it.
                                    ActivityManager.currentActivity()?.let { activity ->
                                        bookCatalogDialogWeakReference?.get()
                                            ?.show((activity as FragmentActivity).supportFragmentManager)
                                    }
                                }
                        } else {
                            ToastUtils.show("书架是空的")
                        }
                    }
                }
                else {

                    // 切换回主线程显示 Toast
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(baseData.msg)
                    }
                }

            }
            catch (e: Exception) {
                // 请求失败时忽略
            }
        }
    }
}
