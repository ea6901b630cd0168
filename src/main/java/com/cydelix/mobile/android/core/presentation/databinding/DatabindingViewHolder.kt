/*
 * Holds one row's binding; bind writes each variable by its id, then executes pending bindings so
 * the views show the new values immediately.
 */
package com.cydelix.mobile.android.core.presentation.databinding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DatabindingViewHolder<VB : ViewDataBinding>(
    internal val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bindingData: BindingData) {
        bindingData.variables.forEach { (variableId, variableData) ->
            binding.setVariable(variableId, variableData)
        }
        binding.executePendingBindings()
    }
}
