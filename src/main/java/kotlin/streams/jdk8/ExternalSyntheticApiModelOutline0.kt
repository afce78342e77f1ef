/*
 * Passes a ViewStructure and flags straight to a TextInputLayout's autofill virtual-structure
 * method, adding no logic.
 */
@file:JvmName("StreamsKt\$\$ExternalSyntheticApiModelOutline0")

package kotlin.streams.jdk8

import android.view.ViewStructure
import com.google.android.material.textfield.TextInputLayout

fun `m`(
    textInputLayout: TextInputLayout,
    viewStructure: ViewStructure,
    flags: Int
) {
    // The layout fills viewStructure itself, so nothing is returned.
    textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
}
