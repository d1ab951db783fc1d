package com.heli.master.databinding

/*
 * The view-binding names of the fragment layouts (fragment_main.xml -> FragmentMainBinding, ...):
 * the binding classes were recovered under other names in app.ui.binding.
 */
typealias FragmentMainBinding = app.ui.binding.LoadingListBinding
typealias FragmentSettingsBinding = app.ui.binding.SkinDetailBinding
typealias FragmentSplashBinding = app.ui.binding.ItemProgressBinding
typealias FragmentSubscriptionBinding = app.ui.binding.SettingsBinding
