package com.dalteria.parking.model.dto

import ae.g_2
import ae.h_2
import ae.i_2
import ae.m_2
import ae.n_2
import ae.o_2
import be.b_2
import java.lang.reflect.Type

@b_2(AddOn.Serializer::class)
enum class AddOn(val value: Int) {
    STANDARD(0), OVERSIZE(1),
    UNKNOWN(-1);

    class Serializer() : o_2<AddOn>, h_2<AddOn> {
        override fun serialize(src: AddOn, typeOfSrc: Type, context: n_2?): i_2 {
            // Writes the numeric value as text, so OVERSIZE gives "1".
            return m_2(src.value.toString())
        }

        override fun deserialize(json: i_2, typeOfT: Type, context: g_2?): AddOn {
            return AddOn.fromValue(json.d())
        }
    }

    companion object {
        /**
         * Any unmatched value maps to UNKNOWN instead of throwing.
         */
        fun fromValue(value: Int): AddOn {
            AddOn.values()
                    .filter { it.value == value }
                    .forEach { return it }

            return UNKNOWN
        }
    }

}
