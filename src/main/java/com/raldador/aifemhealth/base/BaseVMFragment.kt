/*
 * Subclasses give their binding and view model as the two type arguments. Reflection on those
 * arguments inflates the binding in onCreateView and fetches the model in onViewCreated. initViews
 * runs after both are ready, so subclasses can use binding and vm there.
 */
package com.raldador.aifemhealth.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A fragment with its view binding and view model, like BaseVMActivity. The view model is the
 * activity's by default, so the fragments of one screen (the guide's steps, Home and its week strip)
 * share it; a fragment with a model of its own (one Find tab each) overrides [vmOwner].
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel>(contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    lateinit var binding: VB

    lateinit var vm: VM

    open val vmOwner: ViewModelStoreOwner get() = requireActivity()

    /**
     * Reads the type arguments of the direct superclass, binding first and model second. A
     * subclass must therefore extend BaseVMFragment itself with concrete classes, or the casts
     * below fail.
     */
    private val typeArguments
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Looks up the binding class's static inflate taking a primitive boolean and calls it with
        // no receiver. attachToParent is false because the fragment adds the returned root itself.
        val method = (typeArguments[0] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        vm = ViewModelProvider(vmOwner).get(typeArguments[1] as Class<VM>)
        initViews()
    }

    abstract fun initViews()
}
