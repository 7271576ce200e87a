package com.raldador.aifemhealth.ui.main.home

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.detail.CycleListAllActivity
import com.raldador.aifemhealth.ui.dialog.BookCatalogDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListDialog
import com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionDetailDialog
import com.raldador.aifemhealth.utils.DateUtils
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.OpenEditCalendarUtils
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {

    private var mAdapter: RecordCardAdapter? = null
    private var mLifeAdapter: LifeRecordCardAdapter? = null

    private fun initTodayRecord() {
        // Without an attached activity the adapter stays null, and the apply block below sets no
        // listeners.
        activity?.let { mAdapter = RecordCardAdapter(it) }
        mAdapter?.apply {
            setMChangeMenstrualClickListener {
                BizEvent.send("ym_kg")
                BizEvent.send("any_record")
                // The first lambda runs when the selected date is allowed. The second shows a
                // toast saying only dates up to today can be picked.
                handleFutureDate(
                    {
                        OpenEditCalendarUtils.openEditCalendar(
                            requireContext(),
                            dateTime = DateUtils.getYMDDist(
                                homeVM.mSelectCalendar ?: Calendar.getInstance()
                            ), null
                        )
                    }, {
                        ToastUtils.showToast(getString(R.string.only_select_to_today))
                    }
                )
                // This is sent after handleFutureDate returns, whichever lambda it chose. The same
                // holds for each "any_jilu" below.
                BizEvent.send("any_jilu")
            }
            setMVaginalClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordVaListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            setMSexClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordSeListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            setMMenstrualClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordMeListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            setMSymptomsClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordSyListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            setMBodyClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeRecordBoListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }

            setMWeightClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(Intent(requireContext(), HomeReCouListActivity::class.java))
                })
                BizEvent.send("any_jilu")
            }
        }

        // Life-record listeners are only attached when the activity is present.
        activity?.let { mLifeAdapter = LifeRecordCardAdapter(it) }
        mLifeAdapter?.apply {
            setMWoodClickListener {
                BizEvent.send("any_record")
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordMeditationActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            setMDietClickListener {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordDiListActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            setMWaterClickListener {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordWaterActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }

            setMEXERCISEClickListener {
                handleFutureDate({
                    startActivity(
                        Intent(requireContext(), HomeRecordExListActivity::class.java)
                    )
                })
                BizEvent.send("any_jilu")
            }
        }


    }


    private fun isShowGuide(): Boolean {
        // The cast throws if the fragment is hosted by an activity other than MainActivity, or if
        // it is detached.
        var mainFragment =
            (activity as MainActivity).binding
        // The guide counts as shown when either the activity's guide2 or this fragment's middle
        // guide is visible.
        return (mainFragment.guide2.isVisible || binding.guide1Middle.isVisible)
    }

    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null
    private var discoverQuestionDetailDialog: WeakReference<DiscoverQuestionDetailDialog>? = null
    private var discoverOneImgListDialog: WeakReference<DiscoverOneImgListDialog>? = null
    private var bookCatalogDialogWeakReference: WeakReference<BookCatalogDialog>? = null
    /**
     * This routes a message to a screen based on its zoneJumpType.
     */
    fun jump(info: MessageInfo) {

        BizEvent.send("any_agent")

        // Types not listed here are ignored after the "any_agent" event is sent.
        when (info.zoneJumpType) {
            1 -> {
                // Resolving the target runs on the IO dispatcher, not the main thread. Its job
                // ends with the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.IO) {
                    info.let { loadJumpTarget(info, this@HomeFragment) }
                }
            }

            3 -> {
                // If a dialog of this kind is already showing, the call returns, so repeated taps
                // do not stack copies. The WeakReference does not keep a dismissed dialog alive.
                if (articleDetailsDialog?.get()?.isShowing == true) return
                articleDetailsDialog = WeakReference(
                    ArticleDetailsDialog.newInstance(
                        info.id ?: -1
                    ) {
                        // Closing the article leads into a type 7 list. Its id depends on whether
                        // DebugHelper reports a debug build.
                        jump(
                            MessageInfo(
                                if (DebugHelper.isDebug()) 5000627 else 5002825, zoneJumpType = 7
                            )
                        )
                    }
                )
                articleDetailsDialog?.get()?.show(childFragmentManager)
            }

            7 -> {
                if (discoverOneImgListDialog?.get()?.isShowing == true) return
                val dialog = DiscoverOneImgListDialog.newInstance(
                    info.id ?: -1
                )
                // Items picked in the list go back through jump. A picked item can open any of the
                // handled types, including another list.
                dialog.setOnClickItem {
                    jump(it)
                }
                discoverOneImgListDialog = WeakReference(dialog)
                discoverOneImgListDialog?.get()?.show(childFragmentManager)
            }

            4 -> {
                if (discoverQuestionDetailDialog?.get()?.isShowing == true) return
                discoverQuestionDetailDialog = WeakReference(
                    DiscoverQuestionDetailDialog.newInstance(
                        info.id ?: -1
                    )
                )
                discoverQuestionDetailDialog?.get()?.show(childFragmentManager)
            }
            8 -> {
                if (bookCatalogDialogWeakReference?.get()?.isShowing == true) return

                // The catalog is loaded off the main thread. The reference checked just above is
                // only assigned outside this method.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadBookCatalog(info.jump ?: -1, this@HomeFragment)
                }
            }


        }


    }

    private fun menstrualBias(newHBias: Float, newVBias: Float) {
        binding.menstrualSelect.apply menstrualSelect@{
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The start biases are read once, before the animator exists. Each frame then
            // interpolates from this fixed origin, so the path does not drift as the params
            // change.
            val currentHBias = params.horizontalBias

            val currentVBias = params.verticalBias

            // This animates a fraction from 0 to 1 over 300 ms, not the biases themselves.
            // onMenstrualBiasUpdate maps each fraction onto both axes at once.
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { anim ->
                    onMenstrualBiasUpdate(
                        this@menstrualSelect,
                        params,
                        currentHBias,
                        newHBias,
                        currentVBias,
                        newVBias,
                        anim
                    )
                }
            }
            animator.start()
        }
    }

    companion object {

        // Moves the selector between its old and new bias as the animation advances.
        private fun onMenstrualBiasUpdate(
            frameLayout: FrameLayout,
            layoutParams: ConstraintLayout.LayoutParams,
            currentHBias: Float,
            newHBias: Float,
            currentVBias: Float,
            newVBias: Float,
            animation: ValueAnimator
        ) {
            val fraction = animation.animatedFraction

            layoutParams.apply {
                // Linear interpolation from the bias captured when the animation started, not the
                // live value. For example, going from 0.2 to 0.8 at fraction 0.5 gives 0.2 + 0.6 ×
                // 0.5 = 0.5.
                horizontalBias = currentHBias + (newHBias - currentHBias) * fraction
                verticalBias = currentVBias + (newVBias - currentVBias) * fraction
            }

            // The params object was changed in place. Assigning it back to the view is what
            // requests a new layout, so the new bias takes effect on screen.
            frameLayout.layoutParams = layoutParams
        }

        /**
         * These handlers take the fragment as an argument, so the companion itself holds no
         * fragment reference. The view argument is not used.
         */
        private fun onDetailClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startDetailDialog()
        }

        private fun onNoRecordClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.showNoRecordDialog()
        }

        private fun onEditCycleClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    EditCycleActivity::class.java
                )
            )
        }

        private fun onEditCycleEntryClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    EditCycleActivity::class.java
                )
            )
        }

        private fun onCycleListAllClick(homeFragment: HomeFragment, it: View?) {
            homeFragment.startActivity(
                Intent(
                    homeFragment.requireContext(),
                    CycleListAllActivity::class.java
                )
            )
        }

    }
}
