/*
 * Shows one tab of the discover screen. It reads a tab id from the arguments into the view model,
 * puts the view model's list into a RecyclerView adapter and sends each tapped item to a chat, an
 * article, an image list, a question page or a book catalog, chosen by its zoneJumpType. Each
 * dialog is held through a WeakReference so that a repeat tap can check isShowing and return
 * early. Loading starts from onResume through requestData or from pull-to-refresh, and stops the
 * spinner when a list arrives or loadingLD turns false.
 */
package com.raldador.aifemhealth.ui.main.find

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.Book
import com.raldador.aifemhealth.bean.ChildDiscover
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.FragmentFindTabItemBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverTowImgListDialog
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FindTabItemFragment : BaseVMFragment<FragmentFindTabItemBinding, FindTabItemFgVm>() {

    // Each tab lists its own items.
    override val vmOwner get() = this

    /**
     * requestData checks whether this adapter's list is empty to decide whether to load.
     */
    private var findDetailAdapter = FindDetailAdapter()
    /**
     * A weak reference does not keep a dismissed dialog from being collected; a cleared reference
     * gives a null get(), which the isShowing checks treat as not showing.
     */
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var discoverTowImgListDialog: WeakReference<DiscoverTowImgListDialog>? = null
    private var discoverQuestionListDialog: WeakReference<DiscoverQuestionListDialog>? = null
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null

    override fun initViews() {
        arguments?.apply {
            // If the arguments have no "id", the view model gets -1.
            vm.requestTabId = getLong("id", -1)
        }
        binding.swLayout.setColorSchemeColors(Color.parseColor("#FF6089"))
        val recycler = binding.recycler
        findDetailAdapter.onClickItem = {
            jump(it)
        }
        // The second value picks the section kind: 5 opens the two-image list and 6 the question
        // list, each built from the section's id, and any value still sends both events. These two
        // paths replace the stored dialog without first checking isShowing.
        findDetailAdapter.onClickAllBtn = { dis: ChildDiscover, i: Int ->
            if (i == 5) {
                discoverTowImgListDialog =
                    WeakReference(DiscoverTowImgListDialog.newInstance(dis.id.toInt()).apply {
                        onClickItem = {
                            jump(it)
                        }
                    })
                discoverTowImgListDialog?.get()?.show(childFragmentManager)
            }
            if (i == 6) {
                discoverQuestionListDialog =
                    WeakReference(DiscoverQuestionListDialog.newInstance(dis.id.toInt()).apply {
                        onClickItem = {
                            jump(it)
                        }
                    })
                discoverQuestionListDialog?.get()?.show(childFragmentManager)
            }
            BizEvent.send("gc_all_click")
            BizEvent.send("any_agent")
        }
        recycler.adapter = findDetailAdapter
        vm.detailListLD.observe(this) {
            // Copy the list and append a placeholder entry at its end
            findDetailAdapter.list = ArrayList(it).apply {
                // Because of this extra entry the adapter always holds at least one item once a
                // result arrives. For example, an empty result of 0 items becomes a list of 1, so
                // requestData's empty check fails and later resumes do not reload.
                add(ChildDiscover(ArrayList(), 99999L, false, 0L, "", 99999L, ""))
            }
            binding.swLayout.isRefreshing = false
        }
        // A request that ends with no list (a failure or an empty one) stops the spinner too.
        vm.loadingLD.observe(this) { if (it == false) binding.swLayout.isRefreshing = false }
        // Pull-to-refresh reloads every time; the spinner stops when the request ends.
        binding.swLayout.setOnRefreshListener { vm.getData() }
    }

    /**
     * Sends the event first, then branches on zoneJumpType. A type with no branch (for example 2)
     * does nothing more. Where info.id is null, -1 is passed instead.
     */
    internal fun jump(info: MessageInfo) {
        BizEvent.send("any_agent")
        when (info.zoneJumpType) {
            1 -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The detail is fetched inside an IO coroutine tied to the fragment's
                    // lifecycle, and the callback opens the chat with the returned role info.
                    getDiscoverDetailInfo(info.id ?: -1) { detail ->
                        ChatActivity.start(requireContext(), aiRoleInfo = detail)
                    }
                }
            }
            3 -> {
                // A second tap while the article dialog is open is ignored.
                if (articleDetailsDialog?.get()?.isShowing == true) return
                articleDetailsDialog = WeakReference(
                    ArticleDetailsDialog.newInstance(info.id ?: -1) {
                        jump(
                            MessageInfo(
                                if (DebugHelper.isDebug())
                                    5000627
                                else
                                    5002825, zoneJumpType = 7
                            )
                        )
                    })
                articleDetailsDialog?.get()?.show(childFragmentManager)
            }
            7 -> {
                if (discoverOneImgListDialog?.get()?.isShowing == true) return
                discoverOneImgListDialog =
                    WeakReference(DiscoverOneImgListDialog.newInstance(info.id ?: -1).apply {
                        onClickItem = {
                            jump(it)
                        }
                    })
                discoverOneImgListDialog?.get()?.show(childFragmentManager)
            }
            4 -> {
                if (discoverQuestionDetailDialog?.get()?.isShowing == true) return
                discoverQuestionDetailDialog =
                    WeakReference(DiscoverQuestionDetailDialog.newInstance(info.id ?: -1))
                discoverQuestionDetailDialog?.get()?.show(childFragmentManager)
            }
            8 -> {
                // Unlike the other branches, the book comes from info.jump, not from info.id.
                val bookId = info.jump ?: -1
                if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The request body is an empty JSON object, so the whole book list is
                        // fetched and the match is done locally.
                        val requestBodyBuilder = JSONObject()
                        val body = requestBodyBuilder.toString()
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val result = HttpMethods.getApi().getBookList(body)
                        // The response is used only when it is OK and carries info; otherwise its
                        // msg is shown on the main thread.
                        if (result.isOk && result.info != null) {
                            val books = result.info!!.books
                            withContext(Dispatchers.Main) {
                                if (!books.isNullOrEmpty()) {
                                    // If no book has the wanted id, nothing is shown and no
                                    // message appears.
                                    books.find { it.id == bookId }?.let {
                                        showBookCatalog(it)
                                    }
                                } else {
                                    // This runs when books is null or empty.
                                    ToastUtils.show("书架是空的")
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(result.msg)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    /**
     * Returns early if a catalog is already open. This dialog uses the activity's fragment
     * manager, while the others here use childFragmentManager.
     */
    internal fun showBookCatalog(book: Book) {
        if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return
        val dialog = BookCatalogDialog.newInstance(book)
        bookCatalogDialogWeakReference = WeakReference(dialog)
        dialog.show(requireActivity().supportFragmentManager)
    }

    // ViewPager2 resumes only the page in view, so a tab shown before its list arrived loads it
    // here; the first tab's page may not exist yet when FindFragment selects it.
    override fun onResume() {
        super.onResume()
        requestData()
    }

    fun requestData() {
        // Skips the call while the spinner is already running, so a pull-to-refresh in progress is
        // not doubled by a resume.
        if (binding.swLayout.isRefreshing) return
        // Loads only before the first list arrives. Pull-to-refresh calls vm.getData() directly
        // and skips this check.
        if (findDetailAdapter.list.isEmpty()) {
            binding.swLayout.isRefreshing = true
            vm.getData()
        }
    }
}
