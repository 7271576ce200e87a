/*
 * Robolectric tests of the AI role flows, each starting from a chat bound to its own device id.
 * They cover choosing a preset with its chat background, building a custom role over three form
 * steps with a gallery avatar, editing and deleting that role, and the forms refusing incomplete
 * input. The private helpers chain screens by clicking and then taking d.next() as the screen the
 * click opened, so each step must open exactly one screen. Results are checked both on the chat's
 * views and on AIRoleInfoCache, which holds the role the app has in use.
 */
package com.raldador.aifemhealth.airole

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.chat.boundToWeChat
import com.raldador.aifemhealth.chat.clickRow
import com.raldador.aifemhealth.chat.dialog
import com.raldador.aifemhealth.chat.texts
import com.raldador.aifemhealth.chat.typeAndSend
import com.raldador.aifemhealth.chat.until
import com.raldador.aifemhealth.matisse.ui.MatisseActivity
import com.raldador.aifemhealth.ui.ai_role.AiRoleListActivity
import com.raldador.aifemhealth.ui.ai_role.AiRoleListAdapter
import com.raldador.aifemhealth.ui.ai_role.AiRolePresetsActivity
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerActivity
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerFragment1
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerFragment2
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerFragment3
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 25: AI roles, reached from the chat's role list button. */
@RunWith(RobolectricTestRunner::class)
class AiRoleTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own driver.
     */
    private val d = AppDriver()

    /**
     * Binds a chat for [device], then taps the head image to reach the chat screen.
     */
    private fun openChat(device: String): ChatActivity {
        d.boundToWeChat(device).binding.imgHead.performClick()
        return d.next() as ChatActivity
    }

    private fun roleList(chat: ChatActivity): AiRoleListActivity {
        chat.binding.btnRoleList.performClick()
        val list = d.next() as AiRoleListActivity
        // The list fills asynchronously, so the helper waits for at least one row before names()
        // is read.
        d.until { list.binding.rv.adapter!!.itemCount > 0 }
        return list
    }

    /**
     * Reads the adapter's backing list rather than the views, so rows that are off screen still
     * count.
     */
    private fun names(list: AiRoleListActivity) = (list.binding.rv.adapter as AiRoleListAdapter).mBotInfoList.map { it.roleName }

    /** From the role list: create, then the type (a preset or one's own). */
    private fun create(chat: ChatActivity, type: Int): View {
        roleList(chat).binding.addRole.performClick()
        // [type] is a button id on the create-type screen: in these tests create_type1 leads to
        // the presets screen and create_type2 to the custom form.
        d.next()!!.findViewById<View>(type).performClick()
        return d.next()!!.window.decorView
    }

    /**
     * Taps the confirm button of the ConfirmDialog now showing; the same helper confirms both
     * switching roles and deleting one.
     */
    private fun confirm() = d.dialog<ConfirmDialog>().binding.tvSure.performClick()

    @Test
    fun aPresetRoleIsChosenAndSetInUse() {
        val chat = openChat("role-preset")
        create(chat, R.id.create_type1)
        val presets = d.current as AiRolePresetsActivity
        // Tab index 1 is the preset whose avatar is char_head_6, and waiting on the view model's
        // avatar confirms the tab switch took effect.
        presets.binding.tabLayout.getTabAt(1)!!.view.performClick()
        d.until { presets.vm.avatar == "ny-bot-icon/char_head_6" }
        // the chat background: the role's own picture (mode 2), previewed and used
        presets.binding.modeType.performClick()
        val modes = d.next()!!
        // Index 1 is the second row of the mode list; the preview screen's save button then
        // returns to the presets screen.
        d.clickRow(modes.findViewById(R.id.rv), 1)
        d.next()!!.findViewById<View>(R.id.save_btn).performClick()
        // Wrapping until in assertTrue makes the wait itself the check.
        assertTrue(d.until { d.current === presets })
        assertEquals("沉浸模式", presets.binding.modeType.text.toString())
        presets.binding.btnSave.performClick()
        assertTrue(d.until { d.current === chat })
        assertEquals("暖悦", chat.binding.roleName.text.toString())
        // bgRoleHead being visible shows the role-picture background is in use; it turns GONE once
        // the first preset is back in use.
        assertEquals(View.VISIBLE, chat.binding.bgRoleHead.visibility)
        assertEquals("男", AIRoleInfoCache.currentBotInfo!!.sex)
        assertEquals("ny-bot-icon/char_head_6", AIRoleInfoCache.icon)

        // the list: the first preset is set in use again
        val list = roleList(chat)
        // The new preset is listed after the two roles already present.
        assertEquals(listOf("小暖", "林医生", "暖悦"), names(list))
        d.clickRow(list.binding.rv, 0)
        confirm()
        assertTrue(d.until { d.current === chat })
        assertEquals("小暖", chat.binding.roleName.text.toString())
        assertEquals(View.GONE, chat.binding.bgRoleHead.visibility)
    }

    @Test
    fun aCustomRoleIsMadeWithAGalleryPhotoUsedInTheChatAndDeleted() {
        val chat = openChat("role-custom")
        // The photo and the media read permission are set up before the picker opens, so it has
        // one readable image to list.
        galleryPhoto(d.app)
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        create(chat, R.id.create_type2)
        val customer = d.current as AiRoleCustomerActivity
        d.fragment<AiRoleCustomerFragment1>(customer).binding.imgHead.performClick()
        val picker = d.next() as MatisseActivity
        // GalleryProvider lists a single photo, so the clicked grid row is that photo.
        d.clickRow(picker.findViewById<RecyclerView>(R.id.recyclerview))
        picker.findViewById<View>(R.id.button_apply).performClick()
        // The picker's result goes to the customer screen, which then starts the crop screen.
        d.giveBack(picker, customer)
        d.giveBack(d.next()!!, customer) // the crop screen, which answers at once
        // An avatar path under the app's files directory shows that the cropped copy was saved.
        assertTrue(d.until { customer.vm.avatar?.contains("/files/") == true })

        d.fragment<AiRoleCustomerFragment1>(customer).binding.nextBtn.performClick()
        val step2 = d.fragment<AiRoleCustomerFragment2>(customer)
        // Typed through type() so the form reads the text when the keyboard closes.
        d.type(customer, step2.binding.persona, "阳光开朗，爱运动")
        step2.binding.nextBtn.performClick()
        val step3 = d.fragment<AiRoleCustomerFragment3>(customer)
        d.type(customer, step3.binding.roleName, "阿澈")
        step3.binding.nextBtn.performClick()
        // Finishing step 3 saves the role and goes straight back to the chat.
        assertTrue(d.until { d.current === chat })
        assertEquals("阿澈", chat.binding.roleName.text.toString())
        assertEquals("阳光开朗，爱运动", chat.binding.persona.text.toString())
        assertEquals(customer.vm.avatar, AIRoleInfoCache.icon)
        // Waits for a reply that begins with the sent text quoted.
        typeAndSend(chat, "你好")
        assertTrue(d.until { texts(chat).any { it.startsWith("关于「你好」") } })

        // editing it from the chat's header: an empty name is refused
        chat.binding.aiRole.performClick()
        val edit = d.next() as AiRoleCustomerActivity
        val form = d.fragment<AiRoleCustomerFragment3>(edit)
        d.type(edit, form.binding.roleName, "")
        form.binding.nextBtn.performClick()
        d.settle()
        // The latest toast is read after settle so that the refusal has been posted.
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        // The refused form stays open, so the test closes it by hand.
        edit.finish()
        d.settle()

        // listed; once another role is in use it can be deleted
        var list = roleList(chat)
        assertEquals(listOf("小暖", "林医生", "阿澈"), names(list))
        // Putting row 0 in use first leaves the custom role, at row 2, free to delete.
        d.clickRow(list.binding.rv, 0)
        confirm()
        d.until { d.current === chat }
        // The earlier list closed when the chat came back, so a fresh one is opened.
        list = roleList(chat)
        // Clicks the delete button inside row 2 rather than the row itself.
        d.clickRow(list.binding.rv, 2, R.id.btn_delete)
        confirm()
        // The same list updates in place after the delete, so the test waits on its names.
        assertTrue(d.until { names(list) == listOf("小暖", "林医生") })
    }

    @Test
    fun theRoleFormsRefuseAnEmptyNameAndAMissingAvatar() {
        val chat = openChat("role-checks")
        create(chat, R.id.create_type1)
        val presets = d.current as AiRolePresetsActivity
        // Clearing the field directly, without the keyboard, is enough for the save check.
        presets.binding.roleName.setText("")
        presets.binding.btnSave.performClick()
        d.settle()
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(presets.isFinishing)
        presets.finish()
        d.settle()

        // Finishing the presets screen uncovers the create-type screen again, and the custom form
        // is opened from there.
        d.current!!.findViewById<View>(R.id.create_type2).performClick()
        val customer = d.next() as AiRoleCustomerActivity
        // Step 1's next button is pressed with no avatar chosen.
        d.fragment<AiRoleCustomerFragment1>(customer).binding.nextBtn.performClick()
        d.settle()
        assertEquals("头像不能为空", ShadowToast.getTextOfLatestToast())
        // No step-2 fragment was added, so the form did not move forward.
        assertTrue(customer.supportFragmentManager.fragments.none { it is AiRoleCustomerFragment2 })
    }
}
