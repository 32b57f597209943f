@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hyperion

import android.util.Half
import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * A colour space of Compose's graphics (androidx.compose.ui.graphics.colorspace.ColorSpace, with
 * its id and packed model) as a space of this tree (CieLabColorSpace) writes it: toLong gives a
 * colour's x and y packed, toRgbChannel its z, convertToLong the colour of XYZ values packed in a
 * space. Compose's XYZ conversions (toXyz, fromXyz, and through them its own toXy, toZ and
 * xyzaToColor) are made of these.
 */
abstract class ColorSpace(id: Int, model: Long, name: String) :
    androidx.compose.ui.graphics.colorspace.ColorSpace(name, ColorModel(model), id) {

    abstract fun convertToLong(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long

    abstract fun toLong(v0: Float, v1: Float, v2: Float): Long

    abstract fun toRgbChannel(v0: Float, v1: Float, v2: Float): Float

    override fun toXyz(v: FloatArray): FloatArray {
        val xy = toLong(v[0], v[1], v[2])
        v[2] = toRgbChannel(v[0], v[1], v[2])
        v[0] = Float.fromBits((xy ushr 32).toInt())
        v[1] = Float.fromBits(xy.toInt())
        return v
    }

    /** The components of the colour convertToLong packs in this space (half-float precision). */
    override fun fromXyz(v: FloatArray): FloatArray {
        val color = convertToLong(v[0], v[1], v[2], 1.0f, this)
        v[0] = Half.toFloat((color ushr 48).toShort())
        v[1] = Half.toFloat((color ushr 32).toShort())
        v[2] = Half.toFloat((color ushr 16).toShort())
        return v
    }

    /** A perceptual space of this kind (Lab, Oklab) holds every visible colour. */
    override val isWideGamut: Boolean
        get() = true
}
