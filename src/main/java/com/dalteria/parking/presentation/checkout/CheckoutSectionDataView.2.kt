package com.dalteria.parking.presentation.checkout

import com.dalteria.parking.databinding.CheckoutSectionDataBinding

/**
 * Backing holder for the binding; binding reads it.
 */
private var _binding: CheckoutSectionDataBinding? = null

/**
 * Reading this while _binding is null throws NullPointerException.
 */
private val binding: CheckoutSectionDataBinding
    get() = _binding!!
