/*
 * Declares PinaParams as a class with no properties, constructor arguments or members.
 */
package com.dalteria.parking.model.dto

class PinaParams
