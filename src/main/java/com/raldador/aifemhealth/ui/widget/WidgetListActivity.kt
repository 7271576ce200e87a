/*
 * Screen listing home-screen widgets that can be added. Callers open it through start, which
 * ignores a null context. getContentView inflates the layout and keeps the binding. initCreate
 * wires the buttons: both the tutorial button and the menstrual entry ask AddWidget for the small
 * menstrual widget.
 */
package com.raldador.aifemhealth.ui.widget

import android.content.Context
import android.content.Intent
import android.view.View
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityWidgetListBinding
import com.raldador.aifemhealth.utils.AddWidget
import com.raldador.aifemhealth.utils.WidgetType

class WidgetListActivity : BaseActivity() {

    private lateinit var binding: ActivityWidgetListBinding

    private fun startWidgetActivity(type: WidgetType) {
        AddWidget(this).addComponentsWidget(type)
    }

    companion object {

        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(
                Intent(context, WidgetListActivity::class.java)
            )
        }
    }

    override fun getContentView(): View {
        binding = ActivityWidgetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnTutorial.setOnClickListener { startWidgetActivity(WidgetType.MENSTRUAL_SMALL_WIDGET) }
        binding.widgetMenstrual.setOnClickListener { startWidgetActivity(WidgetType.MENSTRUAL_SMALL_WIDGET) }
    }
}
