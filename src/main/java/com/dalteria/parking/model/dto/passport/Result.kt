/*
 * Groups a list of Data entries with a status code and title, type and detail strings.
 */
package com.dalteria.parking.model.dto.passport

data class Result(
    val data: List<Data>,
    val detail: String,
    val status: Int,
    val title: String,
    val type: String
)
