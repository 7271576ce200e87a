/*
 * Shows a publication's supplementary text and reference list for a title passed in the arguments,
 * and lets the user star or unstar it. On init the dialog reads the arguments and wires the
 * recycler and buttons. After a 300 ms delay it looks up the publication in the local database by
 * UUID. If none is found, it posts the title to the chat-completion API and builds an unsaved
 * Publication from the reply. Both paths fill the shared publication and isStar fields, which
 * updatePublication later writes to the database and server, while an integer LiveData drives a
 * separate loading dialog.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.PublicationList
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.bean.repo.PublicationRepo
import com.raldador.aifemhealth.databinding.LayoutPublicationBinding
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PublicationDialog : BaseDialogFragment<LayoutPublicationBinding>() {
    /**
     * Written with postValue from the IO coroutine, so the observer in init runs on the main
     * thread; the lookup posts 0 before the request and 1 after it.
     */
    val loadingDialogLD: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Held weakly, so get() can return null, and every dismiss or isShowing check is then skipped.
     */
    var loadingDialog: WeakReference<LoadingAlertDialog>? = null

    private var title: String? = null
    private var publicationUUID: String? = null
    /**
     * Stays null until getPublicationByUUID finishes, and stays null if both the database lookup
     * and the API request give nothing.
     */
    internal var publication: Publication? = null
    internal var isStar = false
    internal var mAdapter: PublicationReferenceAdapter? = null

    override fun init() {
        arguments?.let {
            title = it.getString("title")
            publicationUUID = it.getString("publicationUUID")
        }

        gravity = Gravity.CENTER
        windowAnimations = R.style.dialog_anim_center_scale

        binding.title.text = title
        mAdapter = PublicationReferenceAdapter(requireActivity)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = mAdapter

        binding.closeImg.setOnClickListener { dismiss() }
        binding.starView.setOnClickListener { updatePublication() }

        // Closes the loading dialog together with this one, so it is not left on screen.
        onDismiss = {
            loadingDialog?.get()?.dismiss()
        }

        // 0 shows the loading dialog, any other value (or null) hides it
        loadingDialogLD.observe(this) { value ->
            if (0 == value) showLoadingDialog() else loadingDialog?.get()?.dismiss()
        }
        // Posted on the root view, so the lookup starts 300 ms after init returns.
        binding.root.postDelayed({
            getPublicationByUUID()
        }, 300)
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getPublicationByUUID() {
        lifecycleScope.launch(Dispatchers.IO) {
            publication = PublicationRepo.queryByUUid(publicationUUID)
            // A publication found locally counts as starred; one built from the API reply below
            // starts unstarred.
            isStar = publication != null
            if (publication == null) {
                try {
                    loadingDialogLD.postValue(0)
                    val jsonObj = JSONObject()
                    // If building the JSON throws, str stays empty and an empty body is still
                    // sent.
                    var str = ""
                    try {
                        jsonObj.put("userContent", title)
                        jsonObj.put("voiceType", 12)
                        str = jsonObj.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val body = str.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val res = HttpMethods.getApi().postChatCompletion(body)
                    val chatCompletion = res.info
                    // When the reply is not ok or carries no info, publication stays null and the
                    // main-thread block below changes nothing.
                    if (res.isOk && chatCompletion != null) {
                        val referenceList: List<PublicationList>? = chatCompletion.publicationList
                        // A null or empty reference list becomes an empty ArrayList, so the
                        // Publication never holds a null list.
                        var newPublicationList: ArrayList<PublicationList> = ArrayList()
                        if (!referenceList.isNullOrEmpty()) {
                            newPublicationList = ArrayList(referenceList)
                        }

                        // Gets a fresh UUID rather than publicationUUID and is not saved here;
                        // only updatePublication writes it to the database.
                        publication = Publication(
                            Utils.createUUID(),
                            null,
                            LoginCache.getUser()?.userId,
                            title,
                            chatCompletion.supplementaryInfo,
                            Utils.getDateFromTimeMillis4(System.currentTimeMillis()),
                            newPublicationList,
                            true,
                            false
                        )
                    }
                    loadingDialogLD.postValue(1)
                } catch (e: Exception) {
                    // Any failure still hides the loading dialog and leaves publication null.
                    loadingDialogLD.postValue(1)
                }
            }
            withContext(Dispatchers.Main) {
                if (publication != null) {
                    binding.starImg.isSelected = isStar
                    binding.starGroup.visibility = View.VISIBLE
                    binding.content.text = publication?.supplementaryInfo
                    // With no references, the divider, the heading and the list are all hidden.
                    if (publication?.publicationList.isNullOrEmpty()) {
                        binding.line2.visibility = View.GONE
                        binding.reference.visibility = View.GONE
                        binding.recycler.visibility = View.GONE
                    } else {
                        binding.line2.visibility = View.VISIBLE
                        binding.reference.visibility = View.VISIBLE
                        binding.recycler.visibility = View.VISIBLE
                        publication?.publicationList?.let { mAdapter?.list = it }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun updatePublication() {
        // Does nothing before the lookup has produced a publication.
        val publication = publication ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // Unstarring does not remove the row; it is saved again with isDelete set, so the
            // deletion can be posted to the server. Starring again clears it.
            publication.isDelete = isStar
            PublicationRepo.insertDB(publication)
            // When the server post fails, the row is saved once more with isSync false.
            val res = PublicationRepo.postServer(publication)
            if (!res) {
                publication.isSync = false
                PublicationRepo.insertDB(publication)
            }
            // Flips whether or not the server post succeeded; for example, with isStar false the
            // row is saved with isDelete false and isStar becomes true.
            isStar = !isStar

            withContext(Dispatchers.Main) {
                binding.starImg.isSelected = isStar
            }
        }
    }

    private fun showLoadingDialog() {
        // Prevents a second loading dialog from being stacked over one that is already showing.
        if (loadingDialog?.get()?.isShowing == true) return
        loadingDialog = WeakReference(LoadingAlertDialog())
        loadingDialog?.get()?.show(parentFragmentManager)
    }

    override fun getInflate(): (LayoutInflater) -> LayoutPublicationBinding {
        return LayoutPublicationBinding::inflate
    }
}
