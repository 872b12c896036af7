/*
 * Gives a list of Promotion objects its own named class type.
 */
package com.dalteria.parking.model.dto

import java.util.ArrayList

class PromotionsResponse: ArrayList<Promotion>()
