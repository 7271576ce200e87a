/*
 * Routes clicks from one View.OnClickListener class to 30 separate handler calls. The integer kind
 * picks the call, and target and argument supply its first two parameters. The clicked view is
 * always passed last. All three constructor values are read-only, so a given instance sends every
 * click to the same handler with the same two objects. Callers must pair each kind with objects of
 * exactly the types that branch casts to. A mismatch shows up only when the view is clicked, not
 * when the listener is built.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.view.View

/**
 * Shared click listener that forwards the click to one of several handlers,
 * selected by [kind], passing along [target] and [argument].
 */
class DispatchClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    /**
     * Evaluation runs in parameter order: the target cast, then the argument cast, then the view
     * unwrap. A wrong target type therefore throws ClassCastException before a null view could
     * throw NullPointerException.
     */
    override fun onClick(view: View?) {
        // Kinds 0 to 28 each have their own branch. Kind 29 and every other value, negatives
        // included, fall into the final RecordWeightHolder branch. An unexpected kind therefore
        // fails a cast there, unless target and argument happen to be a RecordWeightHolder and a
        // DetailIntroductionObj.
        when (kind) {
            // Here, and in kinds 10 and 21, the data object is the target and the adapter or
            // activity is the argument. That is the reverse of most branches, so construction must
            // swap them to match.
            0 -> com.raldador.aifemhealth.ui.ai_role.ModeListAdapter.onItemClick(
                target as com.raldador.aifemhealth.bean.SelectItemBean,
                argument as com.raldador.aifemhealth.ui.ai_role.ModeListAdapter,
                view!!
            )

            // The String argument is passed as is. Only its runtime class is checked, so a null
            // argument fails the non-null String cast with a NullPointerException or
            // TypeCastException, depending on the Kotlin version.
            1 -> com.raldador.aifemhealth.ui.chat.adapter.HonRecyclerAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.chat.adapter.HonRecyclerAdapter,
                argument as String,
                view!!
            )

            // Because of erasure, a cast to Function1<*, *> only checks that target is some
            // one-argument function. Its parameter and return types are not verified at this
            // point.
            2 -> com.raldador.aifemhealth.ui.chat.adapter.holder.ChatAIMsgHolder.onTipsClick(
                target as kotlin.jvm.functions.Function1<*,*>,
                argument as String,
                view!!
            )

            // The handler is a top-level function in the detail package, not a member of a class.
            // Like kind 2, it takes a function value, here with two parameters and the same
            // erased-type check.
            3 -> com.raldador.aifemhealth.ui.detail.onKnowItemClick(
                target as kotlin.jvm.functions.Function2<*,*,*>,
                argument as String,
                view!!
            )

            // An ObjectRef is a mutable holder, and the handler receives the holder itself. It
            // therefore sees whatever the holder's element contains at click time, not at
            // construction time.
            4 -> com.raldador.aifemhealth.ui.detail.DailyReportRecBookItemAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.detail.DailyReportRecBookItemAdapter,
                argument as kotlin.jvm.internal.Ref.ObjectRef<*>,
                view!!
            )

            // The argument View is a different view from the clicked one. For example, with kind 5
            // the call becomes onNumberPadClick(dialog, argumentView, clickedView), so both views
            // reach the handler.
            5 -> com.raldador.aifemhealth.ui.dialog.BodyTempDialog.onNumberPadClick(
                target as com.raldador.aifemhealth.ui.dialog.BodyTempDialog,
                argument as android.view.View,
                view!!
            )

            // Kinds 6 and 7 both take a Book, but they cast target to different adapter classes.
            // Swapping these two kinds therefore fails on the target cast.
            6 -> com.raldador.aifemhealth.ui.dialog.BookCatalogAdapter.onCatalogClick(
                target as com.raldador.aifemhealth.ui.dialog.BookCatalogAdapter,
                argument as com.raldador.aifemhealth.bean.Book,
                view!!
            )

            7 -> com.raldador.aifemhealth.ui.dialog.BookListAdapter.onBookClicked(
                target as com.raldador.aifemhealth.ui.dialog.BookListAdapter,
                argument as com.raldador.aifemhealth.bean.Book,
                view!!
            )

            // Kinds 8, 9, 13, 15 and 25 all take a MenstrualConfigItem argument. Only the target's
            // adapter class tells them apart.
            8 -> com.raldador.aifemhealth.ui.dialog.IconSelectAdapter.onIconItemClick(
                target as com.raldador.aifemhealth.ui.dialog.IconSelectAdapter,
                argument as com.raldador.aifemhealth.bean.db.MenstrualConfigItem,
                view!!
            )

            9 -> com.raldador.aifemhealth.ui.dialog.MenstrualSexuallyItemAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.dialog.MenstrualSexuallyItemAdapter,
                argument as com.raldador.aifemhealth.bean.db.MenstrualConfigItem,
                view!!
            )

            10 -> com.raldador.aifemhealth.ui.dialog.PublicationReferenceAdapter.onItemClick(
                target as com.raldador.aifemhealth.bean.PublicationList,
                argument as com.raldador.aifemhealth.ui.dialog.PublicationReferenceAdapter,
                view!!
            )

            11 -> com.raldador.aifemhealth.ui.dialog.QuestionListAdapter.onItemClicked(
                target as com.raldador.aifemhealth.ui.dialog.QuestionListAdapter,
                argument as com.raldador.aifemhealth.bean.db.DetailIntroductionObjDetailItem,
                view!!
            )

            // The adapter is a nested class of RepeatTypeSelectDialog, and its argument is a
            // mutable ObjectRef holder, as in kinds 4 and 22.
            12 -> com.raldador.aifemhealth.ui.dialog.RepeatTypeSelectDialog.RepeatTypeRVAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.dialog.RepeatTypeSelectDialog.RepeatTypeRVAdapter,
                argument as kotlin.jvm.internal.Ref.ObjectRef<*>,
                view!!
            )

            13 -> com.raldador.aifemhealth.ui.dialog.TitleSelectAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.dialog.TitleSelectAdapter,
                argument as com.raldador.aifemhealth.bean.db.MenstrualConfigItem,
                view!!
            )

            // This branch has the same parameter shape as kind 5, but its target is the weight
            // dialog rather than the body temperature dialog.
            14 -> com.raldador.aifemhealth.ui.dialog.WeightDialog.onNumberPadClick(
                target as com.raldador.aifemhealth.ui.dialog.WeightDialog,
                argument as android.view.View,
                view!!
            )

            15 -> com.raldador.aifemhealth.ui.diet.DietListAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.diet.DietListAdapter,
                argument as com.raldador.aifemhealth.bean.db.MenstrualConfigItem,
                view!!
            )

            // Because of erasure, the ArrayList<*> cast checks only the list class. The element
            // types are not checked here.
            16 -> com.raldador.aifemhealth.ui.guide.RecordGuideFragment1.onHeightConfirmClick(
                target as com.raldador.aifemhealth.ui.guide.RecordGuideFragment1,
                argument as java.util.ArrayList<*>,
                view!!
            )

            17 -> com.raldador.aifemhealth.ui.main.find.FindDetailAdapter.BannerV2ImageAdapter.clickBannerItem(
                target as com.raldador.aifemhealth.ui.main.find.FindDetailAdapter,
                argument as com.raldador.aifemhealth.bean.MessageInfo,
                view!!
            )

            18 -> com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.main.find.popup.DiscoverOneImgListAdapter,
                argument as com.raldador.aifemhealth.bean.MessageInfo,
                view!!
            )

            19 -> com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionListAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.main.find.popup.DiscoverQuestionListAdapter,
                argument as com.raldador.aifemhealth.bean.MessageInfo,
                view!!
            )

            20 -> com.raldador.aifemhealth.ui.main.message.MessageAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.main.message.MessageAdapter,
                argument as com.raldador.aifemhealth.ui.main.message.MessageShowInfo,
                view!!
            )

            // The target is an IntRef, a mutable Int holder, so the handler reads its current
            // value when the click happens.
            21 -> com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity.onTipsImageClicked(
                target as kotlin.jvm.internal.Ref.IntRef,
                argument as com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity,
                view!!
            )

            22 -> com.raldador.aifemhealth.ui.main.mine.NoticeListAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.main.mine.NoticeListAdapter,
                argument as kotlin.jvm.internal.Ref.ObjectRef<*>,
                view!!
            )

            // Kinds 23, 24 and 28 take a DetailIntroductionObj argument, and so does the final
            // fallback branch. Each needs its own holder class as the target.
            23 -> com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualHolder.onQuestionClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualHolder,
                argument as com.raldador.aifemhealth.bean.db.DetailIntroductionObj,
                view!!
            )

            24 -> com.raldador.aifemhealth.ui.record.adapter.RecordSexuallyHolder.onQuestionClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordSexuallyHolder,
                argument as com.raldador.aifemhealth.bean.db.DetailIntroductionObj,
                view!!
            )

            25 -> com.raldador.aifemhealth.ui.record.adapter.RecordSexuallyItemAdapter.onItemClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordSexuallyItemAdapter,
                argument as com.raldador.aifemhealth.bean.db.MenstrualConfigItem,
                view!!
            )

            // Kinds 26 and 27 have identical shapes and differ only in the holder class they cast
            // to.
            26 -> com.raldador.aifemhealth.ui.record.adapter.RecordSimpleCustomHolder.dispatchMoreClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordSimpleCustomHolder,
                argument as kotlin.String,
                view!!
            )

            27 -> com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder.dispatchMoreClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder,
                argument as kotlin.String,
                view!!
            )

            // This is the last explicit kind. Any value after it goes to the fallback branch
            // below.
            28 -> com.raldador.aifemhealth.ui.record.adapter.RecordWaterHolder.dispatchQuestionClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordWaterHolder,
                argument as com.raldador.aifemhealth.bean.db.DetailIntroductionObj,
                view!!
            )

            else -> com.raldador.aifemhealth.ui.record.adapter.RecordWeightHolder.dispatchQuestionClick(
                target as com.raldador.aifemhealth.ui.record.adapter.RecordWeightHolder,
                argument as com.raldador.aifemhealth.bean.db.DetailIntroductionObj,
                view!!
            )
        }
    }

}
