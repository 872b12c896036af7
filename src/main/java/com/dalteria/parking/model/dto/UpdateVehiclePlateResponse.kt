package com.dalteria.parking.model.dto

/**
 * Success flag and response are both required; errors are read only from the response.
 */
data class UpdateVehiclePlateResponse(
    override val success:  Boolean,
    override val response: Response
) : WrapperResponse<Response>() {

    /**
     * Flattens the response's errors into their messages, using "" for a missing message.
     * Null when the response carries no errors.
     */
    override val errors: List<String>?
        get() = response.errors?.map { it.message ?: "" }
}
