/*
 * Builds the activity's view and ViewModel from the subclass's type arguments. The first is a
 * binding class whose static inflate(LayoutInflater) creates binding; the second is a ViewModel
 * class fetched through ViewModelProvider. initCreate sets the content view and creates vm, then
 * calls initIntent and then initViews.
 */
package com.raldador.aifemhealth.base

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity() {

    lateinit var binding: VB

    lateinit var vm: VM

    private fun createVM(): VM {
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    private fun getVmClazz(obj: Any): Any {
        // Index 1 is VM; it reads the direct superclass only, so the subclass must extend this
        // class itself.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
    }

    override fun getContentView(): View {
        //使用ViewBinding获取视图
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<*>
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)

            binding = method.invoke(null, layoutInflater) as VB
        }
        return binding.root
    }

    override fun initCreate() {
        setContentView(getContentView())
        vm = createVM()
        initIntent()
        initViews()
    }

    open fun initIntent() {

    }

    abstract fun initViews()
}
