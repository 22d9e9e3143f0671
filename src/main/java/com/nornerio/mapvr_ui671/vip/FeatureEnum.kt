/*
 * Sole feature key; withDesc changes its one shared description.
 */
package com.nornerio.mapvr_ui671.vip

enum class FeatureEnum {
    MAP_VR;

    var desc: String = "街景会员"

    fun withDesc(desc: String): FeatureEnum {
        this.desc = desc
        return this
    }
}
