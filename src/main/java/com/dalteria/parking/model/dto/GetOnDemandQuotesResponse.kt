/*
 * An ArrayList of OnDemandQuote given its own type name, adding no members.
 */
package com.dalteria.parking.model.dto

import java.util.ArrayList

class GetOnDemandQuotesResponse : ArrayList<OnDemandQuote>()
