/*
 * Data event carrying a site-specials URL, which may be null.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

data class SiteSpecialsVisibleEvent constructor(val siteSpecialsUrl: String?)
