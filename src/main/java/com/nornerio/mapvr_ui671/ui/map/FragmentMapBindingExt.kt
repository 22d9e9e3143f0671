package com.nornerio.mapvr_ui671.ui.map

import com.fgwl.awgqjjdt.R
import com.google.android.material.card.MaterialCardView
import com.nornerio.mapvr_ui671.databinding.FragmentMapBinding

/** The map's hint card, which the binding class does not hold. */
val FragmentMapBinding.cvHint: MaterialCardView
    get() = root.findViewById(R.id.cv_hint)!!
