/*
 * Bundles four optional PersonaItemVo values, one per feature, each null unless supplied.
 */
package com.ixrivia.ad.bean

data class MaterialPersonFeatureVo(
    val age_feature:PersonaItemVo? = null,
    val area_feature:PersonaItemVo? = null,
    val city_level_feature:PersonaItemVo? = null,
    val gender_feature:PersonaItemVo? = null
)
