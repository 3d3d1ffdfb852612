/*
 * Wraps one nullable Exhibitor, which callers must null-check before reading its lead flag.
 */
package com.zoho.backstage.model.web.expo

data class ExhibitorDetailsMobileResponse(
    val exhibitor: Exhibitor?
)
